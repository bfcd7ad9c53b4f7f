/*
 * Turns one locally stored health record into a flat upload request. The source argument picks
 * which record type response is cast to: 1 heart rate, 2 blood oxygen, 3 blood pressure, 4 sleep,
 * 5 stress, 6 menstrual, 7 sport session, 8 steps, 9 weight, 10 sport target. Each case copies the
 * values it needs into this object's fields and the inherited device fields, dividing millisecond
 * times by 1000 to get seconds. After the switch, the constructor sets fixed app and phone fields
 * and replaces a zero sdkType or empty device strings with placeholders. Fields the chosen case
 * does not touch keep 0 or null, and the getters and setters then expose the result.
 */
package com.lw.commonsdk.entities;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lw.commonsdk.gen.BloodOxygenEntity;
import com.lw.commonsdk.gen.BloodPressureEntity;
import com.lw.commonsdk.gen.HeartDateEntity;
import com.lw.commonsdk.gen.LatLngEntity;
import com.lw.commonsdk.gen.MenstrualEntity;
import com.lw.commonsdk.gen.SleepStateEntity;
import com.lw.commonsdk.gen.SportDetailsEntity;
import com.lw.commonsdk.gen.SportEntity;
import com.lw.commonsdk.gen.SportTargetEntity;
import com.lw.commonsdk.gen.StepEntity;
import com.lw.commonsdk.gen.StressEntity;
import com.lw.commonsdk.gen.WeightEntity;
import com.lw.commonsdk.models.LatLngModel;
import com.lw.commonsdk.models.SportDetailsSyncModel;
import com.lw.commonsdk.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * introduction:  封装不同类型的entity, 运动, 血压等
 */
public class RequestBodyEntity extends BaseRequestEntity {

    /**
     * Only source 6 fills this group. mode is stored one higher than the record's own mode.
     */
    private int mode;//模式, 防避孕
    private int days;//经期持续天数（绝经时代表绝经持续的天数）
    private int flowGrade;//月经流量等级
    private int colorGrade;//月经颜色
    private int paintGrade;//痛经等级
    private String remarks;//备注

    /**
     * Each measurement field is filled by one source: heartRate by 1, oxygen by 2, db and sb by 3,
     * sleepStatus with startTime and endTime by 4, and pressure by 5.
     */
    private int heartRate;//心率
    private int pressure;//压力
    private int oxygen;//血氧
    private int db;//舒张压
    private int sb;//收缩压
    private int sleepStatus;//睡眠状态
    private long startTime;//开始时间
    private long endTime;//结束时间
    /**
     * calories and distance are filled by sources 7, 8 and 10, but with different scale factors
     * per source, so values from different sources are not directly comparable.
     */
    private int calories;
    private int distance;
    private long duration;
    private int steps;
    private int sportType;
    private int maxCadence;
    private List<SportDetailsSyncModel> sportDetails;
    private int step;
    private float weight;
    private long recordTime;
    private int avgHeartRate;
    private int avgCadence;
    private int maxHeartRate;
    private int minHeartRate;
    /**
     * Sources 7 and 9 derive this as the record's isDelete plus one, so an isDelete of 0 yields op
     * 1.
     */
    private int op; //1=新增，2=编辑，3=删除
    private int sportSource;
    private List<LatLngModel> gpsLists;
    private int warmupTime;
    //心率区间时长
    private int fatBurningTime;
    private int aerobicTime;
    private int anaerobicTime;
    private int highAerobicTime;
    /**
     * The constructor never assigns deletedAt. It is only set through setDeletedAt.
     */
    private long deletedAt;

    //运动配速
    private String metricPace;
    private String imperialPace;
    private int gpsType;

    //多项运动
    private int repeatSportWeek;
    private int swingNumber;
    private int swimStyle;
    private int swolf;
    private int poolLength;
    private int avgStrokeRate;

