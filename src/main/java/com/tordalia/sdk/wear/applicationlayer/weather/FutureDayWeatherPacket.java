/*
 * Serializes a city header and up to seven daily forecasts into a 94-byte packet. Bytes 0–36 hold
 * the index, the 32-byte city name and the 32-bit time, laid out as in the current-weather packet.
 * Byte 37 holds one byte of the weather code. From offset 38, each day takes 8 bytes: a 4-byte
 * time relative to a base, a 2-byte weather code, and max and min temperature bytes. Since 38 + 7
 * × 8 = 94, seven days fill the packet exactly.
 */
package com.tordalia.sdk.wear.applicationlayer.weather;

import android.util.Log;

import com.realsil.sdk.core.utility.DataConverter;
import com.tordalia.sdk.wear.applicationlayer.WearCommand;
import com.tordalia.sdk.wear.applicationlayer.WearProfile;

import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.List;

public final class FutureDayWeatherPacket extends WearCommand {

    public final int index;
    public final String city;
    public final long dateTime;
    public final int weather;
    public final List dailyDetails;
    public final long baseTime;

    public FutureDayWeatherPacket(int index, String city, long dateTime, int weather, List<WeatherFutureDayDetailedData> dailyDetails) {
        super(WearProfile.CMD_WEATHER_DATA, WeatherCommand.Key.FUTURE_DAY_DATA_RSP, false, false);
        // Date(100, 0, 1) is midnight on 1 January 2000 in the device's local time zone. Dividing
        // its milliseconds by 1000 gives seconds, the unit each day's time is offset in.
        this.baseTime = new Date(100, 0, 1).getTime() / 1000;
        this.index = index;
        this.city = city;
        this.dateTime = dateTime;
        this.weather = weather;
        this.dailyDetails = dailyDetails;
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
        // Only the low byte of the header weather code is kept, while each day below gets two
        // bytes.
        packet[37] = (byte) ((weather) & 0xff);

        // dailyDetails must be non-null and hold at most seven entries. An eighth would write at
        // index 94 and throw ArrayIndexOutOfBoundsException, while fewer entries leave the
        // trailing bytes zero.
        for (int i = 0; i < dailyDetails.size(); i++) {
            // Seconds since the 2000 base, so currentTime must be in seconds as well.
            long forecastTime = ((WeatherFutureDayDetailedData) dailyDetails.get(i)).getCurrentTime() - baseTime;
            int weather = ((WeatherFutureDayDetailedData) dailyDetails.get(i)).getWeather();
            // The subtraction treats the stored temperatures as Kelvin. For example, 295.65
            // becomes 22.5, which the cast below truncates to 22 (0x16).
            double tempMax = ((WeatherFutureDayDetailedData) dailyDetails.get(i)).getTempMax() - 273.15;
            double tempMin = ((WeatherFutureDayDetailedData) dailyDetails.get(i)).getTempMin() - 273.15;

            packet[38 + 8 * i] = (byte) ((forecastTime >> 24) & 0xff);
            packet[39 + 8 * i] = (byte) ((forecastTime >> 16) & 0xff);
            packet[40 + 8 * i] = (byte) ((forecastTime >> 8) & 0xff);
            packet[41 + 8 * i] = (byte) ((forecastTime) & 0xff);
            packet[42 + 8 * i] = (byte) ((weather >> 8) & 0xff);
            packet[43 + 8 * i] = (byte) ((weather) & 0xff);
            packet[44 + 8 * i] = (byte) ((int) tempMax & 0xff);
            packet[45 + 8 * i] = (byte) ((int) tempMin & 0xff);
        }
        return packet;
    }
}
