// Stand-in for the HTSmart wristband SDK (com.htsmart.wristband2): SDK entry point.
package com.htsmart.wristband2;

import android.app.Application;

public final class WristbandApplication {
    private static WristbandManager sManager;
    private static boolean sDebug;
    public static void init(Application application) {
        if (sManager == null) sManager = new WristbandManager(application);
    }
    public static void setDebugEnable(boolean debug) { sDebug = debug; }
    public static WristbandManager getWristbandManager() { return sManager; }
}
