package com.lw.commonsdk.gen;

import android.os.Parcel;
import android.os.Parcelable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A schedule entry sent to the watch.
 */
@Entity
public class ScheduleEntity implements Parcelable {

    @Id
    private Long id;

    private int isvalied;

    private long startTime;

    private long endTime;

    private String title;

    private String place;

    private int reminderTime;

    private String remark;

    private int deviceFirm;

    private String deviceName;

    private String deviceMac;

    private String deviceNum;

    @Generated(hash = 1397186319)
    public ScheduleEntity(Long id, int isvalied, long startTime, long endTime, String title, String place, int reminderTime, String remark, int deviceFirm, String deviceName, String deviceMac, String deviceNum) {
        this.id = id;
        this.isvalied = isvalied;
        this.startTime = startTime;
        this.endTime = endTime;
        this.title = title;
        this.place = place;
        this.reminderTime = reminderTime;
        this.remark = remark;
        this.deviceFirm = deviceFirm;
        this.deviceName = deviceName;
        this.deviceMac = deviceMac;
        this.deviceNum = deviceNum;
    }

    @Generated(hash = 1649222923)
    public ScheduleEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getIsvalied() {
        return this.isvalied;
    }

    public void setIsvalied(int isvalied) {
        this.isvalied = isvalied;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPlace() {
        return this.place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public int getReminderTime() {
        return this.reminderTime;
    }

    public void setReminderTime(int reminderTime) {
        this.reminderTime = reminderTime;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    protected ScheduleEntity(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        isvalied = in.readInt();
        startTime = in.readLong();
        endTime = in.readLong();
        title = in.readString();
        place = in.readString();
        reminderTime = in.readInt();
        remark = in.readString();
        deviceFirm = in.readInt();
        deviceName = in.readString();
        deviceMac = in.readString();
        deviceNum = in.readString();
    }

    public static final Creator<ScheduleEntity> CREATOR = new Creator<ScheduleEntity>() {
        @Override
        public ScheduleEntity createFromParcel(Parcel in) {
            return new ScheduleEntity(in);
        }

        @Override
        public ScheduleEntity[] newArray(int size) {
            return new ScheduleEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeInt(isvalied);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeString(title);
        dest.writeString(place);
        dest.writeInt(reminderTime);
        dest.writeString(remark);
        dest.writeInt(deviceFirm);
        dest.writeString(deviceName);
        dest.writeString(deviceMac);
        dest.writeString(deviceNum);
    }

}
