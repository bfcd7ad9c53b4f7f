package com.tordalia.sdk.wear.applicationlayer.sport;

import com.tordalia.sdk.wear.format.StringFormatter;
import com.tordalia.sdk.wear.applicationlayer.WearCommand;
import com.tordalia.sdk.wear.applicationlayer.WearProfile;

import java.util.Locale;

/**
 * Command for enable or disable the sport data sync.
 *
 * @apiNote <i>packet format:</i>
 * <blockquote>
 * <table border="0" cellpadding="4" cellspacing="0" summary="class info">
 *   <tr>
 *     <td>Mode</td>
 *   </tr>
 *   <tr>
 *     <td>uint8</td>
 *   </tr>
 * </table>
 * </blockquote>
 */
public final class SyncSportDataCommand extends WearCommand {

    /**
     * Special values for parameter: mode.
     * <p>
     * {@code SPORT_DATA_SYNC_MODE_DISABLE}, disable the sport data sync.
     * {@code SPORT_DATA_SYNC_MODE_ENABLE}, enable the sport data sync.
     */
    public static final byte SPORT_DATA_SYNC_MODE_DISABLE = 0x00;
    public static final byte SPORT_DATA_SYNC_MODE_ENABLE = 0x01;

    public final byte mode;

    /**
     * @param mode One of the values of {@code SPORT_DATA_SYNC_MODE_}.
     */
    public SyncSportDataCommand(byte mode) {
        // Group 5, key 6 of the sport command set.
        super(WearProfile.CMD_SPORTS_DATA, SportCommand.Key.DATA_SYNC);
        // This is not checked against the SPORT_DATA_SYNC_MODE_ constants, so any byte is sent as
        // given.
        this.mode = mode;
    }

    @Override
    public byte[] getKeyData() {
        return new byte[]{mode};
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SportDataSyncPacket{");
        // The mode prints as two hex digits, so ENABLE shows as 01.
        return StringFormatter.appendFormatted(Locale.US, "\n\tmode=%02X", new Object[]{mode}, sb, "\n}");
    }
}
