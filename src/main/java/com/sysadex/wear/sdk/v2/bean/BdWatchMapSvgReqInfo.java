/*
 * Holds the fields of an svg request, the strings coord, ak, device_id, time and sign and an int
 * request, each kept as given and read and written through plain accessors.
 */
package com.sysadex.wear.sdk.v2.bean;

public class BdWatchMapSvgReqInfo {
    private String coord;
    private String ak;
    private String device_id;
    private String time;
    private String sign;
    /**
     * Defaults to 0 when setRequest is never called.
     */
    private int request;

    public String getAk() {
        return ak;
    }

    public String getCoord() {
        return coord;
    }

    public String getDevice_id() {
        return device_id;
    }

    public int getRequest() {
        return request;
    }

    public String getSign() {
        return sign;
    }

    public String getTime() {
        return time;
    }

    public void setAk(String ak) {
        this.ak = ak;
    }

    public void setCoord(String coord) {
        this.coord = coord;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setRequest(int request) {
        this.request = request;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Writes every field, including ak and sign, into the returned string, so any log of it
     * carries those values too.
     */
    @Override
    public String toString() {
        return "BdWatchMapSvgReqInfo{" +
                "coord='" + coord + '\'' +
                ", ak='" + ak + '\'' +
                ", device_id='" + device_id + '\'' +
                ", time='" + time + '\'' +
                ", sign='" + sign + '\'' +
                ", request=" + request +
                '}';
    }
}
