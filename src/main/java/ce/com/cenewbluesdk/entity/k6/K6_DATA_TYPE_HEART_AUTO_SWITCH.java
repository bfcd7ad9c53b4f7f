package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;

import java.io.Serializable;

/**
 * Automatic heart-rate measuring (data type 128): measuring on/off, heart-rate alarm on/off, interval in minutes.
 */
public class K6_DATA_TYPE_HEART_AUTO_SWITCH extends BaseData implements Serializable {
    int autoSwitch;
    int alarmSwitch;
    int interval;

    public K6_DATA_TYPE_HEART_AUTO_SWITCH(int autoSwitch, int alarmSwitch, int interval) {
        this.autoSwitch = autoSwitch;
        this.alarmSwitch = alarmSwitch;
        this.interval = interval;
    }

    /** One byte a field, in the order above; a shorter payload leaves the rest 0. */
    public K6_DATA_TYPE_HEART_AUTO_SWITCH(byte[] data) {
        if (data.length > 0) autoSwitch = data[0] & 0xff;
        if (data.length > 1) alarmSwitch = data[1] & 0xff;
        if (data.length > 2) interval = data[2] & 0xff;
    }

    public static int getItemSize() {
        return 3;
    }

    public byte[] getBytes() {
        return new byte[]{(byte) autoSwitch, (byte) alarmSwitch, (byte) interval};
    }

    public int getAutoSwitch() {
        return autoSwitch;
    }

    public int getAlarmSwitch() {
        return alarmSwitch;
    }

    public int getInterval() {
        return interval;
    }

    @Override
    public CEDevData toCEDevData() {
        CEDevData ce = new CEDevData();
        ce.setCmd(1);
        ce.setDataType(128);
        ce.setData(getBytes());
        ce.setItemL(getItemSize());
        ce.setItemNumber(1);
        return ce;
    }

    @Override
    public String toString() {
        return "K6_DATA_TYPE_HEART_AUTO_SWITCH{" +
                "autoSwitch=" + autoSwitch +
                ", alarmSwitch=" + alarmSwitch +
                ", interval=" + interval +
                '}';
    }
}
