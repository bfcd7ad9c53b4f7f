/*
 * Performs a blocking HTTP GET and returns the whole response body as one string. Line breaks are
 * dropped because lines are read and concatenated one by one.
 */
package com.tordalia.sdk.wear.applicationlayer.weather;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 *  获取天气信息，格式为json
 */
public class JSonFetcher {
    /**
     * This field is never reset, so a second call on the same instance returns the earlier text
     * followed by the new. JSonUtils creates a fresh instance per request.
     */
    public String jsonText = "";

    public String getJSONText(URL url) {
        HttpURLConnection client = null;
        InputStream in = null;
        BufferedReader br = null;

        try {
            client = (HttpURLConnection) url.openConnection();
            // Read timeout 10 s, connect timeout 15 s.
            client.setReadTimeout(10000);
            client.setConnectTimeout(15000);
            client.setRequestMethod("GET");
            client.setDoInput(true);
            client.connect();
            in = client.getInputStream();
            br = new BufferedReader(new InputStreamReader(in));

            String SingleLine;
            while ((SingleLine = br.readLine()) != null) {
                jsonText = jsonText + SingleLine;
            }

            Log.i(" nanna", jsonText);
        } catch (IOException e) {
            // On an IOException the text read so far is returned, which is "" if nothing arrived.
            // getWeatherCurrentData tests for that empty string.
            e.printStackTrace();
        } finally {
            try {
                if (br != null)
                    br.close();
                if (in != null)
                    in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        try {
            // Every call waits one extra second here before returning, on the calling thread.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        Log.i(" nanna jsonText end = ", jsonText);
        return jsonText;
    }

}
