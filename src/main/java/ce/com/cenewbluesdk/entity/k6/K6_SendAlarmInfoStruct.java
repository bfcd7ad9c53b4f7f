package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * One alarm, 24 bytes: week repeat bits (bit 7: repeating, bits 0..6: Sunday..Saturday), hour,
 * minute, on/off, and the name in 20 bytes of UTF-8 padded with zeros.
 */
public class K6_SendAlarmInfoStruct implements Serializable {
    public static final int NAME_LENGTH = 20;

    int week_repeat;
    int hour;
    int min;
    int switchState;
    byte[] name = new byte[0];

    public K6_SendAlarmInfoStruct(int week_repeat, int hour, int min, int switchState, String name) {
        this.week_repeat = week_repeat;
        this.hour = hour;
        this.min = min;
        this.switchState = switchState;
        byte[] b = name == null ? new byte[0] : name.getBytes(StandardCharsets.UTF_8);
        this.name = Arrays.copyOf(b, Math.min(b.length, NAME_LENGTH));
    }

    public K6_SendAlarmInfoStruct(byte[] data) {
        week_repeat = data[0] & 0xff;
        hour = data[1] & 0xff;
        min = data[2] & 0xff;
        switchState = data[3] & 0xff;
        int len = 0;
        while (len < NAME_LENGTH && 4 + len < data.length && data[4 + len] != 0) {
            len++;
        }
        name = Arrays.copyOfRange(data, 4, 4 + len);
    }

    public static int getItemSize() {
        return 4 + NAME_LENGTH;
    }

    public byte[] getBytes() {
        byte[] b = new byte[getItemSize()];
        b[0] = (byte) week_repeat;
        b[1] = (byte) hour;
        b[2] = (byte) min;
        b[3] = (byte) switchState;
        System.arraycopy(name, 0, b, 4, name.length);
        return b;
    }

    public int getWeek_repeat() {
        return week_repeat;
    }

    public int getHour() {
        return hour;
    }

    public int getMin() {
        return min;
    }

    public int getSwitchState() {
        return switchState;
    }

    public byte[] getName() {
        return name;
    }

    @Override
    public String toString() {
        return "K6_SendAlarmInfoStruct{" +
                "week_repeat=" + week_repeat +
                ", hour=" + hour +
                ", min=" + min +
                ", switchState=" + switchState +
                ", name=" + new String(name, StandardCharsets.UTF_8) +
                '}';
    }
}
