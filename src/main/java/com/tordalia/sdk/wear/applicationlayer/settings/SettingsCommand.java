/*
 * Base for settings commands: each constructor tags the command with WearProfile.CMD_SETTING and a
 * key byte from Key, and subclasses in this package override getPayload to supply their bytes.
 * Four query commands are built once and shared as static instances.
 */
package com.tordalia.sdk.wear.applicationlayer.settings;

import com.tordalia.sdk.wear.applicationlayer.WearCommand;
import com.tordalia.sdk.wear.applicationlayer.WearProfile;

/**
 * <pre>Settings Command</pre>
 *
 */
public class SettingsCommand extends WearCommand {

    static {

        // The static block sits above the field declarations; this compiles because it only
        // assigns them, and since those declarations have no initializers the objects assigned
        // here are kept.
        TURN_OVER_WRIST_REQ = new SettingsCommand(Key.TURN_OVER_WRIST_REQ, true, true);//翻腕点亮基础设置查询

        GET_ALARM_LIST_REQ = new SettingsCommand(Key.GET_ALARM_LIST_REQ, true, true);//闹钟列表查询

        SIT_TOOLONG_SWITCH_REQ = new SettingsCommand(Key.SIT_TOOLONG_SWITCH_REQ, true, true);//久坐提醒是否打开
        NOTIFY_SWITCH_REQ = new SettingsCommand(Key.NOTIFY_SWITCH_REQ, true, true);//应用提醒是否打开
    }

    public static SettingsCommand TURN_OVER_WRIST_REQ;
    public static SettingsCommand GET_ALARM_LIST_REQ;
    public static SettingsCommand SIT_TOOLONG_SWITCH_REQ;
    public static SettingsCommand NOTIFY_SWITCH_REQ;

    /**
     * Passes both flags on to WearCommand unchanged; the shared query instances above set both to
     * true.
     */
    public SettingsCommand(byte keyCode, boolean isSendOnly, boolean isExpectedAns) {
        super(WearProfile.CMD_SETTING, keyCode, isSendOnly, isExpectedAns);
    }

    /**
     * Passes a caller-supplied data array to WearCommand along with the key.
     */
    public SettingsCommand(byte keyCode, byte[] data) {
        super(WearProfile.CMD_SETTING, keyCode, data);
    }

    public SettingsCommand(byte keyCode) {
        super(WearProfile.CMD_SETTING, keyCode);
    }

    /**
     * Key byte values for the settings group; several form request and response pairs, such as
     * 0x26/0x27, 0x28/0x29 and 0x2B/0x2C.
     */
    public static final class Key {
        public static final byte TIMER = 0x01;

        public static final byte ALARM = 0x02;
        public static final byte GET_ALARM_LIST_REQ = 0x03;
        public static final byte GET_ALARM_LIST_RSP = 0x04;
        public static final byte STEP_TARGET = 0x05;

        public static final byte USER_PROFILE = 0x10;
        public static final byte LOST_MODE = 0x20;
        public static final byte SIT_TOOLONG_NOTIFY = 0X21;
        public static final byte LEFT_RIGHT_HAND_NOTIFY = 0x22;
        public static final byte PHONE_OS = 0x23;
        public static final byte INCOMING_CALL_LIST = 0x24;
        public static final byte INCOMING_ON_OFF = 0x25;
        public static final byte SIT_TOOLONG_SWITCH_REQ = 0x26;
        public static final byte SIT_TOOLONG_SWITCH_RSP = 0x27;
        public static final byte NOTIFY_SWITCH_REQ = 0x28;
        public static final byte NOTIFY_SWITCH_RSP = 0x29;
        public static final byte TURN_OVER_WRIST_SET = 0x2A;
        public static final byte TURN_OVER_WRIST_REQ = 0x2B;
        public static final byte TURN_OVER_WRIST_RSP = 0x2C;

        public static final byte PHONE_MAC_ADDRESS = 0x40;

    }
}
