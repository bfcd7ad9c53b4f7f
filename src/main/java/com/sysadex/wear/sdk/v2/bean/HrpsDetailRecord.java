package com.sysadex.wear.sdk.v2.bean;

import java.util.List;

/**
 * 心率详细记录
 */
public class HrpsDetailRecord {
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


    public class Detail {
        private long utc;
        private int hr;

        public long getUtc() {
            return utc;
        }

        public void setUtc(long utc) {
            this.utc = utc;
        }

        public int getHr() {
            return hr;
        }

        public void setHr(int hr) {
            this.hr = hr;
        }
    }
}
