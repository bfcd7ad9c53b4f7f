/*
 * Carries one workout record for a multi-type list: start time, sport type and name, totals for
 * steps, distance, calories, duration and speed, series for heart rate, cadence, pace, speed and
 * calories, time spent in five heart-rate zones, swim metrics, source-device details and detail
 * entities. getItemType returns the type field, which is how the list adapter picks a row kind for
 * each record. The class only stores values and derives nothing. Each list is kept and returned by
 * reference, so a caller's later changes to a list show through the getters. Because the class is
 * Serializable, every list and SportDetailsEntity it holds must also be serializable for the
 * record to be written.
 */
package com.lw.commonsdk.models;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lw.commonsdk.gen.SportDetailsEntity;

import java.io.Serializable;
import java.util.List;

public class SportModel implements MultiItemEntity, Serializable {
    /**
     * id is a boxed Long, so it is null until set. Unboxing getId() into a long before that throws
     * a NullPointerException.
     */
    private Long id;        // id
    /**
     * type is separate from sportType: it is the value getItemType reports to the adapter, not the
     * kind of workout.
     */
    private int type;
    private long time;      // 运动开始时间
    private int sportType;  // 运动类型
    private int steps;      // 步数
    /**
     * Steps and duration are ints while distance, calories and speed are floats, so only the float
     * fields keep fractions. Units are whatever the producer stores.
     */
    private float distance; // 距离
    private float calories; // 卡路里
    private int duration;   // 时间(时分秒)
    private float speed;   // 速度
    private String sportName;   // 运动名称

    /**
     * Values 1 and 2. Nothing in this class compares type against them, so matching them to rows
     * happens wherever they are used.
     */
    public static final int HAVE_DATA = 1;
    public static final int NOT_DATA = 2;


    /**
     * The three icon ints are stored as given, with no check on their values.
     */
    private int icon;
    private int iconBg;
    private int iconExercise;

    /**
     * Series lists are null until set, so code that iterates them must check for null first.
     */
    private List<Integer> heartRate;//心率集合
    private int avgHeartRate;//平均心率
    private int avgCadence;//平均步频
    private List<Integer> cadence;//步频集合
    /**
     * pace and cadence hold Integer values while the detail lists below hold Float values, so
     * moving data between them needs an explicit conversion.
     */
    private List<Integer> pace;//配速集合
    private List<Float> speedDetailsList;//速度明细集合

    private List<Float> paceDetailsList;//配速明细集合

    private List<Float> calorieList;//每段运动热量集合

    /**
     * The five zone durations are independent ints. Nothing here forces their sum to match
     * duration.
     */
    private int warmUpEsTime;         //热身时长
    private int fatBurningTime;       //燃脂时长
    private int aerobicEnduranceTime; //有氧耐力时长
    private int highAerobicEnduranceTime;       //高级有氧耐力时长
    private int anaerobicTime;        //无氧耐力时长


    /**
     * source, deviceMac, deviceName and deviceFirm record where the data came from, and all stay 0
     * or null unless set.
     */
    private int source;         //数据来源
    private String deviceMac;   //设备mac

    private int maxCadence;      // 最大步频
    private int deviceFirm;     //手表设备的固件号

    private int lastPaceTime;
    private int avgPace;       //平均配速

    private String deviceName;//蓝牙名称

    /**
     * Minimum and maximum heart rate are stored values, not computed from heartRate, so they can
     * disagree with the list if the two are set separately.
     */
    private int minHeartRate; //最小心率
    private int maxHeartRate; //最大心率

    /**
     * Exposed as isOldHeartRate() and setOldHeartRate(), and nothing in this class branches on it.
     */
    private boolean isOldHeartRate;//是否是旧系列接口


    /**
     * A single int. How several weekdays are packed into it is decided by the code that sets it.
     */
    private int repeatSportWeek;//重复运动的星期

    /**
     * The swim fields default to 0 for workouts that never set them, so a 0 here may mean either
     * not set or a real zero.
     */
    private int swingNumber;// 划水次数
    private int swimStyle;// 游泳泳式
    private int swolf;// swolf
    private int poolLength;// 泳池长度
    private int avgStrokeRate;// 平均划水频率
    private List<Integer> swolfList;// swolf列表

    /**
     * Holding these entities inside a Serializable record requires SportDetailsEntity to be
     * serializable too, or writing the record fails.
     */
    private List<SportDetailsEntity> sportDetailsEntities;//运动明细

