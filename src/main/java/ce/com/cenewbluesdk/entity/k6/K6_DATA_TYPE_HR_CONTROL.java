package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;

import java.io.Serializable;

/**
 * Heart-rate measuring control (data type 21): on/off state and measuring interval in minutes.
 */
public class K6_DATA_TYPE_HR_CONTROL extends BaseData implements Serializable {
    int control;
    int interval;

    public K6_DATA_TYPE_HR_CONTROL(int control, int interval) {
        this.control = control;
        this.interval = interval;
    }

    /** One byte a field, in the order above; a shorter payload leaves the rest 0. */
    public K6_DATA_TYPE_HR_CONTROL(byte[] data) {
        if (data.length > 0) control = data[0] & 0xff;
        if (data.length > 1) interval = data[1] & 0xff;
    }

    public static int getItemSize() {
        return 2;
    }

    public byte[] getBytes() {
        return new byte[]{(byte) control, (byte) interval};
    }

    public int getControl() {
        return control;
    }

    public int getInterval() {
        return interval;
    }

    @Override
    public CEDevData toCEDevData() {
        CEDevData ce = new CEDevData();
        ce.setCmd(1);
        ce.setDataType(21);
        ce.setData(getBytes());
        ce.setItemL(getItemSize());
        ce.setItemNumber(1);
        return ce;
    }

    @Override
    public String toString() {
        return "K6_DATA_TYPE_HR_CONTROL{" +
                "control=" + control +
                ", interval=" + interval +
                '}';
    }
}
