package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.uitl.ByteUtil;

import java.io.Serializable;

/**
 * One workout recorded on the watch. Numbers low byte first: sport type (1, see K6_MixSportType),
 * start time in seconds (4), end time in seconds (4), duration in seconds (4), steps (4),
 * distance in metres (4), calories (4), average heart rate (1): 26 bytes. Bytes after those are
 * not read. Times are kept in milliseconds.
 */
public class K6_Mix_sport_Struct implements Serializable {
    int sport_type;
    long startTime;
    long endTime;
    int totalTime;
    int step;
    int distance;
    int calories;
    int avgHr;

    public static int getItemSize() {
        return 26;
    }

    /** Throws ArrayIndexOutOfBoundsException on fewer than 26 bytes. */
    public static K6_Mix_sport_Struct parse(byte[] data) {
        K6_Mix_sport_Struct s = new K6_Mix_sport_Struct();
        s.sport_type = data[0] & 0xff;
        s.startTime = (ByteUtil.byte4ToInt(new byte[]{data[1], data[2], data[3], data[4]}) & 0xffffffffL) * 1000L;
        s.endTime = (ByteUtil.byte4ToInt(new byte[]{data[5], data[6], data[7], data[8]}) & 0xffffffffL) * 1000L;
        s.totalTime = ByteUtil.byte4ToInt(new byte[]{data[9], data[10], data[11], data[12]});
        s.step = ByteUtil.byte4ToInt(new byte[]{data[13], data[14], data[15], data[16]});
        s.distance = ByteUtil.byte4ToInt(new byte[]{data[17], data[18], data[19], data[20]});
        s.calories = ByteUtil.byte4ToInt(new byte[]{data[21], data[22], data[23], data[24]});
        s.avgHr = data[25] & 0xff;
        return s;
    }

    public int getSport_type() {
        return sport_type;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public int getStep() {
        return step;
    }

    public int getDistance() {
        return distance;
    }

    public int getCalories() {
        return calories;
    }

    public int getAvgHr() {
        return avgHr;
    }

    @Override
    public String toString() {
        return "K6_Mix_sport_Struct{" +
                "sport_type=" + sport_type +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", totalTime=" + totalTime +
                ", step=" + step +
                ", distance=" + distance +
                ", calories=" + calories +
                ", avgHr=" + avgHr +
                '}';
    }
}
