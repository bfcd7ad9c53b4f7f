// Stand-in for AndroidAutoSize's AutoSizeConfig: the adaptation settings. The set strategy is applied to every Activity
// created afterwards (those marked CancelAdapt excepted), through the Application's lifecycle callbacks.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;

import me.jessyan.autosize.internal.CancelAdapt;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private boolean mExcludeFontScale;
    private boolean mBaseOnWidth = true;
    private AutoAdaptStrategy mAutoAdaptStrategy;
    private boolean mRegistered;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setExcludeFontScale(boolean exclude) {
        mExcludeFontScale = exclude;
        return this;
    }

    public boolean isExcludeFontScale() {
        return mExcludeFontScale;
    }

    public AutoSizeConfig setBaseOnWidth(boolean baseOnWidth) {
        mBaseOnWidth = baseOnWidth;
        return this;
    }

    public boolean isBaseOnWidth() {
        return mBaseOnWidth;
    }

    public AutoSizeConfig setAutoAdaptStrategy(AutoAdaptStrategy strategy) {
        mAutoAdaptStrategy = strategy;
        if (!mRegistered) {
            mRegistered = true;
            Utils.getApp().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
                    if (mAutoAdaptStrategy != null && !(activity instanceof CancelAdapt)) {
                        mAutoAdaptStrategy.applyAdapt(activity, activity);
                    }
                }

                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                }
            });
        }
        return this;
    }

    public AutoAdaptStrategy getAutoAdaptStrategy() {
        return mAutoAdaptStrategy;
    }
}
