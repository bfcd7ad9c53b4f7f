package com.lw.commonsdk.gen;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class BloodSugarEntity {

    @Id
    private Long id;

    private Long time;

    private int bloodSugar;

    private int isManually;

    private int isDelete;

    private int deviceFirm;

    private String deviceName;

    private String deviceMac;

    private String deviceNum;

    private int isSync;

    @Generated(hash = 30068518)
    public BloodSugarEntity(Long id, Long time, int bloodSugar, int isManually, int isDelete, int deviceFirm, String deviceName, String deviceMac, String deviceNum, int isSync) {
        this.id = id;
        this.time = time;
        this.bloodSugar = bloodSugar;
        this.isManually = isManually;
        this.isDelete = isDelete;
        this.deviceFirm = deviceFirm;
        this.deviceName = deviceName;
        this.deviceMac = deviceMac;
        this.deviceNum = deviceNum;
        this.isSync = isSync;
    }

    @Generated(hash = 432784795)
    public BloodSugarEntity() {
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

    public int getBloodSugar() {
        return this.bloodSugar;
    }

    public void setBloodSugar(int bloodSugar) {
        this.bloodSugar = bloodSugar;
    }

    public int getIsManually() {
        return this.isManually;
    }

    public void setIsManually(int isManually) {
        this.isManually = isManually;
    }

    public int getIsDelete() {
        return this.isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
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

    public int getIsSync() {
        return this.isSync;
    }

    public void setIsSync(int isSync) {
        this.isSync = isSync;
    }

}
