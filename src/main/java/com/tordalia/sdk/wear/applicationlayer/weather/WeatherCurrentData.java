/*
 * Holds current weather as JSonUtils parsed it: city, time, weather code and temperature. The
 * fields are public, so setters are not the only way they change.
 */
package com.tordalia.sdk.wear.applicationlayer.weather;

public class WeatherCurrentData {
    public String city;
    public long dateTime;
    public int weather;
    public double temp;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Boxes the primitive field, so the result is never null.
     */
    public Long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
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
        return "city: " + city + ", mainWeather: " + weather + ", temp: " + temp + ", dateTime: " + dateTime;
    }
}
