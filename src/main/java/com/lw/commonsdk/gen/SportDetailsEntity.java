package com.lw.commonsdk.gen;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * One minute (or one lap) of a sport; sId is the id of the sport.
 */
@Entity
public class SportDetailsEntity implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    private Long id;

    private Long sId;

    private float calories;

    private float distance;

    private int duration;

    private int heartRate;

    private int steps;

    private int pace;

    private int smallDistance;

    private int kmSwimStyle;

    private int miSwimStyle;

    private int kmSwimTime;

    private int kmSwimNumber;

    private int miSwimTime;

    private int miSwimNumber;

    @Transient
    private int poolLength;

    @Generated(hash = 69005234)
    public SportDetailsEntity(Long id, Long sId, float calories, float distance, int duration, int heartRate, int steps, int pace, int smallDistance, int kmSwimStyle, int miSwimStyle, int kmSwimTime, int kmSwimNumber, int miSwimTime, int miSwimNumber) {
        this.id = id;
        this.sId = sId;
        this.calories = calories;
        this.distance = distance;
        this.duration = duration;
        this.heartRate = heartRate;
        this.steps = steps;
        this.pace = pace;
        this.smallDistance = smallDistance;
        this.kmSwimStyle = kmSwimStyle;
        this.miSwimStyle = miSwimStyle;
        this.kmSwimTime = kmSwimTime;
        this.kmSwimNumber = kmSwimNumber;
        this.miSwimTime = miSwimTime;
        this.miSwimNumber = miSwimNumber;
    }

    @Generated(hash = 1977633270)
    public SportDetailsEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getSId() {
        return this.sId;
    }

    public void setSId(Long sId) {
        this.sId = sId;
    }

    public float getCalories() {
        return this.calories;
    }

    public void setCalories(float calories) {
        this.calories = calories;
    }

    public float getDistance() {
        return this.distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public int getDuration() {
        return this.duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getHeartRate() {
        return this.heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public int getSteps() {
        return this.steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public int getPace() {
        return this.pace;
    }

    public void setPace(int pace) {
        this.pace = pace;
    }

    public int getSmallDistance() {
        return this.smallDistance;
    }

    public void setSmallDistance(int smallDistance) {
        this.smallDistance = smallDistance;
    }

    public int getKmSwimStyle() {
        return this.kmSwimStyle;
    }

    public void setKmSwimStyle(int kmSwimStyle) {
        this.kmSwimStyle = kmSwimStyle;
    }

    public int getMiSwimStyle() {
        return this.miSwimStyle;
    }

    public void setMiSwimStyle(int miSwimStyle) {
        this.miSwimStyle = miSwimStyle;
    }

    public int getKmSwimTime() {
        return this.kmSwimTime;
    }

    public void setKmSwimTime(int kmSwimTime) {
        this.kmSwimTime = kmSwimTime;
    }

    public int getKmSwimNumber() {
        return this.kmSwimNumber;
    }

    public void setKmSwimNumber(int kmSwimNumber) {
        this.kmSwimNumber = kmSwimNumber;
    }

    public int getMiSwimTime() {
        return this.miSwimTime;
    }

    public void setMiSwimTime(int miSwimTime) {
        this.miSwimTime = miSwimTime;
    }

    public int getMiSwimNumber() {
        return this.miSwimNumber;
    }

    public void setMiSwimNumber(int miSwimNumber) {
        this.miSwimNumber = miSwimNumber;
    }

    public int getPoolLength() {
        return poolLength;
    }

    public void setPoolLength(int poolLength) {
        this.poolLength = poolLength;
    }

    protected SportDetailsEntity(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        if (in.readByte() == 0) {
            sId = null;
        } else {
            sId = in.readLong();
        }
        calories = in.readFloat();
        distance = in.readFloat();
        duration = in.readInt();
        heartRate = in.readInt();
        steps = in.readInt();
        pace = in.readInt();
        smallDistance = in.readInt();
        kmSwimStyle = in.readInt();
        miSwimStyle = in.readInt();
        kmSwimTime = in.readInt();
        kmSwimNumber = in.readInt();
        miSwimTime = in.readInt();
        miSwimNumber = in.readInt();
    }

    public static final Creator<SportDetailsEntity> CREATOR = new Creator<SportDetailsEntity>() {
        @Override
        public SportDetailsEntity createFromParcel(Parcel in) {
            return new SportDetailsEntity(in);
        }

        @Override
        public SportDetailsEntity[] newArray(int size) {
            return new SportDetailsEntity[size];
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
        if (sId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(sId);
        }
        dest.writeFloat(calories);
        dest.writeFloat(distance);
        dest.writeInt(duration);
        dest.writeInt(heartRate);
        dest.writeInt(steps);
        dest.writeInt(pace);
        dest.writeInt(smallDistance);
        dest.writeInt(kmSwimStyle);
        dest.writeInt(miSwimStyle);
        dest.writeInt(kmSwimTime);
        dest.writeInt(kmSwimNumber);
        dest.writeInt(miSwimTime);
        dest.writeInt(miSwimNumber);
    }

}
