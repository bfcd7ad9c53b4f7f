package com.lw.commonsdk.models;

import com.lw.commonsdk.gen.WeightEntity;

import java.util.List;

/**
 * 一段时间的体重数据：图表数值、记录列表、最新 BMI 及其等级
 */
public class WeightModel {
    private List<Float> list;
    private List<DataRecordModel> models;
    private List<WeightEntity> weightEntityList;
    private float latestBmi;
    private String bmiLevel;
    private long startTime;
    private long endTime;

    public WeightModel(List<Float> list, List<DataRecordModel> models, List<WeightEntity> weightEntityList,
                       float latestBmi, String bmiLevel, long startTime, long endTime) {
        this.list = list;
        this.models = models;
        this.weightEntityList = weightEntityList;
        this.latestBmi = latestBmi;
        this.bmiLevel = bmiLevel;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public List<Float> getList() {
        return list;
    }

    public List<DataRecordModel> getModels() {
        return models;
    }

    public List<WeightEntity> getWeightEntityList() {
        return weightEntityList;
    }

    public float getLatestBmi() {
        return latestBmi;
    }

    public String getBmiLevel() {
        return bmiLevel;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
