package com.lw.commonsdk.gen;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class SportTargetEntity {

    @Id
    private Long id;

    private Long time;

    private int targetSteps;

    private Float targetDistance;

    private Float targetCalories;

    @Generated(hash = 1144889035)
    public SportTargetEntity(Long id, Long time, int targetSteps, Float targetDistance, Float targetCalories) {
        this.id = id;
        this.time = time;
        this.targetSteps = targetSteps;
        this.targetDistance = targetDistance;
        this.targetCalories = targetCalories;
    }

    @Generated(hash = 1249480729)
    public SportTargetEntity() {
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

    public int getTargetSteps() {
        return this.targetSteps;
    }

    public void setTargetSteps(int targetSteps) {
        this.targetSteps = targetSteps;
    }

    public Float getTargetDistance() {
        return this.targetDistance;
    }

    public void setTargetDistance(Float targetDistance) {
        this.targetDistance = targetDistance;
    }

    public Float getTargetCalories() {
        return this.targetCalories;
    }

    public void setTargetCalories(Float targetCalories) {
        this.targetCalories = targetCalories;
    }

}
