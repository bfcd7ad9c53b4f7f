// Stand-in for AndroidAutoSize's AutoAdaptStrategy: applied to each Activity (or Fragment) to adapt its density.
package me.jessyan.autosize;

import android.app.Activity;

public interface AutoAdaptStrategy {
    void applyAdapt(Object target, Activity activity);
}
