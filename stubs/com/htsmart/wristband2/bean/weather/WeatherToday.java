// Stand-in for the HTSmart wristband SDK (com.htsmart.wristband2): today's weather.
package com.htsmart.wristband2.bean.weather;

public class WeatherToday {
    private int weatherCode, currentTemperature, highTemperature, lowTemperature;
    public void setWeatherCode(int code) { weatherCode = code; }
    public void setCurrentTemperature(int t) { currentTemperature = t; }
    public void setHighTemperature(int t) { highTemperature = t; }
    public void setLowTemperature(int t) { lowTemperature = t; }
}
