package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.uitl.ByteUtil;

import java.io.Serializable;

/**
 * A sleep state change: time in seconds (4 bytes, low byte first) and the state from then on
 * (2 light, 4 deep, others awake).
 */
public class K6_Sleep implements Serializable {
    int sleepTime;
    int sleepType;

    public K6_Sleep(byte[] data) {
        sleepTime = ByteUtil.byte4ToInt(new byte[]{data[0], data[1], data[2], data[3]});
        sleepType = data[4] & 0xff;
    }

    public static int getItemSize() {
        return 5;
    }

    public int getSleepTime() {
        return sleepTime;
    }

    public int getSleepType() {
        return sleepType;
    }

    @Override
    public String toString() {
        return "K6_Sleep{sleepTime=" + sleepTime + ", sleepType=" + sleepType + '}';
    }
}
