package com.lw.commonsdk;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$module_share;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;
import com.alibaba.android.arouter.routes.ARouter$$Root$$module_device;
import com.alibaba.android.arouter.routes.ARouter$$Root$$module_home;
import com.alibaba.android.arouter.routes.ARouter$$Root$$module_share;
import com.alibaba.android.arouter.routes.ARouter$$Root$$module_sport;
import com.alibaba.android.arouter.routes.ARouter$$Root$$module_user;
import com.alibaba.android.arouter.utils.Consts;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.receiver.VolumeChangeReceiver;
import com.lw.commonsdk.service.KeepAliveService;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.exceptions.BleException;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zjw.zhbraceletsdk.service.ZhBraceletService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * The application: sets up the libraries every screen relies on and holds the process-wide
 * clients (Bluetooth, WeChat, the ZH bracelet service).
 */
public class TorreVikApplication extends Application {

    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * ARouter route tables of all modules. ARouter finds them by scanning the dex files only in
     * debug mode or on a new install; otherwise it reads their names from its cache, which is
     * filled here, so no scan is needed.
     */
    private static final List<String> ROUTE_TABLES = Arrays.asList(
            // ARouter's own services (interceptors, autowired).
            ARouter$$Root$$arouterapi.class.getName(),
            ARouter$$Providers$$arouterapi.class.getName(),
            ARouter$$Root$$app.class.getName(),
            ARouter$$Root$$module_device.class.getName(),
            ARouter$$Root$$module_home.class.getName(),
            ARouter$$Root$$module_share.class.getName(),
            ARouter$$Root$$module_sport.class.getName(),
            ARouter$$Root$$module_user.class.getName(),
            ARouter$$Providers$$module_share.class.getName());

    public static TorreVikApplication sInstance;
    public static IWXAPI sWXApi;
    /**
     * SIM cards of the phone, filled by MainActivity from PhoneUtils.getSimMultiInfo().
     */
    public static List SimInfoList = new ArrayList();

    private static RxBleClient sRxBleClient;
    private static ZhBraceletService sZhBraceletService;

    private String mCallerNumber;
    private VolumeChangeReceiver mVolumeChangeReceiver;

    private final Utils.OnAppStatusChangedListener mAppStatusChangedListener = new Utils.OnAppStatusChangedListener() {
        @Override
        public void onForeground(Activity activity) {
            // The system may have stopped the keep-alive service while the app was in the
            // background; coming back starts it again.
            if (!ServiceUtils.isServiceRunning(KeepAliveService.class)) {
                startKeepAliveService();
            }
        }

        @Override
        public void onBackground(Activity activity) {
        }
    };

    private final ServiceConnection mZhServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            sZhBraceletService = ((ZhBraceletService.LocalBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            sZhBraceletService = null;
        }
    };

    public static TorreVikApplication getInstance() {
        return sInstance;
    }

    public static RxBleClient getRxBleClient() {
        return sRxBleClient;
    }

    /**
     * Null until openBleService() has bound the service.
     */
    public static ZhBraceletService getZhBraceletService() {
        return sZhBraceletService;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        Utils.init(this);
        // The log is also written to files in its default folder, which the feedback zips and uploads.
        LogUtils.getConfig().setLog2FileSwitch(true);
        SharedPreferencesUtil.getInstance().init(this);
        // Opens the database.
        DbManager.getDaoSession();
        initRouter();
        // Errors that reach no subscriber (a request cancelled with its screen, a dropped
        // Bluetooth link) are logged instead of crashing the app.
        Set<Class<? extends Throwable>> ignores = new HashSet<>();
        ignores.add(IOException.class);
        ignores.add(InterruptedException.class);
        ignores.add(BleException.class);
        RxJavaPlugins.setErrorHandler(new FcRxJavaPluginsErrorHandler(ignores));
        sRxBleClient = RxBleClient.create(this);
        sWXApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        sWXApi.registerApp(WX_APP_ID);
        startKeepAliveService();
        AppUtils.registerAppStatusChangedListener(mAppStatusChangedListener);
        listenCallState();
    }

    private void initRouter() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit()
                    .putStringSet(Consts.AROUTER_SP_KEY_MAP, new HashSet<>(ROUTE_TABLES))
                    .putString(Consts.LAST_VERSION_NAME, info.versionName)
                    .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                    .apply();
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e(e);
        }
        ARouter.init(this);
    }

    private void startKeepAliveService() {
        Intent intent = new Intent(this, KeepAliveService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }

    /**
     * 来电时记下号码，给不带号码的来电广播用
     */
    private void listenCallState() {
        if (!PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE)) {
            return;
        }
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        telephonyManager.listen(new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String phoneNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING && !StringUtils.isEmpty(phoneNumber)) {
                    mCallerNumber = phoneNumber;
                } else if (state == TelephonyManager.CALL_STATE_IDLE) {
                    mCallerNumber = null;
                }
            }
        }, PhoneStateListener.LISTEN_CALL_STATE);
    }

    /**
     * 当前来电号码，没有来电时为null
     */
    public String getCallerNumber() {
        return mCallerNumber;
    }

    /**
     * 绑定ZH手环服务
     */
    public void openBleService() {
        bindService(new Intent(this, ZhBraceletService.class), mZhServiceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * 监听手机媒体音量变化并同步到手表
     */
    public void registerVolumeChangeReceiver() {
        if (mVolumeChangeReceiver != null) {
            return;
        }
        mVolumeChangeReceiver = new VolumeChangeReceiver();
        registerReceiver(mVolumeChangeReceiver, new IntentFilter("android.media.VOLUME_CHANGED_ACTION"));
    }

    public void unregisterVolumeChangeReceiver() {
        if (mVolumeChangeReceiver != null) {
            unregisterReceiver(mVolumeChangeReceiver);
            mVolumeChangeReceiver = null;
        }
    }

    public void unregisterAppStatusChangedListener() {
        AppUtils.unregisterAppStatusChangedListener(mAppStatusChangedListener);
    }
}
