/*
 * Holds the result of a suggestion search as a list of Suggestion entries, each with a key, a
 * Location, identifying and address strings and a Children node. Suggestion, Location and Children
 * are non-static inner classes, so creating any of them with new needs an enclosing
 * BdWatchMapSugSearchRecInfo instance. toString walks the whole tree: the list prints each
 * Suggestion, and each Suggestion prints its Location and Children through their own toString.
 */
package com.sysadex.wear.sdk.v2.bean;

import java.util.List;

public class BdWatchMapSugSearchRecInfo {

    /**
     * 建议搜索词语列表
     */
    private List<Suggestion> suggestionList;

    /**
     * Returns the stored list itself, so a caller that changes it changes this object's contents.
     */
    public List<Suggestion> getSuggestionList() {
        return suggestionList;
    }

    /**
     * Keeps the passed reference rather than a copy; a null list prints as suggestionList=null.
     */
    public void setSuggestionList(List<Suggestion> suggestionList) {
        this.suggestionList = suggestionList;
    }

    @Override
    public String toString() {
        return "BdWatchMapSugSearchRecInfo{" +
                "suggestionList=" + suggestionList +
                '}';
    }

    /**
     * 子节点信息
     */
    public class Children {
        /**
         * 子节点uid
         */
        public String uid;
        /**
         * 子节点名称
         */
        public String name;
        /**
         * 子节点展示名称
         */
        public String showName;

        @Override
        public String toString() {
            return "Children{" +
                    "uid='" + uid + '\'' +
                    ", name='" + name + '\'' +
                    ", showName='" + showName + '\'' +
                    '}';
        }
    }

    /**
     * 坐标信息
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

    /**
     * 该点具体描述信息
     */
    public class Suggestion {
        /**
         * 搜索key值
         */
        public String key;
        /**
         * 点坐标
         */
        public Location location;
        /**
         * POI uid
         */
        public String uid;
        /**
         * 城市
         */
        public String city;
        /**
         * 地区
         */
        public String district;
        /**
         * 地址标签
         */
        public String tag;
        /**
         * 地址说明
         */
        public String address;
        /**
         * 子节点信息
         */
        public Children children;

        /**
         * Nested location and children print through their own toString, or as null when unset.
         */
        @Override
        public String toString() {
            return "Suggestion{" +
                    "key='" + key + '\'' +
                    ", location=" + location +
                    ", uid='" + uid + '\'' +
                    ", city='" + city + '\'' +
                    ", district='" + district + '\'' +
                    ", tag='" + tag + '\'' +
                    ", address='" + address + '\'' +
                    ", children=" + children +
                    '}';
        }
    }
}
