/*
 * Builds the navigation-info command payload: an icon type byte, a two-byte remaining distance and
 * an optional UTF-8 road name. It is sent under the navigation command with the second constructor
 * argument 1, where NaviStatePacket uses 2.
 */
package com.tordalia.sdk.wear.navi;

import android.text.TextUtils;

import com.realsil.sdk.core.utility.DataConverter;
import com.tordalia.sdk.wear.applicationlayer.WearCommand;
import com.tordalia.sdk.wear.applicationlayer.WearProfile;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

public final class NaviInfoPacket extends WearCommand {

    public final int iconType;
    public final int curStepRetainDistance;
    public final String nextRoadName;

    /**
     * Navi information
     *
     * @param iconType              navigation icon type
     * @param curStepRetainDistance remaining distance of current navigation section
     * @param nextRoadName          nextRoadName
     */
    public NaviInfoPacket(int iconType, int curStepRetainDistance, String nextRoadName) {
        super(WearProfile.CMD_NAV_INFO, (byte) 1);

        this.iconType = iconType;
        this.curStepRetainDistance = curStepRetainDistance;
        this.nextRoadName = nextRoadName;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("NaviInfoPacket {");
        builder.append(String.format(Locale.US, "\n\ticonType=%d", iconType));
        builder.append(String.format(Locale.US, "\n\tcurStepRetainDistance=%d", curStepRetainDistance));
        builder.append(String.format("\n\tnextRoadName=%s", nextRoadName));
        builder.append(String.format("\n\tpayload=%s", DataConverter.bytes2Hex(toBytes())));
        builder.append("\n}");
        return builder.toString();
    }

    @Override
    public byte[] toBytes() {
        byte[] roadNameBytes = null;
        if (!TextUtils.isEmpty(nextRoadName)) {
            roadNameBytes = nextRoadName.getBytes(StandardCharsets.UTF_8);
        }
        // The payload is three fixed bytes followed by the raw name bytes with no length field or
        // terminator; a null or empty name gives exactly three bytes.
        int len = 3;
        if (roadNameBytes != null) {
            len += roadNameBytes.length;
        }
        byte[] bytes = new byte[len];
        // Only the low 8 bits of the icon type are kept.
        bytes[0] = (byte) (iconType & 0xFF);
        // Distance is written big-endian and truncated to 16 bits, so 300 (0x012C) becomes 0x01
        // 0x2C and 70000 (0x11170) is sent as 0x11 0x70.
        bytes[1] = (byte) ((curStepRetainDistance >> 8) & 0xff);
        bytes[2] = (byte) (curStepRetainDistance & 0xff);
        if (len > 3) {
            System.arraycopy(roadNameBytes, 0, bytes, 3, len - 3);
        }
        return bytes;
    }
}
