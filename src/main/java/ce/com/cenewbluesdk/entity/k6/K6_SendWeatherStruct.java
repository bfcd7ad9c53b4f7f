package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.uitl.ByteUtil;

import java.io.Serializable;
import java.util.List;

/**
 * Weather forecast (data type 112): time in seconds (4 bytes, low byte first), the day count, then
 * 4 bytes a day: weather code, lowest and highest temperature (signed), air quality.
 */
public class K6_SendWeatherStruct extends BaseData implements Serializable {

    public static class K6WeatherInfoItem implements Serializable {
        int weatherType;
        int minTemp;
        int maxTemp;
        int airLevel;

        public K6WeatherInfoItem(int weatherType, int minTemp, int maxTemp, int airLevel) {
            this.weatherType = weatherType;
            this.minTemp = minTemp;
            this.maxTemp = maxTemp;
            this.airLevel = airLevel;
        }
    }

    int time;
    List<K6WeatherInfoItem> items;

    public K6_SendWeatherStruct(int time, List<K6WeatherInfoItem> items) {
        this.time = time;
        this.items = items;
    }

    public byte[] getBytes() {
        byte[] b = new byte[5 + 4 * items.size()];
        System.arraycopy(ByteUtil.intToByte(time, 4), 0, b, 0, 4);
        b[4] = (byte) items.size();
        for (int i = 0; i < items.size(); i++) {
            K6WeatherInfoItem item = items.get(i);
            b[5 + 4 * i] = (byte) item.weatherType;
            b[6 + 4 * i] = (byte) item.minTemp;
            b[7 + 4 * i] = (byte) item.maxTemp;
            b[8 + 4 * i] = (byte) item.airLevel;
        }
        return b;
    }

    @Override
    public CEDevData toCEDevData() {
        CEDevData ce = new CEDevData();
        ce.setCmd(1);
        ce.setDataType(112);
        ce.setData(getBytes());
        ce.setItemL(ce.getData().length);
        ce.setItemNumber(1);
        return ce;
    }
}
