package com.lw.commonsdk.gen;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class WeightEntity {

    @Id(autoincrement = true)
    private Long id;

    private long time;

    private String weight;

    private Float weightValue;

    private String weightValueStr;

    private int isDelete;

    private int isSync;

    @Generated(hash = 1490957916)
    public WeightEntity(Long id, long time, String weight, Float weightValue, String weightValueStr, int isDelete, int isSync) {
        this.id = id;
        this.time = time;
        this.weight = weight;
        this.weightValue = weightValue;
        this.weightValueStr = weightValueStr;
        this.isDelete = isDelete;
        this.isSync = isSync;
    }

    @Generated(hash = 1736711643)
    public WeightEntity() {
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

    public String getWeight() {
        return this.weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public Float getWeightValue() {
        return this.weightValue;
    }

    public void setWeightValue(Float weightValue) {
        this.weightValue = weightValue;
    }

    public String getWeightValueStr() {
        return this.weightValueStr;
    }

    public void setWeightValueStr(String weightValueStr) {
        this.weightValueStr = weightValueStr;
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
