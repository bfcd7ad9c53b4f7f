package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;

import java.io.Serializable;

/**
 * Raise-to-wake (data type 127): on/off and the time span it is active in.
 */
public class K6_DATA_TYPE_HAND_RISE_SWITCH extends BaseData implements Serializable {
    int onoff;
    int startHour;
    int startMin;
    int endHour;
    int endMin;

    public K6_DATA_TYPE_HAND_RISE_SWITCH(int onoff, int startHour, int startMin, int endHour, int endMin) {
        this.onoff = onoff;
        this.startHour = startHour;
        this.startMin = startMin;
        this.endHour = endHour;
        this.endMin = endMin;
    }

    /** One byte a field, in the order above; a shorter payload leaves the rest 0. */
    public K6_DATA_TYPE_HAND_RISE_SWITCH(byte[] data) {
        if (data.length > 0) onoff = data[0] & 0xff;
        if (data.length > 1) startHour = data[1] & 0xff;
        if (data.length > 2) startMin = data[2] & 0xff;
        if (data.length > 3) endHour = data[3] & 0xff;
        if (data.length > 4) endMin = data[4] & 0xff;
    }

    public static int getItemSize() {
        return 5;
    }

    public byte[] getBytes() {
        return new byte[]{(byte) onoff, (byte) startHour, (byte) startMin, (byte) endHour, (byte) endMin};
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

    @Override
    public CEDevData toCEDevData() {
        CEDevData ce = new CEDevData();
        ce.setCmd(1);
        ce.setDataType(127);
        ce.setData(getBytes());
        ce.setItemL(getItemSize());
        ce.setItemNumber(1);
        return ce;
    }

    @Override
    public String toString() {
        return "K6_DATA_TYPE_HAND_RISE_SWITCH{" +
                "onoff=" + onoff +
                ", startHour=" + startHour +
                ", startMin=" + startMin +
                ", endHour=" + endHour +
                ", endMin=" + endMin +
                '}';
    }
}
