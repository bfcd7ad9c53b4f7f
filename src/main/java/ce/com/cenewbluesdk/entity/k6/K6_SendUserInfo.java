package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.uitl.ByteUtil;

import java.io.Serializable;

/**
 * User profile (data type 102): user id (4 bytes, low byte first), sex (1 man), age, height cm, weight kg, sport goal.
 */
public class K6_SendUserInfo extends BaseData implements Serializable {
    int userId;
    int sex;
    int age;
    int height;
    int weight;
    int sportGoal;

    public K6_SendUserInfo(int userId, int sex, int age, int height, int weight, int sportGoal) {
        this.userId = userId;
        this.sex = sex;
        this.age = age;
        this.height = height;
        this.weight = weight;
        this.sportGoal = sportGoal;
    }

    public static int getItemSize() {
        return 9;
    }

    public byte[] getBytes() {
        byte[] b = new byte[getItemSize()];
        System.arraycopy(ByteUtil.intToByte(userId, 4), 0, b, 0, 4);
        b[4] = (byte) sex;
        b[5] = (byte) age;
        b[6] = (byte) height;
        b[7] = (byte) weight;
        b[8] = (byte) sportGoal;
        return b;
    }

    public int getUserId() {
        return userId;
    }

    public int getSex() {
        return sex;
    }

    public int getAge() {
        return age;
    }

    public int getHeight() {
        return height;
    }

    public int getWeight() {
        return weight;
    }

    public int getSportGoal() {
        return sportGoal;
    }

    @Override
    public CEDevData toCEDevData() {
        CEDevData ce = new CEDevData();
        ce.setCmd(1);
        ce.setDataType(102);
        ce.setData(getBytes());
        ce.setItemL(getItemSize());
        ce.setItemNumber(1);
        return ce;
    }

    @Override
    public String toString() {
        return "K6_SendUserInfo{" +
                "userId=" + userId +
                ", sex=" + sex +
                ", age=" + age +
                ", height=" + height +
                ", weight=" + weight +
                ", sportGoal=" + sportGoal +
                '}';
    }
}