    /**
     * The constructor never assigns isDelete; the delete state is carried in op instead.
     */
    private int isDelete;

    /**
     * response must be the record type for source, or the cast throws ClassCastException. For
     * source 4, obj must hold at least four elements in the order Integer, String, String, String;
     * fewer throws ArrayIndexOutOfBoundsException, and a null first element throws
     * NullPointerException when unboxed. A source outside 1 to 10 matches no case, so only the
     * fixed fields and placeholders after the switch are set.
     */
    public RequestBodyEntity(int source, Object response, Object... obj) {
        switch (source) {
            case 1:
                HeartDateEntity heartDateEntity = (HeartDateEntity) response;
                sdkType = heartDateEntity.getDeviceFirm();
                btAdapterNum = heartDateEntity.getDeviceNum();
                btName = heartDateEntity.getDeviceName();
                btMac = heartDateEntity.getDeviceMac();

                heartRate = heartDateEntity.getHeartDateNum();
                // Integer division drops the milliseconds, e.g. 90500 becomes 90. type becomes 3
                // only when the manual flag is 1; any other flag value gives 2.
                recordTime = heartDateEntity.getTime() / 1000;
                type = heartDateEntity.getIsManually() == 1 ? 3 : 2;
                break;
            case 2:
                BloodOxygenEntity bloodOxygenEntity = (BloodOxygenEntity) response;
                sdkType = bloodOxygenEntity.getDeviceFirm();
                btAdapterNum = bloodOxygenEntity.getDeviceNum();
                btName = bloodOxygenEntity.getDeviceName();
                btMac = bloodOxygenEntity.getDeviceMac();

                oxygen = bloodOxygenEntity.getOxygen();
                recordTime = bloodOxygenEntity.getTime() / 1000;
                type = bloodOxygenEntity.getIsManually() == 1 ? 3 : 2;
                break;
            case 3:
                BloodPressureEntity bloodPressureEntity = (BloodPressureEntity) response;
                sdkType = bloodPressureEntity.getDeviceFirm();
                btAdapterNum = bloodPressureEntity.getDeviceNum();
                btName = bloodPressureEntity.getDeviceName();
                btMac = bloodPressureEntity.getDeviceMac();

                db = bloodPressureEntity.getDb();
                sb = bloodPressureEntity.getSb();
                recordTime = bloodPressureEntity.getTime() / 1000;
                type = bloodPressureEntity.getIsManually() == 1 ? 3 : 2;
                break;
            case 4:
                // The sleep record carries no device fields of its own, so the device identity
                // comes from the extra arguments.
                sdkType = (Integer) obj[0];
                btName = (String) obj[1];
                btMac = (String) obj[2];
                btAdapterNum = (String) obj[3];

                SleepStateEntity sleepStateEntity = (SleepStateEntity) response;
                sleepStatus = sleepStateEntity.getStatus();
                startTime = sleepStateEntity.getStartTime() / 1000;
                endTime = sleepStateEntity.getEndTime() / 1000;
                // recordTime uses the sleep start in seconds, the same value as startTime.
                recordTime = sleepStateEntity.getStartTime() / 1000;
                type = 1;
                break;
            case 5:
                StressEntity stressEntity = (StressEntity) response;
                sdkType = stressEntity.getDeviceFirm();
                btAdapterNum = stressEntity.getDeviceNum();
                btName = stressEntity.getDeviceName();
                btMac = stressEntity.getDeviceMac();

                pressure = stressEntity.getStress();
                recordTime = stressEntity.getTime() / 1000;
                type = stressEntity.getIsManually() == 1 ? 3 : 2;
                break;
            case 6:
                MenstrualEntity menstrualEntity = (MenstrualEntity) response;
                sdkType = menstrualEntity.getDeviceFirm();
                btAdapterNum = menstrualEntity.getDeviceNum();
                btName = menstrualEntity.getDeviceName();
                btMac = menstrualEntity.getDeviceMac();
                colorGrade = menstrualEntity.getColorGrade();
                days = menstrualEntity.getDays();
                flowGrade = menstrualEntity.getFlowGrade();
                // The record's mode is shifted up by one, e.g. 0 is sent as 1.
                mode = menstrualEntity.getMode() + 1;
                paintGrade = menstrualEntity.getPainGrade();
                remarks = menstrualEntity.getRemarks();
                recordTime = menstrualEntity.getTime() / 1000;
                // Unlike sources 1, 2, 3 and 5, type is copied from the record rather than derived
                // from a manual flag.
                type = menstrualEntity.getType();
                break;
            case 7:
                SportEntity sportEntity = (SportEntity) response;
                sdkType = sportEntity.getDeviceFirm();
                // When the record's own device number is empty this is "0"; otherwise the value
                // comes from SharedPreferencesUtil, not from the record.
                btAdapterNum = StringUtils.isEmpty(sportEntity.getDeviceNum()) ? "0" : SharedPreferencesUtil.getInstance().getDeviceNum();
                btName = sportEntity.getDeviceName();
                btMac = sportEntity.getDeviceMac();

                // Totals are scaled and truncated toward zero, e.g. calories 2.5 become 2500 and
                // distance 0.5 becomes 50000.
                calories = (int) (sportEntity.getCalories() * 1000);
                distance = (int) (sportEntity.getDistance() * 100000f);
                duration = sportEntity.getDuration();
                steps = sportEntity.getSteps();
                sportType = sportEntity.getType();
                gpsType = sportEntity.getGpsType();
                List<SportDetailsSyncModel> sportDetailsList = new ArrayList<>();
                // A minHeart of 0 means no valid reading has been seen yet. The first reading
                // above 30 seeds it, and later readings can only lower it.
                int maxHeart = 0;
                int minHeart = 0;
                int maxCadence = sportEntity.getMaxCadence();
                int totalHeart = 0;
                int heartCount = 0;
                for (SportDetailsEntity sportDetailsEntity : sportEntity.getSportDetails()) {
                    //心率值不大于30时视为无效,不计入心率统计
                    if (sportDetailsEntity.getHeartRate() > 30) {
                        if (minHeart == 0) {
                            minHeart = sportDetailsEntity.getHeartRate();
                        }
                        if (maxHeart < sportDetailsEntity.getHeartRate()) {
                            maxHeart = sportDetailsEntity.getHeartRate();
                        }
                        if (minHeart > sportDetailsEntity.getHeartRate()) {
                            minHeart = sportDetailsEntity.getHeartRate();
                        }

                        totalHeart += sportDetailsEntity.getHeartRate();
                        heartCount++;
                    }
                    // Per-detail steps are used only when the record has no max cadence of its
                    // own, e.g. details with 150 and 170 steps give 170.
                    if (sportEntity.getMaxCadence() == 0) {
                        if (maxCadence < sportDetailsEntity.getSteps()) {
                            maxCadence = sportDetailsEntity.getSteps();
                        }
                    }

                    int pace = sportDetailsEntity.getPace();
                    // The fallback applies only when the device sent no pace and distance is
                    // positive, so zero distance never divides. For example, distance 0.25 gives
                    // 240.
                    if (pace == 0 && sportDetailsEntity.getDistance() > 0) {
                        pace = (int) (60 / sportDetailsEntity.getDistance());//一公里所需要的时间,单位分钟
                    }

                    // Each detail uses the same scaling as the totals: calories times 1000,
                    // distance times 100000, and duration divided by 1000.
                    SportDetailsSyncModel sportDetailsSyncModel = new SportDetailsSyncModel((int) (sportDetailsEntity.getCalories() * 1000),
                            (int) (sportDetailsEntity.getDistance() * 100000f), sportDetailsEntity.getDuration() / 1000, sportDetailsEntity.getHeartRate(),
                            sportDetailsEntity.getSteps(), pace, sportDetailsEntity.getKmSwimStyle(), sportDetailsEntity.getMiSwimStyle(),
                            sportDetailsEntity.getKmSwimTime(), sportDetailsEntity.getKmSwimNumber(),sportDetailsEntity.getMiSwimTime(),sportDetailsEntity.getMiSwimNumber());
                    sportDetailsList.add(sportDetailsSyncModel);
                }
                sportDetails = sportDetailsList;
                recordTime = sportEntity.getTime() / 1000;

                // The record's average wins when nonzero. Otherwise the valid readings are
                // averaged with integer division (152 / 2 = 76), or 0 if none were valid.
                avgHeartRate = sportEntity.getAvgHeartRate() == 0 ? heartCount > 0 ? totalHeart / heartCount : 0 : sportEntity.getAvgHeartRate();
                // When the record has no average, steps are divided by duration in minutes, e.g.
                // 1200 steps over 600 gives 120. If duration is 0, the float division yields
                // Infinity or NaN, which the int cast turns into Integer.MAX_VALUE or 0.
                avgCadence = sportEntity.getAvgCadence() == 0 ? (int) (steps / (((float)(duration)) / 60)) : sportEntity.getAvgCadence();
                this.maxCadence = maxCadence;
                maxHeartRate = maxHeart;
                minHeartRate = minHeart;

                warmupTime = sportEntity.getWarmUpEsTime();
                fatBurningTime = sportEntity.getFatBurningTime();
                aerobicTime = sportEntity.getAerobicEnduranceTime();
                anaerobicTime = sportEntity.getAnaerobicTime();
                highAerobicTime = sportEntity.getHighAerobicEnduranceTime();
                // Sources up to 2 pass through unchanged, 10 maps to 1, and any other value above
                // 2 maps to 2 (e.g. 5 becomes 2).
                sportSource = sportEntity.getSportSource() > 2 ? sportEntity.getSportSource() == 10 ? 1 : 2 : sportEntity.getSportSource();
                //sportSource 为10时,设备信息置为unknown
                if (sportEntity.getSportSource() == 10) {
                    // These values are already non-empty, so the placeholder checks after the
                    // switch leave them as they are.
                    sdkType = 255;
                    btAdapterNum = "unknown";
                    btName = "unknown";
                    btMac = "unknown";
                }

                List<LatLngModel> gpsLists = new ArrayList<>();
                for (LatLngEntity latLngEntity : sportEntity.getLatLngEntities()) {
                    // Each GPS point's time is divided by 1000, and latitude and longitude are
                    // stored as strings via String.valueOf.
                    LatLngModel latLngModel = new LatLngModel(latLngEntity.getTime() / 1000, String.valueOf(latLngEntity.getLatitude()),
                            String.valueOf(latLngEntity.getLongitude()), latLngEntity.getKmAchieved(), latLngEntity.getMiAchieved());
                    gpsLists.add(latLngModel);
                }
                this.gpsLists = gpsLists;
                op = sportEntity.getIsDelete() + 1; //1=新增，2=编辑，3=删除

                metricPace = sportEntity.getMetricPace();
                imperialPace = sportEntity.getImperialPace();

                repeatSportWeek = sportEntity.getRepeatSportWeek();
                swingNumber = sportEntity.getSwingNumber();
                swimStyle = sportEntity.getSwimStyle();
                swolf = sportEntity.getSwolf();
                poolLength = sportEntity.getPoolLength();
                avgStrokeRate = sportEntity.getAvgStrokeRate();
                break;
            case 8:
                StepEntity stepEntity = (StepEntity) response;
                sdkType = stepEntity.getDeviceFirm();
                btAdapterNum = stepEntity.getDeviceNum();
                btName = stepEntity.getDeviceName();
                btMac = stepEntity.getDeviceMac();
                step = stepEntity.getStep();
                // Uses the same distance and calorie scaling as the sport totals in source 7.
                distance = (int) (stepEntity.getDistance() * 100000f);
                calories = (int) (stepEntity.getCalories() * 1000);
                recordTime = stepEntity.getTime() / 1000;
                type = 1;
                break;
            case 9:
                // The weight record sets no device fields, so after the switch sdkType becomes 255
                // and all three device strings become "unknown".
                WeightEntity weightEntity = (WeightEntity) response;
                weight = weightEntity.getWeightValue();
                recordTime = weightEntity.getTime() / 1000;
                type = 3;
                op = weightEntity.getIsDelete() + 1;    //1=新增，2=编辑，3=删除
                break;

            case 10:
                // Like source 9, this case sets neither device fields nor type, so the
                // placeholders and defaults apply.
                SportTargetEntity sportTargetEntity = (SportTargetEntity) response;
                steps = sportTargetEntity.getTargetSteps();
                // The target distance is scaled before truncating, e.g. 2.7 gives 27000.
                // The scale here is 10000, not the 100000 of sources 7 and 8. A null target throws
                // NullPointerException.
                distance = (int) (sportTargetEntity.getTargetDistance().floatValue() * 10000f);
                // Target calories are truncated before being multiplied by 1000.
                calories = sportTargetEntity.getTargetCalories().intValue() * 1000;
                // Only steps, distance, calories and recordTime are taken from the target record.
                recordTime = sportTargetEntity.getTime() / 1000;
                break;
        }
        // These app identity values are set the same way for every source, after the switch, so no
        // case can change them.
        appType = 13;
        appVersion = "1.4.1.97";
        channelType = 1;
        // Both phone values are read from the running device through DeviceUtils at construction
        // time.
        phoneModel = DeviceUtils.getModel();
        phoneVersion = DeviceUtils.getSDKVersionName();
        platformType = 1;
        // A record with no SDK type gets 255, the same value that source 7 uses for sport source
        // 10.
        if (sdkType == 0) {
            sdkType = 255;
        }
        // StringUtils.isEmpty treats both null and "" as empty, so either one becomes "unknown".
        if (StringUtils.isEmpty(btAdapterNum)) {
            btAdapterNum = "unknown";
        }
        if (StringUtils.isEmpty(btName)) {
            btName = "unknown";
        }
        if (StringUtils.isEmpty(btMac)) {
            btMac = "unknown";
        }

    }

