package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;

import java.io.Serializable;

/**
 * Drink-water reminder (data type 126): on/off, start and end time, interval code (0: 30 min, 1: 60, 2: 120, 3: other).
 */
public class K6_DATA_TYPE_DRINK_ALARM extends BaseData implements Serializable {
    int onoff;
    int startHour;
    int startMin;
    int endHour;
    int endMin;
    int interval;

    public K6_DATA_TYPE_DRINK_ALARM(int onoff, int startHour, int startMin, int endHour, int endMin, int interval) {
        this.onoff = onoff;
        this.startHour = startHour;
        this.startMin = startMin;
        this.endHour = endHour;
        this.endMin = endMin;
        this.interval = interval;
    }

    /** One byte a field, in the order above; a shorter payload leaves the rest 0. */
    public K6_DATA_TYPE_DRINK_ALARM(byte[] data) {
        if (data.length > 0) onoff = data[0] & 0xff;
        if (data.length > 1) startHour = data[1] & 0xff;
        if (data.length > 2) startMin = data[2] & 0xff;
        if (data.length > 3) endHour = data[3] & 0xff;
        if (data.length > 4) endMin = data[4] & 0xff;
        if (data.length > 5) interval = data[5] & 0xff;
    }

    public static int getItemSize() {
        return 6;
    }

    public byte[] getBytes() {
        return new byte[]{(byte) onoff, (byte) startHour, (byte) startMin, (byte) endHour, (byte) endMin, (byte) interval};
    }

    public int getOnoff() {
        return onoff;
    }

    public int getStartHour() {
        return startHour;
    }

    public int getStartMin() {
        return startMin;
    }

    public int getEndHour() {
        return endHour;
    }

    public int getEndMin() {
        return endMin;
    }

    public int getInterval() {
        return interval;
    }

    @Override
    public CEDevData toCEDevData() {
        CEDevData ce = new CEDevData();
        ce.setCmd(1);
        ce.setDataType(126);
        ce.setData(getBytes());
        ce.setItemL(getItemSize());
        ce.setItemNumber(1);
        return ce;
    }

    @Override
    public String toString() {
        return "K6_DATA_TYPE_DRINK_ALARM{" +
                "onoff=" + onoff +
                ", startHour=" + startHour +
                ", startMin=" + startMin +
                ", endHour=" + endHour +
                ", endMin=" + endMin +
                ", interval=" + interval +
                '}';
    }
}
