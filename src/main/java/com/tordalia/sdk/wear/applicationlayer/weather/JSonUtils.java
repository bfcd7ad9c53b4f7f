/*
 * Fetches a weather JSON document through JSonFetcher and copies selected fields into holder
 * objects that the packet classes read. Each method returns a non-null holder even when parsing
 * fails, leaving unfilled fields at null or zero. Current weather comes from name, dt,
 * weather[0].id and main.temp. The forecasts read city.name and a fixed number of list entries.
 * Temperatures are stored as parsed, and the forecast packets subtract 273.15 later.
 */
package com.tordalia.sdk.wear.applicationlayer.weather;

import com.realsil.sdk.core.logger.ZLogger;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *  Parses weather JSON responses into data objects.
 */
public class JSonUtils {
    public static WeatherCurrentData getWeatherCurrentData(URL url) {
        String jsonText = "";
        WeatherCurrentData currentWeatherData = new WeatherCurrentData();
        JSonFetcher jSonFetcher = new JSonFetcher();
        jsonText = jSonFetcher.getJSONText(url);
        ZLogger.d(true, "getWeatherCurrentData() jsonText = " + jsonText);

        // Only this method skips an empty response. The other two pass "" to new JSONObject, which
        // throws and lands in their catch.
        if (!"".equals(jsonText)) {
            try {
                JSONObject jsonData = new JSONObject(jsonText);
                String city = jsonData.getString("name");
                long dateTime = jsonData.getLong("dt");

                JSONArray weatherArray = jsonData.getJSONArray("weather");
                JSONObject weatherObject = weatherArray.getJSONObject(0);
                int mainWeather = weatherObject.getInt("id");

                JSONObject temperatureObject = jsonData.getJSONObject("main");
                double temp = temperatureObject.getDouble("temp");

                // Every value is read before any setter runs, so a JSONException leaves the holder
                // entirely unset, never half-filled.
                currentWeatherData.setCity(city);
                currentWeatherData.setDateTime(dateTime);
                currentWeatherData.setWeather(mainWeather);
                currentWeatherData.setTemp(temp);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return currentWeatherData;
    }

    public static WeatherFutureDayData getWeatherFutureDayData(URL url) {
        String jsonText = "";
        JSonFetcher jSonFetcher = new JSonFetcher();
        jsonText = jSonFetcher.getJSONText(url);

        // Exactly seven entries are read. Fewer than seven in "list" make getJSONObject throw,
        // extras are ignored, and seven is what FutureDayWeatherPacket's 94 bytes hold.
        int forecastDay = 7;
        WeatherFutureDayData futureDayCurrentData = new WeatherFutureDayData();
        List<WeatherFutureDayDetailedData> dailyDetailedData = new ArrayList<>(forecastDay);

        try {
            JSONObject jsonData = new JSONObject(jsonText);

            JSONObject cityObject = jsonData.getJSONObject("city");
            String city = cityObject.getString("name");
            JSONArray listArray = jsonData.getJSONArray("list");
            // The city is set before the loop, but the list is attached only after all seven
            // entries parse. A failing entry therefore leaves a city with a null list.
            futureDayCurrentData.setCity(city);

            for (int i = 0; i < forecastDay; i++) {
                JSONObject dateObject = listArray.getJSONObject(i);
                long currentTime = dateObject.getLong("dt");

                JSONArray weatherArray = dateObject.getJSONArray("weather");
                JSONObject weatherObject = weatherArray.getJSONObject(0);
                int mainWeather = weatherObject.getInt("id");

                // Daily entries carry max and min under "temp"; hourly ones use main.temp.
                JSONObject temperatureObject = dateObject.getJSONObject("temp");
                double tempMax = temperatureObject.getDouble("max");
                double tempMin = temperatureObject.getDouble("min");

                WeatherFutureDayDetailedData futureDayDetailedData = new WeatherFutureDayDetailedData();
                futureDayDetailedData.setCurrentTime(currentTime);
                futureDayDetailedData.setWeather(mainWeather);
                futureDayDetailedData.setTempMax(tempMax);
                futureDayDetailedData.setTempMin(tempMin);
                // Adding at index i on a list of size i appends, so the order follows the JSON
                // array.
                dailyDetailedData.add(i, futureDayDetailedData);
            }
            futureDayCurrentData.setWeatherFutureDayDetailedData(dailyDetailedData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return futureDayCurrentData;
    }

    public static WeatherFutureHourData getWeatherFutureHourData(URL url) {
        String jsonText = "";
        JSonFetcher jSonFetcher = new JSonFetcher();
        jsonText = jSonFetcher.getJSONText(url);

        WeatherFutureHourData futureHourData = new WeatherFutureHourData();
        List<WeatherFutureHourDetailedData> hourlyDetailedData = new ArrayList<>(8);

        try {
            JSONObject jsonData = new JSONObject(jsonText);

            JSONObject cityObject = jsonData.getJSONObject("city");
            String city = cityObject.getString("name");
            JSONArray listArray = jsonData.getJSONArray("list");
            futureHourData.setCity(city);

            // Eight hourly entries are required, with the same rules as the daily loop;
            // FutureHourWeatherPacket holds exactly eight.
            for (int i = 0; i < 8; i++) {
                JSONObject dateObject = listArray.getJSONObject(i);
                long currentTime = dateObject.getLong("dt");

                JSONArray weatherArray = dateObject.getJSONArray("weather");
                JSONObject weatherObject = weatherArray.getJSONObject(0);
                int mainWeather = weatherObject.getInt("id");

                JSONObject temperatureObject = dateObject.getJSONObject("main");
                double temp = temperatureObject.getDouble("temp");

                WeatherFutureHourDetailedData futureHourDetailedData = new WeatherFutureHourDetailedData();
                futureHourDetailedData.setCurrentTime(currentTime);
                futureHourDetailedData.setWeather(mainWeather);
                futureHourDetailedData.setTemp(temp);
                hourlyDetailedData.add(i, futureHourDetailedData);
            }
            ZLogger.d(true, "getWeatherFutureHourData() futureHourDetailedData length " + hourlyDetailedData.size());
            // Attached only after all eight parse; otherwise the list stays null while the city is
            // set.
            futureHourData.setWeatherFutureHourDetailedData(hourlyDetailedData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return futureHourData;
    }
}
