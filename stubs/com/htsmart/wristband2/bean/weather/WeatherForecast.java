// Stand-in for the HTSmart wristband SDK (com.htsmart.wristband2): a day's forecast.
package com.htsmart.wristband2.bean.weather;

public class WeatherForecast {
    private int weatherCode, highTemperature, lowTemperature;
    public void setWeatherCode(int code) { weatherCode = code; }
    public void setHighTemperature(int t) { highTemperature = t; }
    public void setLowTemperature(int t) { lowTemperature = t; }
}
