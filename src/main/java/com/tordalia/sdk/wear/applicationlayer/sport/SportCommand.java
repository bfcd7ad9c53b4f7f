/*
 * Base for commands in the WearProfile.CMD_SPORTS_DATA group: each constructor pairs that group
 * with a key byte from Key, and two shared request instances are built once in a static block.
 */
package com.tordalia.sdk.wear.applicationlayer.sport;

import com.tordalia.sdk.wear.applicationlayer.WearCommand;
import com.tordalia.sdk.wear.applicationlayer.WearProfile;

public class SportCommand extends WearCommand {

    static {
        // Assigning static fields above their declarations is legal here, and because those
        // declarations carry no initializers the objects created here are kept.
        SPORTS_REQ = new SportCommand(Key.SPORTS_REQ);

        HRP_CONTINUE_PARAMS_GET = new SportCommand(Key.HRP_CONTINUE_PARAMS_GET);//获取Continue模式参数
    }

    public static SportCommand SPORTS_REQ;
    public static SportCommand HRP_CONTINUE_PARAMS_GET;

    public SportCommand(byte keyCode, byte[] data) {
        super(WearProfile.CMD_SPORTS_DATA, keyCode, data);
    }

    public SportCommand(byte keyCode) {
        super(WearProfile.CMD_SPORTS_DATA, keyCode);
    }

    /**
     * Passes true for WearCommand's send-only flag and lets the caller choose the expected-answer
     * flag.
     */
    public SportCommand(byte keyCode, boolean isExpectedAns) {
        super(WearProfile.CMD_SPORTS_DATA, keyCode, true, isExpectedAns);
    }

    /**
     * Codes are not listed in numeric order; 0x07 to 0x0B and 0x0D appear after the heart-rate
     * codes, so check the whole list before adding one.
     */
    public static final class Key {
        public static final byte SPORTS_REQ = 0x01;
        public static final byte SPORTS_RUNNIG_RSP = 0x02;
        public static final byte SLEEP_RSP = 0x03;
        public static final byte RUNNIG_RSP_MORE = 0x04;
        public static final byte SLEEP_SET_RSP = 0x05;
        public static final byte DATA_SYNC = 0x06;


        public static final byte DATA_TODAY_ADJUST_RETURN = 0x0C;

        public static final byte HRP_CONTINUE_SET = 0x0E;
        public static final byte HRP_DATA_RSP = 0x0F;
        public static final byte HRP_DEVICE_CANCEL_READ_HRP = 0x10;
        public static final byte HRP_CONTINUE_PARAMS_GET = 0x11;
        public static final byte HRP_CONTINUE_PARAMS_RSP = 0x12;

        public static final byte HIS_SYNC_BEG = (byte) 0x07;
        public static final byte HIS_SYNC_END = (byte) 0x08;
        public static final byte DATA_TODAY_SYNC = (byte) 0x09;

        public static final byte DATA_LAST_SYNC = (byte) 0x0A;

        public static final byte DATA_TODAY_ADJUST = (byte) 0x0B;

        public static final byte HRP_SINGLE_REQ = (byte) 0x0D;
    }
}
