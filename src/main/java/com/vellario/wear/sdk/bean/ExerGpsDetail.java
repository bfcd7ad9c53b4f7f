package com.vellario.wear.sdk.bean;

import java.util.List;

/**
 * 运动GPS详情
 */
public class ExerGpsDetail {
    private int time;
    private int bodyVersion;
    private int week;
    private int number;
    private int type;
    private List<Detail> details;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getBodyVersion() {
        return bodyVersion;
    }

    public void setBodyVersion(int bodyVersion) {
        this.bodyVersion = bodyVersion;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<Detail> getDetails() {
        return details;
    }

    public void setDetails(List<Detail> details) {
        this.details = details;
    }

    @Override
    public String toString() {
        return "ExerGpsDetail{" +
                "time=" + time +
                ", bodyVersion=" + bodyVersion +
                ", week=" + week +
                ", number=" + number +
                ", type=" + type +
                ", details=" + details +
                "}";
    }

    public class Detail {
        private long utc;
        private double longitude;
        private double latitude;
        private int speed;
        private int state;
        private int kmAchieved;
        private int miAchieved;

        public long getUtc() {
            return utc;
        }

        public void setUtc(long utc) {
            this.utc = utc;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public int getSpeed() {
            return speed;
        }

        public void setSpeed(int speed) {
            this.speed = speed;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getKmAchieved() {
            return kmAchieved;
        }

        public void setKmAchieved(int kmAchieved) {
            this.kmAchieved = kmAchieved;
        }

        public int getMiAchieved() {
            return miAchieved;
        }

        public void setMiAchieved(int miAchieved) {
            this.miAchieved = miAchieved;
        }

        @Override
        public String toString() {
            return "Detail{" +
                    "utc=" + utc +
                    ", longitude=" + longitude +
                    ", latitude=" + latitude +
                    ", speed=" + speed +
                    ", state=" + state +
                    ", kmAchieved=" + kmAchieved +
                    ", miAchieved=" + miAchieved +
                    "}";
        }
    }
}
