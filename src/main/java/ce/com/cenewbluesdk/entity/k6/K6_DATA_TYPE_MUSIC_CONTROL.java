package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;

import java.io.Serializable;

/**
 * Music state for the watch (data type 118): the item (1 playing, 2 paused, 7 song name,
 * 10 volume), then its value.
 */
public class K6_DATA_TYPE_MUSIC_CONTROL extends BaseData implements Serializable {
    int type;
    byte[] value;

    public K6_DATA_TYPE_MUSIC_CONTROL(int type, byte[] value) {
        this.type = type;
        this.value = value;
    }

    public byte[] getBytes() {
        byte[] b = new byte[1 + value.length];
        b[0] = (byte) type;
        System.arraycopy(value, 0, b, 1, value.length);
        return b;
    }

    @Override
    public CEDevData toCEDevData() {
        CEDevData ce = new CEDevData();
        ce.setCmd(1);
        ce.setDataType(118);
        ce.setData(getBytes());
        ce.setItemL(ce.getData().length);
        ce.setItemNumber(1);
        return ce;
    }
}
