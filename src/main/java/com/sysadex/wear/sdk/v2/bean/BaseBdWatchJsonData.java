package com.sysadex.wear.sdk.v2.bean;

/**
 * Location JSON last sent by the watch map; kept by the map screen for the next request.
 */
public class BaseBdWatchJsonData {
    private String type;
    private String data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
