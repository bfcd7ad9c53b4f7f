package com.lw.commonsdk.gen;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * One sleep stage of the night keyed by sleepId; status is the stage type.
 */
@Entity
public class SleepStateEntity {

    @Id
    private Long id;

    private Long sleepId;

    private int status;

    private long startTime;

    private long endTime;

    private boolean isDelete;

    private boolean isSync;

    @Generated(hash = 1898544722)
    public SleepStateEntity(Long id, Long sleepId, int status, long startTime, long endTime, boolean isDelete, boolean isSync) {
        this.id = id;
        this.sleepId = sleepId;
        this.status = status;
        this.startTime = startTime;
        this.endTime = endTime;
        this.isDelete = isDelete;
        this.isSync = isSync;
    }

    @Generated(hash = 931141148)
    public SleepStateEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getSleepId() {
        return this.sleepId;
    }

    public void setSleepId(Long sleepId) {
        this.sleepId = sleepId;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public boolean getIsDelete() {
        return this.isDelete;
    }

    public void setIsDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

    public boolean getIsSync() {
        return this.isSync;
    }

    public void setIsSync(boolean isSync) {
        this.isSync = isSync;
    }

}
