/*
 * Weather commands share WearProfile.CMD_WEATHER_DATA, and each constructor forwards its key and
 * options to WearCommand with that id. Key holds one request key and three response keys.
 */
package com.tordalia.sdk.wear.applicationlayer.weather;

import com.tordalia.sdk.wear.applicationlayer.WearCommand;
import com.tordalia.sdk.wear.applicationlayer.WearProfile;

public class WeatherCommand extends WearCommand {
    public WeatherCommand(byte key) {
        super(WearProfile.CMD_WEATHER_DATA, key);
    }

    public WeatherCommand(byte key, boolean isResponseRequired, boolean isEncrypted) {
        super(WearProfile.CMD_WEATHER_DATA, key, isResponseRequired, isEncrypted);
    }

    public WeatherCommand(byte key, byte[] cmdData) {
        super(WearProfile.CMD_WEATHER_DATA, key, cmdData);
    }

    public static final class Key {
        public static final byte DATA_REQ = 0x01;
        /**
         * The three response keys are passed by CurrentWeatherPacket, FutureHourWeatherPacket and
         * FutureDayWeatherPacket respectively.
         */
        public static final byte CURRENT_DATA_RSP = 0x02;
        public static final byte FUTURE_HOUR_DATA_RSP = 0x03;
        public static final byte FUTURE_DAY_DATA_RSP = 0x04;
    }
}
