package com.tordalia.sdk.wear.applicationlayer.sport;

import com.tordalia.sdk.wear.applicationlayer.WearCommand;
import com.tordalia.sdk.wear.applicationlayer.WearProfile;

/**
 * Command for sync recently sport.
 *
 * @apiNote <i>packet format:</i>
 * <blockquote>
 * <table border="0" cellpadding="4" cellspacing="0" summary="class info">
 *   <tr>
 *     <td>SportType</td>
 *     <td>Sequence</td>
 *     <td>Timestamp</td>
 *     <td>Steps</td>
 *     <td>Calories</td>
 *   </tr>
 *   <tr>
 *     <td>uint8</td>
 *     <td>uint8</td>
 *     <td>uint32</td>
 *     <td>uint16</td>
 *     <td>uint16</td>
 *   </tr>
 * </table>
 * </blockquote>
 */
public final class SyncRecentlySportCommand extends WearCommand {

    public final byte type;
    public final int sequence;
    public final long timestamp;
    public final int steps;
    public final int calories;

    /**
     * @param type The type of sport
     * @param sequence The sequence of sport
     * @param timestamp The timestamp of sport
     * @param steps The steps during this sports, unit: step
     * @param calories The calories consumed during this sport
     */
    public SyncRecentlySportCommand(byte type, int sequence, long timestamp, int steps, int calories) {
        // Group 5, key 10. SyncSportDataCommand uses key 6 in the same group.
        super(WearProfile.CMD_SPORTS_DATA, SportCommand.Key.DATA_LAST_SYNC);
        this.type = type;
        this.sequence = sequence;
        this.timestamp = timestamp;
        this.steps = steps;
        this.calories = calories;
    }

    @Override
    public byte[] getKeyData() {
        // Ten bytes, with multi-byte fields big-endian. Each field keeps only its low bits, so a
        // sequence above 255, or steps or calories above 65535, wrap. Example: steps 1234 gives
        // 0x04 0xD2. The timestamp keeps its low 32 bits.
        return new byte[]{
                type,
                (byte) (sequence & 0xFF),
                (byte) ((timestamp >> 24) & 0xFF),
                (byte) ((timestamp >> 16) & 0xFF),
                (byte) ((timestamp >> 8) & 0xFF),
                (byte) (timestamp & 0xFF),
                (byte) ((steps >> 8) & 0xFF),
                (byte) (steps & 0xFF),
                (byte) ((calories >> 8) & 0xFF),
                (byte) (calories & 0xFF),
        };
    }
}
