/*
 * Sends the turn-over-wrist setting as a one-byte flag under the TURN_OVER_WRIST_SET key.
 */
package com.tordalia.sdk.wear.applicationlayer.settings;

/**
 * 翻腕点亮基础设置
 */
public final class SetTurnOverWristCommand extends SettingsCommand {

    /**
     * constants
     */
    public static final byte TURN_OVER_WRIST_CONTROL_DISABLE = 0x00;
    public static final byte TURN_OVER_WRIST_CONTROL_ENABLE = 0x01;

    /**
     * true--使能翻腕点亮功能； false--关闭翻腕点亮功能
     */
    public final boolean enabled;

    /**
     * constructor function
     */
    public SetTurnOverWristCommand(boolean enabled) {
        super(com.tordalia.sdk.wear.applicationlayer.settings.SettingsCommand.Key.TURN_OVER_WRIST_SET, true, false);
        this.enabled = enabled;
    }

    @Override
    public final byte[] getPayload() {
        // The boolean maps to 0x01 when enabled and 0x00 when disabled, the two constants above;
        // no other value can be produced.
        return new byte[]{
                enabled ? TURN_OVER_WRIST_CONTROL_ENABLE : TURN_OVER_WRIST_CONTROL_DISABLE
        };
    }
}
