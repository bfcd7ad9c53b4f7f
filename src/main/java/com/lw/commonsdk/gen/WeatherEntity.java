package com.lw.commonsdk.gen;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class WeatherEntity {

    @Id
    private long id;

    private long time;

    private int code;

    private int pressure;

    private int temp_high;

    private int temp_low;

    private int temperature;

    private int icon;

    private String text;

    private String location_name;

    private String city_name;

    @Generated(hash = 1366255837)
    public WeatherEntity(long id, long time, int code, int pressure, int temp_high, int temp_low, int temperature, int icon, String text, String location_name, String city_name) {
        this.id = id;
        this.time = time;
        this.code = code;
        this.pressure = pressure;
        this.temp_high = temp_high;
        this.temp_low = temp_low;
        this.temperature = temperature;
        this.icon = icon;
        this.text = text;
        this.location_name = location_name;
        this.city_name = city_name;
    }

    @Generated(hash = 2016639937)
    public WeatherEntity() {
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getCode() {
        return this.code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getPressure() {
        return this.pressure;
    }

    public void setPressure(int pressure) {
        this.pressure = pressure;
    }

    public int getTemp_high() {
        return this.temp_high;
    }

    public void setTemp_high(int temp_high) {
        this.temp_high = temp_high;
    }

    public int getTemp_low() {
        return this.temp_low;
    }

    public void setTemp_low(int temp_low) {
        this.temp_low = temp_low;
    }

    public int getTemperature() {
        return this.temperature;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public int getIcon() {
        return this.icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getLocation_name() {
        return this.location_name;
    }

    public void setLocation_name(String location_name) {
        this.location_name = location_name;
    }

    public String getCity_name() {
        return this.city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

}
