package com.lw.commonsdk.entities;

import java.io.Serializable;

/**
 * 缓存的国家/地区信息，启动时写入数据库
 */
public class CountryEntity implements Serializable {
    private int countryId;
    private String nameCn;
    private String namePingyin;
    private String nameEn;
    private String lang;
    private String areaCode;
    private String country;
    private int requestProxy;
    private boolean isCheck;

    public int getCountryId() {
        return countryId;
    }

    public String getNameCn() {
        return nameCn;
    }

    public String getNamePingyin() {
        return namePingyin;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getLang() {
        return lang;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getCountry() {
        return country;
    }

    public int getRequestProxy() {
        return requestProxy;
    }

    public boolean isCheck() {
        return isCheck;
    }
}
