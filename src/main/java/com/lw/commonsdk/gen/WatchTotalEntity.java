package com.lw.commonsdk.gen;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * The totals of one day as the watch reports them.
 */
@Entity
public class WatchTotalEntity {

    @Id(autoincrement = true)
    private Long id;

    private Long time;

    private float calorie;

    private float distance;

    private int steps;

    private long deepSleep;

    private long lightSleep;

    private float avgHeartRate;

    private int deviceFirm;

    private String deviceName;

    private String deviceMac;

    private int basisDistance;

    @Generated(hash = 1282939977)
    public WatchTotalEntity(Long id, Long time, float calorie, float distance, int steps, long deepSleep, long lightSleep, float avgHeartRate, int deviceFirm, String deviceName, String deviceMac, int basisDistance) {
        this.id = id;
        this.time = time;
        this.calorie = calorie;
        this.distance = distance;
        this.steps = steps;
        this.deepSleep = deepSleep;
        this.lightSleep = lightSleep;
        this.avgHeartRate = avgHeartRate;
        this.deviceFirm = deviceFirm;
        this.deviceName = deviceName;
        this.deviceMac = deviceMac;
        this.basisDistance = basisDistance;
    }

    @Generated(hash = 952510781)
    public WatchTotalEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getTime() {
        return this.time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public float getCalorie() {
        return this.calorie;
    }

    public void setCalorie(float calorie) {
        this.calorie = calorie;
    }

    public float getDistance() {
        return this.distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public int getSteps() {
        return this.steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public long getDeepSleep() {
        return this.deepSleep;
    }

    public void setDeepSleep(long deepSleep) {
        this.deepSleep = deepSleep;
    }

    public long getLightSleep() {
        return this.lightSleep;
    }

    public void setLightSleep(long lightSleep) {
        this.lightSleep = lightSleep;
    }

    public float getAvgHeartRate() {
        return this.avgHeartRate;
    }

    public void setAvgHeartRate(float avgHeartRate) {
        this.avgHeartRate = avgHeartRate;
    }

    public int getDeviceFirm() {
        return this.deviceFirm;
    }

    public void setDeviceFirm(int deviceFirm) {
        this.deviceFirm = deviceFirm;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceMac() {
        return this.deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public int getBasisDistance() {
        return this.basisDistance;
    }

    public void setBasisDistance(int basisDistance) {
        this.basisDistance = basisDistance;
    }

}
