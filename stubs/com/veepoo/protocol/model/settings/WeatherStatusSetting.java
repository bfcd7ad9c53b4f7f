// Stand-in for the Veepoo SDK (com.veepoo.protocol): weather switch and unit to write.
package com.veepoo.protocol.model.settings;

import com.veepoo.protocol.model.enums.EWeatherType;

public class WeatherStatusSetting {
    public int crc;
    public boolean isOpen;
    public EWeatherType weatherType;
    public WeatherStatusSetting(int crc, boolean isOpen, EWeatherType weatherType) { this.crc = crc; this.isOpen = isOpen; this.weatherType = weatherType; }
}
