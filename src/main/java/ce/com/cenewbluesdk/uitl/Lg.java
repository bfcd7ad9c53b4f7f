package ce.com.cenewbluesdk.uitl;

import android.util.Log;

/**
 * The SDK's log: everything goes to logcat under the given tag, or "CEBlue" without one.
 */
public class Lg {
    private static final String TAG = "CEBlue";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
