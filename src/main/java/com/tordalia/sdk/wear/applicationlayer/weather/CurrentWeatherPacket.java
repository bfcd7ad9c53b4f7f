/*
 * Builds the fixed 40-byte current-weather response for the watch. The layout is one index byte, a
 * 32-byte zero-padded UTF-8 city name, a big-endian 32-bit time, a 2-byte weather code and one
 * temperature byte. The constructor fixes the command id and key, and getPacket only serializes
 * the final fields.
 */
package com.tordalia.sdk.wear.applicationlayer.weather;

import android.util.Log;

import com.realsil.sdk.core.utility.DataConverter;
import com.tordalia.sdk.wear.applicationlayer.WearCommand;
import com.tordalia.sdk.wear.applicationlayer.WearProfile;

import java.io.UnsupportedEncodingException;

public final class CurrentWeatherPacket extends WearCommand {

    public final int index;
    public final String city;
    public final long dateTime;
    public final int weather;
    public final double temp;

    public CurrentWeatherPacket(int index, String city, long dateTime, int weather, double temp) {
        super(WearProfile.CMD_WEATHER_DATA, WeatherCommand.Key.CURRENT_DATA_RSP, false, false);
        this.index = index;
        this.city = city;
        this.dateTime = dateTime;
        this.weather = weather;
        this.temp = temp;
    }

    public byte[] getPacket() {
        byte[] packet = new byte[40];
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
            packet[id + 1] = (byte) (locationName[id] & 0xff);
        }
        // Only the low 32 bits of dateTime are written, high byte first, and with no offset
        // applied.
        packet[33] = (byte) ((dateTime >> 24) & 0xff);
        packet[34] = (byte) ((dateTime >> 16) & 0xff);
        packet[35] = (byte) ((dateTime >> 8) & 0xff);
        packet[36] = (byte) ((dateTime) & 0xff);
        packet[37] = (byte) ((weather >> 8) & 0xff);
        packet[38] = (byte) ((weather) & 0xff);
        // The cast truncates toward zero before the low byte is kept, so 21.9 is sent as 0x15 and
        // -3.7 as 0xFD.
        packet[39] = (byte) ((int) temp & 0xff);
        return packet;
    }
}
