/*
 * Mutable record of nine navigation display values: status and type codes, a turn icon name, an
 * info string, an int distance, a road name, remaining time and distance as strings, and GPS text.
 * It can be built empty and filled by setters, or filled in one call by the nine-argument
 * constructor, and toString prints every field.
 */
package com.sysadex.wear.sdk.v2.bean;

public class BdTextNavData {

    /**
     * status and type are raw int codes; their meanings are not defined in this class.
     */
    private int status;
    private int type;
    private String turnIconName;
    private String bNaviInfo;
    /**
     * distance is an int, whereas remainDistance and remainTime are strings stored exactly as
     * passed in.
     */
    private int distance;
    private String roadName;
    private String remainTime;
    private String remainDistance;
    private String gpsText;

    public int getDistance() {
        return distance;
    }

    public String getGpsText() {
        return gpsText;
    }

    public String getRemainDistance() {
        return remainDistance;
    }

    public String getRemainTime() {
        return remainTime;
    }

    public String getRoadName() {
        return roadName;
    }

    public int getStatus() {
        return status;
    }

    public String getTurnIconName() {
        return turnIconName;
    }

    public int getType() {
        return type;
    }

    public String getbNaviInfo() {
        return bNaviInfo;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setGpsText(String gpsText) {
        this.gpsText = gpsText;
    }

    public void setRemainDistance(String remainDistance) {
        this.remainDistance = remainDistance;
    }

    public void setRemainTime(String remainTime) {
        this.remainTime = remainTime;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTurnIconName(String turnIconName) {
        this.turnIconName = turnIconName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setbNaviInfo(String bNaviInfo) {
        this.bNaviInfo = bNaviInfo;
    }

    @Override
    public String toString() {
        return "BdTextNavData{" +
                "status=" + status +
                ", type=" + type +
                ", turnIconName='" + turnIconName + '\'' +
                ", bNaviInfo='" + bNaviInfo + '\'' +
                ", distance=" + distance +
                ", roadName='" + roadName + '\'' +
                ", remainTime='" + remainTime + '\'' +
                ", remainDistance='" + remainDistance + '\'' +
                ", gpsText='" + gpsText + '\'' +
                '}';
    }

    /**
     * Arguments follow field declaration order; because status and type are adjacent ints and
     * several Strings sit next to each other, swapping two still compiles, so check the order at
     * each call site.
     */
    public BdTextNavData(int status, int type, String turnIconName, String bNaviInfo, int distance, String roadName, String remainTime, String remainDistance, String gpsText) {
        this.status = status;
        this.type = type;
        this.turnIconName = turnIconName;
        this.bNaviInfo = bNaviInfo;
        this.distance = distance;
        this.roadName = roadName;
        this.remainTime = remainTime;
        this.remainDistance = remainDistance;
        this.gpsText = gpsText;
    }

    /**
     * Leaves the ints at 0 and the strings null until set.
     */
    public BdTextNavData() {
        super();
    }
}
