package com.lw.commonsdk.gen;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class StepEntity {

    @Id
    private Long id;

    private Long time;

    private int step;

    private float distance;

    private float calories;

    private int deviceFirm;

    private String deviceName;

    private String deviceMac;

    private String deviceNum;

    private int basisDistance;

    private int smallDistance;

    private int smallCalories;

    private int isDelete;

    private int isSync;

    @Generated(hash = 1809947360)
    public StepEntity(Long id, Long time, int step, float distance, float calories, int deviceFirm, String deviceName, String deviceMac, String deviceNum, int basisDistance, int smallDistance, int smallCalories, int isDelete, int isSync) {
        this.id = id;
        this.time = time;
        this.step = step;
        this.distance = distance;
        this.calories = calories;
        this.deviceFirm = deviceFirm;
        this.deviceName = deviceName;
        this.deviceMac = deviceMac;
        this.deviceNum = deviceNum;
        this.basisDistance = basisDistance;
        this.smallDistance = smallDistance;
        this.smallCalories = smallCalories;
        this.isDelete = isDelete;
        this.isSync = isSync;
    }

    @Generated(hash = 1569408248)
    public StepEntity() {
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

    public int getStep() {
        return this.step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public float getDistance() {
        return this.distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public float getCalories() {
        return this.calories;
    }

    public void setCalories(float calories) {
        this.calories = calories;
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

    public String getDeviceNum() {
        return this.deviceNum;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }

    public int getBasisDistance() {
        return this.basisDistance;
    }

    public void setBasisDistance(int basisDistance) {
        this.basisDistance = basisDistance;
    }

    public int getSmallDistance() {
        return this.smallDistance;
    }

    public void setSmallDistance(int smallDistance) {
        this.smallDistance = smallDistance;
    }

    public int getSmallCalories() {
        return this.smallCalories;
    }

    public void setSmallCalories(int smallCalories) {
        this.smallCalories = smallCalories;
    }

    public int getIsDelete() {
        return this.isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public int getIsSync() {
        return this.isSync;
    }

    public void setIsSync(int isSync) {
        this.isSync = isSync;
    }

}
