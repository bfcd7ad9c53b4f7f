package com.lw.commonsdk.utils;

import com.google.gson.Gson;

/**
 * JSON text of objects.
 */
public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
