/*
 * Holds a city and the hourly forecast list from JSonUtils.getWeatherFutureHourData. The list
 * field is raw-typed behind typed accessors, and stays null unless all eight hours parsed.
 */
package com.tordalia.sdk.wear.applicationlayer.weather;

import java.util.List;

public class WeatherFutureHourData {
    public String city;
    public List weatherFutureHourDetailedData;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public List<WeatherFutureHourDetailedData> getWeatherFutureHourDetailedData() {
        return weatherFutureHourDetailedData;
    }

    public void setWeatherFutureHourDetailedData(List<WeatherFutureHourDetailedData> weatherFutureHourDetailedData) {
        this.weatherFutureHourDetailedData = weatherFutureHourDetailedData;
    }

    @Override
    public String toString() {
        return ", city: " + city;
    }
}
