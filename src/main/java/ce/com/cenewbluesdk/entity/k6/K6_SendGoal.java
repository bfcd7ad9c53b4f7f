package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.uitl.ByteUtil;

import java.io.Serializable;

/**
 * Daily goals (data type 104): steps, distance (m), calories, sleep minutes, active minutes; 4 bytes
 * each, low byte first.
 */
public class K6_SendGoal extends BaseData implements Serializable {
    int step;
    int distance;
    int calories;
    int sleep;
    int activeTime;

    public K6_SendGoal(int step, int distance, int calories, int sleep, int activeTime) {
        this.step = step;
        this.distance = distance;
        this.calories = calories;
        this.sleep = sleep;
        this.activeTime = activeTime;
    }

    public static int getItemSize() {
        return 20;
    }

    public byte[] getBytes() {
        int[] values = {step, distance, calories, sleep, activeTime};
        byte[] b = new byte[getItemSize()];
        for (int i = 0; i < values.length; i++) {
            System.arraycopy(ByteUtil.intToByte(values[i], 4), 0, b, 4 * i, 4);
        }
        return b;
    }

    public int getStep() {
        return step;
    }

    public int getDistance() {
        return distance;
    }

    public int getCalories() {
        return calories;
    }

    public int getSleep() {
        return sleep;
    }

    public int getActiveTime() {
        return activeTime;
    }

    @Override
    public CEDevData toCEDevData() {
        CEDevData ce = new CEDevData();
        ce.setCmd(1);
        ce.setDataType(104);
        ce.setData(getBytes());
        ce.setItemL(getItemSize());
        ce.setItemNumber(1);
        return ce;
    }

    @Override
    public String toString() {
        return "K6_SendGoal{" +
                "step=" + step +
                ", distance=" + distance +
                ", calories=" + calories +
                ", sleep=" + sleep +
                ", activeTime=" + activeTime +
                '}';
    }
}
