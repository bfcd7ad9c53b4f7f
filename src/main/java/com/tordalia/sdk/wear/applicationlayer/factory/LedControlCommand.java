/*
 * Builds the factory LED control request under key LED. The mode byte selects which LED to
 * control. FAC_LED_CONTROL_ENABLE_ALL is signalled by sending no payload at all, not by sending a
 * byte.
 */
package com.tordalia.sdk.wear.applicationlayer.factory;

/**
 * {@link FactoryCommand}
 * <p>
 * LED 控制，Key=5
 */
public final class LedControlCommand extends FactoryCommand {
    public static final byte FAC_LED_CONTROL_ENABLE_0 = 0;
    public static final byte FAC_LED_CONTROL_ENABLE_1 = 1;
    public static final byte FAC_LED_CONTROL_ENABLE_2 = 2;
    /**
     * 0xFF 时不携带数据
     */
    public static final byte FAC_LED_CONTROL_ENABLE_ALL = (byte) 0xFF;

    public final byte mode;

    /**
     * @param mode 参考 {@link #FAC_LED_CONTROL_ENABLE_0} {@link #FAC_LED_CONTROL_ENABLE_1} {@link #FAC_LED_CONTROL_ENABLE_2} {@link #FAC_LED_CONTROL_ENABLE_ALL}
     */
    public LedControlCommand(byte mode) {
        super(FactoryCommand.Key.LED, true, false);
        this.mode = mode;
    }

    @Override
    public final byte[] encodePayload() {
        // Any mode other than 0xFF gives a one-byte payload holding the mode, e.g. mode 2 gives
        // {0x02}. Mode 0xFF gives an empty array. The comparison is byte against byte, so the
        // (byte) 0xFF constant matches a mode value of -1.
        byte[] packet = new byte[0];
        if (mode != FAC_LED_CONTROL_ENABLE_ALL) {
            packet = new byte[1];
            packet[0] = mode;
        }
        return packet;
    }

    @Override
    public String toString() {
        String content = "LedControlCommand{";

        content += String.format("\n\tmode=0x%02X", mode);

        content += "\n}";
        return content;
    }
}
