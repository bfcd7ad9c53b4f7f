package com.lw.commonsdk.gen;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class BloodComponentEntity {

    @Id
    private Long id;

    private Long time;

    private double uricAcid;

    public double TCHO;

    public double TAG;

    public double HDL;

    public double LDL;

    private int isManually;

    private int isDelete;

    private int deviceFirm;

    private String deviceName;

    private String deviceMac;

    private String deviceNum;

    private int isSync;

    @Generated(hash = 225553887)
    public BloodComponentEntity(Long id, Long time, double uricAcid, double TCHO, double TAG, double HDL, double LDL, int isManually, int isDelete, int deviceFirm, String deviceName, String deviceMac, String deviceNum, int isSync) {
        this.id = id;
        this.time = time;
        this.uricAcid = uricAcid;
        this.TCHO = TCHO;
        this.TAG = TAG;
        this.HDL = HDL;
        this.LDL = LDL;
        this.isManually = isManually;
        this.isDelete = isDelete;
        this.deviceFirm = deviceFirm;
        this.deviceName = deviceName;
        this.deviceMac = deviceMac;
        this.deviceNum = deviceNum;
        this.isSync = isSync;
    }

    @Generated(hash = 1114128831)
    public BloodComponentEntity() {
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

    public double getUricAcid() {
        return this.uricAcid;
    }

    public void setUricAcid(double uricAcid) {
        this.uricAcid = uricAcid;
    }

    public double getTCHO() {
        return this.TCHO;
    }

    public void setTCHO(double TCHO) {
        this.TCHO = TCHO;
    }

    public double getTAG() {
        return this.TAG;
    }

    public void setTAG(double TAG) {
        this.TAG = TAG;
    }

    public double getHDL() {
        return this.HDL;
    }

    public void setHDL(double HDL) {
        this.HDL = HDL;
    }

    public double getLDL() {
        return this.LDL;
    }

    public void setLDL(double LDL) {
        this.LDL = LDL;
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
