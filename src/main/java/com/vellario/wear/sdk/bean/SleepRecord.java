package com.vellario.wear.sdk.bean;

import java.util.List;

/**
 * 睡眠记录
 */
public class SleepRecord {
    private int utcTime;
    private int bodyVersion;
    private boolean nap;
    private int napStartPosition;
    private int startTime;
    private int endTime;
    private int deepTime;
    private int lightTime;
    private int eyeTime;
    private int number;
    private List<Detail> details;

    public int getUtcTime() {
        return utcTime;
    }

    public void setUtcTime(int utcTime) {
        this.utcTime = utcTime;
    }

    public int getBodyVersion() {
        return bodyVersion;
    }

    public void setBodyVersion(int bodyVersion) {
        this.bodyVersion = bodyVersion;
    }

    public boolean isNap() {
        return nap;
    }

    public void setNap(boolean nap) {
        this.nap = nap;
    }

    public int getNapStartPosition() {
        return napStartPosition;
    }

    public void setNapStartPosition(int napStartPosition) {
        this.napStartPosition = napStartPosition;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getDeepTime() {
        return deepTime;
    }

    public void setDeepTime(int deepTime) {
        this.deepTime = deepTime;
    }

    public int getLightTime() {
        return lightTime;
    }

    public void setLightTime(int lightTime) {
        this.lightTime = lightTime;
    }

    public int getEyeTime() {
        return eyeTime;
    }

    public void setEyeTime(int eyeTime) {
        this.eyeTime = eyeTime;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public List<Detail> getDetails() {
        return details;
    }

    public void setDetails(List<Detail> details) {
        this.details = details;
    }

    @Override
    public String toString() {
        return "SleepRecord{" +
                "utcTime=" + utcTime +
                ", bodyVersion=" + bodyVersion +
                ", nap=" + nap +
                ", napStartPosition=" + napStartPosition +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", deepTime=" + deepTime +
                ", lightTime=" + lightTime +
                ", eyeTime=" + eyeTime +
                ", number=" + number +
                ", details=" + details +
                "}";
    }

    public class Detail {
        private int status;
        private int time;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        @Override
        public String toString() {
            return "Detail{" +
                    "status=" + status +
                    ", time=" + time +
                    "}";
        }
    }
}
