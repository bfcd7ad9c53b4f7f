/*
 * Extends BdWatchMapRoutePlanRecInfo with a link id, a direction as a double, and two coordinate
 * Points, location and origin_location, each a latitude and longitude pair.
 */
package com.sysadex.wear.sdk.v2.bean;

public class BdWatchMapGpsStatusChange extends BdWatchMapRoutePlanRecInfo {
    private int link_id;
    private double direction;
    private Point location;
    private Point origin_location;

    public double getDirection() {
        return direction;
    }

    public int getLink_id() {
        return link_id;
    }

    public Point getLocation() {
        return location;
    }

    public Point getOrigin_location() {
        return origin_location;
    }

    public void setDirection(double direction) {
        this.direction = direction;
    }

    public void setLink_id(int link_id) {
        this.link_id = link_id;
    }

    public void setLocation(Point location) {
        this.location = location;
    }

    public void setOrigin_location(Point origin_location) {
        this.origin_location = origin_location;
    }

    /**
     * toString prints only the four fields declared here, not any state inherited from
     * BdWatchMapRoutePlanRecInfo.
     */
    @Override
    public String toString() {
        return "BdWatchMapGpsStatusChange{" +
                "link_id=" + link_id +
                ", direction=" + direction +
                ", location=" + location +
                ", origin_location=" + origin_location +
                '}';
    }

    /**
     * This Point is its own inner type, distinct from the Point classes in the other map beans,
     * and each instance needs an enclosing BdWatchMapGpsStatusChange.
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
