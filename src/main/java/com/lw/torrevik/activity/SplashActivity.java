/*
 * Entry screen that decides where the app starts after a 1.5-second delay. Before the delay, it
 * finishes itself when relaunched from the launcher into an existing task. It also starts the
 * device SDK for certain stored SDK types and moves a cached country record into the database
 * under id 1. When the timer fires, logged-in users go to the main or profile-input screen, and
 * others go to country selection or the guide.
 */
package com.lw.torrevik.activity;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lw.commonsdk.base.BaseActivity;
import com.lw.commonsdk.constants.Constant;
import com.lw.commonsdk.gen.CountryEntity;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.commonsdk.utils.StatusBarUtil;
import com.lw.torrevik.activity.kt.CountryActivity;
import com.lw.torrevik.databinding.ActivitySplashBinding;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CancelAdapt;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> implements CancelAdapt {

    private CountryEntity mCountryEntity;

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setTransparentDarkColorStatus(this);
    }

    @Override
    protected ActivitySplashBinding getViewBinding() {
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {

        // Opened from the launcher while the app already has a task: finishing returns the user to
        // that task instead of replaying the splash.
        if (!isTaskRoot()) {
            //判断该Activity是不是任务栈的根Activity
            LogUtils.d("clx","------------从后台到前台-不需要闪屏页");
            Intent mainIntent = getIntent();
            String action = mainIntent.getAction();
            if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                finish();
                return;
            }
        }
        // Stays 0 if reading preferences throws, so no SDK is started in that case.
        int sdkType = 0;
        try {
            sdkType = SharedPreferencesUtil.getInstance().getSdkType();
        } catch (Exception e) {
            LogUtils.d("SharedPreferences未初始化完成");
        }
        // Only SDK types 3, 5 and 11 are started here, before any login check. ZH_INIT is set
        // first, then the device reconnects to the stored Bluetooth address.
        if (sdkType == 3 ||  sdkType == 5 || sdkType ==11){
            Constant.INSTANCE.setZH_INIT(true);
            LogUtils.d("初始化sdk：" + sdkType);
            SdkManager.getInstance().init(getApplication(), sdkType);
            SdkManager.getInstance().connectDevice(SharedPreferencesUtil.getInstance().getBluetoothAddress(), false, false);
        }

        // A country cached under country_info is copied into a database entity with the fixed id
        // 1. The cache entry is removed, so the copy happens once.
        com.lw.commonsdk.entities.CountryEntity countryEntity = (com.lw.commonsdk.entities.CountryEntity) CacheDoubleUtils.getInstance().getSerializable("country_info");
        if (countryEntity != null) {
            mCountryEntity = new CountryEntity(1L, countryEntity.getCountryId(),
                    countryEntity.getNameCn(),
                    countryEntity.getNamePingyin(),
                    countryEntity.getNameEn(),
                    countryEntity.getLang(),
                    countryEntity.getAreaCode(),
                    countryEntity.getCountry(),
                    countryEntity.getRequestProxy(),countryEntity.isCheck());
            CacheDoubleUtils.getInstance().remove("country_info");
            DbManager.getDaoSession().getCountryEntityDao().insert(mCountryEntity);
        }
        // Loaded by id 1 in either case, so mCountryEntity is null only when no country has ever
        // been stored.
        mCountryEntity = DbManager.getDaoSession().getCountryEntityDao().load(1L);
        mDisposable = Flowable.timer(1500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (SharedPreferencesUtil.getInstance().isLogin()) {
                        if (SharedPreferencesUtil.getInstance().isUserInfo()) {
                            startActivityAndFinish(new Intent(SplashActivity.this, MainActivity.class));
                        } else {
                            startActivityAndFinish(new Intent(SplashActivity.this, UserInfoInputActivity.class));
                        }
                    } else {
                        boolean isUserGuide = SharedPreferencesUtil.getInstance().isUserGuide();
                        // Country selection appears only when no country is stored and the guide
                        // hasn't been seen. Otherwise the guide opens at index 3 if it was seen,
                        // else at 0.
                        if (mCountryEntity == null && !isUserGuide) {
                            startActivityAndFinish(new Intent(SplashActivity.this, CountryActivity.class));
                        } else {
                            ARouter.getInstance().
                                    build("/app/GuideActivity")
                                    .withInt("ext_guide_index", isUserGuide ? 3 : 0).navigation();
                            finish();
                        }
                    }
                }, throwable -> {

                });
    }

    /**
     * Holds the splash timer. It is disposed in onDestroy so the timer cannot open a screen after
     * the splash is gone.
     */
    private Disposable mDisposable;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDisposable != null){
            mDisposable.dispose();
        }
    }
}
