package com.sysadex.wear.sdk.v2.bean;

import java.util.List;

/**
 * 运动记录列表信息
 */
public class SportListInfo {
    private int sportCount;
    private int localSportNum;
    private int pushSportNum;
    private List<String> sportList;

    public int getSportCount() {
        return sportCount;
    }

    public void setSportCount(int sportCount) {
        this.sportCount = sportCount;
    }

    public int getLocalSportNum() {
        return localSportNum;
    }

    public void setLocalSportNum(int localSportNum) {
        this.localSportNum = localSportNum;
    }

    public int getPushSportNum() {
        return pushSportNum;
    }

    public void setPushSportNum(int pushSportNum) {
        this.pushSportNum = pushSportNum;
    }

    public List<String> getSportList() {
        return sportList;
    }

    public void setSportList(List<String> sportList) {
        this.sportList = sportList;
    }

    @Override
    public String toString() {
        return "SportListInfo{" +
                "sportCount=" + sportCount +
                ", localSportNum=" + localSportNum +
                ", pushSportNum=" + pushSportNum +
                ", sportList=" + sportList +
                "}";
    }
}
