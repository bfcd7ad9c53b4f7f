package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;

import java.io.Serializable;

/**
 * Sedentary reminder (data type 106): on/off, lunch-break pause on/off, week repeat bits, start and end time.
 */
public class K6_SittingRemind extends BaseData implements Serializable {
    int onoff;
    int lunchBreak;
    int weekRepeat;
    int startHour;
    int startMin;
    int endHour;
    int endMin;

    public K6_SittingRemind(int onoff, int lunchBreak, int weekRepeat, int startHour, int startMin, int endHour, int endMin) {
        this.onoff = onoff;
        this.lunchBreak = lunchBreak;
        this.weekRepeat = weekRepeat;
        this.startHour = startHour;
        this.startMin = startMin;
        this.endHour = endHour;
        this.endMin = endMin;
    }

    /** One byte a field, in the order above; a shorter payload leaves the rest 0. */
    public K6_SittingRemind(byte[] data) {
        if (data.length > 0) onoff = data[0] & 0xff;
        if (data.length > 1) lunchBreak = data[1] & 0xff;
        if (data.length > 2) weekRepeat = data[2] & 0xff;
        if (data.length > 3) startHour = data[3] & 0xff;
        if (data.length > 4) startMin = data[4] & 0xff;
        if (data.length > 5) endHour = data[5] & 0xff;
        if (data.length > 6) endMin = data[6] & 0xff;
    }

    public static int getItemSize() {
        return 7;
    }

    public byte[] getBytes() {
        return new byte[]{(byte) onoff, (byte) lunchBreak, (byte) weekRepeat, (byte) startHour, (byte) startMin, (byte) endHour, (byte) endMin};
    }

    public int getOnoff() {
        return onoff;
    }

    public int getLunchBreak() {
        return lunchBreak;
    }

    public int getWeekRepeat() {
        return weekRepeat;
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

    @Override
    public CEDevData toCEDevData() {
        CEDevData ce = new CEDevData();
        ce.setCmd(1);
        ce.setDataType(106);
        ce.setData(getBytes());
        ce.setItemL(getItemSize());
        ce.setItemNumber(1);
        return ce;
    }

    @Override
    public String toString() {
        return "K6_SittingRemind{" +
                "onoff=" + onoff +
                ", lunchBreak=" + lunchBreak +
                ", weekRepeat=" + weekRepeat +
                ", startHour=" + startHour +
                ", startMin=" + startMin +
                ", endHour=" + endHour +
                ", endMin=" + endMin +
                '}';
    }
}
