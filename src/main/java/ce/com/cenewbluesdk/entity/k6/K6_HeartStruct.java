package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.uitl.ByteUtil;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One heart-rate sample. Records of 5 bytes: time in seconds (4, low byte first), then the rate.
 * time is kept in milliseconds.
 */
public class K6_HeartStruct implements Serializable {
    long time;
    int heartNums;

    public K6_HeartStruct(long time, int heartNums) {
        this.time = time;
        this.heartNums = heartNums;
    }

    public static int getItemSize() {
        return 5;
    }

    /** Every whole 5-byte record of data; a partial tail is dropped. */
    public static ArrayList<K6_HeartStruct> parse(byte[] data) {
        ArrayList<K6_HeartStruct> list = new ArrayList<>();
        for (int p = 0; p + getItemSize() <= data.length; p += getItemSize()) {
            long seconds = ByteUtil.byte4ToInt(new byte[]{data[p], data[p + 1], data[p + 2], data[p + 3]}) & 0xffffffffL;
            list.add(new K6_HeartStruct(seconds * 1000L, data[p + 4] & 0xff));
        }
        return list;
    }

    public long getTime() {
        return time;
    }

    public int getHeartNums() {
        return heartNums;
    }

    @Override
    public String toString() {
        return "K6_HeartStruct{" +
                "time=" + time +
                ", heartNums=" + heartNums +
                '}';
    }
}