    /**
     * Static, so it returns 1 regardless of any instance. NOT_DATA has no matching getter.
     */
    public static int getHaveData() {
        return HAVE_DATA;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getSportType() {
        return sportType;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    public int getSteps() {
        return steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public float getCalories() {
        return calories;
    }

    public void setCalories(float calories) {
        this.calories = calories;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getIconBg() {
        return iconBg;
    }

    public void setIconBg(int iconBg) {
        this.iconBg = iconBg;
    }

    public int getIconExercise() {
        return iconExercise;
    }

    public void setIconExercise(int iconExercise) {
        this.iconExercise = iconExercise;
    }

    public List<Integer> getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(List<Integer> heartRate) {
        this.heartRate = heartRate;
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

    /**
     * Delegates to getType, so a setType call changes the view type this item reports from then
     * on.
     */
    @Override
    public int getItemType() {
        return getType();
    }

    public List<Integer> getCadence() {
        return cadence;
    }

    public void setCadence(List<Integer> cadence) {
        this.cadence = cadence;
    }

    public List<Integer> getPace() {
        return pace;
    }

    public void setPace(List<Integer> pace) {
        this.pace = pace;
    }


    public List<Float> getSpeedDetailsList() {
        return speedDetailsList;
    }

    public void setSpeedDetailsList(List<Float> speedDetailsList) {
        this.speedDetailsList = speedDetailsList;
    }

    public List<Float> getPaceDetailsList() {
        return paceDetailsList;
    }

    public void setPaceDetailsList(List<Float> paceDetailsList) {
        this.paceDetailsList = paceDetailsList;
    }

    public List<Float> getCalorieList() {
        return calorieList;
    }

    public void setCalorieList(List<Float> calorieList) {
        this.calorieList = calorieList;
    }

    public int getWarmUpEsTime() {
        return warmUpEsTime;
    }

    public void setWarmUpEsTime(int warmUpEsTime) {
        this.warmUpEsTime = warmUpEsTime;
    }

    public int getFatBurningTime() {
        return fatBurningTime;
    }

    public void setFatBurningTime(int fatBurningTime) {
        this.fatBurningTime = fatBurningTime;
    }

    public int getAerobicEnduranceTime() {
        return aerobicEnduranceTime;
    }

    public void setAerobicEnduranceTime(int aerobicEnduranceTime) {
        this.aerobicEnduranceTime = aerobicEnduranceTime;
    }

    public int getHighAerobicEnduranceTime() {
        return highAerobicEnduranceTime;
    }

    public void setHighAerobicEnduranceTime(int highAerobicEnduranceTime) {
        this.highAerobicEnduranceTime = highAerobicEnduranceTime;
    }

    public String getSportName() {
        return sportName;
    }

    public void setSportName(String sportName) {
        this.sportName = sportName;
    }


    public int getAnaerobicTime() {
        return anaerobicTime;
    }

    public void setAnaerobicTime(int anaerobicTime) {
        this.anaerobicTime = anaerobicTime;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public int getMaxCadence() {
        return maxCadence;
    }

    public void setMaxCadence(int maxCadence) {
        this.maxCadence = maxCadence;
    }

    public int getDeviceFirm() {
        return deviceFirm;
    }

    public void setDeviceFirm(int deviceFirm) {
        this.deviceFirm = deviceFirm;
    }

    public int getLastPaceTime() {
        return lastPaceTime;
    }

    public void setLastPaceTime(int lastPaceTime) {
        this.lastPaceTime = lastPaceTime;
    }

    public int getAvgPace() {
        return avgPace;
    }

    public void setAvgPace(int avgPace) {
        this.avgPace = avgPace;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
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

    public boolean isOldHeartRate() {
        return isOldHeartRate;
    }

    public void setOldHeartRate(boolean oldHeartRate) {
        isOldHeartRate = oldHeartRate;
    }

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

    public int getAvgStrokeRate() {
        return avgStrokeRate;
    }

    public void setAvgStrokeRate(int avgStrokeRate) {
        this.avgStrokeRate = avgStrokeRate;
    }

    public List<Integer> getSwolfList() {
        return swolfList;
    }

    public void setSwolfList(List<Integer> swolfList) {
        this.swolfList = swolfList;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<SportDetailsEntity> getSportDetailsEntities() {
        return sportDetailsEntities;
    }

    public void setSportDetailsEntities(List<SportDetailsEntity> sportDetailsEntities) {
        this.sportDetailsEntities = sportDetailsEntities;
    }
}
