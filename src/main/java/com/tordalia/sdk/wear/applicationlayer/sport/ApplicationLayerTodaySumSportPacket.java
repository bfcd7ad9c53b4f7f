/*
 * Decodes a 13-byte daily summary: an offset byte then three unsigned 32-bit big-endian totals for
 * steps, calories and distance. A second constructor sets the same fields directly.
 */
package com.tordalia.sdk.wear.applicationlayer.sport;

public final class ApplicationLayerTodaySumSportPacket {
    public int offset;
    public long totalStep;
    public long totalCalory;
    public long totalDistance;

    public ApplicationLayerTodaySumSportPacket() {}

    public int getOffset() {
        return offset;
    }

    public long getTotalCalory() {
        return totalCalory;
    }

    public long getTotalDistance() {
        return totalDistance;
    }

    public long getTotalStep() {
        return totalStep;
    }

    public boolean parseData(byte[] data) {
        // Bytes past index 12 are ignored; shorter input returns false and leaves every field
        // unchanged.
        if (data.length < 13) {
            return false;
        }

        offset = data[0] & 255;
        // Each byte is masked to 0..255 and widened to long before shifting, so totals up to
        // 4294967295 stay positive; bytes 00 00 27 10 give 10000.
        totalStep = (((((((long) (data[1] & 255)) << 8) | ((long) (data[2] & 255))) << 8) | ((long) (data[3] & 255))) << 8) | ((long) (data[4] & 255));
        totalCalory = (((((((long) (data[5] & 255)) << 8) | ((long) (data[6] & 255))) << 8) | ((long) (data[7] & 255))) << 8) | ((long) (data[8] & 255));
        totalDistance = (((((((long) (data[9] & 255)) << 8) | ((long) (data[10] & 255))) << 8) | ((long) (data[11] & 255))) << 8) | ((long) (data[12] & 255));

        return true;
    }

    public ApplicationLayerTodaySumSportPacket(int offset, long totalStep, long totalCalory, long totalDistance) {
        this.offset = offset;
        this.totalStep = totalStep;
        this.totalCalory = totalCalory;
        this.totalDistance = totalDistance;
    }
}
