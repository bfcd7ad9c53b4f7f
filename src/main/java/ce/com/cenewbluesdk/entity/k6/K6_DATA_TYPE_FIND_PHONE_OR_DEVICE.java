package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;

import java.io.Serializable;

/**
 * Find phone / find watch (data type 11): 1 starts, 0 stops.
 */
public class K6_DATA_TYPE_FIND_PHONE_OR_DEVICE extends BaseData implements Serializable {
    int state;

    public K6_DATA_TYPE_FIND_PHONE_OR_DEVICE(int state) {
        this.state = state;
    }

    /** One byte a field, in the order above; a shorter payload leaves the rest 0. */
    public K6_DATA_TYPE_FIND_PHONE_OR_DEVICE(byte[] data) {
        if (data.length > 0) state = data[0] & 0xff;
    }

    public static int getItemSize() {
        return 1;
    }

    public byte[] getBytes() {
        return new byte[]{(byte) state};
    }

    public int getState() {
        return state;
    }

    @Override
    public CEDevData toCEDevData() {
        CEDevData ce = new CEDevData();
        ce.setCmd(1);
        ce.setDataType(11);
        ce.setData(getBytes());
        ce.setItemL(getItemSize());
        ce.setItemNumber(1);
        return ce;
    }

    @Override
    public String toString() {
        return "K6_DATA_TYPE_FIND_PHONE_OR_DEVICE{" +
                "state=" + state +
                '}';
    }
}
