package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;

import java.io.Serializable;

/**
 * Goal-reached reminder (data type 125): on/off.
 */
public class K6_DATA_TYPE_TARGET_ALARM extends BaseData implements Serializable {
    int onoff;

    public K6_DATA_TYPE_TARGET_ALARM(int onoff) {
        this.onoff = onoff;
    }

    /** One byte a field, in the order above; a shorter payload leaves the rest 0. */
    public K6_DATA_TYPE_TARGET_ALARM(byte[] data) {
        if (data.length > 0) onoff = data[0] & 0xff;
    }

    public static int getItemSize() {
        return 1;
    }

    public byte[] getBytes() {
        return new byte[]{(byte) onoff};
    }

    public int getOnoff() {
        return onoff;
    }

    @Override
    public CEDevData toCEDevData() {
        CEDevData ce = new CEDevData();
        ce.setCmd(1);
        ce.setDataType(125);
        ce.setData(getBytes());
        ce.setItemL(getItemSize());
        ce.setItemNumber(1);
        return ce;
    }

    @Override
    public String toString() {
        return "K6_DATA_TYPE_TARGET_ALARM{" +
                "onoff=" + onoff +
                '}';
    }
}
