/*
 * Builds the one-off heart-rate measurement request in the sports data group under SportCommand's
 * HRP_SINGLE_REQ key. The single payload byte is chosen from the enabled flag: 0x01 to start, 0x00
 * to stop.
 */
package com.tordalia.sdk.wear.applicationlayer.hrp;

import com.tordalia.sdk.wear.format.StringFormatter;
import com.tordalia.sdk.wear.applicationlayer.WearCommand;
import com.tordalia.sdk.wear.applicationlayer.WearProfile;
import com.tordalia.sdk.wear.applicationlayer.sport.SportCommand;

import java.util.Locale;

/**
 * 心率单次测量请求
 * <p>
 * KEY：13
 * data[0]:Heart rate single request mode
 * 0x00--关闭
 * 0x01--开启
 */
public final class HrpSingleReqCommand extends WearCommand {
    /**
     * 单次请求关闭
     */
    public static final byte HRP_SINGLE_REQ_MODE_DISABLE = 0x00;
    /**
     * 单次请求开启
     */
    public static final byte HRP_SINGLE_REQ_MODE_ENABLE = 0x01;
    /**
     * Because this is a boolean rather than a raw byte, only the two defined mode values can be
     * encoded.
     */
    public final boolean enabled;

    /**
     * @param enabled 参考 {@link #HRP_SINGLE_REQ_MODE_DISABLE} {@link #HRP_SINGLE_REQ_MODE_ENABLE }
     */
    public HrpSingleReqCommand(boolean enabled) {
        // Uses the two-argument WearCommand constructor, leaving the response and encryption
        // settings to it.
        super(WearProfile.CMD_SPORTS_DATA, SportCommand.Key.HRP_SINGLE_REQ);
        this.enabled = enabled;
    }

    @Override
    public final byte[] encodePayload() {
        byte[] packet = new byte[1];

        // true encodes HRP_SINGLE_REQ_MODE_ENABLE, giving {0x01}; false gives {0x00}.
        packet[0] = enabled ? HRP_SINGLE_REQ_MODE_ENABLE : HRP_SINGLE_REQ_MODE_DISABLE;

        return packet;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("HrpSingleReqPacket{");
        return StringFormatter.appendFormatted(Locale.US, "\n\tenabled=%b",
                new Object[]{enabled}, builder, "\n}");
    }
}
