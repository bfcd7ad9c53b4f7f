/*
 * Stores one forecast hour: time, weather code and temperature as parsed. FutureHourWeatherPacket
 * treats currentTime as seconds and the temperature as Kelvin, subtracting 273.15.
 */
package com.tordalia.sdk.wear.applicationlayer.weather;

public class WeatherFutureHourDetailedData {
    public long currentTime;
    public int weather;
    public double temp;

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

    public double getTemp() {
        return temp;
    }

    public void setTemp(double temp) {
        this.temp = temp;
    }

    @Override
    public String toString() {
        return "currentTime: " + currentTime + "mainWeather: " + weather + "temp: " + temp;
    }
}
