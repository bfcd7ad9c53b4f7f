/*
 * Holds InvalidPacket, an unchecked exception whose fixed message reports corrupted compressed
 * input.
 */
package com.tordalia.sdk.media.opus;

class ReturnValueCheck {
    public static class InvalidPacket extends RuntimeException {
        public InvalidPacket() {
            super("The compressed data passed is corrupted");
        }
    }
}
