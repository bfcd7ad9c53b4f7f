/*
 * Adds a city string and an int transitPolicy to the from and to nodes inherited from
 * BdWatchRouteSearch.
 */
package com.sysadex.wear.sdk.v2.bean;

public class BdWatchRouteTransitSearch extends BdWatchRouteSearch {
    //查询的城市
    private String city;
    //公交查询策略
    private int transitPolicy;

    public String getCity() {
        return city;
    }

    public int getTransitPolicy() {
        return transitPolicy;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setTransitPolicy(int transitPolicy) {
        this.transitPolicy = transitPolicy;
    }

    @Override
    public String toString() {
        // Prints under the label BdWatchRouteTransit and leaves out the inherited from and to
        // nodes.
        return "BdWatchRouteTransit{" +
                "city='" + city + '\'' +
                ", transitPolicy=" + transitPolicy +
                '}';
    }


}
