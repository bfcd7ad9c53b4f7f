/*
 * Mutable set of nine string values: a key, device and app identifiers, an OS version, a model, a
 * mode, a time string and a signature. Every field is a String with a plain getter and setter and
 * starts as null.
 */
package com.sysadex.wear.sdk.v2.bean;

public class BdWatchMapAuthLicense {
    private String ak;
    private String device_id;
    private String mode;
    private String os_version;
    private String model;
    private String app_version;
    private String cuid;
    /**
     * time is kept as a string rather than a number, so its format is whatever the caller
     * supplies.
     */
    private String time;
    /**
     * sign is stored as given; this class computes nothing, so any signature must be produced
     * elsewhere before setSign is called.
     */
    private String sign;

    public String getAk() {
        return ak;
    }

    public String getApp_version() {
        return app_version;
    }

    public String getCuid() {
        return cuid;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getMode() {
        return mode;
    }

    public String getModel() {
        return model;
    }

    public String getOs_version() {
        return os_version;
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

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public void setCuid(String cuid) {
        this.cuid = cuid;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOs_version(String os_version) {
        this.os_version = os_version;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * toString prints every field, including sign, so logging an instance writes the signature
     * value out.
     */
    @Override
    public String toString() {
        return "BdWatchMapAuthLicense{" +
                "ak='" + ak + '\'' +
                ", device_id='" + device_id + '\'' +
                ", mode='" + mode + '\'' +
                ", os_version='" + os_version + '\'' +
                ", model='" + model + '\'' +
                ", app_version='" + app_version + '\'' +
                ", cuid='" + cuid + '\'' +
                ", time='" + time + '\'' +
                ", sign='" + sign + '\'' +
                '}';
    }
}
