/*
 * Holds the input of a suggestion search: a keyword, a city name, a Location and a cityLimit flag,
 * each set and read through plain accessors.
 */
package com.sysadex.wear.sdk.v2.bean;

public class BdWatchMapSugSearchReqInfo {

    private String keyword;
    private String cityname;
    private Location location;
    /**
     * Defaults to false when setCityLimit is never called.
     */
    private boolean cityLimit;

    public String getCityname() {
        return cityname;
    }

    public String getKeyword() {
        return keyword;
    }

    public Location getLocation() {
        return location;
    }

    public boolean isCityLimit() {
        return cityLimit;
    }

    public void setCityLimit(boolean cityLimit) {
        this.cityLimit = cityLimit;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    @Override
    public String toString() {
        return "BdWatchMapSugSearchReqInfo{" +
                "keyword='" + keyword + '\'' +
                ", cityname='" + cityname + '\'' +
                ", location=" + location +
                ", cityLimit=" + cityLimit +
                '}';
    }

    /**
     * Unlike the other nested Location types, this one has no toString of its own, so the outer
     * toString prints it in Object's default form of class name and hash code.
     */
    public class Location {
        public double latitude;
        public double longitude;
    }
}
