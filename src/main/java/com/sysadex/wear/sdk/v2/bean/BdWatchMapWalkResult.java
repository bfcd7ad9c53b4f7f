/*
 * Holds a walking route result as a list of Route entries. Each Route has a total distance, a
 * Duration split into dates, hours, minutes and seconds, start and end Points, a title and an
 * ordered list of Step segments. Each Step carries its own distance, duration, coordinate list,
 * name, direction, and entrance and exit Points with their instructions. All nested types are
 * non-static inner classes, so building any of them with new needs an enclosing
 * BdWatchMapWalkResult, and toString descends through the whole tree.
 */
package com.sysadex.wear.sdk.v2.bean;

import java.util.List;

public class BdWatchMapWalkResult {
    /**
     * 路线规划方案信息
     */
    private List<Route> routes;

    /**
     * Returns the stored list itself, not a copy.
     */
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
     * Here distance and duration are plain ints, while Route.duration is a Duration object, so
     * segment times and route times are held in different forms.
     */
    public class Step {

        public int distance;
        public int duration;
        /**
         * 路线分段的坐标列表
         */
        public List<Location> points;
        /**
         * 路线分段的路段名称
         */
        public String name;
        /**
         * 路线分段的方向
         */
        public int direction;
        /**
         * 分段入口
         */
        public Point entrace;
        /**
         * 分段入口说明
         */
        public String entraceInstruction;
        /**
         * 分段出口
         */
        public Point exit;
        /**
         * 分段出口说明
         */
        public String exitInstruction;
        /**
         * 分段说明
         */
        public String instruction;

        @Override
        public String toString() {
            return "Step{" +
                    "distance=" + distance +
                    ", duration=" + duration +
                    ", points=" + points +
                    ", name='" + name + '\'' +
                    ", direction=" + direction +
                    ", entrace=" + entrace +
                    ", entraceInstruction='" + entraceInstruction + '\'' +
                    ", exit=" + exit +
                    ", exitInstruction='" + exitInstruction + '\'' +
                    ", instruction='" + instruction + '\'' +
                    '}';
        }
    }

    /**
     * Both coordinates default to 0.0 when not assigned.
     */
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
     * Wraps a Location with a uid and a title; location stays null until assigned, and toString
     * then prints location=null.
     */
    public class Point {
        /**
         * 站点编号
         */
        public String uid;
        /**
         * 站点名称
         */
        public String title;
        /**
         * 坐标信息
         */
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

    /**
     * Splits a time span into separate fields, and nothing here normalises them, so 90 stored in
     * minutes stays 90 rather than becoming 1 hour and 30 minutes.
     */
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

    /**
     * starting and terminal are Point objects with a uid and a title, whereas the points of each
     * Step are bare Location coordinates.
     */
    public class Route {
        public int distance;
        public Duration duration;
        public Point starting;//起点
        public Point terminal;//终点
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
}
