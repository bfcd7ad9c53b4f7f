package com.sysadex.wear.sdk.v2.bean;

/**
 * 血糖私人模式参数：各时段的血糖值（mmol/L）与时间（一天中的分钟数）
 */
public class BloodSugarComponentPara {
    private boolean isEnable;
    private float preBreakfastGlucose;
    private float postBreakfastGlucose;
    private float preLunchGlucose;
    private float postLunchGlucose;
    private float preDinnerGlucose;
    private float postDinnerGlucose;
    private int preBreakfastTime;
    private int postBreakfastTime;
    private int preLunchTime;
    private int postLunchTime;
    private int preDinnerTime;
    private int postDinnerTime;

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean isEnable) {
        this.isEnable = isEnable;
    }

    public float getPreBreakfastGlucose() {
        return preBreakfastGlucose;
    }

    public void setPreBreakfastGlucose(float preBreakfastGlucose) {
        this.preBreakfastGlucose = preBreakfastGlucose;
    }

    public float getPostBreakfastGlucose() {
        return postBreakfastGlucose;
    }

    public void setPostBreakfastGlucose(float postBreakfastGlucose) {
        this.postBreakfastGlucose = postBreakfastGlucose;
    }

    public float getPreLunchGlucose() {
        return preLunchGlucose;
    }

    public void setPreLunchGlucose(float preLunchGlucose) {
        this.preLunchGlucose = preLunchGlucose;
    }

    public float getPostLunchGlucose() {
        return postLunchGlucose;
    }

    public void setPostLunchGlucose(float postLunchGlucose) {
        this.postLunchGlucose = postLunchGlucose;
    }

    public float getPreDinnerGlucose() {
        return preDinnerGlucose;
    }

    public void setPreDinnerGlucose(float preDinnerGlucose) {
        this.preDinnerGlucose = preDinnerGlucose;
    }

    public float getPostDinnerGlucose() {
        return postDinnerGlucose;
    }

    public void setPostDinnerGlucose(float postDinnerGlucose) {
        this.postDinnerGlucose = postDinnerGlucose;
    }

    public int getPreBreakfastTime() {
        return preBreakfastTime;
    }

    public void setPreBreakfastTime(int preBreakfastTime) {
        this.preBreakfastTime = preBreakfastTime;
    }

    public int getPostBreakfastTime() {
        return postBreakfastTime;
    }

    public void setPostBreakfastTime(int postBreakfastTime) {
        this.postBreakfastTime = postBreakfastTime;
    }

    public int getPreLunchTime() {
        return preLunchTime;
    }

    public void setPreLunchTime(int preLunchTime) {
        this.preLunchTime = preLunchTime;
    }

    public int getPostLunchTime() {
        return postLunchTime;
    }

    public void setPostLunchTime(int postLunchTime) {
        this.postLunchTime = postLunchTime;
    }

    public int getPreDinnerTime() {
        return preDinnerTime;
    }

    public void setPreDinnerTime(int preDinnerTime) {
        this.preDinnerTime = preDinnerTime;
    }

    public int getPostDinnerTime() {
        return postDinnerTime;
    }

    public void setPostDinnerTime(int postDinnerTime) {
        this.postDinnerTime = postDinnerTime;
    }
}
