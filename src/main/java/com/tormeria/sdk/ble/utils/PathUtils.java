package com.tormeria.sdk.ble.utils;

import android.content.Context;

import java.io.File;

/**
 * Folders of the files built for the watch, each ending with a separator.
 */
public class PathUtils {

    /** Where OTA and resource packages are put together. */
    public static String getAppOTACache(Context context) {
        return dir(new File(context.getCacheDir(), "ota"));
    }

    /** Where zipped songs for the watch are put. */
    public static String getLocalMusicDir(Context context) {
        return dir(new File(context.getCacheDir(), "music"));
    }

    private static String dir(File dir) {
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }
}
