package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.uitl.ByteUtil;

import java.io.Serializable;

/**
 * A blood-pressure reading measured on the watch (data type 18).
 * Record: time in seconds (4 bytes, low byte first), then one byte each for systolic, diastolic.
 */
public class K6_DATA_TYPE_REAL_BP implements Serializable {
    int time;
    int systolic;
    int diastolic;

    public K6_DATA_TYPE_REAL_BP(byte[] data) {
        time = ByteUtil.byte4ToInt(new byte[]{data[0], data[1], data[2], data[3]});
        systolic = data[4] & 0xff;
        diastolic = data[5] & 0xff;
    }

    public static int getItemSize() {
        return 6;
    }

    public int getTime() {
        return time;
    }

    public int getSystolic() {
        return systolic;
    }

    public int getDiastolic() {
        return diastolic;
    }

    @Override
    public String toString() {
        return "K6_DATA_TYPE_REAL_BP{" +
                "time=" + time +
                ", systolic=" + systolic +
                ", diastolic=" + diastolic +
                '}';
    }
}
