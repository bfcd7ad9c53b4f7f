/*
 * Stores one day's forecast: time, weather code, and max and min temperatures as parsed.
 * FutureDayWeatherPacket subtracts its 2000 base from currentTime and 273.15 from both
 * temperatures, treating them as seconds and Kelvin.
 */
package com.tordalia.sdk.wear.applicationlayer.weather;

public class WeatherFutureDayDetailedData {
    public long currentTime;
    public int weather;
    public double tempMax;
    public double tempMin;

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public int getWeather() {
        return weather;
    }

    public void setWeather(int weather) {
        this.weather = weather;
    }

    public double getTempMax() {
        return tempMax;
    }

    public void setTempMax(double tempMax) {
        this.tempMax = tempMax;
    }

    public double getTempMin() {
        return tempMin;
    }

    public void setTempMin(double tempMin) {
        this.tempMin = tempMin;
    }

    @Override
    public String toString() {
        return " mainWeather: " + weather + ", tempMax: " + tempMax + ", tempMin: " + tempMin;
    }
}
