// Stand-in for the Veepoo SDK (com.veepoo.protocol): values the SDK keeps about the connected watch.
package com.veepoo.protocol.shareprence;

import android.content.Context;

public class VpSpGetUtil {
    private static VpSpGetUtil sInstance;
    public static synchronized VpSpGetUtil getVpSpVariInstance(Context context) {
        if (sInstance == null) sInstance = new VpSpGetUtil();
        return sInstance;
    }
    public int getMtuValue() { return 20; }
    public boolean isSupportSettingsTemperatureUnit() { return false; }
}
