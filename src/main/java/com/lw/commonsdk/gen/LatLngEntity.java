package com.lw.commonsdk.gen;

import java.util.Objects;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * A track point of a sport (lId is the sport id). kmAchieved and miAchieved mark a whole km or mile reached.
 */
@Entity
public class LatLngEntity {

    @Id
    private Long id;

    private Long lId;

    private long time;

    private int deviceFirm;

    private double latitude;

    private double longitude;

    private int kmAchieved;

    private int miAchieved;

    @Transient
    private int paceColor;

    @Generated(hash = 1820685157)
    public LatLngEntity(Long id, Long lId, long time, int deviceFirm, double latitude, double longitude, int kmAchieved, int miAchieved) {
        this.id = id;
        this.lId = lId;
        this.time = time;
        this.deviceFirm = deviceFirm;
        this.latitude = latitude;
        this.longitude = longitude;
        this.kmAchieved = kmAchieved;
        this.miAchieved = miAchieved;
    }

    @Generated(hash = 145438168)
    public LatLngEntity() {
    }

    public LatLngEntity(LatLngEntity entity) {
        this.id = entity.id;
        this.lId = entity.lId;
        this.time = entity.time;
        this.deviceFirm = entity.deviceFirm;
        this.latitude = entity.latitude;
        this.longitude = entity.longitude;
        this.kmAchieved = entity.kmAchieved;
        this.miAchieved = entity.miAchieved;
        this.paceColor = entity.paceColor;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getLId() {
        return this.lId;
    }

    public void setLId(Long lId) {
        this.lId = lId;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getDeviceFirm() {
        return this.deviceFirm;
    }

    public void setDeviceFirm(int deviceFirm) {
        this.deviceFirm = deviceFirm;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getKmAchieved() {
        return this.kmAchieved;
    }

    public void setKmAchieved(int kmAchieved) {
        this.kmAchieved = kmAchieved;
    }

    public int getMiAchieved() {
        return this.miAchieved;
    }

    public void setMiAchieved(int miAchieved) {
        this.miAchieved = miAchieved;
    }

    public int getPaceColor() {
        return paceColor;
    }

    public void setPaceColor(int paceColor) {
        this.paceColor = paceColor;
    }

    /** Two points are equal when they lie at the same place. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LatLngEntity)) {
            return false;
        }
        LatLngEntity that = (LatLngEntity) o;
        return Double.compare(that.latitude, latitude) == 0 && Double.compare(that.longitude, longitude) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(latitude, longitude);
    }

}
