/*
 * Holds a route planning request as a from PlanNode and a to PlanNode, each describing a place by
 * name, uid, city ID, city name and a Location. BdWatchRouteRidingSearch and
 * BdWatchRouteTransitSearch extend it with their own extra fields. PlanNode and Location are
 * non-static inner classes, so creating either with new needs an enclosing BdWatchRouteSearch
 * instance.
 */
package com.sysadex.wear.sdk.v2.bean;

public class BdWatchRouteSearch {
    //路线规划起点
    private PlanNode from;
    //路线规划终点
    private PlanNode to;


    public PlanNode getFrom() {
        return from;
    }

    public PlanNode getTo() {
        return to;
    }

    public void setFrom(PlanNode from) {
        this.from = from;
    }

    public void setTo(PlanNode to) {
        this.to = to;
    }


    @Override
    public String toString() {
        return "BdWatchRouteSearch{" +
                "from=" + from +
                ", to=" + to +
                '}';
    }

    /**
     * 路线规划节点
     */
    public class PlanNode {
        //地点名称
        public String name;
        //POI唯一标识
        public String uid;
        //城市 ID
        public int cityID;
        //城市名称
        public String cityName;
        //地理坐标
        public Location pt;

        @Override
        public String toString() {
            // Leaves out cityID, so two nodes that differ only in cityID print the same.
            return "PlanNode{" +
                    "name='" + name + '\'' +
                    ", uid='" + uid + '\'' +
                    ", cityName='" + cityName + '\'' +
                    ", pt=" + pt +
                    '}';
        }
    }

    /**
     * 地理坐标
     */
    public class Location {
        /**
         * Both coordinates default to 0.0 when not assigned.
         */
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
}
