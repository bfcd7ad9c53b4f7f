package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.uitl.ByteUtil;

import java.io.Serializable;

/**
 * Steps of one period: start time in seconds, steps, distance in metres, calories (small
 * calories); 4 bytes each, low byte first. Distance and calories are kept as float, the way the
 * app adds them up.
 */
public class K6_Sport implements Serializable {
    int starTime;
    int walkSteps;
    float distance;
    float calories;

    public K6_Sport(byte[] data) {
        starTime = ByteUtil.byte4ToInt(new byte[]{data[0], data[1], data[2], data[3]});
        walkSteps = ByteUtil.byte4ToInt(new byte[]{data[4], data[5], data[6], data[7]});
        distance = ByteUtil.byte4ToInt(new byte[]{data[8], data[9], data[10], data[11]});
        calories = ByteUtil.byte4ToInt(new byte[]{data[12], data[13], data[14], data[15]});
    }

    public static int getItemSize() {
        return 16;
    }

    public int getStarTime() {
        return starTime;
    }

    public int getWalkSteps() {
        return walkSteps;
    }

    public float getDistance() {
        return distance;
    }

    public float getCalories() {
        return calories;
    }

    @Override
    public String toString() {
        return "K6_Sport{starTime=" + starTime + ", walkSteps=" + walkSteps + ", distance=" + distance + ", calories=" + calories + '}';
    }
}
