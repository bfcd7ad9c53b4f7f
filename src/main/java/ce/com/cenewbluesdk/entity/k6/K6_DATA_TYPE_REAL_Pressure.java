package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.uitl.ByteUtil;

import java.io.Serializable;

/**
 * A stress reading measured on the watch (data type 26), 0..100.
 * Record: time in seconds (4 bytes, low byte first), then one byte each for value.
 */
public class K6_DATA_TYPE_REAL_Pressure implements Serializable {
    int time;
    int value;

    public K6_DATA_TYPE_REAL_Pressure(byte[] data) {
        time = ByteUtil.byte4ToInt(new byte[]{data[0], data[1], data[2], data[3]});
        value = data[4] & 0xff;
    }

    public static int getItemSize() {
        return 5;
    }

    public int getTime() {
        return time;
    }

    public int getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "K6_DATA_TYPE_REAL_Pressure{" +
                "time=" + time +
                ", value=" + value +
                '}';
    }
}
