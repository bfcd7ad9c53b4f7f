/*
 * Holds a fixed AAC coder setup (frame length 1600, one channel, SSR object type, low-overhead
 * multiplex transport) and packs it into a 12-byte array.
 */
package com.tordalia.sdk.media.aac;

public class AacCoderFormatLayout {
    public final int frameLength;
    public final int channels;
    public final byte objectType;
    public final byte transportFormat;

    public AacCoderFormatLayout() {
        this.frameLength = 1600;
        this.channels = 1;
        this.objectType = AacCoder.ObjectType.SSR;
        this.transportFormat = AacCoder.TransportFormat.MULTIPLEX_LOW_OVERHEAD;
    }
    
    public byte[] encode() {
        byte data[] = new byte[12];
        int i = 0;

        // Little-endian in bytes 0 to 3, so 1600 (0x640) becomes 40 06 00 00; bytes 6 and 8 to 11
        // stay zero.
        data[i++] = (byte) (frameLength & 0xff);
        data[i++] = (byte) ((frameLength >> 8) & 0xff);
        data[i++] = (byte) ((frameLength >> 16) & 0xff);
        data[i++] = (byte) ((frameLength >> 24) & 0xff);

        data[i++] = (byte) (channels & 0xff);
        
        data[i++] = objectType;

        data[i++] = (byte) (0 & 0xff);
        data[i++] = (byte) (transportFormat & 0xff);

        return data;
    }
}
