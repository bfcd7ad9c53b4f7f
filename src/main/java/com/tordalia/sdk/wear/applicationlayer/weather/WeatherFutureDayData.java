/*
 * Holds a city and the daily forecast list from JSonUtils.getWeatherFutureDayData. The list field
 * is raw-typed behind typed accessors, and stays null when parsing stops before all seven days are
 * read.
 */
package com.tordalia.sdk.wear.applicationlayer.weather;

import java.util.List;

public class WeatherFutureDayData {
    public String city;
    public List weatherFutureDayDetailedData;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public List<WeatherFutureDayDetailedData> getWeatherFutureDayDetailedData() {
        return weatherFutureDayDetailedData;
    }

    public void setWeatherFutureDayDetailedData(List<WeatherFutureDayDetailedData> weatherFutureDayDetailedData) {
        this.weatherFutureDayDetailedData = weatherFutureDayDetailedData;
    }

    @Override
    public String toString() {
        return "city: " + city;
    }
}
