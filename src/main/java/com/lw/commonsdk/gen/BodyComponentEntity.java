package com.lw.commonsdk.gen;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class BodyComponentEntity {

    @Id
    private Long id;

    private Long time;

    public float BMI;

    private float bodyFatRate;

    private float fatRate;

    private float ffm;

    private float muscleRate;

    private float muscleMass;

    private float subcutaneousFat;

    private float bodyWater;

    private float waterContent;

    private float skeletalMuscleRate;

    private float boneMass;

    private float proteinProportion;

    private float proteinMass;

    private float basalMetabolicRate;

    private int duration;

    private int idType;

    private int isManually;

    private int isDelete;

    private int deviceFirm;

    private String deviceName;

    private String deviceMac;

    private String deviceNum;

    private int isSync;

    @Generated(hash = 1919537954)
    public BodyComponentEntity(Long id, Long time, float BMI, float bodyFatRate, float fatRate, float ffm, float muscleRate, float muscleMass, float subcutaneousFat, float bodyWater, float waterContent, float skeletalMuscleRate, float boneMass, float proteinProportion, float proteinMass, float basalMetabolicRate, int duration, int idType, int isManually, int isDelete, int deviceFirm, String deviceName, String deviceMac, String deviceNum, int isSync) {
        this.id = id;
        this.time = time;
        this.BMI = BMI;
        this.bodyFatRate = bodyFatRate;
        this.fatRate = fatRate;
        this.ffm = ffm;
        this.muscleRate = muscleRate;
        this.muscleMass = muscleMass;
        this.subcutaneousFat = subcutaneousFat;
        this.bodyWater = bodyWater;
        this.waterContent = waterContent;
        this.skeletalMuscleRate = skeletalMuscleRate;
        this.boneMass = boneMass;
        this.proteinProportion = proteinProportion;
        this.proteinMass = proteinMass;
        this.basalMetabolicRate = basalMetabolicRate;
        this.duration = duration;
        this.idType = idType;
        this.isManually = isManually;
        this.isDelete = isDelete;
        this.deviceFirm = deviceFirm;
        this.deviceName = deviceName;
        this.deviceMac = deviceMac;
        this.deviceNum = deviceNum;
        this.isSync = isSync;
    }

    @Generated(hash = 1720428834)
    public BodyComponentEntity() {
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

    public float getBMI() {
        return this.BMI;
    }

    public void setBMI(float BMI) {
        this.BMI = BMI;
    }

    public float getBodyFatRate() {
        return this.bodyFatRate;
    }

    public void setBodyFatRate(float bodyFatRate) {
        this.bodyFatRate = bodyFatRate;
    }

    public float getFatRate() {
        return this.fatRate;
    }

    public void setFatRate(float fatRate) {
        this.fatRate = fatRate;
    }

    public float getFfm() {
        return this.ffm;
    }

    public void setFfm(float ffm) {
        this.ffm = ffm;
    }

    public float getMuscleRate() {
        return this.muscleRate;
    }

    public void setMuscleRate(float muscleRate) {
        this.muscleRate = muscleRate;
    }

    public float getMuscleMass() {
        return this.muscleMass;
    }

    public void setMuscleMass(float muscleMass) {
        this.muscleMass = muscleMass;
    }

    public float getSubcutaneousFat() {
        return this.subcutaneousFat;
    }

    public void setSubcutaneousFat(float subcutaneousFat) {
        this.subcutaneousFat = subcutaneousFat;
    }

    public float getBodyWater() {
        return this.bodyWater;
    }

    public void setBodyWater(float bodyWater) {
        this.bodyWater = bodyWater;
    }

    public float getWaterContent() {
        return this.waterContent;
    }

    public void setWaterContent(float waterContent) {
        this.waterContent = waterContent;
    }

    public float getSkeletalMuscleRate() {
        return this.skeletalMuscleRate;
    }

    public void setSkeletalMuscleRate(float skeletalMuscleRate) {
        this.skeletalMuscleRate = skeletalMuscleRate;
    }

    public float getBoneMass() {
        return this.boneMass;
    }

    public void setBoneMass(float boneMass) {
        this.boneMass = boneMass;
    }

    public float getProteinProportion() {
        return this.proteinProportion;
    }

    public void setProteinProportion(float proteinProportion) {
        this.proteinProportion = proteinProportion;
    }

    public float getProteinMass() {
        return this.proteinMass;
    }

    public void setProteinMass(float proteinMass) {
        this.proteinMass = proteinMass;
    }

    public float getBasalMetabolicRate() {
        return this.basalMetabolicRate;
    }

    public void setBasalMetabolicRate(float basalMetabolicRate) {
        this.basalMetabolicRate = basalMetabolicRate;
    }

    public int getDuration() {
        return this.duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getIdType() {
        return this.idType;
    }

    public void setIdType(int idType) {
        this.idType = idType;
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
