package com.vellario.wear.sdk.bean;

import java.util.List;

/**
 * 精神压力记录
 */
public class MentalStressRecord {
    private int time;
    private int bodyVersion;
    private int week;
    private int number;
    private int length;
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

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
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
        return "MentalStressRecord{" +
                "time=" + time +
                ", bodyVersion=" + bodyVersion +
                ", week=" + week +
                ", number=" + number +
                ", length=" + length +
                ", type=" + type +
                ", details=" + details +
                "}";
    }

    public class Detail {
        private long utc;
        private int mentalStress;
        private int mentalStressLevel;

        public long getUtc() {
            return utc;
        }

        public void setUtc(long utc) {
            this.utc = utc;
        }

        public int getMentalStress() {
            return mentalStress;
        }

        public void setMentalStress(int mentalStress) {
            this.mentalStress = mentalStress;
        }

        public int getMentalStressLevel() {
            return mentalStressLevel;
        }

        public void setMentalStressLevel(int mentalStressLevel) {
            this.mentalStressLevel = mentalStressLevel;
        }

        @Override
        public String toString() {
            return "Detail{" +
                    "utc=" + utc +
                    ", mentalStress=" + mentalStress +
                    ", mentalStressLevel=" + mentalStressLevel +
                    "}";
        }
    }
}
