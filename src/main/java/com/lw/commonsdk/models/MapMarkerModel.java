package com.lw.commonsdk.models;

/**
 * 轨迹上的整公里/整英里标记；flagNumber 为第几个标记
 */
public class MapMarkerModel {
    private double lat;
    private double lng;
    private int flagNumber;

    public MapMarkerModel(double lat, double lng, int flagNumber) {
        this.lat = lat;
        this.lng = lng;
        this.flagNumber = flagNumber;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public int getFlagNumber() {
        return flagNumber;
    }
}
