package com.sysadex.wear.sdk.v2.bean;

import java.util.List;

/**
 * 自定义表盘bin文件解析结果
 */
public class CustomDialBinInfo {
    private int adaptationNum;
    private int dialWidth;
    private int dialHeight;
    private List<Pointer> pointers;
    private OffsetImage bigNumber;
    private OffsetImage percentSymbol;
    private OffsetImage monthSymbol;
    private OffsetImage smallNumber;
    private OffsetImage weekSymbol;
    private OffsetImage batterySymbol;
    private OffsetImage bleSymbol;
    private OffsetImage btSymbol;
    private OffsetImage amSymbol;

    public int getAdaptationNum() {
        return adaptationNum;
    }

    public void setAdaptationNum(int adaptationNum) {
        this.adaptationNum = adaptationNum;
    }

    public int getDialWidth() {
        return dialWidth;
    }

    public void setDialWidth(int dialWidth) {
        this.dialWidth = dialWidth;
    }

    public int getDialHeight() {
        return dialHeight;
    }

    public void setDialHeight(int dialHeight) {
        this.dialHeight = dialHeight;
    }

    public List<Pointer> getPointers() {
        return pointers;
    }

    public void setPointers(List<Pointer> pointers) {
        this.pointers = pointers;
    }

    public OffsetImage getBigNumber() {
        return bigNumber;
    }

    public void setBigNumber(OffsetImage bigNumber) {
        this.bigNumber = bigNumber;
    }

    public OffsetImage getPercentSymbol() {
        return percentSymbol;
    }

    public void setPercentSymbol(OffsetImage percentSymbol) {
        this.percentSymbol = percentSymbol;
    }

    public OffsetImage getMonthSymbol() {
        return monthSymbol;
    }

    public void setMonthSymbol(OffsetImage monthSymbol) {
        this.monthSymbol = monthSymbol;
    }

    public OffsetImage getSmallNumber() {
        return smallNumber;
    }

    public void setSmallNumber(OffsetImage smallNumber) {
        this.smallNumber = smallNumber;
    }

    public OffsetImage getWeekSymbol() {
        return weekSymbol;
    }

    public void setWeekSymbol(OffsetImage weekSymbol) {
        this.weekSymbol = weekSymbol;
    }

    public OffsetImage getBatterySymbol() {
        return batterySymbol;
    }

    public void setBatterySymbol(OffsetImage batterySymbol) {
        this.batterySymbol = batterySymbol;
    }

    public OffsetImage getBleSymbol() {
        return bleSymbol;
    }

    public void setBleSymbol(OffsetImage bleSymbol) {
        this.bleSymbol = bleSymbol;
    }

    public OffsetImage getBtSymbol() {
        return btSymbol;
    }

    public void setBtSymbol(OffsetImage btSymbol) {
        this.btSymbol = btSymbol;
    }

    public OffsetImage getAmSymbol() {
        return amSymbol;
    }

    public void setAmSymbol(OffsetImage amSymbol) {
        this.amSymbol = amSymbol;
    }


    /**
     * 指针图片
     */
    public class Pointer {
        public int imageBgColor;
        public int width;
        public int height;
        public int marginX;
        public int marginY;
        public int centerX;
        public int centerY;
        public byte[] imageData;
    }

    /**
     * 偏移图片（数字、符号）
     */
    public class OffsetImage {
        public int imageCount;
        public int alpha;
        public int defaultFontColor;
        public int imageBgColor;
        public int width;
        public int height;
        public byte[] imageData;
    }
}
