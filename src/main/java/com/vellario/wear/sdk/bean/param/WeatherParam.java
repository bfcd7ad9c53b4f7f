package com.vellario.wear.sdk.bean.param;

/**
 * 天气参数
 */
public class WeatherParam {
    private int weather;
    private int lowestTemperature;
    private int maximumTemperature;
    private int airQuality;
    private int pm25;

    public int getWeather() {
        return weather;
    }

    public void setWeather(int weather) {
        this.weather = weather;
    }

    public int getLowestTemperature() {
        return lowestTemperature;
    }

    public void setLowestTemperature(int lowestTemperature) {
        this.lowestTemperature = lowestTemperature;
    }

    public int getMaximumTemperature() {
        return maximumTemperature;
    }

    public void setMaximumTemperature(int maximumTemperature) {
        this.maximumTemperature = maximumTemperature;
    }

    public int getAirQuality() {
        return airQuality;
    }

    public void setAirQuality(int airQuality) {
        this.airQuality = airQuality;
    }

    public int getPm25() {
        return pm25;
    }

    public void setPm25(int pm25) {
        this.pm25 = pm25;
    }

    @Override
    public String toString() {
        return "WeatherParam{" +
                "weather=" + weather +
                ", lowestTemperature=" + lowestTemperature +
                ", maximumTemperature=" + maximumTemperature +
                ", airQuality=" + airQuality +
                ", pm25=" + pm25 +
                "}";
    }
}
