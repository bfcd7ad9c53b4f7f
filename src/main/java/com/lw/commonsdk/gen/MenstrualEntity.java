package com.lw.commonsdk.gen;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * One day of the menstrual calendar: mode, day type and the graded notes for that day.
 */
@Entity
public class MenstrualEntity {

    @Id
    private Long id;

    private long time;

    private int mode;

    private int type;

    private int colorGrade;

    private int flowGrade;

    private int painGrade;

    private String remarks;

    private int days;

    private int deviceFirm;

    private String deviceName;

    private String deviceMac;

    private String deviceNum;

    private int isSync;

    @Generated(hash = 1385562894)
    public MenstrualEntity(Long id, long time, int mode, int type, int colorGrade, int flowGrade, int painGrade, String remarks, int days, int deviceFirm, String deviceName, String deviceMac, String deviceNum, int isSync) {
        this.id = id;
        this.time = time;
        this.mode = mode;
        this.type = type;
        this.colorGrade = colorGrade;
        this.flowGrade = flowGrade;
        this.painGrade = painGrade;
        this.remarks = remarks;
        this.days = days;
        this.deviceFirm = deviceFirm;
        this.deviceName = deviceName;
        this.deviceMac = deviceMac;
        this.deviceNum = deviceNum;
        this.isSync = isSync;
    }

    @Generated(hash = 873422144)
    public MenstrualEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getMode() {
        return this.mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getColorGrade() {
        return this.colorGrade;
    }

    public void setColorGrade(int colorGrade) {
        this.colorGrade = colorGrade;
    }

    public int getFlowGrade() {
        return this.flowGrade;
    }

    public void setFlowGrade(int flowGrade) {
        this.flowGrade = flowGrade;
    }

    public int getPainGrade() {
        return this.painGrade;
    }

    public void setPainGrade(int painGrade) {
        this.painGrade = painGrade;
    }

    public String getRemarks() {
        return this.remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getDays() {
        return this.days;
    }

    public void setDays(int days) {
        this.days = days;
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
