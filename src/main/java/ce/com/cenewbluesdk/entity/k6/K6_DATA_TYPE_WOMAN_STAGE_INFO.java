package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.uitl.ByteUtil;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Menstrual-cycle settings (data type 133). 15 bytes: type (1: period, 2: pregnancy), reminder
 * on/off, start of the last period in seconds (4, low byte first), period length in days, cycle
 * length in days, reminder minute, reminder hour, reminder for period / ovulation / ovulation
 * peak / end of ovulation (1 each), and one reserved byte.
 */
public class K6_DATA_TYPE_WOMAN_STAGE_INFO extends BaseData implements Serializable {
    byte type;
    int remind_onoff;
    long start_time;
    int day_num;
    int peroid;
    int[] remind_time = new int[2];
    int remind_mode_menstrual;
    int remind_mode_ovulation;
    int remind_mode_ovulation_peak;
    int remind_mode_end_ovulation;

    public K6_DATA_TYPE_WOMAN_STAGE_INFO() {
    }

    public K6_DATA_TYPE_WOMAN_STAGE_INFO(byte[] data) {
        type = data[0];
        remind_onoff = data[1] & 0xff;
        start_time = (ByteUtil.byte4ToInt(new byte[]{data[2], data[3], data[4], data[5]}) & 0xffffffffL) * 1000L;
        day_num = data[6] & 0xff;
        peroid = data[7] & 0xff;
        remind_time[0] = data[8] & 0xff;
        remind_time[1] = data[9] & 0xff;
        remind_mode_menstrual = data[10] & 0xff;
        remind_mode_ovulation = data[11] & 0xff;
        remind_mode_ovulation_peak = data[12] & 0xff;
        remind_mode_end_ovulation = data[13] & 0xff;
    }

    public static int getItemSize() {
        return 15;
    }

    public byte[] getBytes() {
        byte[] b = new byte[getItemSize()];
        b[0] = type;
        b[1] = (byte) remind_onoff;
        System.arraycopy(ByteUtil.intToByte((int) (start_time / 1000L), 4), 0, b, 2, 4);
        b[6] = (byte) day_num;
        b[7] = (byte) peroid;
        b[8] = (byte) remind_time[0];
        b[9] = (byte) remind_time[1];
        b[10] = (byte) remind_mode_menstrual;
        b[11] = (byte) remind_mode_ovulation;
        b[12] = (byte) remind_mode_ovulation_peak;
        b[13] = (byte) remind_mode_end_ovulation;
        return b;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public void setRemind_onoff(int remind_onoff) {
        this.remind_onoff = remind_onoff;
    }

    /** Start of the last period in milliseconds. */
    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setDay_num(int day_num) {
        this.day_num = day_num;
    }

    public void setPeroid(int peroid) {
        this.peroid = peroid;
    }

    /** {minute, hour} of the reminder. */
    public void setRemind_time(int[] remind_time) {
        this.remind_time = remind_time;
    }

    public void setRemind_mode_menstrual(int remind_mode_menstrual) {
        this.remind_mode_menstrual = remind_mode_menstrual;
    }

    public void setRemind_mode_ovulation(int remind_mode_ovulation) {
        this.remind_mode_ovulation = remind_mode_ovulation;
    }

    public void setRemind_mode_ovulation_peak(int remind_mode_ovulation_peak) {
        this.remind_mode_ovulation_peak = remind_mode_ovulation_peak;
    }

    public void setRemind_mode_end_ovulation(int remind_mode_end_ovulation) {
        this.remind_mode_end_ovulation = remind_mode_end_ovulation;
    }

    @Override
    public CEDevData toCEDevData() {
        CEDevData ce = new CEDevData();
        ce.setCmd(1);
        ce.setDataType(133);
        ce.setData(getBytes());
        ce.setItemL(getItemSize());
        ce.setItemNumber(1);
        return ce;
    }

    @Override
    public String toString() {
        return "K6_DATA_TYPE_WOMAN_STAGE_INFO{" +
                "type=" + type +
                ", remind_onoff=" + remind_onoff +
                ", start_time=" + start_time +
                ", day_num=" + day_num +
                ", peroid=" + peroid +
                ", remind_time=" + Arrays.toString(remind_time) +
                ", remind_mode_menstrual=" + remind_mode_menstrual +
                ", remind_mode_ovulation=" + remind_mode_ovulation +
                ", remind_mode_ovulation_peak=" + remind_mode_ovulation_peak +
                ", remind_mode_end_ovulation=" + remind_mode_end_ovulation +
                '}';
    }
}
