package com.vellario.wear.sdk.bean;

import java.util.List;

/**
 * 血压记录
 */
public class BloodPressureRecord {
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
        return "BloodPressureRecord{" +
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
        private int pbMax;
        private int pbMin;

        public long getUtc() {
            return utc;
        }

        public void setUtc(long utc) {
            this.utc = utc;
        }

        public int getPbMax() {
            return pbMax;
        }

        public void setPbMax(int pbMax) {
            this.pbMax = pbMax;
        }

        public int getPbMin() {
            return pbMin;
        }

        public void setPbMin(int pbMin) {
            this.pbMin = pbMin;
        }

        @Override
        public String toString() {
            return "Detail{" +
                    "utc=" + utc +
                    ", pbMax=" + pbMax +
                    ", pbMin=" + pbMin +
                    "}";
        }
    }
}
