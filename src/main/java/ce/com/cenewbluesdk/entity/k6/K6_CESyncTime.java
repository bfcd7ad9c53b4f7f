package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.uitl.ByteUtil;

import java.io.Serializable;

/**
 * Time sync (data type 101): UTC seconds (4 bytes), time-zone offset in minutes (2 bytes, signed),
 * both low byte first, then the 12/24-hour flag (1: 24 hours) and the date format.
 */
public class K6_CESyncTime extends BaseData implements Serializable {
    long time;
    int timeZoneOffset;
    byte timeFormat;
    byte dateFormat;

    /** time and timeZoneOffset in milliseconds. */
    public K6_CESyncTime(long time, int timeZoneOffset, byte timeFormat, byte dateFormat) {
        this.time = time;
        this.timeZoneOffset = timeZoneOffset;
        this.timeFormat = timeFormat;
        this.dateFormat = dateFormat;
    }

    public static int getItemSize() {
        return 8;
    }

    public byte[] getBytes() {
        byte[] b = new byte[getItemSize()];
        System.arraycopy(ByteUtil.intToByte((int) (time / 1000L), 4), 0, b, 0, 4);
        System.arraycopy(ByteUtil.intToByte(timeZoneOffset / 60000, 2), 0, b, 4, 2);
        b[6] = timeFormat;
        b[7] = dateFormat;
        return b;
    }

    @Override
    public CEDevData toCEDevData() {
        CEDevData ce = new CEDevData();
        ce.setCmd(1);
        ce.setDataType(101);
        ce.setData(getBytes());
        ce.setItemL(getItemSize());
        ce.setItemNumber(1);
        return ce;
    }
}
