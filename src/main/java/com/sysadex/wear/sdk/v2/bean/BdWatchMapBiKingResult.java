/*
 * Models a list of routes, each with a total distance, a Duration of four int parts, start and end
 * Points, a title and a list of Steps. A Step carries its own distance and int duration, a list of
 * Location coordinates, entry and exit Points with their instructions, and turn and restriction
 * details. All nested classes are non-static inner classes with public fields, so each must be
 * created through an outer instance, and toString output chains from routes down to steps and
 * locations.
 */
package com.sysadex.wear.sdk.v2.bean;

import java.util.List;

public class BdWatchMapBiKingResult {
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

    public class Route {
        public int distance;
        /**
         * Route.duration is a Duration object whereas Step.duration is a plain int, so the two are
         * not interchangeable when adding up step times.
         */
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
        /**
         * The four parts are separate counts; nothing here normalizes them, so seconds above 59
         * stay as stored.
         */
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
        public int direction;
        /**
         * entrace and entraceInstruction describe the step's entry point and its text, paired with
         * exit and exitInstruction for the other end.
         */
        public Point entrace;
        public String entraceInstruction;
        public Point exit;
        public String exitInstruction;
        public String instruction;
        public String turnType; //推荐转向类型
        /**
         * restrictionsStatus is an int and restrictionsInfo a separate string; neither is derived
         * from the other.
         */
        public int restrictionsStatus; //是否限行
        public String restrictionsInfo;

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
                    ", turnType='" + turnType + '\'' +
                    ", restrictionsStatus=" + restrictionsStatus +
                    ", restrictionsInfo='" + restrictionsInfo + '\'' +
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
}
