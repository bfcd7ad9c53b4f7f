package ce.com.cenewbluesdk.uitl;

import android.util.Log;

/**
 * Debug traces of the protocol (raw packets and what was parsed from them).
 */
public class DebugLog {
    private static final String TAG = "CEDebug";

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(String title, String msg) {
        Log.d(TAG, title + " " + msg);
    }

    public static void debug(String title, String msg) {
        Log.d(TAG, title + " " + msg);
    }

    public static void logWithTag(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
