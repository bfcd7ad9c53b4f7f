/*
 * Serializes a city header and up to eight hourly forecasts into a 94-byte packet. The header
 * matches the daily packet: index, 32-byte city, 32-bit time and one weather byte. From offset 38,
 * each hour takes 7 bytes: a 4-byte time since the 2000 base, a 2-byte weather code and one
 * temperature byte. Since 38 + 8 × 7 = 94, eight hours fill it exactly.
 */
package com.tordalia.sdk.wear.applicationlayer.weather;

import android.util.Log;

import com.realsil.sdk.core.utility.DataConverter;
import com.tordalia.sdk.wear.applicationlayer.WearCommand;
import com.tordalia.sdk.wear.applicationlayer.WearProfile;

import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.List;

public final class FutureHourWeatherPacket extends WearCommand {

    public final int index;
    public final String city;
    public final long dateTime;
    public final int weather;
    public final long baseTime;
    public final List hourlyDetails;
    /**
     * Scratch values overwritten on each loop pass; after getPacket they hold the last hour's
     * values.
     */
    public int hourWeather;
    public long relativeTime;

    public FutureHourWeatherPacket(int index, String city, long dateTime, int weather, List<WeatherFutureHourDetailedData> hourlyDetails) {
        super(WearProfile.CMD_WEATHER_DATA, WeatherCommand.Key.FUTURE_HOUR_DATA_RSP, false, false);

        /* time: 2000/1/1 00:00:00 */
        this.baseTime = new Date(100, 0, 1).getTime() / 1000;
        this.index = index;
        this.city = city;
        this.dateTime = dateTime;
        this.weather = weather;
        this.hourlyDetails = hourlyDetails;
    }

    public byte[] getPacket() {
        byte[] packet = new byte[94];
        packet[0] = (byte) (index & 0xff);

        // city name as UTF-8, zero-padded to 32 bytes
        for (int id = 0; id < 32; id++) {
            byte[] locationName = new byte[32];
            try {
                byte[] cityBytes = city.getBytes("UTF-8");
                Log.d("nana", DataConverter.bytes2Hex(cityBytes));
                System.arraycopy(cityBytes, 0, locationName, 0, Math.min(cityBytes.length, locationName.length));
                Log.d("nana", DataConverter.bytes2Hex(locationName));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            packet[id + 1] = locationName[id];
        }
        packet[33] = (byte) ((dateTime >> 24) & 0xff);
        packet[34] = (byte) ((dateTime >> 16) & 0xff);
        packet[35] = (byte) ((dateTime >> 8) & 0xff);
        packet[36] = (byte) ((dateTime) & 0xff);
        packet[37] = (byte) ((weather) & 0xff);

        // hourlyDetails must be non-null with at most eight entries. A ninth would write at index
        // 94 and throw, and fewer leave zeros.
        for (int i = 0; i < hourlyDetails.size(); i++) {
            double temp;
            relativeTime = ((WeatherFutureHourDetailedData) hourlyDetails.get(i)).getCurrentTime() - baseTime;
            hourWeather = ((WeatherFutureHourDetailedData) hourlyDetails.get(i)).getWeather();
            // Converts from Kelvin; the cast then truncates toward zero, so 271.15 gives -2, sent
            // as 0xFE.
            temp = ((WeatherFutureHourDetailedData) hourlyDetails.get(i)).getTemp() - 273.15;

            packet[38 + 7 * i] = (byte) ((relativeTime >> 24) & 0xff);
            packet[39 + 7 * i] = (byte) ((relativeTime >> 16) & 0xff);
            packet[40 + 7 * i] = (byte) ((relativeTime >> 8) & 0xff);
            packet[41 + 7 * i] = (byte) ((relativeTime) & 0xff);
            packet[42 + 7 * i] = (byte) ((hourWeather >> 8) & 0xff);
            packet[43 + 7 * i] = (byte) ((hourWeather) & 0xff);
            packet[44 + 7 * i] = (byte) ((int) temp & 0xff);
        }
        return packet;
    }
}
