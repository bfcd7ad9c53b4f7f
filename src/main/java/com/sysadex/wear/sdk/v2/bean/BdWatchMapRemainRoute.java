/*
 * Holds a remaining route as one RouteLine with a distance, a duration and an ordered list of
 * Point coordinates, added to the inherited msg_type and navi_type header. RouteLine and Point are
 * non-static inner classes, so creating either with new needs an enclosing BdWatchMapRemainRoute
 * instance.
 */
package com.sysadex.wear.sdk.v2.bean;

import java.util.List;

public class BdWatchMapRemainRoute extends BdWatchMapRoutePlanRecInfo {

    /**
     * Stays null until setLine is called, and toString then prints line=null.
     */
    private RouteLine line;

    public RouteLine getLine() {
        return line;
    }

    public void setLine(RouteLine line) {
        this.line = line;
    }


    @Override
    public String toString() {
        return "BdWatchMapRemainRoute{" +
                "line=" + line +
                '}';
    }

    /**
     * Its toString prints the points list, and each element prints through Point.toString.
     */
    public class RouteLine {
        /**
         * 剩余路线的距离
         */
        public int distance;
        /**
         * 剩余路线的时长
         */
        public int duration;
        /**
         * 组成该路线的点集
         */
        public List<Point> points;

        @Override
        public String toString() {
            return "RouteLine{" +
                    "distance=" + distance +
                    ", duration=" + duration +
                    ", points=" + points +
                    '}';
        }
    }

    /**
     * Latitude and longitude default to 0.0 when never assigned, so an unset point reads as 0.0,
     * 0.0.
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
