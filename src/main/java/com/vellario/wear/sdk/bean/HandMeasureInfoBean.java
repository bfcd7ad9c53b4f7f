package com.vellario.wear.sdk.bean;

/**
 * 手动测量信息
 */
public class HandMeasureInfoBean {
    private int time;
    private int sys;
    private int dia;
    private int hr;
    private int breathRate;
    private int spo;
    private int result;
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private byte bpmType;
    private byte bpValue;
    private byte bloodOxygen;
    private byte bodyTemp;

    public HandMeasureInfoBean(int time, int sys, int dia, int hr, int breathRate, int spo, int result) {
        this.time = time;
        this.sys = sys;
        this.dia = dia;
        this.hr = hr;
        this.breathRate = breathRate;
        this.spo = spo;
        this.result = result;
    }

    public HandMeasureInfoBean(int year, int month, int day, int hour, int minute) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
    }

    public HandMeasureInfoBean(int time, byte bpmType, byte bpValue, byte bloodOxygen, byte bodyTemp) {
        this.time = time;
        this.bpmType = bpmType;
        this.bpValue = bpValue;
        this.bloodOxygen = bloodOxygen;
        this.bodyTemp = bodyTemp;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getSys() {
        return sys;
    }

    public void setSys(int sys) {
        this.sys = sys;
    }

    public int getDia() {
        return dia;
    }

    public void setDia(int dia) {
        this.dia = dia;
    }

    public int getHr() {
        return hr;
    }

    public void setHr(int hr) {
        this.hr = hr;
    }

    public int getBreathRate() {
        return breathRate;
    }

    public void setBreathRate(int breathRate) {
        this.breathRate = breathRate;
    }

    public int getSpo() {
        return spo;
    }

    public void setSpo(int spo) {
        this.spo = spo;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public byte getBpmType() {
        return bpmType;
    }

    public void setBpmType(byte bpmType) {
        this.bpmType = bpmType;
    }

    public byte getBpValue() {
        return bpValue;
    }

    public void setBpValue(byte bpValue) {
        this.bpValue = bpValue;
    }

    public byte getBloodOxygen() {
        return bloodOxygen;
    }

    public void setBloodOxygen(byte bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
    }

    public byte getBodyTemp() {
        return bodyTemp;
    }

    public void setBodyTemp(byte bodyTemp) {
        this.bodyTemp = bodyTemp;
    }

    @Override
    public String toString() {
        return "HandMeasureInfoBean{" +
                "time=" + time +
                ", sys=" + sys +
                ", dia=" + dia +
                ", hr=" + hr +
                ", breathRate=" + breathRate +
                ", spo=" + spo +
                ", result=" + result +
                ", year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", hour=" + hour +
                ", minute=" + minute +
                ", bpmType=" + bpmType +
                ", bpValue=" + bpValue +
                ", bloodOxygen=" + bloodOxygen +
                ", bodyTemp=" + bodyTemp +
                "}";
    }
}
