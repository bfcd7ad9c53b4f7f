package com.lw.commonsdk.models;

/**
 * 运动轨迹点；time 为秒
 */
public class LatLngModel {
    private long time;
    private String latitude;
    private String longitude;
    private int kmAchieved;
    private int miAchieved;

    public LatLngModel(String latitude, String longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public LatLngModel(long time, String latitude, String longitude, int kmAchieved, int miAchieved) {
        this(latitude, longitude);
        this.time = time;
        this.kmAchieved = kmAchieved;
        this.miAchieved = miAchieved;
    }

    public long getTime() {
        return time;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public int getKmAchieved() {
        return kmAchieved;
    }

    public int getMiAchieved() {
        return miAchieved;
    }
}
