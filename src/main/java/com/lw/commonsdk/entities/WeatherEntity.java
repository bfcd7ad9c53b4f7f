package com.lw.commonsdk.entities;

import java.util.List;

/**
 * 天气接口返回：当天天气与未来几天预报，温度为摄氏度
 */
public class WeatherEntity {
    private int code;
    private int temperature;
    private int temp_high;
    private int temp_low;
    private int pressure;
    private String text;
    private String icon;
    private String city_name;
    private String location_name;
    private List<ForecastBean> forecast;

    public int getCode() {
        return code;
    }

    public int getTemperature() {
        return temperature;
    }

    public int getTemp_high() {
        return temp_high;
    }

    public int getTemp_low() {
        return temp_low;
    }

    public int getPressure() {
        return pressure;
    }

    public String getText() {
        return text;
    }

    public String getIcon() {
        return icon;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getLocation_name() {
        return location_name;
    }

    public List<ForecastBean> getForecast() {
        return forecast;
    }

    public static class ForecastBean {
        private int code;
        private int temp_high;
        private int temp_low;

        public int getCode() {
            return code;
        }

        public int getTemp_high() {
            return temp_high;
        }

        public int getTemp_low() {
            return temp_low;
        }
    }
}
