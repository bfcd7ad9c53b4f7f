/*
 * Holds the off and on byte values for the mode field of the continuous heart-rate measurement
 * setting.
 */
package com.tordalia.sdk.wear.applicationlayer.hrp;

/**
 * 心率连续测量模式
 */
public final class HrpConstants {
    public static final byte HRP_CONTINUE_REQ_MODE_DISABLE = 0x00;

    public static final byte HRP_CONTINUE_REQ_MODE_ENABLE = 0x01;
}
