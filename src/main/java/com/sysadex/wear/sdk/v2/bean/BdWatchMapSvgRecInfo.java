/*
 * Holds three strings, coord, time and svg, with plain accessors and a toString.
 */
package com.sysadex.wear.sdk.v2.bean;

public class BdWatchMapSvgRecInfo {
    private String coord;
    private String time;
    private String svg;

    public String getCoord() {
        return coord;
    }

    public String getSvg() {
        return svg;
    }

    public String getTime() {
        return time;
    }

    public void setCoord(String coord) {
        this.coord = coord;
    }

    public void setSvg(String svg) {
        this.svg = svg;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public String toString() {
        // Prints svg in full, so a long svg string makes this output just as long.
        return "BdWatchMapSvgRecInfo{" +
                "coord='" + coord + '\'' +
                ", time='" + time + '\'' +
                ", svg='" + svg + '\'' +
                '}';
    }
}
