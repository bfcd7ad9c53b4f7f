package com.lw.commonsdk.gen;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class SportHeartRateEntity {

    @Id
    private Long id;

    private long time;

    private int heartRate;

    @Generated(hash = 762261331)
    public SportHeartRateEntity(Long id, long time, int heartRate) {
        this.id = id;
        this.time = time;
        this.heartRate = heartRate;
    }

    @Generated(hash = 615284458)
    public SportHeartRateEntity() {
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

    public int getHeartRate() {
        return this.heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

}
