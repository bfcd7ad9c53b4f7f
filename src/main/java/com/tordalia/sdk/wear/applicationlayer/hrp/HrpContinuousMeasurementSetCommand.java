/*
 * Builds the request that turns continuous heart-rate measurement on or off with a polling
 * interval. It is sent in the sports data group under SportCommand's HRP_CONTINUE_SET key. The
 * two-byte payload is the mode byte followed by the interval byte.
 */
package com.tordalia.sdk.wear.applicationlayer.hrp;

import com.tordalia.sdk.wear.format.StringFormatter;
import com.tordalia.sdk.wear.applicationlayer.WearCommand;
import com.tordalia.sdk.wear.applicationlayer.WearProfile;
import com.tordalia.sdk.wear.applicationlayer.sport.SportCommand;

import java.util.Locale;

/**
 * 心率连续测量设置
 * <p>
 * key：14
 * data[0]:Heart rate setting request mode
 * 0x00--关闭
 * 0x01--开启
 * data[1]:Heart rate continuous polling interval time
 */
public final class HrpContinuousMeasurementSetCommand extends WearCommand {
    public static final byte HRP_CONTINUE_REQ_MODE_DISABLE = HrpConstants.HRP_CONTINUE_REQ_MODE_DISABLE;
    public static final byte HRP_CONTINUE_REQ_MODE_ENABLE = HrpConstants.HRP_CONTINUE_REQ_MODE_ENABLE;
    public final boolean enabled;
    public final int interval;

    public HrpContinuousMeasurementSetCommand(boolean enabled, int interval) {
        // Uses the two-argument WearCommand constructor, leaving the response and encryption
        // settings to it.
        super(WearProfile.CMD_SPORTS_DATA, SportCommand.Key.HRP_CONTINUE_SET);
        this.enabled = enabled;
        this.interval = interval;
    }

    @Override
    public final byte[] encodePayload() {
        byte[] packet = new byte[2];

        // true encodes HRP_CONTINUE_REQ_MODE_ENABLE (0x01); false encodes
        // HRP_CONTINUE_REQ_MODE_DISABLE (0x00).
        packet[0] = enabled ? HRP_CONTINUE_REQ_MODE_ENABLE : HRP_CONTINUE_REQ_MODE_DISABLE;
        // Only the low 8 bits of interval are sent. Values 0..255 pass through as they are, and
        // larger or negative values wrap: 300 encodes as 0x2C (44), and -1 encodes as 0xFF.
        packet[1] = (byte) (interval & 0xFF);

        return packet;
    }

    @Override
    public String toString() {
        // Formatting is delegated to StringFormatter with the US locale.
        StringBuilder builder = new StringBuilder("HrpContinuousMeasurementSetPacket{");
        return StringFormatter.appendFormatted(Locale.US, "\n\tenabled=%b, interval=%d",
                new Object[]{enabled, interval}, builder, "\n}");
    }
}
