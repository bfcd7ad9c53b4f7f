/*
 * Adds an int ridingType to the from and to nodes inherited from BdWatchRouteSearch.
 */
package com.sysadex.wear.sdk.v2.bean;

public class BdWatchRouteRidingSearch extends BdWatchRouteSearch{
    //骑行类型
    private  int ridingType;

    public int getRidingType() {
        return ridingType;
    }

    public void setRidingType(int ridingType) {
        this.ridingType = ridingType;
    }

    @Override
    public String toString() {
        // Prints only ridingType and leaves out the inherited from and to nodes.
        return "BdWatchRouteRidingSearch{" +
                "ridingType=" + ridingType +
                '}';
    }
}
