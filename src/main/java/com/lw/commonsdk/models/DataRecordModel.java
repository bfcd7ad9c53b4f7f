/*
 * Holds the data for one row of a multi-type list. It implements MultiItemEntity, and getItemType
 * returns the type field, so an adapter using that interface picks the row's view type from type.
 * The other fields are plain slots filled and read through getters and setters. Nothing here
 * validates them, copies the lists, or keeps one field consistent with another.
 */
package com.lw.commonsdk.models;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lw.commonsdk.entities.PublicEntity;
import com.lw.commonsdk.gen.BloodComponentEntity;
import com.lw.commonsdk.models.kt.BloodLipidPreviewModel;

import java.util.List;

public class DataRecordModel implements MultiItemEntity {

    private String title;
    private String notes;
    private boolean isProgress;
    private boolean isRightIcon;
    /**
     * type is the only field that getItemType reads, so it alone decides the view type. If setType
     * is never called it stays 0.
     */
    private int type;
    private List<Integer> deviceFirm;
    private List<String> deviceName;
    private List<String> deviceMac;
    /**
     * Like every list field here, it starts as null, and its getter returns the stored reference
     * itself. Callers must check for null, and changing the returned list changes this model.
     */
    private List<PublicEntity> mEntityList;
    private List<PublicEntity> mEntityListElevation; //海拔集合
    private List<StressPercentModel> mStressPercentModels; //压力
    private List<BloodLipidPreviewModel> mBloodLipidPreviewModels;


    private int progressBgColor;
    private int progressColor;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public boolean isProgress() {
        return isProgress;
    }

    /**
     * The setter is named setProgress but writes the isProgress flag, which is read back through
     * isProgress().
     */
    public void setProgress(boolean progress) {
        isProgress = progress;
    }

    public boolean isRightIcon() {
        return isRightIcon;
    }

    public void setRightIcon(boolean rightIcon) {
        isRightIcon = rightIcon;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<Integer> getDeviceFirm() {
        return deviceFirm;
    }

    public void setDeviceFirm(List<Integer> deviceFirm) {
        this.deviceFirm = deviceFirm;
    }

    public List<String> getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(List<String> deviceName) {
        this.deviceName = deviceName;
    }

    public List<String> getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(List<String> deviceMac) {
        this.deviceMac = deviceMac;
    }

    public List<PublicEntity> getEntityList() {
        return mEntityList;
    }

    public void setEntityList(List<PublicEntity> entityList) {
        mEntityList = entityList;
    }

    public List<PublicEntity> getEntityListElevation() {
        return mEntityListElevation;
    }

    public void setEntityListElevation(List<PublicEntity> entityListElevation) {
        mEntityListElevation = entityListElevation;
    }

    public List<StressPercentModel> getStressPercentModels() {
        return mStressPercentModels;
    }

    public void setStressPercentModels(List<StressPercentModel> stressPercentModels) {
        mStressPercentModels = stressPercentModels;
    }


    public List<BloodLipidPreviewModel> getBloodLipidPreviewModels() {
        return mBloodLipidPreviewModels;
    }

    public void setBloodLipidPreviewModels(List<BloodLipidPreviewModel> bloodLipidPreviewModels) {
        mBloodLipidPreviewModels = bloodLipidPreviewModels;
    }

    @Override
    public int getItemType() {
        // Delegating to getType keeps the item type and the type field from ever disagreeing.
        return getType();
    }

    public int getProgressBgColor() {
        return progressBgColor;
    }

    public void setProgressBgColor(int progressBgColor) {
        this.progressBgColor = progressBgColor;
    }

    public int getProgressColor() {
        return progressColor;
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }

    /**
     * dataType is separate from type and getItemType ignores it, so changing it does not change
     * the view type.
     */
    private int dataType;

    private List<BloodComponentEntity> bloodComponentEntities;

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public List<BloodComponentEntity> getBloodComponentEntities() {
        return bloodComponentEntities;
    }

    public void setBloodComponentEntities(List<BloodComponentEntity> bloodComponentEntities) {
        this.bloodComponentEntities = bloodComponentEntities;
    }
}
