/*
 * Models a list of routes using Route, Duration, Point and Location shapes with the same fields as
 * those in BdWatchMapBiKingResult. Its Step drops the direction, entry and exit instruction, turn
 * and restriction fields and adds a stepType code and a VehicleInfo for the segment. These are
 * separate nested classes, so a BdWatchMapBusResult.Point is a different type from the Point in
 * the other result class even with identical fields, and values must be copied field by field to
 * move between them. All nested classes are non-static, so they need an enclosing instance.
 */
package com.sysadex.wear.sdk.v2.bean;

import java.util.List;

public class BdWatchMapBusResult {
    private List<Route> routes;

    public List<Route> getRoutes() {
        return routes;
    }

    public void setRoutes(List<Route> routes) {
        this.routes = routes;
    }

    @Override
    public String toString() {
        return "BdWatchMapWalkResult{" +
                "routes=" + routes +
                '}';
    }

    /**
     * distance is an int total and steps a List reference, null until assigned.
     */
    public class Route {
        public int distance;
        public Duration duration;
        public Point starting;
        public Point terminal;
        public String title;
        public List<Step> steps;

        @Override
        public String toString() {
            return "Route{" +
                    "distance=" + distance +
                    ", duration=" + duration +
                    ", starting=" + starting +
                    ", terminal=" + terminal +
                    ", title='" + title + '\'' +
                    ", steps=" + steps +
                    '}';
        }
    }

    public class Duration {
        public int dates;
        public int hours;
        public int minutes;
        public int seconds;

        @Override
        public String toString() {
            return "Duration{" +
                    "dates=" + dates +
                    ", hours=" + hours +
                    ", minutes=" + minutes +
                    ", seconds=" + seconds +
                    '}';
        }
    }

    public class Point {
        public String uid;
        public String title;
        public Location location;

        @Override
        public String toString() {
            return "Point{" +
                    "uid='" + uid + '\'' +
                    ", title='" + title + '\'' +
                    ", location=" + location +
                    '}';
        }
    }

    public class Step {
        public int distance;
        public int duration;
        public List<Location> points;
        public String name;
        public Point entrace;
        public Point exit;
        public String instruction;
        /**
         * stepType is a raw int code; its values are not defined in this class.
         */
        public int stepType; //路段类型
        /**
         * vehicleInfo is null unless set, so readers must check it before use.
         */
        public VehicleInfo vehicleInfo;

        @Override
        public String toString() {
            return "Step{" +
                    "distance=" + distance +
                    ", duration=" + duration +
                    ", points=" + points +
                    ", name='" + name + '\'' +
                    ", entrace=" + entrace +
                    ", exit=" + exit +
                    ", instruction='" + instruction + '\'' +
                    '}';
        }
    }

    public class Location {
        public double latitude;
        public double longitude;

        @Override
        public String toString() {
            return "Location{" +
                    "latitude=" + latitude +
                    ", longitude=" + longitude +
                    '}';
        }
    }

    /**
     * Holds the vehicle's uid and title, the count of stations passed and two prices; the prices
     * are ints, so no fractional amount can be stored.
     */
    public class VehicleInfo {
        public String uid;
        public String title;
        public int passStationNum;
        public int totalPrice;
        public int zonePrice;

        @Override
        public String toString() {
            return "VehicleInfo{" +
                    "uid='" + uid + '\'' +
                    ", title='" + title + '\'' +
                    ", passStationNum=" + passStationNum +
                    ", totalPrice=" + totalPrice +
                    ", zonePrice=" + zonePrice +
                    '}';
        }
    }
}
