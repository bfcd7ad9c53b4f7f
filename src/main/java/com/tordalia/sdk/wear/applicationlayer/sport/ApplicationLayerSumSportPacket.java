/*
 * Returns a fresh zero-filled 16-byte array on each call; reads no input.
 */
package com.tordalia.sdk.wear.applicationlayer.sport;

public final class ApplicationLayerSumSportPacket {
    public byte[] parseData() {
        return new byte[16];
    }
}
