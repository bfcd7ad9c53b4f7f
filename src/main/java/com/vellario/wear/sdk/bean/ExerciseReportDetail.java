package com.vellario.wear.sdk.bean;

/**
 * 运动报告详细数据：开始与结束时间
 */
public class ExerciseReportDetail {
    private int timeStart;
    private int timeEnd;

    public ExerciseReportDetail(int timeStart, int timeEnd) {
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
    }

    public int getTimeStart() {
        return timeStart;
    }

    public void setTimeStart(int timeStart) {
        this.timeStart = timeStart;
    }

    public int getTimeEnd() {
        return timeEnd;
    }

    public void setTimeEnd(int timeEnd) {
        this.timeEnd = timeEnd;
    }

    @Override
    public String toString() {
        return "ExerciseReportDetail{" +
                "timeStart=" + timeStart +
                ", timeEnd=" + timeEnd +
                "}";
    }
}
