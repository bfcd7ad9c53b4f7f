package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;

import java.io.Serializable;

/**
 * One do-not-disturb span (sent in a list with the on/off switch).
 */
public class K6_NoDisturb extends BaseData implements Serializable {
    int startHour;
    int startMin;
    int endHour;
    int endMin;

    public K6_NoDisturb(int startHour, int startMin, int endHour, int endMin) {
        this.startHour = startHour;
        this.startMin = startMin;
        this.endHour = endHour;
        this.endMin = endMin;
    }

    /** One byte a field, in the order above; a shorter payload leaves the rest 0. */
    public K6_NoDisturb(byte[] data) {
        if (data.length > 0) startHour = data[0] & 0xff;
        if (data.length > 1) startMin = data[1] & 0xff;
        if (data.length > 2) endHour = data[2] & 0xff;
        if (data.length > 3) endMin = data[3] & 0xff;
    }

    public static int getItemSize() {
        return 4;
    }

    public byte[] getBytes() {
        return new byte[]{(byte) startHour, (byte) startMin, (byte) endHour, (byte) endMin};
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
        ce.setDataType(108);
        ce.setData(getBytes());
        ce.setItemL(getItemSize());
        ce.setItemNumber(1);
        return ce;
    }

    @Override
    public String toString() {
        return "K6_NoDisturb{" +
                "startHour=" + startHour +
                ", startMin=" + startMin +
                ", endHour=" + endHour +
                ", endMin=" + endMin +
                '}';
    }
}
