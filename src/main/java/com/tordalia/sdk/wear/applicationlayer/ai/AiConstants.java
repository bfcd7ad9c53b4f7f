/*
 * Byte codes for audio settings: codec type, and SBC channel mode, allocation method, block count
 * and subband count. Each group is numbered from 0x00.
 */
package com.tordalia.sdk.wear.applicationlayer.ai;

public final class AiConstants {

    public interface CodecType {
        byte OPUS = 0x00;
        byte SBC = 0x01;
    }

    public static final byte SBC_MODE_MONO = 0x00;
    public static final byte SBC_MODE_DUAL = 0x01;
    public static final byte SBC_MODE_STEREO = 0x02;
    public static final byte SBC_MODE_JOINT = 0x03;

    public static final byte SBC_ALLOCLOUDNESS = 0x00;
    public static final byte SBC_ALLOCSNR = 0x01;

    /**
     * These are indices, not counts: SBC_BLOCKS16 is 0x03, not 16.
     */
    public static final byte SBC_BLOCKS4 = 0x00;
    public static final byte SBC_BLOCKS8 = 0x01;
    public static final byte SBC_BLOCKS12 = 0x02;
    public static final byte SBC_BLOCKS16 = 0x03;

    public static final byte SBC_SUBBANDS4 = 0x00;
    public static final byte SBC_SUBBANDS8 = 0x01;
}
