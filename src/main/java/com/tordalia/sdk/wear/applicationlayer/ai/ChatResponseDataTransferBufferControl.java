/*
 * Parsed buffer-control message from the peer: a method byte, meant to be compared with the
 * METHOD_ constants, and a frame number.
 */
package com.tordalia.sdk.wear.applicationlayer.ai;

import java.util.Locale;

public final class ChatResponseDataTransferBufferControl {

    /**
     * fromBytes does not check the method, so values outside these three pass through unchanged.
     */
    public static final byte METHOD_DEFAULT = 0x00;
    public static final byte METHOD_INCREASE = 0x01;
    public static final byte METHOD_DECREASE = 0x02;

    public final byte method;
    public final int frameNumber;

    public ChatResponseDataTransferBufferControl(byte method, int frameNumber) {
        this.method = method;
        this.frameNumber = frameNumber;
    }

    public static ChatResponseDataTransferBufferControl fromBytes(byte[] data) {
        // Fewer than 2 bytes gives null; bytes after the second are ignored.
        if (data != null && data.length >= 2) {
            return new ChatResponseDataTransferBufferControl(data[0],
                    (data[1] & 0xFF));
        }

        return null;
    }

    public int getFrameNumber() {
        return frameNumber;
    }

    public byte getMethod() {
        return method;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ChatResponseDataTransferBufferControl {");
        sb.append(String.format(Locale.US, "\n\tmethod=0x%02X, frameNumber=%d", method, frameNumber));
        sb.append("\n}");

        return sb.toString();
    }
}