    public int getOxygen() {
        return oxygen;
    }

    public void setOxygen(int oxygen) {
        this.oxygen = oxygen;
    }

    public int getSb() {
        return sb;
    }

    public void setSb(int sb) {
        this.sb = sb;
    }

    public int getDb() {
        return db;
    }

    public void setDb(int db) {
        this.db = db;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public int getColorGrade() {
        return colorGrade;
    }

    public void setColorGrade(int colorGrade) {
        this.colorGrade = colorGrade;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public int getFlowGrade() {
        return flowGrade;
    }

    public void setFlowGrade(int flowGrade) {
        this.flowGrade = flowGrade;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getPaintGrade() {
        return paintGrade;
    }

    public void setPaintGrade(int paintGrade) {
        this.paintGrade = paintGrade;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getSleepStatus() {
        return sleepStatus;
    }

    public void setSleepStatus(int sleepStatus) {
        this.sleepStatus = sleepStatus;
    }

    public int getCalories() {
        return calories;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getSteps() {
        return steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public int getSportType() {
        return sportType;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    public int getMaxCadence() {
        return maxCadence;
    }

    public void setMaxCadence(int maxCadence) {
        this.maxCadence = maxCadence;
    }

    /**
     * Returns the list built in the constructor itself, so callers that change it change this
     * object.
     */
    public List<SportDetailsSyncModel> getSportDetails() {
        return sportDetails;
    }

    public void setSportDetails(List<SportDetailsSyncModel> sportDetails) {
        this.sportDetails = sportDetails;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    /**
     * Only source 9 fills weight; every other source leaves it at 0.
     */
    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public int getPressure() {
        return pressure;
    }

    public void setPressure(int pressure) {
        this.pressure = pressure;
    }

    public int getAvgHeartRate() {
        return avgHeartRate;
    }

    public void setAvgHeartRate(int avgHeartRate) {
        this.avgHeartRate = avgHeartRate;
    }

    public int getAvgCadence() {
        return avgCadence;
    }

    public void setAvgCadence(int avgCadence) {
        this.avgCadence = avgCadence;
    }

    public int getMaxHeartRate() {
        return maxHeartRate;
    }

    public void setMaxHeartRate(int maxHeartRate) {
        this.maxHeartRate = maxHeartRate;
    }

    public int getMinHeartRate() {
        return minHeartRate;
    }

    public void setMinHeartRate(int minHeartRate) {
        this.minHeartRate = minHeartRate;
    }

    public int getOp() {
        return op;
    }

    public void setOp(int op) {
        this.op = op;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public int getSportSource() {
        return sportSource;
    }

    public void setSportSource(int sportSource) {
        this.sportSource = sportSource;
    }

    public List<LatLngModel> getGpsLists() {
        return gpsLists;
    }

    public void setGpsLists(List<LatLngModel> gpsLists) {
        this.gpsLists = gpsLists;
    }

    public int getWarmupTime() {
        return warmupTime;
    }

    public void setWarmupTime(int warmupTime) {
        this.warmupTime = warmupTime;
    }

    public int getFatBurningTime() {
        return fatBurningTime;
    }

    public void setFatBurningTime(int fatBurningTime) {
        this.fatBurningTime = fatBurningTime;
    }

    public int getAerobicTime() {
        return aerobicTime;
    }

    public void setAerobicTime(int aerobicTime) {
        this.aerobicTime = aerobicTime;
    }

    public int getAnaerobicTime() {
        return anaerobicTime;
    }

    public void setAnaerobicTime(int anaerobicTime) {
        this.anaerobicTime = anaerobicTime;
    }

    public int getHighAerobicTime() {
        return highAerobicTime;
    }

    public void setHighAerobicTime(int highAerobicTime) {
        this.highAerobicTime = highAerobicTime;
    }

    public long getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(long deletedAt) {
        this.deletedAt = deletedAt;
    }

    /**
     * The two pace strings have no setters and are only filled by source 7. For other sources they
     * stay null.
     */
    public String getMetricPace() {
        return metricPace;
    }

    public String getImperialPace() {
        return imperialPace;
    }

    public int getGpsType() {
        return gpsType;
    }

    public void setGpsType(int gpsType) {
        this.gpsType = gpsType;
    }

    /**
     * The repeat-week and swim fields are only filled by source 7 and stay 0 for every other
     * source.
     */
    public int getRepeatSportWeek() {
        return repeatSportWeek;
    }

    public void setRepeatSportWeek(int repeatSportWeek) {
        this.repeatSportWeek = repeatSportWeek;
    }

    public int getSwingNumber() {
        return swingNumber;
    }

    public void setSwingNumber(int swingNumber) {
        this.swingNumber = swingNumber;
    }

    public int getSwimStyle() {
        return swimStyle;
    }

    public void setSwimStyle(int swimStyle) {
        this.swimStyle = swimStyle;
    }

    public int getSwolf() {
        return swolf;
    }

    public void setSwolf(int swolf) {
        this.swolf = swolf;
    }

    public int getPoolLength() {
        return poolLength;
    }

    public void setPoolLength(int poolLength) {
        this.poolLength = poolLength;
    }

    /**
     * avgStrokeRate is copied from the sport record unchanged, with no fallback computed from
     * details.
     */
    public int getAvgStrokeRate() {
        return avgStrokeRate;
    }

    public void setAvgStrokeRate(int avgStrokeRate) {
        this.avgStrokeRate = avgStrokeRate;
    }
}
