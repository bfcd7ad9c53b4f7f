package com.tordalia.sdk.wear.applicationlayer.settings;

public final class SetIncomingOnOffCommand extends SettingsCommand {

    /**
     * Call Notify Switch Commands
     */
    public static final byte CALL_NOTIFY_MODE_ON = 0x01;
    public static final byte CALL_NOTIFY_MODE_OFF = 0x02;
    public static final byte CALL_NOTIFY_MODE_ENABLE_QQ = 0x03;
    public static final byte CALL_NOTIFY_MODE_DISABLE_QQ = 0x04;
    public static final byte CALL_NOTIFY_MODE_ENABLE_WECHAT = 0x05;
    public static final byte CALL_NOTIFY_MODE_DISABLE_WECHAT = 0x06;
    public static final byte CALL_NOTIFY_MODE_ENABLE_MESSAGE = 0x07;
    public static final byte CALL_NOTIFY_MODE_DISABLE_MESSAGE = 0x08;


    /**
     * Call Notification Switch
     * 0x01: Not Disable Call Notify
     * 0x02: Disable Call Notify
     * 0x03: Enable QQ
     * 0x04: Disable QQ
     * 0x05: Enable WeChat
     * 0x06: Disable WeChat
     * 0x07: Enable Message
     * 0x08: Disable Message
     */
    public final byte mode;

    /**
     * constructor function
     */
    public SetIncomingOnOffCommand(byte mode) {
        // Uses the INCOMING_ON_OFF key as a send-only command with no answer expected from the
        // device.
        super(com.tordalia.sdk.wear.applicationlayer.settings.SettingsCommand.Key.INCOMING_ON_OFF, true, false);
        this.mode = mode;
    }

    @Override
    public final byte[] getPayload() {
        // The payload is the single mode byte, sent unchanged. A value outside the
        // CALL_NOTIFY_MODE constants is not rejected here.
        return new byte[]{
                mode
        };
    }
}
