package com.sysadex.wear.sdk.v2.bean;

/**
 * 地址解析参数类，通过地址查询该地址的地理坐标点
 */
public class BdWatchGeocodeSearchReq {
    private String city;
    private String address;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
