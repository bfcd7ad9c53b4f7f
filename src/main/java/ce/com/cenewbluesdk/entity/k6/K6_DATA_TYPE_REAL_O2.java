package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.uitl.ByteUtil;

import java.io.Serializable;

/**
 * A blood-oxygen reading measured on the watch, in percent.
 * Record: time in seconds (4 bytes, low byte first), then one byte each for value.
 */
public class K6_DATA_TYPE_REAL_O2 implements Serializable {
    int time;
    int value;

    public K6_DATA_TYPE_REAL_O2(byte[] data) {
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
        return "K6_DATA_TYPE_REAL_O2{" +
                "time=" + time +
                ", value=" + value +
                '}';
    }
}
