/*
 * Carries one boolean flag, false until setOn_location is called, readable through the is-style
 * accessor and shown by toString.
 */
package com.sysadex.wear.sdk.v2.bean;

public class BdWatchGeolocationReq {
    private boolean on_location; //是否需要定位

    public boolean isOn_location() {
        return on_location;
    }

    public void setOn_location(boolean on_location) {
        this.on_location = on_location;
    }

    @Override
    public String toString() {
        return "BdWatchGeolocationReq{" +
                "on_location=" + on_location +
                '}';
    }
}
