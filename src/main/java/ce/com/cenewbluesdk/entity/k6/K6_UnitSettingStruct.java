package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;

import java.io.Serializable;

/**
 * Units (data type 103): weight 0 kg / 1 lb, distance 0 km / 1 mile, temperature 0 Celsius / 1 Fahrenheit.
 */
public class K6_UnitSettingStruct extends BaseData implements Serializable {
    int weightUnit;
    int distanceUnit;
    int temperatureUnit;

    public K6_UnitSettingStruct(int weightUnit, int distanceUnit, int temperatureUnit) {
        this.weightUnit = weightUnit;
        this.distanceUnit = distanceUnit;
        this.temperatureUnit = temperatureUnit;
    }

    /** One byte a field, in the order above; a shorter payload leaves the rest 0. */
    public K6_UnitSettingStruct(byte[] data) {
        if (data.length > 0) weightUnit = data[0] & 0xff;
        if (data.length > 1) distanceUnit = data[1] & 0xff;
        if (data.length > 2) temperatureUnit = data[2] & 0xff;
    }

    public static int getItemSize() {
        return 3;
    }

    public byte[] getBytes() {
        return new byte[]{(byte) weightUnit, (byte) distanceUnit, (byte) temperatureUnit};
    }

    public int getWeightUnit() {
        return weightUnit;
    }

    public int getDistanceUnit() {
        return distanceUnit;
    }

    public int getTemperatureUnit() {
        return temperatureUnit;
    }

    @Override
    public CEDevData toCEDevData() {
        CEDevData ce = new CEDevData();
        ce.setCmd(1);
        ce.setDataType(103);
        ce.setData(getBytes());
        ce.setItemL(getItemSize());
        ce.setItemNumber(1);
        return ce;
    }

    @Override
    public String toString() {
        return "K6_UnitSettingStruct{" +
                "weightUnit=" + weightUnit +
                ", distanceUnit=" + distanceUnit +
                ", temperatureUnit=" + temperatureUnit +
                '}';
    }
}
