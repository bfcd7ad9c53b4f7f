// Stand-in for AndroidAutoSize's AutoSize: adapts an Activity's density, or cancels that. The app's manifest names no
// design size, so the stand-in leaves the density the system gives.
package me.jessyan.autosize;

import android.app.Activity;

public final class AutoSize {
    private AutoSize() {
    }

    public static void autoConvertDensityOfGlobal(Activity activity) {
    }

    public static void cancelAdapt(Activity activity) {
    }
}
