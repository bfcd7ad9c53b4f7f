// Stand-in for the Veepoo SDK (com.veepoo.protocol): a weather report for the watch.
package com.veepoo.protocol.model.datas.weather;

import com.veepoo.protocol.model.datas.TimeData;
import java.util.List;

public class WeatherData {
    public int crc, source;
    public String cityName;
    public TimeData timeBean;
    public List<WeatherEvery3Hour> weatherEvery3HourList;
    public List<WeatherEveryDay> weatherEveryDayList;
    public WeatherData(int crc, String cityName, int source, TimeData timeBean, List<WeatherEvery3Hour> hours, List<WeatherEveryDay> days) {
        this.crc = crc; this.cityName = cityName; this.source = source; this.timeBean = timeBean; this.weatherEvery3HourList = hours; this.weatherEveryDayList = days;
    }
}
