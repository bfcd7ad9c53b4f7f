/*
 * Holds an int navi_type and from and to Points, each a latitude and longitude pair, through
 * getters and setters.
 */
package com.sysadex.wear.sdk.v2.bean;

public class BdWatchMapNaviInitReqInfo {
    private int navi_type;
    private Point from;
    private Point to;

    public Point getFrom() {
        return from;
    }

    public int getNavi_type() {
        return navi_type;
    }

    public Point getTo() {
        return to;
    }

    public void setFrom(Point from) {
        this.from = from;
    }

    public void setNavi_type(int navi_type) {
        this.navi_type = navi_type;
    }

    public void setTo(Point to) {
        this.to = to;
    }

    @Override
    public String toString() {
        return "BdWatchMapNaviInitReqInfo{" +
                "navi_type=" + navi_type +
                ", from=" + from +
                ", to=" + to +
                '}';
    }

    /**
     * Non-static inner class, so a Point is created through an outer instance, for example req.new
     * Point(), before being passed to setFrom or setTo.
     */
    public class Point {
        public double latitude;
        public double longitude;

        @Override
        public String toString() {
            return "Point{" +
                    "latitude=" + latitude +
                    ", longitude=" + longitude +
                    '}';
        }
    }
}
