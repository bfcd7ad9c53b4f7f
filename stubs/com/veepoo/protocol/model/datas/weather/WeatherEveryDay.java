// Stand-in for the Veepoo SDK (com.veepoo.protocol): a day's forecast.
package com.veepoo.protocol.model.datas.weather;

import com.veepoo.protocol.model.datas.TimeData;

public class WeatherEveryDay {
    public TimeData timeBean;
    public int highF, lowF, highC, lowC, humidity, weatherStateWhite, weatherStateNight;
    public String windLevel;
    public double uv;
    public WeatherEveryDay(TimeData timeBean, int highF, int lowF, int highC, int lowC, int humidity, int weatherStateWhite, int weatherStateNight, String windLevel, double uv) {
        this.timeBean = timeBean; this.highF = highF; this.lowF = lowF; this.highC = highC; this.lowC = lowC; this.humidity = humidity;
        this.weatherStateWhite = weatherStateWhite; this.weatherStateNight = weatherStateNight; this.windLevel = windLevel; this.uv = uv;
    }
}
