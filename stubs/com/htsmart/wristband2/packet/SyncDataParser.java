// Stand-in for the HTSmart wristband SDK (com.htsmart.wristband2): parses synced record blocks. The stand-in watch sends none, so nothing parses into a record.
package com.htsmart.wristband2.packet;

import com.htsmart.wristband2.bean.SyncDataRaw;
import com.htsmart.wristband2.bean.WristbandConfig;
import com.htsmart.wristband2.bean.data.BloodPressureData;
import com.htsmart.wristband2.bean.data.BloodPressureMeasureData;
import com.htsmart.wristband2.bean.data.HeartRateData;
import com.htsmart.wristband2.bean.data.OxygenData;
import com.htsmart.wristband2.bean.data.SleepData;
import com.htsmart.wristband2.bean.data.SportData;
import com.htsmart.wristband2.bean.data.StepData;
import com.htsmart.wristband2.bean.data.TemperatureData;
import com.htsmart.wristband2.bean.data.TodayTotalData;
import java.util.ArrayList;
import java.util.List;

public final class SyncDataParser {
    public static List<StepData> parserStepData(List<byte[]> datas, WristbandConfig config) { return new ArrayList<>(); }
    public static List<SportData> parserSportData(List<byte[]> datas, WristbandConfig config) { return new ArrayList<>(); }
    public static List<SleepData> parserSleepData(List<byte[]> datas, WristbandConfig config) { return new ArrayList<>(); }
    public static List<HeartRateData> parserHeartRateData(List<byte[]> datas) { return new ArrayList<>(); }
    public static List<HeartRateData> parserHeartRateMeasure(SyncDataRaw raw) { return new ArrayList<>(); }
    public static List<BloodPressureData> parserBloodPressureData(List<byte[]> datas) { return new ArrayList<>(); }
    public static List<BloodPressureMeasureData> parserBloodPressureMeasure(SyncDataRaw raw) { return new ArrayList<>(); }
    public static List<OxygenData> parserOxygenData(List<byte[]> datas) { return new ArrayList<>(); }
    public static List<OxygenData> parserOxygenMeasure(SyncDataRaw raw) { return new ArrayList<>(); }
    public static List<TemperatureData> parserTemperatureData(List<byte[]> datas) { return new ArrayList<>(); }
    public static List<TemperatureData> parserTemperatureMeasure(SyncDataRaw raw) { return new ArrayList<>(); }
    public static TodayTotalData parserTotalData(List<byte[]> datas) { return new TodayTotalData(); }
}
