package com.vellario.wear.sdk.bean.param;

/**
 * 当天天气详情
 */
public class TodayWeatherDetail {
    private int weatherCode;
    private int airQuality;
    private int temperature;
    private int bodyTemperature;
    private int humidity;
    private int windDirection;
    private int windSpeed;
    private int probability;
    private int precipitation;
    private int airPressure;
    private int airVisibility;
    private int uVIndex;
    private int highSetTmp;
    private int lowSetTmp;
    private int cityNameLength;
    private String cityName;

    public int getWeatherCode() {
        return weatherCode;
    }

    public void setWeatherCode(int weatherCode) {
        this.weatherCode = weatherCode;
    }

    public int getAirQuality() {
        return airQuality;
    }

    public void setAirQuality(int airQuality) {
        this.airQuality = airQuality;
    }

    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public int getBodyTemperature() {
        return bodyTemperature;
    }

    public void setBodyTemperature(int bodyTemperature) {
        this.bodyTemperature = bodyTemperature;
    }

    public int getHumidity() {
        return humidity;
    }

    public void setHumidity(int humidity) {
        this.humidity = humidity;
    }

    public int getWindDirection() {
        return windDirection;
    }

    public void setWindDirection(int windDirection) {
        this.windDirection = windDirection;
    }

    public int getWindSpeed() {
        return windSpeed;
    }

    public void setWindSpeed(int windSpeed) {
        this.windSpeed = windSpeed;
    }

    public int getProbability() {
        return probability;
    }

    public void setProbability(int probability) {
        this.probability = probability;
    }

    public int getPrecipitation() {
        return precipitation;
    }

    public void setPrecipitation(int precipitation) {
        this.precipitation = precipitation;
    }

    public int getAirPressure() {
        return airPressure;
    }

    public void setAirPressure(int airPressure) {
        this.airPressure = airPressure;
    }

    public int getAirVisibility() {
        return airVisibility;
    }

    public void setAirVisibility(int airVisibility) {
        this.airVisibility = airVisibility;
    }

    public int getUVIndex() {
        return uVIndex;
    }

    public void setUVIndex(int uVIndex) {
        this.uVIndex = uVIndex;
    }

    public int getHighSetTmp() {
        return highSetTmp;
    }

    public void setHighSetTmp(int highSetTmp) {
        this.highSetTmp = highSetTmp;
    }

    public int getLowSetTmp() {
        return lowSetTmp;
    }

    public void setLowSetTmp(int lowSetTmp) {
        this.lowSetTmp = lowSetTmp;
    }

    public int getCityNameLength() {
        return cityNameLength;
    }

    public void setCityNameLength(int cityNameLength) {
        this.cityNameLength = cityNameLength;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    @Override
    public String toString() {
        return "TodayWeatherDetail{" +
                "weatherCode=" + weatherCode +
                ", airQuality=" + airQuality +
                ", temperature=" + temperature +
                ", bodyTemperature=" + bodyTemperature +
                ", humidity=" + humidity +
                ", windDirection=" + windDirection +
                ", windSpeed=" + windSpeed +
                ", probability=" + probability +
                ", precipitation=" + precipitation +
                ", airPressure=" + airPressure +
                ", airVisibility=" + airVisibility +
                ", uVIndex=" + uVIndex +
                ", highSetTmp=" + highSetTmp +
                ", lowSetTmp=" + lowSetTmp +
                ", cityNameLength=" + cityNameLength +
                ", cityName=" + cityName +
                "}";
    }
}
