// Stand-in for wandersnail commons (cn.wandersnail.commons): holds the application context.
package cn.wandersnail.commons.base;

import android.app.Application;

public final class AppHolder {
    private static Application sApplication;

    public static void initialize(Application application) {
        sApplication = application;
    }

    public static Application getContext() {
        return sApplication;
    }
}
