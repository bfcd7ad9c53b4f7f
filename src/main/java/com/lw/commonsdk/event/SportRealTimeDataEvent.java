package com.lw.commonsdk.event;

/**
 * 设备运动中的实时数据；心率区间时长单位为秒
 */
public class SportRealTimeDataEvent {
    private int hearRate;
    private int step;
    private int warmUpEsTime;
    private int fatBurningTime;
    private int aerobicEnduranceTime;
    private int anaerobicTime;
    private int highAerobicEnduranceTime;

    public SportRealTimeDataEvent(int hearRate, int step) {
        this.hearRate = hearRate;
        this.step = step;
    }

    public SportRealTimeDataEvent(int hearRate, int step, int warmUpEsTime, int fatBurningTime,
                                  int aerobicEnduranceTime, int anaerobicTime, int highAerobicEnduranceTime) {
        this(hearRate, step);
        this.warmUpEsTime = warmUpEsTime;
        this.fatBurningTime = fatBurningTime;
        this.aerobicEnduranceTime = aerobicEnduranceTime;
        this.anaerobicTime = anaerobicTime;
        this.highAerobicEnduranceTime = highAerobicEnduranceTime;
    }

    public int getHearRate() {
        return hearRate;
    }

    public int getStep() {
        return step;
    }

    public int getWarmUpEsTime() {
        return warmUpEsTime;
    }

    public int getFatBurningTime() {
        return fatBurningTime;
    }

    public int getAerobicEnduranceTime() {
        return aerobicEnduranceTime;
    }

    public int getAnaerobicTime() {
        return anaerobicTime;
    }

    public int getHighAerobicEnduranceTime() {
        return highAerobicEnduranceTime;
    }
}
