// Stand-in for the Veepoo SDK (com.veepoo.protocol): a three-hour forecast.
package com.veepoo.protocol.model.datas.weather;

import com.veepoo.protocol.model.datas.TimeData;

public class WeatherEvery3Hour {
    public TimeData timeBean;
    public int temperatureF, temperatureC, humidity, weatherState;
    public String windLevel;
    public double uv;
    public WeatherEvery3Hour(TimeData timeBean, int temperatureF, int temperatureC, int humidity, int weatherState, String windLevel, double uv) {
        this.timeBean = timeBean; this.temperatureF = temperatureF; this.temperatureC = temperatureC; this.humidity = humidity; this.weatherState = weatherState; this.windLevel = windLevel; this.uv = uv;
    }
}
