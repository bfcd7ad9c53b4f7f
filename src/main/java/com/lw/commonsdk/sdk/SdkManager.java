/*
 * Routes the app's watch operations to one of several vendor SDKs, chosen by the integer type
 * given to init (1 TB, 2 Fission, 3 ZH, 4 HOT, 5 YC, 6 CRP, 11 VP, 12 WK, 14 DW). Nearly every
 * public method is a switch on that type: it calls a vendor singleton directly or, for types 3, 4
 * and 5, queues a numbered task on the shared BleMessageQueue. The usual path is init, then
 * searchDevice or connectDevice, then deviceState to attach the vendor's state listener. After
 * that, initConnectionState records each link state, and on state 1 it pushes settings, starts a
 * periodic check and stops scanning. When a link is lost, afreshConnectDevice retries in steps,
 * from direct connections to scanning, with a growing delay. Capability and count queries read the
 * CommonConfigEntity row keyed by the stored device number, plus flags in SPUtils. Most methods
 * dereference handles that only init or connectDevice fill for their type, so init must run first.
 */
package com.lw.commonsdk.sdk;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.CallLog;
import android.provider.ContactsContract;

import androidx.core.app.ActivityCompat;

import cn.wandersnail.bluetooth.BTManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.coolble.bluetoothProfile.BleProfileManager;
import com.coolble.bluetoothProfile.model.ConnectOption;
import com.coolble.bluetoothProfile.tools.CoolLogger;
import com.crrepa.ble.CRPBleClient;
import com.crrepa.ble.conn.CRPBleConnection;
import com.crrepa.ble.conn.CRPBleDevice;
import com.sysadex.wear.sdk.v2.FissionSdkBleManage;
import com.sysadex.wear.sdk.v2.bean.BloodComponentPara;
import com.sysadex.wear.sdk.v2.bean.BloodPressurePara;
import com.sysadex.wear.sdk.v2.bean.BloodSugarComponentPara;
import com.sysadex.wear.sdk.v2.bean.MusicConfig;
import com.sysadex.wear.sdk.v2.bean.NfcCardInfo;
import com.sysadex.wear.sdk.v2.utils.FissionCustomDialUtil;
import com.sysadex.wear.sdk.v2.utils.HiSiliconFileTransferUtils;
import com.htsmart.wristband2.WristbandApplication;
import com.htsmart.wristband2.WristbandManager;
import com.htsmart.wristband2.bean.DialBinInfo;
import com.htsmart.wristband2.bean.WristbandNotification;
import com.htsmart.wristband2.bean.config.FunctionConfig;
import com.htsmart.wristband2.bean.config.NotificationConfig;
import com.htsmart.wristband2.bean.config.WomenHealthyConfig;
import com.htsmart.wristband2.exceptions.AuthenticatedException;
import com.htsmart.wristband2.utils.WristbandLog;
import com.lw.commonres.R;
import com.lw.commonsdk.TorreVikApplication;
import com.lw.commonsdk.contracts.CommonContract;
import com.lw.commonsdk.contracts.bluetooth.BluetoothContract;
import com.lw.commonsdk.entities.ContactsEntity;
import com.lw.commonsdk.entities.DialCustomEntity;
import com.lw.commonsdk.entities.WeatherEntity;
import com.lw.commonsdk.entities.kt.AppDetailsEntity;
import com.lw.commonsdk.entities.kt.RingtoneEntity;
import com.lw.commonsdk.event.AlarmEvent;
import com.lw.commonsdk.event.ConnectedStateEvent;
import com.lw.commonsdk.event.DeviceEvent;
import com.lw.commonsdk.event.ProgressEvent;
import com.lw.commonsdk.event.RefreshEvent;
import com.lw.commonsdk.event.SportRealTimeStatusEvent;
import com.lw.commonsdk.event.SyncDataEvent;
import com.lw.commonsdk.gen.AlarmEntity;
import com.lw.commonsdk.gen.CommonConfigEntity;
import com.lw.commonsdk.gen.CommonConfigEntityDao;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.gen.ScheduleEntity;
import com.lw.commonsdk.gen.SportEntity;
import com.lw.commonsdk.interfaces.Callback;
import com.lw.commonsdk.models.DeviceModel;
import com.lw.commonsdk.models.kt.MultimediaModel;
import com.lw.commonsdk.notification.CustomNotificationListenerService;
import com.lw.commonsdk.sdk.kt.DwSdk;
import com.lw.commonsdk.sdk.kt.VpSdk;
import com.lw.commonsdk.sdk.kt.WkSdk;
import com.lw.commonsdk.utils.BleMessageQueue;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.commonsdk.utils.EmojiUtil;
import com.lw.commonsdk.utils.TorreVikUtil;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.commonsdk.utils.StepsUtil;
import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.exceptions.BleScanException;
import com.polidea.rxandroidble2.scan.ScanSettings;
import com.realsil.sdk.core.logger.ZLogger;
import com.vellario.wear.sdk.bean.HardWareInfo;
import com.vellario.wear.sdk.util.RxTimerUtil;
import com.veepoo.protocol.model.enums.ESex;
import com.veepoo.protocol.model.enums.HealthRemindType;
import com.yc.pedometer.dial.PicUtils;
import com.yc.pedometer.sdk.BLEServiceOperate;
import com.yc.pedometer.sdk.BluetoothLeService;
import com.yc.pedometer.sdk.UTESQLOperate;
import com.yc.pedometer.sdk.WriteCommandToBLE;
import com.yc.pedometer.update.Updates;
import com.yc.pedometer.utils.GetFunctionList;
import com.yc.pedometer.utils.SPUtil;
import com.zjw.zhbraceletsdk.service.ZhBraceletService;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * 不同SDK 处理逻辑
 */
public class SdkManager {
    /**
     * Single shared instance. It is volatile so that the double-checked locking in getInstance
     * hands other threads a fully built object.
     */
    private static volatile SdkManager mSdkManager;
    private BLEServiceOperate mBLEServiceOperate;
    /**
     * Command queue shared by types 3, 4 and 5. It is created once in init and kept across later
     * init calls, so every method that queues tasks for those types depends on init having run.
     */
    private BleMessageQueue mBleMessageQueue;
    private UTESQLOperate mUTESQLOperate;
    private Updates mUpdates;
    private WristbandNotification mWristbandNotification;
    /**
     * mConnectionState mirrors the last value passed to initConnectionState, which also saves it
     * to prefs; claimSearch treats 1 as a live link. type selects the branch in the per-vendor
     * switches and is set only by init.
     */
    private int mConnectionState, type;//type：1 TB 2 Fission 3 ZH 4 HOT 5 YC 6 CRP 11 VP 12 WK 14 DW
    private WristbandManager mWristbandManager;
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Only read and written through isUpdate and setUpdate in this class; it starts as true.
     */
    private boolean isUpdate = true;
    /**
     * These counters drive the retry steps in afreshConnectDevice. retryCount counts reconnection
     * attempts, searchCount counts scans that found the saved device, and noSearchCount counts 6 s
     * scan windows that ended without a find. A find in searchConnection resets retryCount and
     * noSearchCount to 0.
     */
    private int searchCount = 0;//搜索到设备的次数
    private int retryCount = 0;//重连次数
    private int noSearchCount = 0;//未搜索到设备的次数
    /**
     * Claimed through the synchronized claimSearch, so only one of the scan callback and the 6 s
     * countdown in searchConnection goes on to connect for a given scan.
     */
    private boolean isSearched = false;//是否已经找到设备
    private WriteCommandToBLE mWriteCommand;
    /**
     * Set only by the YC service-status callback registered in init; until that callback fires it
     * is null, and deviceState passes it on as is.
     */
    private BluetoothLeService mBluetoothLeService;
    private Context mContext;
    /**
     * mStartCalendar and mEndCalendar are reused for each reminder window in initDeviceConfig
     * through initCalendar; mCalendar only holds the menstrual reminder time in womenHealthy.
     */
    private Calendar mStartCalendar, mEndCalendar, mCalendar;
    /**
     * Subscriptions kept so other calls can cancel them: mSyncData by initConnectionState(2) and
     * disposeSyncData, mDialInfoDisposable by dialInfoDispose, mPhoneStateDisposable by
     * callNotification and mSyncStateDisposable by the next syncDataState.
     */
    private Disposable mDialInfoDisposable, mSyncData, mPhoneStateDisposable, mSyncStateDisposable, mRetryDisposable, mCreateDialDisposable, mUpdateAlarmDisposable;
    private ZhBraceletService mZhBraceletService;
    private DialBinInfo mDialBinInfo;
    private CRPBleClient mCRPBleClient;
    private CRPBleDevice mCRPBleDevice;
    private CRPBleConnection mCRPBleConnection;
    /**
     * isEndSport is set by endSport and cleared by startSport, both only for type 2; while it is
     * true, every state-1 transition sends the end command again. isFirstConnection is copied from
     * connectDevice and consumed once by initConnectionState(1).
     */
    private boolean isEndSport,isFirstConnection;
    private int mSportType;
    /**
     * mScanDisposable is the active BLE scan from searchDevice or searchConnection, and
     * mScanCountdownDisposable is the 6 s fallback timer of searchConnection; stopSearch cancels
     * and clears both.
     */
    private Disposable mScanDisposable, mScanCountdownDisposable;
    private boolean isScreen;
    /**
     * Together these throttle afreshConnectDevice: a call made less than reconnectInterval ms
     * after lastReconnectTime returns without doing anything. Both start at 0, so the first call
     * always passes.
     */
    private int reconnectInterval = 0;// 重连间隔 毫秒
    private long lastReconnectTime = 0;// 上次重连时间(毫秒)
    /**
     * Raised by readContacts when a hang-up (102) arrives on a watch that supports missed-call
     * alerts; readMissCal clears it when it sends the alert, so one hang-up yields at most one 103
     * notification.
     */
    private boolean isMissCall;//未接来电
    /**
     * Last call state, time and number seen by readContacts. A repeat of the same state and number
     * within 500 ms is dropped.
     */
    private int lastState = 0;
    private long lastTime = 0;
    private String lastPhoneNum = "";

    private static final int SCAN_REQUEST_CODE = 42;

    /**
     * Creates the singleton lazily. The first null test keeps later calls free of locking, and the
     * second test inside the lock stops two racing threads from each building an instance.
     */
    public static SdkManager getInstance() {
        if (mSdkManager == null) {
            synchronized (SdkManager.class) {
                if (mSdkManager == null) {
                    mSdkManager = new SdkManager();
                }
            }
        }
        return mSdkManager;

    }

    /**
     * Stores the application context and the SDK type, then sets up only that vendor's SDK, in
     * most branches also starting its data listener through receiveMessage. Must run before the
     * other methods, since the handles they dereference (mWristbandManager, mBleMessageQueue,
     * mCRPBleClient and the YC objects) are only filled here. On a repeat call an existing queue
     * is kept, and types 1 and 3 skip their setup when the manager or service is already present.
     */
    public void init(Application application, int type) {
        mContext = application;
        this.type = type;
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Routes the realsil logger into LogUtils for every type; the level written into the text
        // is shifted up by one.
        ZLogger.setLogger((level, tag, msg) -> LogUtils.d("RTK\nTag:" + tag + "content:" + (level + 1) + msg));
        switch (type) {
            case 4://cool sdk
                // Created only when absent, so a second init keeps tasks that are still pending.
                if (mBleMessageQueue == null) {
                    mBleMessageQueue = new BleMessageQueue(mContext);
                }
                BleProfileManager.get().init(application.getApplicationContext());
                CoolLogger.setDebug(false);
                receiveMessage();
                break;
            case 14://DW sdk
                DwSdk.getInstance().init(mContext);
                receiveMessage();
                break;
            case 1://TB sdk
                // Guarded, so WristbandApplication.init and the listener registration in
                // receiveMessage run once per instance, not on every init call.
                if (mWristbandManager == null) {
                    WristbandApplication.init(application);
                    WristbandApplication.setDebugEnable(false);
                    mWristbandManager = WristbandApplication.getWristbandManager();
                    // Only TB log entries at level 6 are forwarded to LogUtils; all other levels
                    // are dropped.
                    WristbandLog.setLogger((level, tag, msg) -> {
                        if (level == 6) {
                            LogUtils.d("TB\nTag:" + tag + "content:" + msg);
                        }
                    });
                    receiveMessage();
                }
                break;
            case 2://Fission sdk
                FissionSdkBleManage.getInstance().setDebug(false);
                FissionSdk.getInstance().init(application);
                receiveMessage();
                break;
            case 12://WK sdk
                WkSdk.getInstance().init(mContext);
                receiveMessage();
                break;
            case 11://VP sdk
                VpSdk.getInstance().init(mContext);
                receiveMessage();
                break;
            case 3://ZH sdk
                // ZH gets no listener here: the application opens the service, and connectDevice
                // fetches it after a delay and registers receiveMessage then.
                if (mZhBraceletService == null) {
                    if (mBleMessageQueue == null) {
                        mBleMessageQueue = new BleMessageQueue(mContext);
                    }
                    TorreVikApplication.getInstance().openBleService();
                }
                break;

            case 5://YC sdk
                // YC keeps the command writer, queue, service operator and database helper on this
                // instance; deviceState later hands all of them to UTESdk.addICallback.
                mWriteCommand = WriteCommandToBLE.getInstance(application.getApplicationContext());
                if (mBleMessageQueue == null) {
                    mBleMessageQueue = new BleMessageQueue(mContext);
                }
                mBLEServiceOperate = BLEServiceOperate.getInstance(mContext.getApplicationContext());
                UTESdk.getInstance().setICallback(true);
                mUTESQLOperate = UTESQLOperate.getInstance(mContext);
                // When the UTE prefs already report a connection, init returns here. The
                // service-status callback is then not registered, so mBluetoothLeService stays
                // unset.
                if (SPUtil.getInstance(mContext).getBleConnectStatus()) return;
                mBLEServiceOperate.setServiceStatusCallback(status -> {
                    LogUtils.d("clx", "----------初始化完成，准备监听");
                    mBluetoothLeService = mBLEServiceOperate.getBleService();
                    UTESdk.getInstance().addOxygenListener(mBluetoothLeService);
                    UTESdk.getInstance().addOnlineDialListener(mContext, mWriteCommand, mBluetoothLeService);
                });
                com.yc.pedometer.utils.LogUtils.setLogEnable(false);
                break;

            case 6://CRP sdk

                // CRP only creates the client here. Its listeners need a live connection, so
                // connectDevice registers the state listener and receiveMessage after connecting.
                mCRPBleClient = CRPBleClient.create(application);
                break;

        }
    }

    /**
     * Scans for watches whose advertised name contains any entry of deviceName and reports each
     * new MAC address once through callback.onCompleteScan. It first removes the OS bond of every
     * paired device whose name contains one of those entries. A scan that was started earlier,
     * here or in searchConnection, is disposed first so only one runs; stopSearch ends this one.
     * Scan errors are mapped to a RefreshEvent or a toast and are not passed to the callback.
     */
    public void searchDevice(List<String> deviceName, RxBleClient rxBleClient, Callback callback) {
        List<DeviceModel> deviceModels = new ArrayList<>();
        List<String> macAddresses = new ArrayList<>();
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        try {//获取当前已配对设备，并取消配对
            Set<BluetoothDevice> devices = mBluetoothAdapter.getBondedDevices();
            if (devices.size() > 0) {
                // The LinkedHashSet drops repeated names, so the same entry cannot trigger
                // removeBond twice for one device.
                Set<String> set = new LinkedHashSet<>(deviceName);
                for (BluetoothDevice device : devices) {
                    for (String deviceSdkName : set) {
                        if (device.getName().contains(deviceSdkName)) {
                            BTManager.getInstance().removeBond(device.getAddress());
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception in this block, for example from a paired device whose name is null,
            // ends the unbonding loop and is only logged; scanning still starts.
            LogUtils.d("获取已配对设备异常");
        }

        // Low-latency mode with all matches delivers every advertisement, so one watch arrives
        // many times; the macAddresses list below turns that into a single report.
        ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES).build();

        if (mScanDisposable != null) {
            mScanDisposable.dispose();
        }
        mScanDisposable = rxBleClient.scanBleDevices(settings).subscribe(scanResult -> {
            RxBleDevice device = scanResult.getBleDevice();
            String scannedName = device.getName();
            // The adapter number, the JSI flag and the SDK type are all parsed from these raw
            // scan-record bytes by TorreVikUtil.
            byte[] record = scanResult.getScanRecord().getBytes();
            if (scannedName != null) {
                for (String deviceSdkName : deviceName) {
                    // A MAC is accepted once per searchDevice call: after the first matching name
                    // adds it to macAddresses, later names in the list and later advertisements of
                    // the same watch fail this test.
                    if (scannedName.contains(deviceSdkName) && !macAddresses.contains(device.getMacAddress())) {
                        DeviceModel deviceModel = new DeviceModel();
                        deviceModel.setWatchType(scannedName);
                        deviceModel.setMacAddress(device.getMacAddress());
                        deviceModel.setAdapterNum(TorreVikUtil.parseDeviceAdapter(record));
                        deviceModel.setJsi(TorreVikUtil.parseDeviceJsi(record));
                        deviceModel.setSdkType(TorreVikUtil.parseDeviceSdkType(record));
                        deviceModel.setSignal(scanResult.getRssi());
                        LogUtils.d("deviceModel:" + deviceModel + "\n后台配置设备：" + deviceSdkName);
                        macAddresses.add(device.getMacAddress());
                        // Looks the MAC up in deviceModels to pick the position given to the
                        // callback; when no entry matches (index -1) position 0 is reported.
                        int index = -1;
                        for (int i = 0; i < deviceModels.size(); i++) {
                            if (deviceModels.get(i).getMacAddress().equals(scanResult.getBleDevice().getMacAddress())) {
                                index = i;
                                break;
                            }
                        }
                        if (index == -1) {
                            callback.onCompleteScan(0, deviceModel);
                        } else {
                            callback.onCompleteScan(index, deviceModel);
                        }
                    }
                }
            }
        }, throwable -> {
            try {
                LogUtils.file("Find device error", throwable.toString());
                // The cast sits inside the try, so a throwable that is not a BleScanException is
                // caught below and only logged.
                switch (((BleScanException) throwable).getReason()) {
                    case 4://位置信息未开启
                        // Reason 4 posts RefreshEvent 17 and the other listed reason shows a
                        // try-later toast; any other reason is only written to the log file.
                        EventBus.getDefault().post(new RefreshEvent(17, true));
                        break;
                    case 2147483646://扫描过于频繁
                        ToastUtils.showLong(R.string.public_please_try_again_later);
                        break;
                }
            } catch (Exception e) {
                LogUtils.e("------搜索设备：" + throwable + "获取异常类型：" + e);
            }
        });
    }

    /**
     * Cancels the scan and the searchConnection countdown and nulls both fields, so later null
     * checks treat them as gone. Can be called repeatedly; a missing handle is skipped.
     */
    public void stopSearch() {
        if (mScanDisposable != null) {
            mScanDisposable.dispose();
        }
        mScanDisposable = null;
        if (mScanCountdownDisposable != null) {
            mScanCountdownDisposable.dispose();
        }
        mScanCountdownDisposable = null;
    }

    /**
     * 设备正在绑定中
     *
     * @param callback
     */
    public void connectState(Callback callback) {
        // Acts only for type 1. Each connection error whose throwable is an AuthenticatedException
        // passes its reason to callback.isRebinding; other errors and a failure of the stream
        // itself are ignored. Every call adds another subscription.
        if (type == 1) {
            mWristbandManager.observerConnectionError().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                                      Throwable throwable = result.getThrowable();
                                      if (throwable instanceof AuthenticatedException) {
                                          callback.isRebinding(((AuthenticatedException) throwable).getReason());
                                      }
                                  }, throwable -> {
                                  }
                    );
        }
    }

    /**
     * 连接设备
     *
     * @param bluetoothAddress 蓝牙物理地址
     */
    public void connectDevice(String bluetoothAddress, boolean isFirstConnection, boolean isJsi) {
        // Returns without any callback or event for an empty address, or on Android 12 and later
        // when BLUETOOTH_CONNECT has not been granted.
        if (StringUtils.isEmpty(bluetoothAddress)) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Kept for initConnectionState, which runs the first-connection setup once the link
        // reaches state 1 and then clears the flag.
        this.isFirstConnection = isFirstConnection;
        switch (type) {
            case 1:
                LogUtils.d("clx", "开始连接设备...TB_SDK");
                // TB connects only when not yet connected; the user profile goes to the watch as
                // part of the connect call, so it is computed here first.
                if (!mWristbandManager.isConnected()) {
                    deviceState(null);
                    // Birthdays are stored either in seconds or in milliseconds. A value with more
                    // than 10 digits is taken as milliseconds. For example, 946684800 (9 digits)
                    // is multiplied by 1000, while 946684800000 (12 digits) is used as is.
                    int Age = String.valueOf(Math.abs(SharedPreferencesUtil.getInstance().getUserBirthday())).length() > 10 ? DateUtil.getAgeByBirthday(SharedPreferencesUtil.getInstance().getUserBirthday()) : DateUtil.getAgeByBirthday(SharedPreferencesUtil.getInstance().getUserBirthday() * 1000L);
                    int Height = SharedPreferencesUtil.getInstance().getUserHeightValue();
                    // Heights below 120 are taken as inches and converted to centimetres: 70 /
                    // 0.3937008 = 177.8, cast to 177. A height of 120 or more is used as is.
                    if (Height < 120) {
                        Height = (int) (Height / 0.3937008);
                    }
                    // The stored weight may carry a kg or lb suffix; both are stripped before
                    // parsing, and a weight labelled lb is converted to kg, so 154 / 2.2046226 =
                    // 69.85. A value that still does not parse throws NumberFormatException out of
                    // connectDevice.
                    float weight = Float.parseFloat(SharedPreferencesUtil.getInstance().getUserWeight().replace("kg", "").replace("lb", ""));
                    if (StringUtils.equals(SharedPreferencesUtil.getInstance().getLabelWeight(), "lb")) {
                        weight = (float) (weight / 2.2046226);
                    }
                    LogUtils.d("拓步首次连接设置Height：" + Height + "\nweight：" + weight);
                    // Passes a fixed string literal, the first-connection flag, whether the stored
                    // sex is 1, and the computed age, height and weight.
                    mWristbandManager.connect(bluetoothAddress, "123456789", isFirstConnection, SharedPreferencesUtil.getInstance().getUserSex() == 1, Age, Height, weight);
                }
                break;
            case 4:
                LogUtils.d("clx", "开始连接设备...HOT_SDK：");
                // HOT registers its connection listener with the adapter before any connect call,
                // so the first state change is not missed.
                deviceState(mBluetoothAdapter);
                if (mBluetoothAdapter != null) {
                    // If the remote device has no cached name, or the upgrade-failed flag is set,
                    // the bind flag is cleared and HOT goes through afreshConnectDevice, which is
                    // throttled and may scan first, instead of connecting directly.
                    if (mBluetoothAdapter.getRemoteDevice(bluetoothAddress).getName() == null || SharedPreferencesUtil.getInstance().isUpgradeFail()) {//设备名称为空或升级失败时重新连接
                        SharedPreferencesUtil.getInstance().setBindDevice(false);
                        afreshConnectDevice(false, false);
                    } else {
                        // Direct HOT connection with auto-connect on, no connect retries, 20 s
                        // timeouts for connecting and for service discovery, and up to 3 discovery
                        // retries. reconnection uses the same options.
                        BleProfileManager.get().connectDevice(new ConnectOption().setAutoConnect(true)
                                .setConnectRetry(0)
                                .setConnectTimeout(20000)
                                .setServiceDiscoverRetry(3)
                                .setServiceDiscoverTimeout(20000), mBluetoothAdapter.getRemoteDevice(bluetoothAddress));
                    }
                }
                break;
            case 2:
                LogUtils.d("clx", "开始连接设备...FISSION_SDK");
                deviceState(null);
                // Fission always connects through afreshConnectDevice, whose type 2 branch scans
                // for the saved address before connecting and passes isJsi along only through
                // reconnection.
                afreshConnectDevice(isFirstConnection, isJsi);
                break;
            case 3:
                LogUtils.d("clx", "开始连接设备...ZH_SDK：");
                // Waits 1 s for the application's ZH service. It connects only if the service
                // exists and is not already connected; otherwise nothing happens and no state is
                // posted. ExamineOta is turned on after each connect call.
                Flowable.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                            mZhBraceletService = TorreVikApplication.getZhBraceletService();
                            LogUtils.d("clx", "开始连接设备...ZH_SDK：" + mZhBraceletService);
                            if (mZhBraceletService != null && !mZhBraceletService.getBleConnectState()) {
                                deviceState(null);
                                mZhBraceletService.connectDevice(bluetoothAddress);
                                receiveMessage();
                                ZhSdk.getInstance().setExamineOta(true);
                            }
                        }, throwable -> {
                        }
                );
                break;
            case 14:
                LogUtils.d("开始连接设备---迪沃" + bluetoothAddress);
                deviceState(null);
                DwSdk.getInstance().connectDevice(bluetoothAddress, isFirstConnection);
                break;
            case 5:
                // Skips when the UTE prefs already report a connection, then marks state 3 before
                // the 1.5 s delay. The status is read again after the delay, so a connection made
                // in the meantime is not started twice.
                if (SPUtil.getInstance(mContext).getBleConnectStatus()) return;
                LogUtils.d("clx", "开始连接设备...YCY_SDK：" + SPUtil.getInstance(mContext).getBleConnectStatus());
                getInstance().initConnectionState(3);
                Flowable.timer(1500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    deviceState(null);
                    if (!SPUtil.getInstance(mContext).getBleConnectStatus()) {
                        UTESdk.getInstance().setBind(isFirstConnection);
                        UTESdk.getInstance().setFirstSyncTime(true);
                        mBLEServiceOperate.connect(bluetoothAddress);
                    }
                }, throwable -> {
                });
                break;
            case 12:
                LogUtils.d("开始连接设备---微克" + bluetoothAddress);
                // WK calls neither deviceState, which has no WK branch, nor receiveMessage here;
                // only the SDK's own connectDevice runs.
                WkSdk.getInstance().connectDevice(bluetoothAddress, isFirstConnection);
                break;
            case 11:
                LogUtils.d("开始连接设备---维亿魄" + bluetoothAddress);
                deviceState(null);
                VpSdk.getInstance().connectDevice(bluetoothAddress, isFirstConnection);
                break;
            case 6:
                // CRP gets a fresh device and connection on every call. deviceState and
                // receiveMessage must follow, because both take the new mCRPBleConnection.
                mCRPBleDevice = mCRPBleClient.getBleDevice(bluetoothAddress);
                mCRPBleConnection = mCRPBleDevice.connect();
                deviceState(null);
                receiveMessage();
                break;
        }
    }

    /**
     * 自动重连：先直接重连，多次失败后搜索设备再连接
     * 多次未搜索到设备时重连间隔递增
     */
    public synchronized void afreshConnectDevice(boolean isFirstConnection, boolean isJsi) {
        // Returns at once when the user has unbound, when less than reconnectInterval ms have
        // passed since the last attempt, or when Bluetooth is off. Synchronized so two callers
        // cannot both pass the throttle and start parallel attempts.
        if (SharedPreferencesUtil.getInstance().isUnbind()) return;
        if ((System.currentTimeMillis() - lastReconnectTime) < reconnectInterval) return;
        //蓝牙未打开
        if (!mBluetoothAdapter.isEnabled()) {
            return;
        }
        // Always reconnects to the address saved in prefs, never to one passed by the caller.
        String bluetoothAddress = SharedPreferencesUtil.getInstance().getBluetoothAddress();
        // After 5 or more scan windows without a find, the wait grows with retryCount: retryCount
        // 7 gives (7 + 1) * 3500 = 28000 ms. Otherwise it stays at 3500 ms. The value gates the
        // next call, and for types other than 2 it also delays this attempt.
        if (noSearchCount >= 5) {
            reconnectInterval = (retryCount + 1) * 3500;
        } else {
            reconnectInterval = 3500;
        }

        // Stamped before the attempt starts, so a call that arrives while the timer below is still
        // pending is throttled.
        lastReconnectTime = System.currentTimeMillis();

        // Fission skips the retry steps and always scans first; the other types wait
        // reconnectInterval ms on RxTimerUtil before choosing a step.
        if (type == 2) {
            stopSearch();
            searchConnection(isFirstConnection, bluetoothAddress);
        } else {
            // Retry steps: the first 7 attempts (retryCount 0 to 6) connect directly. After that,
            // a direct attempt is made only when searchCount is exactly 10, and otherwise a scan
            // runs; a scan that finds the watch resets retryCount to 0, which starts the direct
            // attempts again.
            new RxTimerUtil().timer(reconnectInterval, number -> {
                        // 重连
                        if (retryCount <= 6) {
                            LogUtils.d("连接设备-重连");
                            reconnection(isFirstConnection, bluetoothAddress, isJsi);
                            retryCount += 1;
                        } else {
                            if (searchCount == 10) {
                                reconnection(isFirstConnection, bluetoothAddress, isJsi);
                                retryCount += 1;
                                LogUtils.d("提示用户重启, 重置配置之后继续重连");
                            } else {
                                // 重连之后再次搜索
                                LogUtils.d("搜索设备后-重连");
                                searchConnection(isFirstConnection, bluetoothAddress);
                            }

                        }
                    }
            );
        }
    }

    /**
     * Scans for the saved address and connects as soon as it is seen. If it is not seen within 6
     * s, it connects directly anyway and counts the miss in noSearchCount. claimSearch lets only
     * one of the timer and the scan callback proceed, and neither proceeds when the link is
     * already at state 1.
     */
    public void searchConnection(boolean isFirstConnection, String bluetoothAddress) {
        LogUtils.d("准备搜索设备");
        // Clears any earlier scan and countdown, and isSearched is reset so this scan can be
        // claimed again.
        stopSearch();
        isSearched = false;
        RxBleClient rxBleClient = TorreVikApplication.getRxBleClient();
        try {
            ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES).build();
            // The countdown fires on RxJava's computation scheduler, apart from the scan callback,
            // so the two can race; claimSearch settles which one connects.
            mScanCountdownDisposable = Flowable.timer(6000, TimeUnit.MILLISECONDS).subscribe(aLong -> {
                        LogUtils.d("当前线程：" + Thread.currentThread() + "\n是否触发多线程问题：" + isSearched + "\n当前的连接状态：" + mConnectionState);
                        if (claimSearch()) {
                            if (mScanDisposable != null) {
                                mScanDisposable.dispose();
                            }
                            noSearchCount += 1;
                            LogUtils.d("未搜索到设备-直连");
                            // The timeout path passes false for isJsi, since there is no scan
                            // record to parse it from.
                            reconnection(isFirstConnection, bluetoothAddress, false);
                            retryCount += 1;
                        }
                    }
                    , throwable -> {
                    }
            );

            mScanDisposable = rxBleClient.scanBleDevices(settings).subscribe(scanResult -> {
                // Only an exact MAC match that also wins claimSearch connects; later
                // advertisements of the same watch fail claimSearch until the next
                // searchConnection.
                if (StringUtils.equals(scanResult.getBleDevice().getMacAddress(), bluetoothAddress) && claimSearch()) {
                    LogUtils.d("clx", "搜索到设备，开始连接");
                    if (mScanCountdownDisposable != null) {
                        mScanCountdownDisposable.dispose();
                    }
                    // On a find, the JSI flag comes from this advertisement, the miss and retry
                    // counters reset, and searchCount grows; afreshConnectDevice compares that
                    // count with 10.
                    boolean isJsi = TorreVikUtil.parseDeviceJsi(scanResult.getScanRecord().getBytes());
                    noSearchCount = 0;
                    retryCount = 0;
                    searchCount += 1;
                    reconnection(isFirstConnection, bluetoothAddress, isJsi);
                }
            }, throwable -> {
                LogUtils.file("Find device error", throwable.toString());
                switch (((BleScanException) throwable).getReason()) {
                    case 4://位置信息未开启
                        EventBus.getDefault().post(new RefreshEvent(17, true));
                        break;
                    case 2147483646://扫描过于频繁
                        ToastUtils.showLong(R.string.public_please_try_again_later);
                        break;
                }
                LogUtils.e("搜索设备：" + throwable.toString());
            });
        } catch (Exception e) {
            LogUtils.d("clx", "搜索失败：" + e.getMessage());
        }
    }


    /**
     * Lets only the first caller per scan start a connection, and none while the link is up.
     */
    private synchronized boolean claimSearch() {
        if (isSearched || mConnectionState == 1) return false;
        isSearched = true;
        return true;
    }

    /**
     * 发起重连
     *
     * @param bluetoothAddress
     * @param isJsi
     */
    private void reconnection(boolean isFirstConnection, String bluetoothAddress, boolean isJsi) {
        // Starts one connection attempt for the current type, without the permission, address and
        // state checks of connectDevice. Types 1, 3 and 14 have no branch, so for them the call
        // does nothing.
        switch (type) {
            case 4:
                BleProfileManager.get().connectDevice(new ConnectOption().setAutoConnect(true).setConnectRetry(0)
                                                              .setConnectTimeout(20000)
                                                              .setServiceDiscoverRetry(3)
                                                              .setServiceDiscoverTimeout(20000), mBluetoothAdapter.getRemoteDevice(bluetoothAddress));
                break;
            case 2:
                // The scan is stopped first because by now either the watch was found or the 6 s
                // window has expired.
                stopSearch();
                FissionSdk.getInstance().connectDevice(bluetoothAddress, isFirstConnection, isJsi);
                break;
            case 5:
                stopSearch();
                UTESdk.getInstance().setBind(isFirstConnection);
                UTESdk.getInstance().setFirstSyncTime(true);
                // This goes through mBLEServiceOperate, as connectDevice does, because
                // mBluetoothLeService is only set by the service-status callback registered in
                // init.
                mBLEServiceOperate.connect(bluetoothAddress);
                break;
            case 12:
                WkSdk.getInstance().connectDevice(bluetoothAddress, isFirstConnection);
                break;
            case 11:
                VpSdk.getInstance().connectDevice(bluetoothAddress, isFirstConnection);
                break;
            case 6:
                // This reuses the device from connectDevice, or gets it again when
                // initConnectionState(2) has set it to null. The new connection needs the state
                // listener, as in connectDevice.
                if (mCRPBleDevice == null) {
                    mCRPBleDevice = mCRPBleClient.getBleDevice(bluetoothAddress);
                }
                mCRPBleConnection = mCRPBleDevice.connect();
                deviceState(null);
                break;
        }
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    /**
     * 断开设备
     */
    public void disconnectDevice(boolean isUnbind) {
        // Per-type teardown follows the shared unbind step. The type 1 branch unbinds on the watch
        // even when isUnbind is false.
        LogUtils.d("--------------断开连接:" + isUnbind);
        if (isUnbind) {//所有设备都要有解绑操作 所以放在外层
            SharedPreferencesUtil.getInstance().setDeviceNum("");
            SharedPreferencesUtil.getInstance().setDeviceAuthChannel(0);
        }
        switch (type) {
            case 4:
                CoolHotSdk.getInstance().disconnectDevice();
                break;
            case 2:
                if (isUnbind) FissionSdk.getInstance().removeListener();
                // The Fission key is cleared on every disconnect; the listeners are removed only
                // on unbind.
                SharedPreferencesUtil.getInstance().setFissionKey("");
                FissionSdkBleManage.getInstance().disconnectBleDevice();
                break;
            case 5:
                // YC clears the bind id, the UTE connection flag and any queued tasks before
                // disconnecting, so nothing queued is sent after the link drops. It then resets
                // GATT and removes the OS bond for the saved address; a failure there is only
                // printed.
                SharedPreferencesUtil.getInstance().setBindId(0);
                SPUtil.getInstance(mContext).setBleConnectStatus(false);
                if (mBleMessageQueue != null) {
                    mBleMessageQueue.clear();
                }
                mBLEServiceOperate.disConnect();
                mBLEServiceOperate.getBleService().resetBluetoothGatt();

                BluetoothContract.Presenter presenter = new BluetoothContract.Presenter();

                try {
                    //移除配对
                    presenter.removeBond(SharedPreferencesUtil.getInstance().getBluetoothAddress());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 14:
                DwSdk.getInstance().disconnectDevice();
                break;
            case 1:
                // onErrorComplete turns an unbind failure into completion, so the success action,
                // and with it close, runs whether or not the unbind worked.
                mWristbandManager.userUnBind().ignoreElement().onErrorComplete().observeOn(AndroidSchedulers.mainThread()).subscribe(new Action() {
                                                                                                                                         @Override
                                                                                                                                         public void run() throws Exception {
                                                                                                                                             LogUtils.d("解绑配对成功");
                                                                                                                                             mWristbandManager.close();
                                                                                                                                         }
                                                                                                                                     }, throwable -> LogUtils.d("解绑配对失败")

                );
                break;
            case 3:
                if (mZhBraceletService != null) {
                    mZhBraceletService.disconnectDevice();
                }
                break;
            case 12:
                WkSdk.getInstance().disconnectDevice();
                break;
            case 11:
                VpSdk.getInstance().disconnectDevice();
                break;
            case 6:
                // The CRP device is null after initConnectionState(2), hence the check; the field
                // itself is not cleared here.
                if (mCRPBleDevice != null) {
                    mCRPBleDevice.disconnect();
                }

                break;
        }
    }

    /**
     * 设备连接状态
     *
     * @param bluetoothAdapter
     */
    public void deviceState(BluetoothAdapter bluetoothAdapter) {
        // Attaches the current type's connection-state listener, passing the handles that init and
        // connectDevice prepared; only type 4 uses the adapter argument. Types 2 and 12 have no
        // branch.
        switch (type) {
            case 4:
                CoolHotSdk.getInstance().addConnectorListener(bluetoothAdapter, mBleMessageQueue, mContext);
                break;
            case 5:
                UTESdk.getInstance().addICallback(mContext, mBleMessageQueue, mWriteCommand, mBluetoothLeService, mUTESQLOperate);
                break;
            case 14:
                DwSdk.getInstance().addConnectorListener();
                break;
            case 1:
                TbSdk.getInstance().addConnectorListener(mWristbandManager);
                break;
            case 3:
                // ZH looks the service up again. When it exists, the state becomes 3 before the
                // listener is attached; when it is missing, the state is set to 2, which runs the
                // disconnect cleanup in initConnectionState.
                mZhBraceletService = TorreVikApplication.getZhBraceletService();
                LogUtils.d("clx", "---------连接状态监听" + mZhBraceletService);
                if (mZhBraceletService != null) {
                    initConnectionState(3);
                    ZhSdk.getInstance().addConnectorListener(mZhBraceletService, mBleMessageQueue);
                } else {
                    initConnectionState(2);
                }
                break;
            case 11:
                VpSdk.getInstance().registerConnectStatusListener();
                break;
            case 6:
                CRPSdk.getInstance().addConnectorListener(mCRPBleConnection);
                break;
        }
    }

    /**
     * Records a link state, saves it to prefs and, for every value, ends by posting a
     * ConnectedStateEvent with it. State 2 removes listeners for some types and stops the periodic
     * check. State 1 runs the connect-time setup below. Any other value, such as 3, is only stored
     * and posted.
     */
    public void initConnectionState(int connectionState) {
        LogUtils.d("clx", "connectionState:" + connectionState);
        mConnectionState = connectionState;
        SharedPreferencesUtil.getInstance().setConnectState(connectionState);
        if (connectionState == 2) {//连接断开 反注册监听
            switch (type) {
                case 5:
                    UTESdk.getInstance().stopDial();
                    // Pending YC tasks are dropped, so commands queued before the drop are not
                    // sent after a reconnect.
                    if (mBleMessageQueue != null) {
                        mBleMessageQueue.clear();
                    }
                    break;
                case 12:
                    // WK and VP listeners survive ordinary drops and are removed only when the
                    // user has unbound.
                    if (SharedPreferencesUtil.getInstance().isUnbind()) {
                        WkSdk.getInstance().unregisterListener();
                    }
                    break;
                case 11:
                    if (SharedPreferencesUtil.getInstance().isUnbind()) {
                        VpSdk.getInstance().unregisterConnectStatusListener();
                    }
                    break;
                case 6:
                    // CRP closes the connection and drops both handles, so the next connect builds
                    // them again.
                    mCRPBleConnection.close();
                    mCRPBleDevice = null;
                    mCRPBleConnection = null;
                    break;
            }
            if (mSyncData != null) {
                mSyncData.dispose();
            }
        } else if (connectionState == 1) {
            // Versions are requested on every connect except for VP.
            if (type != 11) {
                getInstance().syncDeviceVersion();
            }

            // YC watches whose config row supports business 11 get two BT tasks (46, then 45)
            // queued on every connect.
            if (type == 5 && isSupportConfig(11)) {
                mBleMessageQueue.addTask(46, "打开BT3.0", false);
                mBleMessageQueue.addTask(45, "查询BT3.0状态", false);
            }
            // Fission receives the phone's current music volume and its maximum on every connect.
            if (type == 2) {
                AudioManager streamManager = (AudioManager) TorreVikApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
                int currentVolume = streamManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                int maxVolume = streamManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                currentVolume(currentVolume, maxVolume);
            }
            // The first connection after binding pushes the full default configuration. Clearing
            // the flag makes later connects in this session take the else branch, which reads
            // settings back for types 1, 2 and 11 and resends switches and targets for type 5.
            if (isFirstConnection) {
                LogUtils.d("clx", "首次连接，配置");
                initDeviceConfig();
                isFirstConnection = false;
            } else {
                switch (type) {
                    case 1:
                        TbSdk.getInstance().getDnd(mWristbandManager);
                        TbSdk.getInstance().getWristLighting(mWristbandManager);
                        TbSdk.getInstance().getSitRemind(mWristbandManager);
                        TbSdk.getInstance().getDrinkWaterRemind(mWristbandManager);
                        TbSdk.getInstance().getOtherSetting(mWristbandManager);
                        TbSdk.getInstance().getHeartRateWarning(mWristbandManager);
                        break;
                    case 5:
                        mBleMessageQueue.addTask(32, "同步开关信息", false);
                        setExerciseTarget();
                        break;
                    case 2:
                        getInstance().otherSetting(mContext);
                        FissionSdk.getInstance().getDnd();
                        FissionSdk.getInstance().getWristLight();
                        FissionSdk.getInstance().getAlarm();
                        break;
                    case 11:
                        VpSdk.getInstance().getSitRemind();
                        VpSdk.getInstance().readWristLighting();
                        break;
                }
            }
            // VP runs authDevice on every connect, after the settings above.
            if (type == 11) {
                VpSdk.getInstance().authDevice();
            }
            // Starts the 5-minute notification-listener check; state 2 disposes it.
            syncData();
            // A type 2 sport that was ended on the phone gets its end command again after every
            // reconnect, until startSport clears isEndSport.
            if (isEndSport) {
                getInstance().endSport(0, 0);
            }
            getInstance().notificationConfig();
            // Ends any reconnect scan still running, since the link is now up.
            stopSearch();
        }
        EventBus.getDefault().post(new ConnectedStateEvent(connectionState));
    }

    private void syncData() {
        // Ticks at once and then every 5 minutes on the main thread. The first tick (aLong 0) is
        // skipped, so the first check runs 5 minutes after connecting, and each later check runs
        // only while the saved state is 1.
        mSyncData = Observable.interval(0, 5, TimeUnit.MINUTES).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            if (aLong > 0 && SharedPreferencesUtil.getInstance().getConnectState() == 1) {
                ensureCollectorRunning();
            }
        }, throwable -> {

        });
    }

    /**
     * Looks for CustomNotificationListenerService among the running services and counts it only
     * when it runs in this app's process. When it is not found, the component is toggled. A null
     * service list ends the check without toggling.
     */
    private void ensureCollectorRunning() {
        boolean collectorRunning = false;
        ComponentName collectorComponent = new ComponentName(TorreVikApplication.getInstance(), CustomNotificationListenerService.class);
        ActivityManager manager = (ActivityManager) TorreVikApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        /**
         * 获取运行服务再启动
         */
        List<ActivityManager.RunningServiceInfo> runningServices = manager.getRunningServices(Integer.MAX_VALUE);
        if (runningServices == null) {
            return;
        }
        for (ActivityManager.RunningServiceInfo service : runningServices) {
            if (service.service.equals(collectorComponent)) {
                if (service.pid == android.os.Process.myPid()) {
                    collectorRunning = true;
                }
            }
        }
        if (!collectorRunning) {
            toggleNotificationListenerService();
        }
    }

    /**
     * Disables and then re-enables the listener component; DONT_KILL_APP keeps the app process
     * alive while the enabled state changes.
     */
    private void toggleNotificationListenerService() {
        LogUtils.d("clx", "-------重新开启通知栏监听");
        ComponentName thisComponent = new ComponentName(TorreVikApplication.getInstance(), CustomNotificationListenerService.class);
        PackageManager pm = TorreVikApplication.getInstance().getPackageManager();
        pm.setComponentEnabledSetting(thisComponent, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(thisComponent, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);

    }

    /**
     * Pushes the default configuration to a newly bound watch and saves the matching defaults to
     * prefs, in a fixed order: dial info, clock, two DeviceEvents, health monitoring, heart-rate
     * warning, sedentary, water, do-not-disturb, wrist lighting, user info, vibration and other
     * settings. Each reminder reuses mStartCalendar and mEndCalendar, so initCalendar must run
     * before each send that reads them.
     */
    public void initDeviceConfig() {
        getDeviceId();
        SharedPreferencesUtil sharedPreferencesUtil = SharedPreferencesUtil.getInstance();

        // The calendars are created here because initCalendar clears and sets these two fields and
        // would throw on null.
        mStartCalendar = Calendar.getInstance();
        mEndCalendar = Calendar.getInstance();
        getInstance().setTime();

        EventBus.getDefault().post(new DeviceEvent(7, 1));
        EventBus.getDefault().post(new DeviceEvent(8, 1));


        // Heart-rate monitoring is switched on in prefs with a 00:00 to 23:59 window and the
        // stored health interval; the sport heart-rate reminder is switched on too.
        initCalendar(0, 23, 59);
        //心率监测
        sharedPreferencesUtil.setHealthRemind(true);
        sharedPreferencesUtil.setHealthStart(0L);
        sharedPreferencesUtil.setHealthEnd(0L);
        sharedPreferencesUtil.setSportHeartRateReminder(true);
        getInstance().healthMonitor(mStartCalendar, mEndCalendar, sharedPreferencesUtil.getHealthTime());

        getInstance().heartRateWarning(SharedPreferencesUtil.getInstance().isTargetReminder(), SharedPreferencesUtil.getInstance().getHeartRateLimit());
        // The sedentary reminder is stored as off, but a 09:00 to 18:00 window with a 60-minute
        // period is still sent to the watch.
        initCalendar(9, 18, 0);
        //久坐提醒
        sharedPreferencesUtil.setSitting(false);//默认关闭
        sharedPreferencesUtil.setSitStart(0L);
        sharedPreferencesUtil.setSitEnd(0L);
        getInstance().sitRemind(mStartCalendar, mEndCalendar, 60);

        // The water reminder is stored as off for every watch, and an 08:00 to 22:00 window every
        // 60 minutes is sent only when the config row supports business 33.
        initCalendar(8, 22, 0);
        sharedPreferencesUtil.setDrinkWaterRemind(false, "", 0L, 0L);
        if (getInstance().isSupportConfig(33)) {//默认关闭，喝水提醒
            getInstance().drinkWaterRemind(mStartCalendar, mEndCalendar, 60);
        }

        // Do-not-disturb is stored as off; its 00:00 to 23:59 window goes only to watches whose
        // config row supports business 7.
        initCalendar(0, 23, 59);
        //免打扰
        sharedPreferencesUtil.setDndRemind(false);
        sharedPreferencesUtil.setDndStart(0L);
        sharedPreferencesUtil.setDndEnd(0L);
        if (getInstance().isSupportConfig(7)) {
            getInstance().dnd(mStartCalendar, mEndCalendar);
        }

        // Wrist lighting is stored as on; its 00:00 to 23:59 window goes only to watches
        // supporting business 14.
        initCalendar(0, 23, 59);
        //抬腕亮屏
        sharedPreferencesUtil.setWristLight(true);
        sharedPreferencesUtil.setWristLightStart(0L);
        sharedPreferencesUtil.setWristLightEnd(0L);

        if (getInstance().isSupportConfig(14)) {
            getInstance().wristLighting(mStartCalendar, mEndCalendar);
        }

        //用户信息
        int sdkType = sharedPreferencesUtil.getSdkType();
        if (sdkType != 5) {
            getInstance().setUserInfo();
        }
        getInstance().reminderMode();//震动模式
        if (sdkType != 3) {
            SharedPreferencesUtil.getInstance().set24TimeStyle(DateUtil.get24HourMode(mContext));
            getInstance().otherSetting(mContext);
        }


    }

    /**
     * Because clear() runs first, the date fields read back are the Calendar defaults (1 January
     * 1970), and the end calendar reuses the start's date, so the two differ only in hour and
     * minute. initCalendar(9, 18, 0) yields 09:00 and 18:00 on that day; initCalendar(0, 23, 59)
     * yields 00:00 and 23:59.
     */
    private void initCalendar(int startHour, int endHour, int endMinute) {
        mStartCalendar.clear();
        mEndCalendar.clear();
        mStartCalendar.set(mStartCalendar.get(Calendar.YEAR), mStartCalendar.get(Calendar.MONTH), mStartCalendar.get(Calendar.DAY_OF_MONTH), startHour, 0);
        mEndCalendar.set(mStartCalendar.get(Calendar.YEAR), mStartCalendar.get(Calendar.MONTH), mStartCalendar.get(Calendar.DAY_OF_MONTH), endHour, endMinute);
    }

    public void disposeSyncData() {
        if (mSyncData != null) {
            mSyncData.dispose();
        }
    }

    public void requestBattery(boolean isLoop) {
        // Asks only while the saved state is 1; type 14 has no branch. isLoop is read only by TB.
        if (SharedPreferencesUtil.getInstance().getConnectState() != 1) return;
        switch (type) {
            case 4:
                CoolHotSdk.getInstance().requestBattery();
                break;
            case 2:
                FissionSdk.getInstance().requestBattery();
                break;
            case 5:
                mBleMessageQueue.addTask(0, "请求电量", false);
                break;
            case 1:
                TbSdk.getInstance().requestBattery(mWristbandManager, isLoop);
                break;
            case 12:
                WkSdk.getInstance().requestBattery();
                break;
            case 11:
                VpSdk.getInstance().requestBattery();
                break;
            case 3:
                ZhSdk.getInstance().getElectricity();
                break;
            case 6:
                CRPSdk.getInstance().requestBattery(mCRPBleConnection);
                break;
        }
    }

    public void disposeBattery() {
        // Only TB holds a battery subscription to dispose.
        if (type == 1) {
            TbSdk.getInstance().disposeBattery();
        }
    }

    /**
     * 接收设备返回
     */
    public void receiveMessage() {
        // Starts listening for data from the watch for the current type. Type 5 has no branch; its
        // callbacks come from init and deviceState instead.
        switch (type) {
            case 4:
                CoolHotSdk.getInstance().receiveMessage();
                break;
            case 2:
                FissionSdk.getInstance().receiveMessage();
                break;
            case 14:
                DwSdk.getInstance().receiveMessage();
                break;
            case 1:
                TbSdk.getInstance().receiveMessage(mContext, mWristbandManager);
                break;
            case 12:
                WkSdk.getInstance().receiveMessage();
                break;
            case 11:
                VpSdk.getInstance().receiveMessage();
                break;
            case 3:
                ZhSdk.getInstance().receiveMessage(mZhBraceletService);
                break;
            case 6:
                CRPSdk.getInstance().receiveMessage(mCRPBleConnection);
                break;
        }
    }

    public void syncDeviceVersion() {
        switch (type) {
            case 1:
                if (mWristbandManager.isConnected()) {
                    // TB builds the version by inserting a dot after the first digit of the app
                    // version, so "123" becomes "1.23" and is stored as "V1.23"; the project
                    // number "00512" is stored as "512". A non-numeric app version throws
                    // NumberFormatException. Two RefreshEvents then announce the new values.
                    int deviceVersion = Integer.parseInt(mWristbandManager.getWristbandConfig().getWristbandVersion().getApp());
                    StringBuffer versionText = new StringBuffer(String.valueOf(deviceVersion));
                    versionText.insert(1, '.');
                    LogUtils.d("_----------sb:" + versionText);

                    //去掉项目号前缀的0
                    SharedPreferencesUtil.getInstance().setDeviceNum(mWristbandManager.getWristbandConfig().getWristbandVersion().getProject().replaceAll("^(0+)", ""));
                    SharedPreferencesUtil.getInstance().setDeviceVersion("V" + versionText.toString());
                    EventBus.getDefault().post(new RefreshEvent(6, true));
                    EventBus.getDefault().post(new RefreshEvent(4, true));
                }
                break;
            case 4:
                CoolHotSdk.getInstance().firmwareInfo();
                break;
            case 5:
                // YC queues two version requests (tasks 1 and 42); types 3 and 12 have no branch.
                mBleMessageQueue.addTask(1, "请求版本", false);
                mBleMessageQueue.addTask(42, "请求外部版本", false);
                break;
            case 14:
                DwSdk.getInstance().firmwareInfo();
                break;
            case 2:
                FissionSdkBleManage.getInstance().getUiVersion();
                FissionSdkBleManage.getInstance().getHardwareInfo();
                break;
            case 11:
                // 版本请求
                VpSdk.getInstance().firmwareInfo();
                break;
            case 6:
                CRPSdk.getInstance().firmwareInfo(mCRPBleConnection);
                break;
        }

    }


    public void setUserInfo() {
        // Converts the stored profile to centimetres, kilograms, age and a scaled step length,
        // then hands it to the current SDK, each vendor in its own argument shape. It uses the
        // same inch and pound rules as connectDevice.
        int Height = SharedPreferencesUtil.getInstance().getUserHeightValue();
        if (Height < 120) {
            Height = (int) (Height / 0.3937008);
        }
        float weight = Float.parseFloat(SharedPreferencesUtil.getInstance().getUserWeight().replace("kg", "").replace("lb", ""));
        if (StringUtils.equals(SharedPreferencesUtil.getInstance().getLabelWeight(), "lb")) {
            weight = (float) (weight / 2.2046226);
        }
        LogUtils.d("height:" + Height + "\nweight:" + weight);
        long userBirthdayStamp = SharedPreferencesUtil.getInstance().getUserBirthday();
        // The same seconds-or-milliseconds test as in connectDevice decides whether the birthday
        // is multiplied by 1000.
        int userAge = String.valueOf(Math.abs(userBirthdayStamp)).length() > 10 ? DateUtil.getAgeByBirthday(userBirthdayStamp) : DateUtil.getAgeByBirthday(userBirthdayStamp * 1000L);
        int defaultGender = SharedPreferencesUtil.getInstance().getUserSex();//0女1男
        // The step length is scaled by 100 and truncated: 0.75 gives 75.
        int stepFrequency = (int) (StepsUtil.getStepLength() * 100.0F);//步长
        switch (type) {
            case 4:
                CoolHotSdk.getInstance().setUserInfo();
                break;
            case 2:
                FissionSdk.getInstance().setUserInfo(SharedPreferencesUtil.getInstance().getUserName(), Height, (int) weight, defaultGender, userAge, stepFrequency);
                break;
            case 5:
                mBleMessageQueue.addTask(2, "设置用户信息", false);
                break;
            case 14:
                DwSdk.getInstance().setUserInfo(defaultGender, Height, weight, userAge);
                break;
            case 1:
                TbSdk.getInstance().setUserInfo(mWristbandManager, defaultGender == 1, userAge, Height, weight);
                break;
            case 12:
                WkSdk.getInstance().setUserInfo(defaultGender, Height, weight, userAge);
                break;
            case 11:
                VpSdk.getInstance().setUserInfo(defaultGender == 1 ? ESex.MAN : ESex.WOMEN, Height, weight, userAge);
                break;
            case 3:
                // ZH receives true for stored sex 0, while TB and CRP receive true for stored sex
                // 1; Fission, ZH and CRP get the weight truncated to an int.
                ZhSdk.getInstance().setUserInfo(mZhBraceletService, Height, (int) weight, userAge, defaultGender == 0);
                break;
            case 6:
                CRPSdk.getInstance().setUserInfo(mCRPBleConnection, Height, (int) weight, userAge, defaultGender == 1);
                break;
        }
    }


    public void setExerciseTarget() {
        // Distance is scaled by 100 and calories by 1000, so a distance target of 5 gives 500 and
        // a calorie target of 300 gives 300000. DW divides the distance back and receives 5, while
        // TB receives 500. WK and VP resend the whole user profile instead, and HOT calls its own
        // setUserInfo.
        int userFlagDistance = SharedPreferencesUtil.getInstance().getUserFlagDistance() * 100;
        int userFlagStep = SharedPreferencesUtil.getInstance().getUserFlagStep();
        int userFlagCalories = SharedPreferencesUtil.getInstance().getUserFlagCal() * 1000;
        switch (type) {
            case 4:
                CoolHotSdk.getInstance().setUserInfo();
                break;
            case 2:
                FissionSdk.getInstance().setTarget();
                break;
            case 5:
                mBleMessageQueue.addTask(39, "设置步数目标", false);
                mBleMessageQueue.addTask(40, "设置卡路里", false);
                mBleMessageQueue.addTask(41, "设置距离", false);
                break;
            case 6:
                CRPSdk.getInstance().setExerciseTarget(mCRPBleConnection, userFlagStep);
                break;
            case 14:
                DwSdk.getInstance().setExerciseTarget(userFlagStep, userFlagDistance / 100, userFlagCalories);
                break;
            case 1:
                TbSdk.getInstance().setExerciseTarget(mWristbandManager, userFlagStep, userFlagDistance, userFlagCalories);
                break;
            case 12:
            case 11:
                setUserInfo();
                break;
            case 3:
                ZhSdk.getInstance().setExerciseTarget(mZhBraceletService, userFlagStep);
                break;
        }
    }

    public void syncDeviceData() {
        // Starts a data pull for the current type; types 4, 5 and 3 queue tasks, and types 2, 12
        // and 11 run their sync on a new thread after a short timer.
        switch (type) {
            case 1:

                TbSdk.getInstance().syncData(mWristbandManager, type, SharedPreferencesUtil.getInstance().getConnectName(), SharedPreferencesUtil.getInstance().getBluetoothAddress(), SharedPreferencesUtil.getInstance().getDeviceNum());
                break;
            case 4:
                // HOT queues steps, heart rate and sleep for 7 days each, with i counting down
                // from 6 to 0, plus one sport task: 22 tasks in all.
                for (int i = 6; i >= 0; i--) {
                    mBleMessageQueue.addTask(3, "同步步数数据", i, false);
                }
                mBleMessageQueue.addTask(4, "同步运动数据", false);
                for (int i = 6; i >= 0; i--) {
                    mBleMessageQueue.addTask(5, "同步心率数据", i, false);
                }
                for (int i = 6; i >= 0; i--) {
                    mBleMessageQueue.addTask(6, "同步睡眠数据", i, false);
                }
                break;
            case 2:
                // The Fission sync runs after 100 ms on a new thread, so the caller's thread is
                // not held by it.
                Flowable.timer(100, TimeUnit.MILLISECONDS).observeOn(Schedulers.newThread()).subscribe(aLong -> FissionSdk.getInstance().syncData(type, SharedPreferencesUtil.getInstance().getConnectName(), SharedPreferencesUtil.getInstance().getBluetoothAddress(), SharedPreferencesUtil.getInstance().getDeviceNum()), throwable -> {
                });
                break;
            case 5:
                LogUtils.d("开始同步数据\n等待指令个数：" + mBleMessageQueue.getSize());
                // More than 25 pending YC tasks are discarded first, so the sync does not wait
                // behind a long backlog; the clock is queued ahead of the data tasks, and
                // first-sync-time is turned off.
                if (mBleMessageQueue.getSize() > 25) {
                    mBleMessageQueue.clear();
                }
                UTESdk.getInstance().setFirstSyncTime(false);
                mBleMessageQueue.addTask(43, "同步手表时间", false);
                mBleMessageQueue.addTask(4, "同步运动数据", false);
                mBleMessageQueue.addTask(3, "同步步数数据", false);
                mBleMessageQueue.addTask(5, "同步心率数据", false);
                mBleMessageQueue.addTask(6, "同步睡眠数据", false);
                break;
            case 14:
                DwSdk.getInstance().syncData();
                break;
            case 3:
                LogUtils.d("开始同步数据\n等待指令个数：" + mBleMessageQueue.getSize());
                // ZH uses a tighter limit: more than 3 pending tasks are dropped before task 28 is
                // queued.
                if (mBleMessageQueue.getSize() > 3) {
                    mBleMessageQueue.clear();
                }
                mBleMessageQueue.addTask(28, "同步所有数据", false);
                break;
            case 6:
                CRPSdk.getInstance().syncData(mCRPBleConnection);
                break;
            case 12:
                Flowable.timer(1, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).observeOn(Schedulers.newThread()).subscribe(aLong -> WkSdk.getInstance().syncData(), throwable -> {
                });
                break;
            case 11:
                Flowable.timer(1, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).observeOn(Schedulers.newThread()).subscribe(aLong -> VpSdk.getInstance().syncData(), throwable -> {
                });
                break;
        }
    }

    /**
     * 同步数据状态
     */
    public void syncDataState() {
        // Type 1 only. An earlier subscription is disposed first, so only one observer logs the
        // sync state.
        if (type == 1) {
            if (mSyncStateDisposable != null) {
                mSyncStateDisposable.dispose();
            }
            mSyncStateDisposable = mWristbandManager.observerSyncDataState().observeOn(AndroidSchedulers.mainThread()).subscribe(progress -> {
                                                                                                                                    if (progress == null) return;

                                                                                                                                    // Negative progress is a failure: an empty
                                                                                                                                    // SyncDataEvent(0) is posted, and -1, -2 and -3 pick
                                                                                                                                    // the log text. 0 marks the start, 0x7F (127)
                                                                                                                                    // success, and any other value is progress.
                                                                                                                                    if (progress < 0) {
                                                                                                                                        EventBus.getDefault().post(new SyncDataEvent(0, new ArrayList<>()));
                                                                                                                                        if (progress == -1) {
                                                                                                                                            LogUtils.d("同步失败 手表断开连接");
                                                                                                                                        } else if (progress == -2) {
                                                                                                                                            LogUtils.d("同步失败 手表正在进行心电检测");
                                                                                                                                        } else if (progress == -3) {
                                                                                                                                            LogUtils.d("同步失败 手表正在保存心电");
                                                                                                                                        } else {
                                                                                                                                            LogUtils.d("同步失败，未知原因");
                                                                                                                                        }
                                                                                                                                    } else if (progress == 0) {
                                                                                                                                        LogUtils.d("同步开始");
                                                                                                                                    } else if (progress == 0x7F) {
                                                                                                                                        LogUtils.d("同步成功");
                                                                                                                                    } else {
                                                                                                                                        LogUtils.d("同步进度:" + progress);
                                                                                                                                    }
                                                                                                                                }

                    , throwable -> LogUtils.d("同步数据失败：" + throwable.toString()));
        }
    }

    /**
     * Pushes the alarm list for the current type. alarmCount is read only by CRP, which gets one
     * less (3 gives 2), and by YC, which queues it with task 14. Type 11 has no branch here;
     * changeAlarm handles it.
     */
    public void updateAlarm(int alarmCount) {
        switch (type) {
            case 4:
                CoolHotSdk.getInstance().updateAlarm();
                break;
            case 2:
                FissionSdk.getInstance().updateAlarm();
                break;
            case 14:
                DwSdk.getInstance().updateAlarm();
                break;
            case 1:
                TbSdk.getInstance().updateAlarm(mWristbandManager);
                break;
            case 12:
                WkSdk.getInstance().updateAlarm();
                break;
            case 3:
                ZhSdk.getInstance().updateAlarm(mZhBraceletService);
                break;
            case 6:
                CRPSdk.getInstance().updateAlarm(mCRPBleConnection, alarmCount - 1);
                break;
            case 5:
                mBleMessageQueue.addTask(14, "添加闹钟", alarmCount, false);
                break;
        }

    }

    /**
     * @param targetState 0添加 1修改 2删除
     */
    public void changeAlarm(AlarmEntity alarmEntity, int targetState) {
        // Only VP takes single-alarm changes here; targetState 0, 1 and 2 pick add, update and
        // delete, and any other value does nothing.
        switch (type) {
            case 11:
                switch (targetState){
                    case 0:
                        VpSdk.getInstance().addAlarm(alarmEntity);
                        break;
                    case 1:
                        VpSdk.getInstance().updateAlarm(alarmEntity);
                        break;
                    case 2:
                        VpSdk.getInstance().deleteAlarm(alarmEntity);
                        break;
                }

                break;
        }

    }

    public void getAlarmEntities() {
        // Types 4, 14, 3, 6 and 5 post AlarmEvent(4) at once without asking the watch; the other
        // types query their SDK.
        switch (type) {
            case 4:
            case 14:
            case 3:
            case 6:
            case 5:
                EventBus.getDefault().post(new AlarmEvent(4));
                break;
            case 2:
                FissionSdk.getInstance().getAlarm();
                break;
            case 1:
                TbSdk.getInstance().getAlarm(mContext, mWristbandManager);
                break;
            case 12:
                WkSdk.getInstance().getAlarm();
                break;
            case 11:
                VpSdk.getInstance().getAlarm();
                break;
        }

    }

    public void findDevice() {
        // Type 6 calls the connection directly, so mCRPBleConnection must be set by connectDevice
        // first.
        switch (type) {
            case 4:
                CoolHotSdk.getInstance().findDevice();
                break;
            case 2:
                FissionSdk.getInstance().findDevice();
                break;
            case 6:
                mCRPBleConnection.findDevice();
                break;
            case 14:
                DwSdk.getInstance().findDevice();
                break;
            case 1:
                TbSdk.getInstance().findDevice(mWristbandManager);
                break;
            case 12:
                WkSdk.getInstance().findDevice();
                break;
            case 11:
                VpSdk.getInstance().findDevice();
                break;
            case 3:
                ZhSdk.getInstance().findDevice(mZhBraceletService);
                break;
            case 5:
                mBleMessageQueue.addTask(15, "发现设备", true);
                break;
        }
    }

    /**
     * 拍照
     *
     * @param isOpen 打开或关闭相机
     */
    public void takePicture(boolean isOpen) {
        // For YC, isOpen picks task 9 or 10, and WK receives 1 or 0. CRP only toggles the camera
        // view, whatever isOpen is.
        switch (type) {
            case 4:
                CoolHotSdk.getInstance().takePicture(isOpen);
                break;
            case 2:
                FissionSdk.getInstance().takePicture(isOpen);
                break;
            case 5:
                if (isOpen) {
                    mBleMessageQueue.addTask(9, "打开相机", false);
                } else {
                    mBleMessageQueue.addTask(10, "关闭相机", false);
                }
                break;
            case 14:
                DwSdk.getInstance().takePicture(isOpen);
                break;
            case 1:
                TbSdk.getInstance().takePicture(mWristbandManager, isOpen);
                break;
            case 12:
                WkSdk.getInstance().takePicture(isOpen ? 1 : 0);
                break;
            case 3:
                ZhSdk.getInstance().takePicture(mZhBraceletService, isOpen);
                break;
            case 11:
                VpSdk.getInstance().takePicture(isOpen);
                break;
            case 6:
                mCRPBleConnection.switchCameraView();
                break;
        }
    }

    public void notificationConfig() {
        // TB reads its current notification config, turns on the listed flags and writes it back,
        // so flags not listed keep their values. WK and VP use their own setters; other types do
        // nothing.
        switch (type) {
            case 1:
                NotificationConfig notificationConfig = mWristbandManager.getWristbandConfig().getNotificationConfig();
                notificationConfig.setFlagEnable(0, true);
                notificationConfig.setFlagEnable(1, true);
                notificationConfig.setFlagEnable(2, true);
                notificationConfig.setFlagEnable(3, true);
                notificationConfig.setFlagEnable(5, true);
                notificationConfig.setFlagEnable(4, true);
                notificationConfig.setFlagEnable(9, true);
                notificationConfig.setFlagEnable(7, true);
                notificationConfig.setFlagEnable(6, true);
                notificationConfig.setFlagEnable(10, true);
                notificationConfig.setFlagEnable(11, true);
                notificationConfig.setFlagEnable(12, true);
                notificationConfig.setFlagEnable(14, true);
                notificationConfig.setFlagEnable(18, true);
                notificationConfig.setFlagEnable(13, true);
                notificationConfig.setFlagEnable(15, true);
                notificationConfig.setFlagEnable(16, true);
                notificationConfig.setFlagEnable(31, true);
                mWristbandManager.setNotificationConfig(notificationConfig).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> LogUtils.d("打开通知成功"), throwable -> LogUtils.e("打开通知失败")
                );
                break;
            case 12:
                WkSdk.getInstance().setNotificationConfig();
                break;
            case 11:
                VpSdk.getInstance().setNotificationConfig();
                break;

        }
    }

    /**
     * 推送通知
     *
     * @param notificationType 通知类型
     * @param content
     * @param name
     */
    public void sendNotification(int notificationType, String content, String name) {
        // Emoji are filtered out of both texts before any SDK sees them.
        String mContent = EmojiUtil.getInstance().filterEmoji(content);
        String mName = EmojiUtil.getInstance().filterEmoji(name);
        switch (type) {
            case 4:
                CoolHotSdk.getInstance().sendNotification(notificationType, mContent, mName);
                break;
            case 2:
                FissionSdk.getInstance().sendNotification(notificationType, mContent, mName);
                break;
            case 5:
                mBleMessageQueue.addTask(18, "推送通知", notificationType, mContent, mName, true);
                break;
            case 14:
                DwSdk.getInstance().sendNotification(notificationType, mContent, mName);
                break;
            case 1:
                TbSdk.getInstance().sendNotification(notificationType, mContent, mName, mWristbandManager);
                break;
            case 12:
                WkSdk.getInstance().sendNotification(notificationType, mContent, mName);
                break;
            case 11:
                VpSdk.getInstance().sendNotification(notificationType, mContent, mName);
                break;
            case 6:
                CRPSdk.getInstance().sendNotification(mCRPBleConnection, notificationType, mContent, mName);
                break;
            case 3:
                ZhSdk.getInstance().sendNotification(mZhBraceletService, notificationType, mContent, mName);
                break;
        }
    }

    /**
     * 来电提醒
     *
     * @param notificationType 101来电 102挂电话 103未接来电
     */
    public void callNotification(int notificationType, String content, String phoneNum) {
        // Both texts are emoji-filtered. mWristbandNotification is created once and reused; only
        // the TB branch sends it, with the name set below.
        String mContent = EmojiUtil.getInstance().filterEmoji(content);
        String mPhoneNum = EmojiUtil.getInstance().filterEmoji(phoneNum);
        if (mWristbandNotification == null) mWristbandNotification = new WristbandNotification();
        // Maps the call event onto the TB notification type: 101 gives 1, 102 gives 3 and also
        // turns the phone's silent switch off, and 103 gives 25. Other values leave the earlier
        // type in place.
        switch (notificationType) {
            case 101://来电
                mWristbandNotification.setType((byte) 1);
                break;
            case 102://挂电话
                TorreVikUtil.silentSwitch(false);
                mWristbandNotification.setType((byte) 3);
                break;
            case 103://未接来电
                mWristbandNotification.setType((byte) 25);
                break;
        }
        // Cancels the most recent readContacts lookup if it is still pending. When this runs from
        // that lookup's own onNext, it ends that subscription after its single value.
        if (mPhoneStateDisposable != null) mPhoneStateDisposable.dispose();
        switch (type) {
            case 14:
                DwSdk.getInstance().sendCall(notificationType);
                break;
            case 4:
                CoolHotSdk.getInstance().sendNotification(notificationType, mContent, "");
                break;
            case 2:
                FissionSdk.getInstance().callNotification(mContent, notificationType, mPhoneNum);
                break;
            case 5:
                mBleMessageQueue.addTask(18, "来电提醒", notificationType, mContent, "", true);
                break;
            case 1:
                mWristbandNotification.setName(mContent);
                if (mWristbandManager.isConnected()) {
                    mWristbandManager.sendWristbandNotification(mWristbandNotification).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> LogUtils.d("来电提醒成功:")
                            , throwable -> LogUtils.d("来电提醒失败")
                    );
                }
                break;
            case 12:
                WkSdk.getInstance().sendNotification(notificationType, mContent, mContent);
                break;
            case 11:
                // VP is sent only an incoming call (101); hang-ups and missed calls are ignored.
                if (notificationType == 101) {
                    VpSdk.getInstance().sendNotification(notificationType, mContent, mContent);
                }
                break;
            case 6:
                // CRP and ZH handle 101 and 102 only, so a 103 does nothing for them.
                switch (notificationType) {
                    case 101://来电
                        CRPSdk.getInstance().sendNotification(mCRPBleConnection, notificationType, mContent, "");
                        break;
                    case 102://挂电话
                        CRPSdk.getInstance().closeCall(mCRPBleConnection);
                        break;
                }
                break;
            case 3:
                switch (notificationType) {
                    case 101://来电
                        ZhSdk.getInstance().sendNotification(mZhBraceletService, notificationType, mContent, "");
                        break;
                    case 102://挂电话
                        ZhSdk.getInstance().closeCall(mZhBraceletService);
                        break;
                }
                break;
        }

    }


    /**
     * 查询来电联系人姓名并推送来电提醒
     */
    public void readContacts(String phoneNum, boolean isCall, int mCallState, String smsDetailsEntity) {
        // Drops a repeat of the same state for the same number within 500 ms; two 101 events 300
        // ms apart send only the first. Otherwise the state, time and number are recorded for the
        // next check.
        if (lastState == mCallState && StringUtils.equals(lastPhoneNum, phoneNum) && (System.currentTimeMillis() - lastTime) <= 500) {
            LogUtils.d("wl", "readContacts---来电消息推送去重");
            return;
        }
        lastState = mCallState;
        lastTime = System.currentTimeMillis();
        lastPhoneNum = phoneNum;

        // TB gets the raw number before the lookup starts.
        if (type == 1) TbSdk.getInstance().setCallNumber(phoneNum);
        // Emits the number once, looks up the contact name on an IO thread and delivers the result
        // on the main thread.
        Observable.create(new ObservableOnSubscribe<String>() {
                              @Override
                              public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                                  emitter.onNext(phoneNum);
                                  emitter.onComplete();
                              }
                          }

        ).map(new Function<String, String>() {
            @Override
            public String apply(String phoneNum) {
                String phoneName = phoneNum;

                Cursor cursor = null;
                try {
                    // 获取ContentResolver
                    ContentResolver resolver = mContext.getContentResolver();
                    // 电话号码内容地址
                    Uri uri = ContactsContract.PhoneLookup.CONTENT_FILTER_URI;
                    // The number is URI-encoded into the PhoneLookup filter path, so characters
                    // such as + stay valid in the URI.
                    uri = Uri.withAppendedPath(uri, Uri.encode(phoneNum));
                    // 只查询联系人姓名
                    String[] projection = new String[]{
                            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
                    };
                    cursor = resolver.query(uri, projection, null, null, null);
                    // 获取联系人姓名
                    if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                        phoneName = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The cursor is closed in finally, so an error in getString does not leave it
                    // open.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                return phoneName;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept so callNotification can cancel this lookup.
                mPhoneStateDisposable = d;
            }

            @Override
            public void onNext(String name) {
                try {
                    // Only call events are forwarded; with isCall false the looked-up name is
                    // dropped.
                    if (isCall) {
                        callNotification(mCallState, name, phoneNum);

                        boolean isSupport = false;//是否支持未接来电提醒
                        if (type == 1) {
                            isSupport = mWristbandManager.getWristbandConfig().getWristbandVersion().isExtAncsAppleMusicZoomTikTokTelephoneMissed();
                        } else if (type == 2) {
                            isSupport = true;
                        }
                        LogUtils.d("clx", "未接来电isSupport：" + isSupport);
                        // On a hang-up with missed-call support (TB's version flag, or any Fission
                        // watch), the call log is checked after 3 s, with the call time taken now,
                        // when the hang-up is handled.
                        if (mCallState == 102 && isSupport) {
                            isMissCall = true;
                            long callTime = System.currentTimeMillis();
                            Flowable.timer(3000, TimeUnit.MILLISECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(aLong -> {
                                        readMissCal(name, callTime);
                                    }, throwable -> {
                                    });
                        }
                    }
                } catch (Exception e) {
                    LogUtils.d("来电错误:" + e);
                }

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 检测未接来电记录
     *
     * @param name
     */
    private void readMissCal(String name, long callTime) {

        try {
            ContentResolver resolver = mContext.getContentResolver();
            // Reads the call log newest first; only name, number, type and date are fetched.
            Cursor cursor = resolver.query(CallLog.Calls.CONTENT_URI,
                    new String[]{CallLog.Calls.CACHED_NAME, CallLog.Calls.NUMBER,
                            CallLog.Calls.TYPE, CallLog.Calls.DATE},
                    null, null, CallLog.Calls.DATE + " DESC");

            while (cursor.moveToNext()) {
                // This local type shadows the SDK type field for the rest of the loop and holds
                // the call-log type; sendNotification below still uses the field.
                int type = cursor.getInt(cursor.getColumnIndex(CallLog.Calls.TYPE)); // 通话类型
                if (type != CallLog.Calls.MISSED_TYPE) continue;
                String cachedName = cursor.getString(cursor.getColumnIndex(CallLog.Calls.CACHED_NAME));  //名字
                String number = cursor.getString(cursor.getColumnIndex(CallLog.Calls.NUMBER));    //号码

                long time = Long.parseLong(cursor.getString(cursor.getColumnIndex(CallLog.Calls.DATE)));
                // Keeps entries dated no more than 30000 ms before callTime; entries after
                // callTime give a negative difference and also pass.
                boolean isIn3 = (callTime - time <= 30000);//找30S内的未接来电记录
                // The entry must match the notified name, either its cached contact name or its
                // number. Clearing isMissCall stops further matches in this loop, so one alert is
                // sent per hang-up.
                if (isMissCall && isIn3 && (StringUtils.equals(name, cachedName) || StringUtils.equals(name, number))) {
                    isMissCall = false;
                    sendNotification(103, name, "");
                }
            }
            cursor.close();
        } catch (Exception e) {
            LogUtils.e("未接来电异常");
        }
    }

    private String abnormalText(String str) {
        try {
            // Keeps only digits: "a1-b2 " becomes "12". Any exception, such as a null input,
            // yields "".
            Pattern p = Pattern.compile("[^0-9]");
            Matcher m = p.matcher(str);
            return m.replaceAll("").trim();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 久坐提醒
     *
     * @param startTime
     * @param endTime
     * @param period
     */
    public void sitRemind(Calendar startTime, Calendar endTime, int period) {
        // HOT receives all seven days as "0,1,2,3,4,5,6", and YC queues task 11 with an empty
        // string argument; every type has a branch.
        switch (type) {
            case 4:
                CoolHotSdk.getInstance().sitRemind("0,1,2,3,4,5,6", startTime, endTime, period);
                break;
            case 2:
                FissionSdk.getInstance().sitRemind(startTime, endTime, period);
                break;
            case 5:
                mBleMessageQueue.addTask(11, "久坐提醒", "", startTime, endTime, period, false);
                break;
            case 14:
                DwSdk.getInstance().sitRemind(startTime, endTime, period);
                break;
            case 6:
                CRPSdk.getInstance().sitRemind(mCRPBleConnection, startTime, endTime, period);
                break;
            case 1:
                TbSdk.getInstance().sitRemind(startTime, endTime, period, mWristbandManager);
                break;
            case 12:
                WkSdk.getInstance().sitRemind(startTime, endTime, period);
                break;
            case 11:
                VpSdk.getInstance().sitRemind(startTime, endTime, period);
                break;
            case 3:
                ZhSdk.getInstance().sitRemind(mZhBraceletService, startTime, endTime, period);
        }
    }

    /**
     * 喝水提醒
     *
     * @param startTime
     * @param endTime
     * @param period
     */
    public void drinkWaterRemind(Calendar startTime, Calendar endTime, int period) {
        switch (type) {
            case 4:
                CoolHotSdk.getInstance().drinkWaterRemind("0,1,2,3,4,5,6", startTime, endTime, period);
                break;
            case 14:
                DwSdk.getInstance().drinkWaterRemind(startTime, endTime, period);
                break;
            case 2:
                FissionSdk.getInstance().drinkWaterRemind(startTime, endTime, period);
                break;
            case 5:
                mBleMessageQueue.addTask(33, "喝水提醒", "", startTime, endTime, period, false);
                break;
            case 6:
                CRPSdk.getInstance().drinkWaterRemind(mCRPBleConnection, startTime, endTime, period);
                break;
            case 1:
                TbSdk.getInstance().drinkWaterRemind(startTime, endTime, period, mWristbandManager);
                break;
            case 12:
                WkSdk.getInstance().drinkWaterRemind(startTime, endTime, period);
                break;
            case 11:
                // VP routes the water reminder through its generic health-remind setting with
                // DRINK_WATER.
                VpSdk.getInstance().settingHealthRemind(HealthRemindType.DRINK_WATER, startTime, endTime, period);
                break;
            case 3:
                ZhSdk.getInstance().drinkWaterRemind(mZhBraceletService, startTime, endTime, period);
                break;
        }

    }

    public boolean isHandWashingRemind() {
        // Only a connected TB watch can report hand-washing support; any other state answers
        // false.
        if (type == 1 && mWristbandManager != null && mWristbandManager.isConnected()) {
            return TbSdk.getInstance().isHandWashingRemind(mWristbandManager);
        }
        return false;
    }

    public void handWashingRemind(Calendar startTime, Calendar endTime, int period) {
        if (type == 1) {
            TbSdk.getInstance().handWashingRemind(startTime, endTime, period, mWristbandManager);
        }
    }

    /**
     * 勿扰模式
     *
     * @param startTime
     * @param endTime
     */
    public void dnd(Calendar startTime, Calendar endTime) {
        // Types 5, 3 and 11 have no do-not-disturb branch.
        switch (type) {
            case 4:
                CoolHotSdk.getInstance().dnd(startTime, endTime);
                break;
            case 2:
                FissionSdk.getInstance().dnd(startTime, endTime);
                break;
            case 14:
                DwSdk.getInstance().dnd(startTime, endTime);
                break;
            case 1:
                TbSdk.getInstance().dnd(startTime, endTime, mWristbandManager);
                break;
            case 12:
                WkSdk.getInstance().dnd(startTime, endTime);
                break;
            case 6:
                CRPSdk.getInstance().dnd(mCRPBleConnection, startTime, endTime);
                break;
        }
    }

    /**
     * 健康监测
     *
     * @param startTime
     * @param endTime
     * @param period
     */
    public void healthMonitor(Calendar startTime, Calendar endTime, int period) {
        // Only types 4, 2, 5 and 1 pass the window and period on. CRP, DW, WK and VP switch
        // monitoring on without them, VP also turns on automatic SpO2 detection, and type 3 has no
        // branch.
        switch (type) {
            case 4:
                CoolHotSdk.getInstance().healthMonitor(startTime, endTime, period);
                break;
            case 2:
                FissionSdk.getInstance().healthMonitor(startTime, endTime, period);
                break;
            case 5:
                mBleMessageQueue.addTask(13, "开启心率测试", "", startTime, endTime, period, false);
                break;
            case 6:
                CRPSdk.getInstance().healthMonitor(mCRPBleConnection);
                break;
            case 14:
                DwSdk.getInstance().healthMonitor();
                break;
            case 1:
                TbSdk.getInstance().healthMonitor(startTime, endTime, period, mWristbandManager);
                break;
            case 12:
                WkSdk.getInstance().healthMonitor();
                break;
            case 11:
                VpSdk.getInstance().healthMonitor();
                VpSdk.getInstance().settingSpoAutoDetect();
                break;
        }
    }

    /**
     * 设置心率预警
     *
     * @param enable
     * @param warning
     */
    public void heartRateWarning(boolean enable, int warning) {
        // Only types 1, 2, 12 and 11 take a heart-rate warning.
        switch (type) {
            case 1:
                TbSdk.getInstance().heartRateWarning(enable, warning, mWristbandManager);
                break;
            case 2:
                FissionSdk.getInstance().heartRateWarning(enable, warning);
                break;
            case 12:
                WkSdk.getInstance().heartRateWarning(enable, warning);
                break;
            case 11:
                VpSdk.getInstance().heartRateWarning(enable, warning);
                break;
        }
    }

    /**
     * 设置血氧开关
     *
     */
    public void setBloodOxygenSwitch() {
        switch (type) {
            case 2:
                FissionSdk.getInstance().setBloodOxygenSwitch();
                break;
        }
    }

    /**
     * 设置精神压力开关
     *
     */
    public void setMentalStressSwitch() {
        switch (type) {
            case 2:
                FissionSdk.getInstance().setMentalStressSwitch();
                break;
        }
    }

    /**
     * 抬腕亮屏
     *
     * @param startTime
     * @param endTime
     */
    public void wristLighting(Calendar startTime, Calendar endTime) {
        switch (type) {
            case 4:
                CoolHotSdk.getInstance().wristLighting(startTime, endTime);
                break;
            case 2:
                FissionSdk.getInstance().wristLighting(startTime, endTime);
                break;
            // YC queues task 2, the same task setUserInfo queues, and ignores the window.
            case 5:
                mBleMessageQueue.addTask(2, "设置用户信息", false);
                break;
            case 14:
                DwSdk.getInstance().wristLighting(startTime, endTime);
                break;
            case 6:
                CRPSdk.getInstance().wristLighting(mCRPBleConnection, startTime, endTime);
                break;
            case 1:
                TbSdk.getInstance().wristLighting(startTime, endTime, mWristbandManager);
                break;
            case 12:
                WkSdk.getInstance().wristLighting(startTime, endTime);
                break;
            case 11:
                VpSdk.getInstance().wristLighting(startTime, endTime);
                break;
            case 3:
                // ZH uses its shared switch-state call with the window and true; otherSetting
                // calls the same method with nulls and false.
                ZhSdk.getInstance().setSwitchState(mZhBraceletService, mContext, startTime, endTime, true);
                break;
        }
    }

    /**
     * 恢复出厂设置
     */
    public void restoreFactory(Callback callback) {
        // Every type but 14 forwards the callback to its SDK; for type 14 the callback is never
        // invoked.
        switch (type) {
            case 4:
                CoolHotSdk.getInstance().restoreFactory(callback);
                break;
            case 2:
                FissionSdk.getInstance().restoreFactory(callback);
                break;
            case 6:
                CRPSdk.getInstance().restoreFactory(mCRPBleConnection, callback);
                break;
            case 1:
                TbSdk.getInstance().restoreFactory(callback, mWristbandManager);
                break;
            case 3:
                ZhSdk.getInstance().restoreFactory(mZhBraceletService, callback);
                break;
            case 12:
                WkSdk.getInstance().restoreFactory(callback);
                break;
            case 11:
                VpSdk.getInstance().restoreFactory(callback);
                break;
            case 5:
                UTESdk.getInstance().restoreFactory(callback);
                break;
        }
    }

    /**
     * 同步时间
     */
    public void setTime() {
        // Only these four types get an explicit clock sync here.
        switch (type) {
            case 4:
                CoolHotSdk.getInstance().setTime();
                break;
            case 6:
                mCRPBleConnection.syncTime();
                break;
            case 14:
                DwSdk.getInstance().syncTime();
                break;
            case 12:
                WkSdk.getInstance().syncTime();
                break;
        }
    }

    public void setLanguage(Context context) {
        switch (type) {
            case 4:
                // HOT sends the language through its general otherSetting call; type 5 has no
                // branch.
                CoolHotSdk.getInstance().otherSetting();
                break;
            case 2:
                FissionSdk.getInstance().setLanguage();
                break;
            case 14:
                DwSdk.getInstance().setLanguage();
                break;
            case 6:
                CRPSdk.getInstance().setLanguage(mCRPBleConnection);
                break;
            case 1:
                TbSdk.getInstance().setLanguage(context, mWristbandManager);
                break;
            case 12:
                WkSdk.getInstance().setLanguage();
                break;
            case 11:
                VpSdk.getInstance().setLanguage();
                break;
            case 3:
                ZhSdk.getInstance().setLanguage(mZhBraceletService);
                break;
        }
    }

    /**
     * 同步天气
     */
    public void setWeather(int temp, int highTemp, int lowTemp, int code, String city, List<WeatherEntity.ForecastBean> forecastBeans) {
        // Weather goes out only while the saved state is 1; types 3 and 4 have no branch.
        if (SharedPreferencesUtil.getInstance().getConnectState() != 1) return;

        switch (type) {
            case 2:
                FissionSdk.getInstance().setWeather(temp, highTemp, lowTemp, code, city, forecastBeans);
                break;
            case 5:
                // YC queues the weather only when GetFunctionList reports flag 8192; otherwise it
                // only logs.
                if (GetFunctionList.isSupportFunction(mContext, 8192)) {
                    mBleMessageQueue.addTask(17, "同步天气", city, temp, highTemp, lowTemp, code, forecastBeans, false);
                } else {
                    LogUtils.d("clx", "--------手环不支持7天天气");
                }
                break;
            case 14:
                DwSdk.getInstance().setWeather(city, System.currentTimeMillis(), temp, highTemp, lowTemp, code, forecastBeans);
                break;
            case 1:
                // TB also needs a live manager, a connected watch and the weather flag in its
                // version info.
                if (mWristbandManager != null && mWristbandManager.isConnected() && mWristbandManager.getWristbandConfig().getWristbandVersion().isWeatherEnabled()) {
                    TbSdk.getInstance().setWeather(mWristbandManager, city, System.currentTimeMillis(), temp, highTemp, lowTemp, code, forecastBeans);
                }
                break;
            case 12:
                WkSdk.getInstance().setWeather(city, System.currentTimeMillis(), temp, highTemp, lowTemp, code, forecastBeans);
                break;
            case 11:
                VpSdk.getInstance().setWeather(city, System.currentTimeMillis(), temp, highTemp, lowTemp, code, forecastBeans);
                break;
            case 6:
                CRPSdk.getInstance().setWeather(mCRPBleConnection, city, System.currentTimeMillis(), temp, highTemp, lowTemp, code, forecastBeans);
                break;
        }

    }

    public void otherSetting(Context context) {
        switch (type) {
            case 4:
                CoolHotSdk.getInstance().otherSetting();
                break;
            case 2:
                FissionSdk.getInstance().otherSetting();
                break;
            case 14:
                DwSdk.getInstance().otherSetting();
                break;
            case 6:
                CRPSdk.getInstance().otherSetting(mCRPBleConnection, context);
                break;
            case 1:
                // TB reads its current function config, overwrites the listed flags from prefs and
                // writes it back; a failure is only logged.
                if (mWristbandManager.isConnected()) {
                    FunctionConfig functionConfig = mWristbandManager.getWristbandConfig().getFunctionConfig();
                    functionConfig.setFlagEnable(0, SharedPreferencesUtil.getInstance().getUserWearHand() == 1);
                    // Flag 1 is the flag strengthenTest turns on, so every otherSetting call turns
                    // it off again.
                    functionConfig.setFlagEnable(1, false);
                    functionConfig.setFlagEnable(2, !SharedPreferencesUtil.getInstance().is24TimeStyle());
                    functionConfig.setFlagEnable(3, StringUtils.equals(context.getString(R.string.public_british), SharedPreferencesUtil.getInstance().getLabel()));
                    functionConfig.setFlagEnable(4, !SharedPreferencesUtil.getInstance().isCentigradeUnit());
                    functionConfig.setFlagEnable(7, SharedPreferencesUtil.getInstance().isTargetReminder());
                    mWristbandManager.setFunctionConfig(functionConfig).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> LogUtils.d("其他设置成功")

                            , throwable -> LogUtils.e("其他设置失败")
                    );
                }

                break;
            case 12:
                // WK resends the whole user profile before its other settings.
                setUserInfo();
                WkSdk.getInstance().otherSetting();
                break;
            case 11:
                VpSdk.getInstance().otherSetting();
                break;
            case 3:
                ZhSdk.getInstance().setSwitchState(mZhBraceletService, mContext, null, null, false);
                break;
            case 5:
                // YC queues three tasks in order: 25, 24 and then 2, which setUserInfo also uses.
                mBleMessageQueue.addTask(25, "打开来电拒接", false);
                mBleMessageQueue.addTask(24, "同步单位", false);
                mBleMessageQueue.addTask(2, "设置用户信息", false);
                break;
        }
    }

    /**
     * 加强测试开关
     *
     * @param enable
     */
    public void strengthenTest(boolean enable) {
        // Changes only flag 1 on the config read from the watch, so the other flags keep their
        // values; otherSetting later resets flag 1 to off.
        if (type == 1 && mWristbandManager.isConnected()) {
            FunctionConfig functionConfig = mWristbandManager.getWristbandConfig().getFunctionConfig();
            functionConfig.setFlagEnable(1, enable);
            mWristbandManager.setFunctionConfig(functionConfig).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> LogUtils.d("加强测试成功")

                    , throwable -> LogUtils.e("加强监测设置失败")
            );
        }
    }

    /**
     * 女性健康设置
     *
     * @param startCalendar  最近一次经期开始时间
     * @param duration       经期时长
     * @param intervalPeriod 周期
     * @param mode
     */
    public void womenHealthy(Calendar startCalendar, int duration, int intervalPeriod, int mode) {
        // The reminder time of day is read from the stored timestamp and sent as minutes since
        // midnight, so 20:30 becomes 20 * 60 + 30 = 1230. Type 4 has no branch.
        mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(SharedPreferencesUtil.getInstance().getMenstrualRemindTime());
        //时
        int hour = mCalendar.get(Calendar.HOUR_OF_DAY);
        //分
        int minute = mCalendar.get(Calendar.MINUTE);
        SharedPreferencesUtil instance;
        switch (type) {
            case 14:
                DwSdk.getInstance().setWomenHealthy(startCalendar, duration, intervalPeriod, mode);
                break;
            case 2:
                instance = SharedPreferencesUtil.getInstance();
                int menstrualAdvance = instance.getMenstrualAdvance();
                int pregnancyRemindType = instance.getPregnancyRemindType();
                int menstrualTime = hour * 60 + minute;
                LogUtils.d("clx", "是否提醒：" + instance.isMenstrualRemind());
                FissionSdk.getInstance().setFemalePhysiology(startCalendar, duration, intervalPeriod, mode, menstrualAdvance, pregnancyRemindType, menstrualTime, instance.isMenstrualRemind());
                break;
            case 6:
                CRPSdk.getInstance().setWomenHealthy(mCRPBleConnection, startCalendar, duration, intervalPeriod, mode);
                break;
            case 1:
                if (mWristbandManager != null && mWristbandManager.isConnected() && mWristbandManager.getWristbandConfig().getWristbandVersion().isWomenHealthyEnabled()) {

                    WomenHealthyConfig womenHealthyConfig = new WomenHealthyConfig();
                    // TB counts modes from 1, so mode 0 is sent as 1.
                    womenHealthyConfig.setMode(mode + 1);
                    womenHealthyConfig.setMenstruationLatest(startCalendar.getTime());
                    womenHealthyConfig.setMenstruationDuration(duration);
                    womenHealthyConfig.setMenstruationCycle(intervalPeriod);
                    instance = SharedPreferencesUtil.getInstance();
                    // TB gets the advance days, pregnancy reminder type and reminder time only
                    // when the menstrual reminder is on.
                    if (instance.isMenstrualRemind()) {
                        womenHealthyConfig.setMenstruationAdvance(instance.getMenstrualAdvance());
                        womenHealthyConfig.setPregnancyRemindType(instance.getPregnancyRemindType());
                        womenHealthyConfig.setRemindTime(hour * 60 + minute);
                    }
                    mWristbandManager.setWomenHealthyConfig(womenHealthyConfig).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> LogUtils.d("女性健康设置成功")

                            , throwable -> LogUtils.d("女性健康设置失败")
                    );
                }
                break;
            case 12:
                WkSdk.getInstance().setWomenHealthy(startCalendar, duration, intervalPeriod, mode);
                break;
            case 11:
                VpSdk.getInstance().setWomenHealthy(startCalendar, duration, intervalPeriod, mode);
                break;
            case 3:
                ZhSdk.getInstance().setPhysiologicalCycleInfo(mZhBraceletService, startCalendar, duration, intervalPeriod);
                break;
            case 5:
                // YC receives the start date as the string form of DateUtil.getTimeId.
                mBleMessageQueue.addTask(38, "同步生理周期", String.valueOf(DateUtil.getTimeId(startCalendar)), duration, intervalPeriod, false);
                break;
        }
    }


    public void sendDialLayout(DialCustomEntity dialCustomEntity) {
        // Only CRP, ZH and YC prepare a dial layout first.
        switch (type) {
            case 6:
                CRPSdk.getInstance().sendDialLayout(mCRPBleConnection, dialCustomEntity);
                break;
            case 3:
                ZhSdk.getInstance().sendDialLayout(dialCustomEntity);
                break;
            case 5:
                mBleMessageQueue.addTask(31, "准备自定义表盘", true);
                break;
        }
    }

    /**
     * Builds and sends a custom dial for the current type. Types 2 and 4 check the saved state
     * first and otherwise post a ProgressEvent with code 201 and the disconnected text.
     */
    public void startCreateDial(Context context, File file, DialCustomEntity dialCustomEntity) {
        switch (type) {
            case 6:
                CRPSdk.getInstance().startCreateDial(mCRPBleConnection, dialCustomEntity);
                break;
            case 14:
                DwSdk.getInstance().syncDial(4, "", dialCustomEntity);
                break;
            case 1:
                TbSdk.getInstance().startCreateDial(mWristbandManager, context, file, dialCustomEntity);
                break;
            case 3:
                // ZH reads the whole file into the entity before handing it on.
                dialCustomEntity.setData(TorreVikUtil.getBytes(file.getAbsolutePath()));
                ZhSdk.getInstance().startCreateDial(dialCustomEntity);
                break;
            case 12:
                WkSdk.getInstance().startCreateDial(context, dialCustomEntity);
                break;
            case 11:
                VpSdk.getInstance().startCreateDial(dialCustomEntity);
                break;
            case 2:
                if (SharedPreferencesUtil.getInstance().getConnectState() == 1) {
                    FissionSdk.getInstance().startCreateDial(dialCustomEntity);
                } else {
                    EventBus.getDefault().post(new ProgressEvent(4, 201, R.string.public_sync_dial_fail_disconnect, 0));
                }
                break;
            case 4:
                if (SharedPreferencesUtil.getInstance().getConnectState() == 1) {
                    mBleMessageQueue.addTask(22, "自定义表盘升级", file.getAbsolutePath(), dialCustomEntity, false, true);
                } else {
                    EventBus.getDefault().post(new ProgressEvent(1, 201, R.string.public_sync_dial_fail_disconnect, 0));
                }
                break;
            case 5:
                try {
                    // YC unzips the file into the app's Downloads folder and takes the first
                    // extracted entry as the dial folder; an IOException is only printed and no
                    // progress event follows.
                    File dirFiles = (File) ZipUtils.unzipFile(file,
                                                              new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), ""))
                            .get(0);
                    PicUtils.getInstance().setFolderDial(dirFiles.getAbsolutePath());
                    if (dialCustomEntity.isSync()) {
                        // The dial is only queued above 30 percent battery. A reading of 0 (none
                        // yet) asks to try again, as the dial upgrade below does; otherwise a
                        // low-battery progress event is posted and nothing is sent.
                        if (SPUtil.getInstance(context).getBleBatteryValue() == 0) {
                            EventBus.getDefault().post(new ProgressEvent(1, 201, R.string.public_device_loading_try_late, 0));
                        } else if (SPUtil.getInstance(context).getBleBatteryValue() > 30) {
                            mBleMessageQueue.addTask(22, "自定义表盘升级", file.getAbsolutePath(), dialCustomEntity, false, true);
                        } else {
                            EventBus.getDefault().post(new ProgressEvent(1, 201, R.string.public_battery_low, 0));
                        }
                    } else {
                        // An entity marked not to sync posts ProgressEvent code 203 and queues
                        // nothing.
                        EventBus.getDefault().post(new ProgressEvent(1, 203, 0, 0));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    public void newCustomDial(Context context, FissionCustomDialUtil.CustomDialModel customDialModel) {
        // Only Fission builds a dial from a CustomDialModel.
        switch (type) {
            case 2:
                FissionSdk.getInstance().newCustomDial(context, customDialModel);
                break;
        }
    }

    /**
     * @param syncType 1同步表盘 2固件升级 3同步运动
     */
    public void startDfu(Context context, File file, int syncType, long dialId) {
        // CRP sends anything except a firmware upgrade (syncType 2) as a dial and ignores firmware
        // files.
        switch (type) {
            case 6:
                if (syncType != 2) {
                    CRPSdk.getInstance().syncDial(mCRPBleConnection, file);
                }
                break;
            case 3:
                // ZH posts a disconnected event only when the service exists but is not connected;
                // with no service nothing happens.
                if (mZhBraceletService != null && mZhBraceletService.getBleConnectState()) {
                    ZhSdk.getInstance().startDfu(mZhBraceletService, context, file.getAbsolutePath(), syncType == 2);

                } else if (mZhBraceletService != null) {
                    EventBus.getDefault().post(new ProgressEvent(syncType, 201, R.string.public_device_disconnected, 0));
                }
                break;
            case 1:
                if (mWristbandManager.isConnected()) {
                    TbSdk.getInstance().startDfu(context, file.getAbsolutePath(), syncType);
                } else {
                    EventBus.getDefault().post(new ProgressEvent(syncType, 201, R.string.public_device_disconnected, 0));
                }
                break;
            case 5:
                // YC sends firmware through UTESdk with the Updates helper; dials (syncType 1) go
                // through the same battery gate as startCreateDial, and other syncTypes do
                // nothing.
                if (syncType == 2) {
                    UTESdk.getInstance().startDfu(Updates.getInstance(mContext), context, file.toString(), true);
                } else if (syncType == 1) {

                    if (SPUtil.getInstance(context).getBleBatteryValue() == 0) {
                        EventBus.getDefault().post(new ProgressEvent(1, 201, R.string.public_device_loading_try_late, 0));
                    } else if (SPUtil.getInstance(context).getBleBatteryValue() > 30) {
                        mBleMessageQueue.addTask(19, "开始表盘升级", file.getAbsolutePath(), false, true);
                    } else {
                        EventBus.getDefault().post(new ProgressEvent(1, 201, R.string.public_battery_low, 0));
                    }
                }
                break;
            case 14:
                // DW also treats syncType 13 as a firmware transfer, passing a flag that is true
                // only for 13; everything else goes out as a dial.
                if (syncType == 2 || syncType == 13) {
                    DwSdk.getInstance().startDfu(file.getAbsolutePath(), syncType == 13);
                } else {
                    DwSdk.getInstance().syncDial(1, file.getPath(), new DialCustomEntity());
                }
                break;
            case 2:
                if (SharedPreferencesUtil.getInstance().getConnectState() == 1) {
                    // Fission sends sport files (syncType 3) through pushSportData; other
                    // syncTypes go to readyStartDfu with the dial id, and only while connected.
                    if (syncType == 3) {
                        FissionSdk.getInstance().pushSportData(file);
                    } else {
                        FissionSdk.getInstance().readyStartDfu(file, syncType, dialId);
                    }
                } else {
                    EventBus.getDefault().post(new ProgressEvent(syncType, 201, R.string.public_device_disconnected, 0));
                }
                break;
            case 4:
                // HOT queues firmware without checking the connection, while dials need the saved
                // state to be 1.
                if (syncType == 2) {
                    mBleMessageQueue.addTask(23, "开始固件升级", file.getAbsolutePath(), true, true);
                } else {
                    if (SharedPreferencesUtil.getInstance().getConnectState() == 1) {
                        mBleMessageQueue.addTask(19, "开始表盘升级", file.getAbsolutePath(), false, true);
                    } else {
                        EventBus.getDefault().post(new ProgressEvent(syncType, 201, R.string.public_device_disconnected, 0));
                    }
                }
                break;
            case 12:
                if (syncType == 2) {
                    WkSdk.getInstance().startDfu(context, file.getAbsolutePath());
                } else {
                    WkSdk.getInstance().syncDial(context, file.getAbsolutePath());
                }
                break;
            case 11:
                if (syncType == 2) {
                    VpSdk.getInstance().startDfu(file.getAbsolutePath());
                } else {
                    VpSdk.getInstance().syncDial(file.getAbsolutePath());
                }
                break;
        }
    }


    public void getDeviceId() {
        // Stores dial information for the current type: TB asks the watch and saves the LCD and
        // tool version when the answer arrives; YC saves a fixed "10".
        switch (type) {
            case 1:
                if ( mWristbandManager!= null) {
                    mDialInfoDisposable = mWristbandManager.requestDialBinInfo().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(dialBinInfo -> {
                        LogUtils.d("clx", "----------dialBinInfo.getToolVersion():" + dialBinInfo.getToolVersion());
                        SharedPreferencesUtil.getInstance().setDialLcd(String.valueOf(dialBinInfo.getLcd()));
                        SharedPreferencesUtil.getInstance().setDialVersion(dialBinInfo.getToolVersion());

                    }, throwable -> {
                    });
                }

                break;
            case 5:
                SharedPreferencesUtil.getInstance().setDialLcd("10");
                break;
            case 3:
                String deviceNum = SharedPreferencesUtil.getInstance().getDeviceNum();
                if (!StringUtils.equals(deviceNum, "10083")) {
                    StringUtils.equals(deviceNum, "10109");
                }
                break;
            default:
                // Other types save "1" when the config row marks business 5, and "7" otherwise.
                if (isSupportConfig(5)) {
                    SharedPreferencesUtil.getInstance().setDialLcd("1");
                } else {
                    SharedPreferencesUtil.getInstance().setDialLcd("7");
                }
                break;
        }
    }

    public void dialInfoDispose() {
        if (mDialInfoDisposable != null) {
            mDialInfoDisposable.dispose();
        }
    }

    /**
     * DW, YC and VP receive the volume as a whole percentage: 7 of 15 gives (int) 46.67 = 46.
     * Float division means a zero maxVolume does not throw; Fission gets the raw values.
     */
    public void currentVolume(int currentVolume, int maxVolume) {
        switch (type) {
            case 2:
                MusicConfig musicConfig = new MusicConfig();
                musicConfig.setCurrentVolume(currentVolume);
                musicConfig.setMaxVolume(maxVolume);
                FissionSdkBleManage.getInstance().setMusicVolume(musicConfig);
                break;
            case 14:
                DwSdk.getInstance().setMusicVolume((int) (currentVolume / (float) maxVolume * 100));
                break;
            case 5:
                mBleMessageQueue.addTask(36, "同步音量信息", false, "", (int) (currentVolume / (float) maxVolume * 100), false);
                break;
            case 11:
                VpSdk.getInstance().setMusicVolume((int) (currentVolume / (float) maxVolume * 100));
                break;
        }
    }


    public void currentMusicInfo(boolean isStarted, String name, int currentVolume, int maxVolume,int progress,int duration) {
        // Sent only while the saved state is 1. Types 5 and 11 get the volume as a percentage, and
        // type 6 also needs a live connection.
        if (SharedPreferencesUtil.getInstance().getConnectState() != 1) return;

        switch (type) {
            case 3:
                ZhSdk.getInstance().nowMusicInfo(mZhBraceletService, isStarted, name, currentVolume, maxVolume);
                break;
            case 6:
                if (mCRPBleConnection == null) return;
                CRPSdk.getInstance().nowMusicInfo(mCRPBleConnection, isStarted, name, currentVolume);
                break;
            case 14:
                DwSdk.getInstance().nowMusicInfo(isStarted, name);
                break;
            case 5:
                LogUtils.d("clx", "streamVolume:" + currentVolume + "streamMaxVolume:" + maxVolume + "percent:" + (int) (currentVolume / (float) maxVolume * 100));
                mBleMessageQueue.addTask(37, "同步音乐信息", isStarted, name, (int) (currentVolume / (float) maxVolume * 100), false);
                break;
            case 11:
                VpSdk.getInstance().nowMusicInfo(isStarted, name, (int) (currentVolume / (float) maxVolume * 100));
                break;
            case 2:
                FissionSdk.getInstance().nowMusicInfo(isStarted, name, currentVolume, maxVolume, progress, duration);
                break;
        }
    }

    /**
     * 手表震动配置
     */
    public void reminderMode() {
        // Only HOT has a vibration-mode setting.
        switch (type) {
            case 4:
                CoolHotSdk.getInstance().reminderMode();
                break;
        }
    }

    /**
     * 震动次数
     */
    public void reminderNum(int number) {
        // Only YC takes a vibration count, queued as task 21.
        switch (type) {
            case 5:
                mBleMessageQueue.addTask(21, "震动次数", number, true);
                break;
        }
    }

    /**
     * 亮屏时长
     */
    public void screenTime() {
        // Fission and YC set how long the screen stays on, using stored values.
        switch (type) {
            case 2:
                FissionSdk.getInstance().setWristTime();
                break;
            case 5:
                mBleMessageQueue.addTask(26, "亮屏时长", false);
                break;
        }
    }

    /**
     * 停止接电话和挂电话震动
     */
    public void stopVibration() {
        // Only YC stops call vibration, queued as task 27.
        switch (type) {
            case 5:
                mBleMessageQueue.addTask(27, "接听or挂断电话，停止震动", true);
                break;
        }
    }

    /**
     * 吃药提醒
     */
    public void takeMedicineRemind(boolean isRemind, Calendar calendarStart, Calendar calendarEnd, int time) {
        // Calls ZhSdk whatever the type; mZhBraceletService is null unless a ZH connectDevice or
        // deviceState has set it.
        ZhSdk.getInstance().takeMedicineRemind(mZhBraceletService, isRemind, calendarStart, calendarEnd, time);
    }

    /**
     * 会议提醒
     */
    public void meetingRemind(boolean isRemind, Calendar calendar) {
        // Like takeMedicineRemind, this goes to ZhSdk with whatever service the field holds.
        ZhSdk.getInstance().meetingRemind(mZhBraceletService, isRemind, calendar);
    }

    public void taskNext() {
        // Advances the YC queue to its next task; other types, or a queue not yet created, are
        // ignored.
        if (type == 5 && mBleMessageQueue != null) {
            mBleMessageQueue.next();
        }
    }

    public List<String> getDevice() {
        List<String> watchTypes = new ArrayList<>();
        // Collects the BLE name of every config row, one entry per row, in load order.
        List<CommonConfigEntity> watchConfigDataList = DbManager.getDaoSession().getCommonConfigEntityDao().loadAll();
        for (CommonConfigEntity entity : watchConfigDataList) {
            watchTypes.add(entity.getBleName());
        }
        LogUtils.d("后台支持搜索的设备：" + watchTypes);
        return watchTypes;
    }

    public String getWatchImage(String deviceAdapter) {
        // Returns the image URL of the config row for this adapter number, or "" when there is
        // none.
        CommonConfigEntity watchConfigData = DbManager.getDaoSession().getCommonConfigEntityDao()
                .queryBuilder()
                .where(CommonConfigEntityDao.Properties.AdapterNum.eq(deviceAdapter)).build().unique();
        return watchConfigData != null ? watchConfigData.getUrl() : "";
    }

    public boolean isSupportConfig(int business, String... deviceAdapter) {
        // With no extra argument, the adapter number saved in prefs selects the config row. Most
        // cases read a field of that row and answer false when the row is missing; others read
        // SPUtils flags or the current type.
        String mDeviceAdapter = deviceAdapter.length == 0 ? SharedPreferencesUtil.getInstance().getDeviceNum() : deviceAdapter[0];
        CommonConfigEntity mWatchConfigData = DbManager.getDaoSession().getCommonConfigEntityDao().queryBuilder().where(CommonConfigEntityDao.Properties.AdapterNum.eq(mDeviceAdapter)).build().unique();

        switch (business) {
            case 1://血压
                return mWatchConfigData != null && mWatchConfigData.getIsSupportBp() == 1;
            case 2://血氧
                // SpO2 is the one row-based case that answers true when there is no config row.
                return mWatchConfigData == null || mWatchConfigData.getIsSupportSpo() == 1;
            case 3://生理周期
                return mWatchConfigData != null && mWatchConfigData.getIsSupportMenstrual() == 1;
            case 4://运动心率预警
                return mWatchConfigData != null && mWatchConfigData.getIsSupportSportHrWarning() == 1;
            case 5://表盘类型
                return mWatchConfigData != null && mWatchConfigData.getWatchType() == 1;
            case 6://闹钟
                return mWatchConfigData != null && mWatchConfigData.getIsSupportAlarmClock() == 1;
            case 7://勿扰模式
                return mWatchConfigData != null && mWatchConfigData.getIsSupportDnd() == 1;
            case 8://勿扰模式时间段
                return mWatchConfigData != null && mWatchConfigData.getIsSupportDndTime() == 1;
            case 9://运动推送
                return mWatchConfigData != null && mWatchConfigData.getIsSupportSportPush() == 1;
            case 10://联系人
                // Contact support is chosen by the SDK type saved in prefs: TB asks its version
                // info and answers false on any error, VP and DW always answer true, and others
                // read the SPUtils flag.
                if (SharedPreferencesUtil.getInstance().getSdkType() == 1) {
                    try {
                        return mWristbandManager.getWristbandConfig().getWristbandVersion().isExtContacts();
                    } catch (Exception e) {
                        LogUtils.d("获取是否支持联系人失败");
                        return false;
                    }
                } else if (SharedPreferencesUtil.getInstance().getSdkType() == 11) {
                    return true;
                } else if (SharedPreferencesUtil.getInstance().getSdkType() == 14) {
                    return true;
                } else {
                    return SPUtils.getInstance().getBoolean("isSupportCallContact");
                }
            case 11://BT3.0连接
                return mWatchConfigData != null && mWatchConfigData.getIsSupportBtConnect() == 1;
            case 13://闹钟备注
                return mWatchConfigData != null && mWatchConfigData.getIsSupportAlarmClockRemark() == 1;
            case 14://抬腕亮屏
                return mWatchConfigData != null && mWatchConfigData.getIsSupportWristLighting() == 1;
            case 15://运动目标
                return mWatchConfigData != null && mWatchConfigData.getIsSupportSportTarget() == 1;
            case 16://体温
                return mWatchConfigData != null && mWatchConfigData.getIsSupportTemperature() == 1;
            case 17://获取二维码
                return mWatchConfigData != null && mWatchConfigData.getIsSupportBusinessCard() == 1;
            case 18://付款码
                return mWatchConfigData != null && mWatchConfigData.getIsSupportPaymentCode() == 1;
            case 19://精神压力
                return mWatchConfigData != null && mWatchConfigData.getIsSupportMentalStress() == 1;
            case 22://血氧开关
                // By precedence this is (type 2 and the flag) or type 11, so VP always answers
                // true.
                return type == 2 && SPUtils.getInstance().getBoolean("isSupportSetBoSwitch") || type == 11;
            case 23://精神压力开关
                return type == 2 && SPUtils.getInstance().getBoolean("isSupportSetMsSwitch");
            case 24:
            case 25:
            case 26:
            case 27:
                return type == 11;
            case 28://设置抗锯齿
                return type == 2 && SPUtils.getInstance().getBoolean("isSupportAntiAliasing");
            case 30://血糖
                return mWatchConfigData != null && mWatchConfigData.getIsSupportBloodGlucose() == 1;
            case 31://血液成分
                return mWatchConfigData != null && mWatchConfigData.getIsSupportBloodComposition() == 1;
            case 32://身体成分
                return mWatchConfigData != null && mWatchConfigData.getIsSupportBodyComposition() == 1;
            case 33://喝水提醒
                return mWatchConfigData != null && mWatchConfigData.getIsSupportWater() == 1;
            case 34://事件提醒 待办事项
                return type == 2 && SPUtils.getInstance().getBoolean("isSupportNotesReminders");
            case 35://非俄语
                // True unless the default locale's language is "ru".
                return !StringUtils.equals("ru", Locale.getDefault().getLanguage());
            case 36://sos联系人
                return type == 2 && SPUtils.getInstance().getBoolean("isSupportSosContact");
            case 37://快捷回复
                return type == 2 && SPUtils.getInstance().getBoolean("isSupportQuickReply");
            case 38://js应用
                return type == 2 && SPUtils.getInstance().getBoolean("isSupportJsApp");
            case 39://设置联系人
                if (type != 14) {
                    return SPUtils.getInstance().getBoolean("isSupportContactConfig");
                }
                return DwSdk.getInstance().isConfigContact();
            case 40://多媒体
                return type == 2 && SPUtils.getInstance().getBoolean("isSupportMultimedia");
            case 41://AI算法表盘
                return mWatchConfigData != null && mWatchConfigData.getIsSupportAiDial() == 1;
            case 42://铃声设置
                return type == 2 && SPUtils.getInstance().getBoolean("isSupportRingtoneSetting");
            case 43://文章或视频播放
                return type == 2 && SPUtils.getInstance().getBoolean("isSupportMscAv");
            case 46://离线日志
                return type == 2 && SPUtils.getInstance().getBoolean("isSupportOfflineLog");
            case 47:
                // Needs type 2, chip channel type 1 in SPUtils and no SPP connection.
                return type == 2 && SPUtils.getInstance().getInt("chipChannelType") == 1 && !FissionSdkBleManage.getInstance().isSppConnect();
            case 48://jsi uuid
                // Fission with either the JSI UUID flag or a stored device number equal to the
                // literal checked.
                return type == 2 && (SPUtils.getInstance().getBoolean("isSupportJsiUUID") || StringUtils.equals("Q1601", SharedPreferencesUtil.getInstance().getDeviceNum()));
            case 49://js应用空间
                // Needs the JS app flag and a config row whose watch-space value is not 2; a
                // missing row answers false.
                return type == 2 && SPUtils.getInstance().getBoolean("isSupportJsApp") && mWatchConfigData != null && mWatchConfigData.getIsSupportWatchSpace() != 2;
            case 50://离线语音
                return type == 2 && SPUtils.getInstance().getBoolean("isSupportOfflineVoice");
            case 51://AI 聚合大模型 国内版本
                return mWatchConfigData != null && mWatchConfigData.getIsSupportAiAggregationChina() == 1;
            case 52://AI 聚合大模型 国外版本
                return mWatchConfigData != null && mWatchConfigData.getIsSupportAiAggregationOverseas() == 1;

            default:
                return false;
        }
    }

    public int getSdkType(String mDeviceAdapter) {
        int mSdkType;
        // Adapter "99" defaults to SDK type 1 and anything else to 2; a matching config row
        // overrides the default with its own SDK type.
        if (StringUtils.equals("99", mDeviceAdapter)) {
            mSdkType = 1;
        } else {
            //默认裂石
            mSdkType = 2;
        }

        CommonConfigEntity mWatchConfigData = DbManager.getDaoSession().getCommonConfigEntityDao().queryBuilder().where(CommonConfigEntityDao.Properties.AdapterNum.eq(mDeviceAdapter)).limit(1).unique();
        return mWatchConfigData != null ? mWatchConfigData.getSdkType() : mSdkType;
    }

    public int getConfigCount(int business) {
        // Counts and types come from the config row for the saved device number, with fixed
        // fallbacks when it is missing: 5 alarms and AGPS type 1. Business 44 is always 4 and
        // unknown codes give 0.
        CommonConfigEntity mWatchConfigData = DbManager.getDaoSession().getCommonConfigEntityDao()
                .queryBuilder()
                .where(CommonConfigEntityDao.Properties.AdapterNum.eq(SharedPreferencesUtil.getInstance().getDeviceNum())).build().unique();
        switch (business) {
            case 20://闹钟个数
                return mWatchConfigData != null ? mWatchConfigData.getAlarmCount() : 5;
            case 44:
                return 4;
            case 21://运动推送条数
                // Only Fission with the more-push flag can have several sport pushes, taking the
                // hardware count or 20 when that info is missing; every other case gives 1.
                if (type == 2) {//仅裂石支持多条运动推送
                    if (SPUtils.getInstance().getBoolean("isSupportExerciseMorePush")) {
                        HardWareInfo hardWareInfo = FissionSdk.getInstance().getHardWareInfo();
                        return hardWareInfo != null ? hardWareInfo.getPushSportNum() : 20;
                    } else {
                        return 1;
                    }
                } else {
                    return 1;
                }

            case 45://AGPS类型
                return mWatchConfigData != null ? mWatchConfigData.getAGpsType() : 1;
        }
        return 0;
    }
    public void setDialComponents() {
        switch (type) {
            case 1:
                // Only a connected TB watch gets its dial components set, with 0 and null.
                if (mWristbandManager.isConnected()) {
                    mWristbandManager.setDialComponents(0, null).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> LogUtils.d("设置组件成功")

                            , throwable -> LogUtils.d("设置组件失败")
                    );
                }
                break;
        }
    }

    public void queryBandCurrentDisplaySports() {
        switch (type) {
            case 5:
                // YC-only sport list read and write, queued as tasks 34 and 35.
                mBleMessageQueue.addTask(34, "查询手环当然运动", false);
                break;
        }
    }

    public void setBandDisplaySportList(List<Integer> list) {
        switch (type) {
            case 5:
                mBleMessageQueue.addTask(35, "设置手环运动", list, false);
                break;
        }
    }

    /**
     * 开启关闭实时步数流
     */
    public void realTimeSteps(boolean isOpen) {
        // Only Fission and DW have a real-time step stream.
        switch (type) {
            case 2:
                FissionSdk.getInstance().controlStream(isOpen);
                break;
            case 14:
                DwSdk.getInstance().controlStream(isOpen);
                break;
        }
    }

    public boolean isScreen() {
        return isScreen;
    }

    public void isStartWork(boolean isStartWork) {
        // The flag is stored for every type; only Fission starts or stops its work check with it.
        isScreen = isStartWork;
        switch (type) {
            case 2:
                if (isStartWork) {
                    FissionSdkBleManage.getInstance().startCheckWork();
                } else {
                    FissionSdkBleManage.getInstance().stopCheckWork();
                }
        }
    }

    public void startSport(int sportTimeId, int sportType, int duration, int sportState) {
        LogUtils.d("clx", "-------开始运动");
        // The sport type is kept for the pause, resume and end calls, which do not take one.
        // Fission also clears isEndSport so reconnects stop resending the end command.
        mSportType = sportType;
        switch (type) {
            case 2:
                isEndSport = false;
                FissionSdk.getInstance().controlGpsSport(sportType, sportState, duration);
                break;
            case 1:
                TbSdk.getInstance().sportStart(mWristbandManager, sportTimeId, sportType);
                break;
        }
    }

    public void pauseSport(int calories, int duration) {
        // Each control call posts its SportRealTimeStatusEvent before the vendor call, for every
        // type: pause uses 2, resume 3 and end 0, matching the states sent to Fission.
        EventBus.getDefault().post(new SportRealTimeStatusEvent(false, 2));
        switch (type) {
            case 2:
                FissionSdk.getInstance().controlGpsSport(mSportType, 2, duration);
                break;
            case 1:
                TbSdk.getInstance().pauseSport(mWristbandManager);
                break;
        }
    }

    public void resumeSport(SportEntity sportEntity) {
        EventBus.getDefault().post(new SportRealTimeStatusEvent(false, 3));
        switch (type) {
            case 2:
                FissionSdk.getInstance().controlGpsSport(mSportType, 3, sportEntity.getDuration());
                break;
            case 1:
                TbSdk.getInstance().resumeSport(mWristbandManager, sportEntity);
                break;
        }
    }

    public void endSport(int sportTimeId, int duration) {
        EventBus.getDefault().post(new SportRealTimeStatusEvent(false, 0));
        switch (type) {
            case 2:
                // Marking the end lets initConnectionState send it again after a reconnect.
                isEndSport = true;
                FissionSdk.getInstance().controlGpsSport(mSportType, 0, duration);
                break;
            case 1:
                TbSdk.getInstance().endSport(mWristbandManager, sportTimeId);
                break;
        }
    }

    public void getSportRealTimeData() {
        if (type == 1) TbSdk.getInstance().getSportRealTimeData(mWristbandManager);
    }

    public void syncGpsData(SportEntity sportEntity) {
        LogUtils.d("同步gps数据");
        switch (type) {
            case 2:
                // Fission receives GPS data only on even durations: a sport at 10 s and 12 s is
                // sent, at 11 s it is not. TB only stores the entity.
                if (sportEntity.getDuration() % 2 == 0) {
                    // 每两秒传一次数据
                    FissionSdk.getInstance().syncGpsData(sportEntity);
                }
                break;
            case 1:
                TbSdk.getInstance().setSportEntity(sportEntity);
                break;
        }
    }

    public void getSportRealTimeStatus() {
        if (type == 1) TbSdk.getInstance().getSportRealTimeStatus(mWristbandManager);
    }

    /**
     * 重新获取运动状态
     */
    public void requestSportRealTimeStatus() {
        // Posts event 8 when the saved state is not 1 or the type has no branch, and event 9 when
        // a connected watch lacks the needed support flag; otherwise the SDK is asked for its
        // state.
        switch (type) {
            case 2:
                if (SharedPreferencesUtil.getInstance().getConnectState() == 1) {
                    if (SPUtils.getInstance().getBoolean("isSupportGpsSports")) {
                        FissionSdkBleManage.getInstance().getSportState();
                    } else {
                        EventBus.getDefault().post(new SportRealTimeStatusEvent(true, 9));
                    }
                } else {
                    EventBus.getDefault().post(new SportRealTimeStatusEvent(true, 8));
                }
                break;
            case 1:
                if (SharedPreferencesUtil.getInstance().getConnectState() == 1) {
                    if (mWristbandManager != null && mWristbandManager.getWristbandConfig() != null && mWristbandManager.getWristbandConfig().getWristbandVersion() != null && mWristbandManager.getWristbandConfig().getWristbandVersion().isSportConnectivity()) {
                        TbSdk.getInstance().requestSportRealTimeStatus(mWristbandManager);
                    } else {
                        EventBus.getDefault().post(new SportRealTimeStatusEvent(true, 9));
                    }
                } else {
                    EventBus.getDefault().post(new SportRealTimeStatusEvent(true, 8));
                }
                break;
            default:
                LogUtils.d("未连接设备，开启运动");
                EventBus.getDefault().post(new SportRealTimeStatusEvent(true, 8));
                break;
        }
    }

    public boolean isSyncData() {
        // Type 1 asks TbSdk; every other type reports FissionSdk's state.
        return type != 1 ? FissionSdk.getInstance().isSynchronizing() : TbSdk.getInstance().isSynchronizing();
    }

    public boolean isSupportMeasureData() {
        // Fission always answers true; TB asks its version info, but only while the saved state is
        // 1; other types answer false.
        boolean isSupport = false;
        switch (type) {
            case 2:
                isSupport = true;
                break;
            case 1:
                if (SharedPreferencesUtil.getInstance().getConnectState() == 1) {
                    isSupport = mWristbandManager.getWristbandConfig().getWristbandVersion().isMeasureDataSyncable();
                }
                break;
        }
        return isSupport;
    }

    /**
     * 设置联系人
     *
     * @param contactsEntities
     * @param isEmergencyContact 是否紧急联系人
     */
    public void setContactsList(List<ContactsEntity> contactsEntities, boolean isEmergencyContact) {

        // Only Fission receives the emergency-contact flag; VP, TB and DW get the list alone.
        switch (type) {
            case 2:
                FissionSdk.getInstance().setContactsList(contactsEntities, isEmergencyContact);
                break;
            case 11:
                VpSdk.getInstance().setContactsList(contactsEntities);
                break;
            case 1:
                TbSdk.getInstance().setContactsList(mWristbandManager, contactsEntities);
                break;
            case 14:
                DwSdk.getInstance().setContactsList(contactsEntities);
                break;

        }
    }

    public void setQRCode(int formatType, String content) {
        // Only TB takes a QR code, as its personal business card.
        switch (type) {
            case 1:
                TbSdk.getInstance().setPersonalBusinessCard(mWristbandManager, formatType, content);
                break;
        }
    }

    /**
     * 手表运动支持多条推送
     */
    public void pushMoreSport(List<File> filePaths) {
        // The file-based features below forward to FissionSdk only for type 2; other types ignore
        // them.
        switch (type) {
            case 2:
                FissionSdk.getInstance().pushMoreSportData(filePaths);
                break;
        }
    }


    /**
     * 多媒体文件推送（照片 视频）
     */
    public void pushMultimediaFile(File file, int syncType, String resId, long timestampId) {
        switch (type) {
            case 2:
                FissionSdk.getInstance().pushMultimediaFile(file, syncType, resId, timestampId);
                break;
        }
    }




    /**
     * 获取运动列表信息
     */
    public void getSportListInfo() {
        switch (type) {
            case 2:
                FissionSdk.getInstance().getSportListInfo();
                break;
        }
    }


    /**
     * 正在推送的星历文件的日期 (yyyy-MM-dd)：当天，或 pushMoreDayAgpsData 推送的后几天
     */
    private String agpsDay;

    /**
     * 更新星历数据
     */
    public void updateAGps(List<File> agpsFilePaths) {
        // Resets agpsDay to today before pushing, so any later caller that pushes another day must
        // set agpsDay after this call returns.
        agpsDay = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        switch (type) {
            case 2:
                FissionSdk.getInstance().updateAGps(agpsFilePaths);
                break;
        }
    }

    /**
     * 响应手表端测量
     *
     * @param measuringType 测量类型
     */
    public void measuringData(int measuringType) {
        // Only VP answers watch-started measurements or stops them.
        switch (type) {
            case 11:
                VpSdk.getInstance().measuringData(measuringType);
                break;
        }
    }

    /**
     * 返回终止指令
     *
     * @param measuringType 测量类型
     */
    public void stopMeasuringData(int measuringType) {
        switch (type) {
            case 11:
                VpSdk.getInstance().stopMeasuringData(measuringType);
                break;
        }
    }

    /**
     * 获取未占用便签Id
     */
    public void getNotUsingNoteId() {

        switch (type) {
            case 2:
                FissionSdk.getInstance().getNotUsingNoteId();
                break;
        }
    }

    /**
     * 设置便签提醒
     */
    public void setNotesReminders(ScheduleEntity schedule) {
        switch (type) {
            case 2:
                FissionSdk.getInstance().setNotesReminders(schedule);
                break;
        }
    }

    /**
     * 获取便签提醒列表
     */
    public void getNotesReminders() {
        switch (type) {
            case 2:
                FissionSdk.getInstance().getNotesReminders();
                break;
        }
    }


    /**
     * 安装js应用程序
     */
    public void installJsApp(AppDetailsEntity data, String fileNamePath) {
        switch (type) {
            case 2:
                FissionSdk.getInstance().installJsApp(data, fileNamePath);
                break;
        }
    }

    /**
     * 卸载js应用程序
     */
    public void uninstallJsApp(String fileName, String version, int fileSize, int timestamp) {
        switch (type) {
            case 2:
                FissionSdk.getInstance().uninstallJsApp(fileName, version, fileSize, timestamp);
                break;
        }

    }

    /**
     * 删除多媒体文件
     */
    public void deleteMultimediaFileInfoList(MultimediaModel model, int fileType) {
        switch (type) {
            case 2:
                FissionSdk.getInstance().deleteMultimediaFileInfoList(model.getFileName(), model.getFileSize(), model.getTimestampId(), model.getResId(), fileType);
                break;
        }

    }

    /**
     * 获取手机端记录的安装信息
     *
     * @param fileType 文件类型
     */
    public void getInstallInfo(int fileType) {
        switch (type) {
            case 2:
                FissionSdk.getInstance().getInstallInfo(fileType);
                break;
        }

    }

    /**
     * 获取硬件返回空间大小
     */
    public void getDiskSpaceInfo() {
        switch (type) {
            case 2:
                FissionSdk.getInstance().getDiskSpaceInfo();
                break;
        }

    }


    /**
     * 手机提醒铃声逻辑
     */
    public void setRingtoneList(RingtoneEntity ringtoneEntity) {
        switch (type) {
            case 2:
                FissionSdk.getInstance().setRingtoneList(ringtoneEntity);
                break;
        }

    }


    /**
     * 获取安装铃声列表
     */
    public void getRingtoneList() {
        switch (type) {
            case 2:
                FissionSdk.getInstance().getRingtoneList();
                break;
        }

    }


    /**
     * 下载硬件日志
     */
    public void downloadLog(String path) {
        switch (type) {
            case 2:
                FissionSdk.getInstance().downloadLog(path);
                break;
        }

    }

    /**
     * 设置离线语音授权码
     */
    public void setOfflineVoiceAuthorizationCode(String authorizeId) {
        switch (type) {
            case 2:
                FissionSdk.getInstance().setOfflineVoiceAuthorizationCode(authorizeId);
                break;
        }

    }


    /**
     * 设置离线语音开关状态
     *
     * @param state false 关 true 开
     */
    public void setOfflineVoiceSwitchState(boolean state) {
        switch (type) {
            case 2:
                FissionSdk.getInstance().setOfflineVoiceSwitchState(state);
                break;
        }

    }

    /**
     * 获取离线语音状态
     */
    public void getOfflineVoiceAuthorizeState() {
        switch (type) {
            case 2:
                FissionSdk.getInstance().getOfflineVoiceAuthorizeState();
                break;
        }

    }

    /**
     * 手表已收下 agpsDay 的星历文件：标记该日已推送，再推下一天
     */
    public void agpsPushed() {
        // Marks agpsDay as pushed in prefs, then tries to push the next day; the order matters,
        // since pushMoreDayAgpsData skips days already marked.
        SharedPreferencesUtil.getInstance().setPushedAgpsData(agpsDay, true);
        pushMoreDayAgpsData();
    }

    /**
     * 推送多天星历文件
     * 条件：没有传输任务在进行，手表已连接且当天星历文件已经推送
     */
    int retryPushNum = 0;

    public void pushMoreDayAgpsData() {
        // Runs only when FissionSdk has no tasks and no HiSilicon transfer is under way, and
        // within that only when the link is up and today's file is already marked pushed. With a
        // current zip it pushes the first unpushed day of the next two and stops; with no zip or
        // an expired one it deletes the old files and requests a new download.
        if (FissionSdk.taskNum == 0 && !HiSiliconFileTransferUtils.getInstance().isTransmitting()) {
            // The calendar is cut to today's midnight, and the pushed-day keys and stored push
            // times are all based on it.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            String currentAgpsDataTime = TimeUtils.millis2String(calendar.getTimeInMillis(), "yyyy-MM-dd");
            if (SharedPreferencesUtil.getInstance().getConnectState() == 1 && SharedPreferencesUtil.getInstance().isPushedAgpsData(currentAgpsDataTime)) {
                File file = new File(TorreVikApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "more_day_agps_data.zip");
                // The zip counts as current only when a push time is recorded and is not before
                // today's midnight.
                if (file.exists() && SharedPreferencesUtil.getInstance().getPushMoreDayAgpsDataTime() != 0 && SharedPreferencesUtil.getInstance().getPushMoreDayAgpsDataTime() >= calendar.getTimeInMillis()) {
                    for (int i = 0; i < 2; i++) {
                        // Day offsets are computed in int arithmetic; 24 * 60 * 60 * 1000 * 2 =
                        // 172800000 still fits, so the two-day look-ahead does not overflow.
                        String dateAfter = TimeUtils.millis2String(calendar.getTimeInMillis() + 24 * 60 * 60 * 1000 * (i + 1), "yyyy-MM-dd");
                        String moreDayAgpsFolderPath = TorreVikApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/moreDay/androidPgnssandroidPgnss/";
                        if (!SharedPreferencesUtil.getInstance().isPushedAgpsData(dateAfter)) {
                            // Files for day +1 are read from sub-folder 2 and for day +2 from
                            // sub-folder 3.
                            List<File> moreDayAgpsFileList = FileUtils.listFilesInDir(moreDayAgpsFolderPath + (i + 2));
                            if (moreDayAgpsFileList.isEmpty()) {
                                file.delete();
                                new File(moreDayAgpsFolderPath).delete();
                                if (retryPushNum <= 3) {
                                    // The zip was just deleted, so this call finds no current zip
                                    // and takes the download branch; its own counter increase and
                                    // the one after the loop both count toward the limit of 3.
                                    pushMoreDayAgpsData();
                                    LogUtils.d("wl", "-----pushMoreDayAgpsData---解压文件目录没有找到对应日期的星历文件，重新下载");
                                } else {
                                    LogUtils.d("wl", "-----pushMoreDayAgpsData---解压文件目录没有找到对应日期的星历文件，超出重新下载次数");
                                }
                                break;
                            }
                            updateAGps(moreDayAgpsFileList);
                            // Must follow updateAGps, which resets agpsDay to today; agpsPushed
                            // then marks the day that was actually sent.
                            agpsDay = dateAfter;
                            // Recording that day's midnight keeps the zip current until that day
                            // has passed.
                            SharedPreferencesUtil.getInstance().setPushMoreDayAgpsDataTime(calendar.getTimeInMillis() + 24 * 60 * 60 * 1000 * (i + 1));
                            LogUtils.d("wl", "-----pushMoreDayAgpsData---星历文件推送：" + moreDayAgpsFileList.size() + ", 日期：" + dateAfter);
                            break;
                        } else {
                            LogUtils.d("wl", "-----pushMoreDayAgpsData---星历文件已推送：" + dateAfter);
                            if (i == 1) {
                                LogUtils.d("wl", "-----pushMoreDayAgpsData---多天星历文件已经推送完毕");
                            }
                        }
                    }
                } else {
                    // A recorded push time before today's midnight means the cached files are from
                    // an older download, so they are deleted before the new download.
                    if (file.exists() && SharedPreferencesUtil.getInstance().getPushMoreDayAgpsDataTime() != 0 && SharedPreferencesUtil.getInstance().getPushMoreDayAgpsDataTime() < calendar.getTimeInMillis()) {
                        String path = TorreVikApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/moreDay/androidPgnssandroidPgnss/";
                        file.delete();
                        new File(path).delete();
                        LogUtils.d("wl", "-----pushMoreDayAgpsData---多天星历文件已过期，删除缓存文件。");
                    }
                    new CommonContract.Presenter().getMoreDayAGPSFilePath();
                    LogUtils.d("wl", "-----pushMoreDayAgpsData---星历文件下载");
                }
                retryPushNum++;
            } else {
                LogUtils.d("wl", "-----pushMoreDayAgpsData---连接状态：" + (SharedPreferencesUtil.getInstance().getConnectState() == 1) + ", 当天星历是否同步：" + SharedPreferencesUtil.getInstance().isPushedAgpsData(currentAgpsDataTime));
            }
        } else {
            LogUtils.d("wl", "-----pushMoreDayAgpsData---非空闲状态");
        }
    }

    //---------------------------------- NFC 卡包（仅裂石） ----------------------------------//

    /**
     * 获取手表中的全部门禁卡，结果回调 renderCardBagList
     */
    public void getAllNfcCardInfo() {
        // The NFC card calls below all act only for type 2 and pass the card info unchanged to
        // FissionSdk.
        switch (type) {
            case 2:
                FissionSdk.getInstance().getAllNfcCardInfo();
                break;
        }
    }

    /**
     * 手表进入读卡模式，准备读取实体卡
     */
    public void switchNfcCardReadingMode() {
        switch (type) {
            case 2:
                FissionSdk.getInstance().switchNfcCardReadingMode();
                break;
        }
    }

    public void createBlankCard(NfcCardInfo nfcCardInfo) {
        switch (type) {
            case 2:
                FissionSdk.getInstance().createBlankCard(nfcCardInfo);
                break;
        }
    }

    public void activateSpecifiedCard(NfcCardInfo nfcCardInfo) {
        switch (type) {
            case 2:
                FissionSdk.getInstance().activateSpecifiedCard(nfcCardInfo);
                break;
        }
    }

    public void modifySpecifiedCard(NfcCardInfo nfcCardInfo) {
        switch (type) {
            case 2:
                FissionSdk.getInstance().modifySpecifiedCard(nfcCardInfo);
                break;
        }
    }

    public void deleteSpecifiedCard(NfcCardInfo nfcCardInfo) {
        switch (type) {
            case 2:
                FissionSdk.getInstance().deleteSpecifiedCard(nfcCardInfo);
                break;
        }
    }

    //---------------------------------- 私人模式（仅裂石） ----------------------------------//

    /**
     * 血压私人模式，结果以 ObjectEvent(72) 返回
     */
    public void getPrivateBloodPressureMode() {
        // The private-mode getters and setters below act only for type 2; each getter returns its
        // result as the event named in its comment, not through a return value.
        switch (type) {
            case 2:
                FissionSdk.getInstance().getPrivateBloodPressureMode();
                break;
        }
    }

    public void setPrivateBloodPressureMode(BloodPressurePara bloodPressurePara) {
        switch (type) {
            case 2:
                FissionSdk.getInstance().setPrivateBloodPressureMode(bloodPressurePara);
                break;
        }
    }

    /**
     * 血糖私人模式，结果以 ObjectEvent(71) 返回
     */
    public void getPrivateBloodSugarMode() {
        switch (type) {
            case 2:
                FissionSdk.getInstance().getPrivateBloodSugarMode();
                break;
        }
    }

    public void setPrivateBloodSugarMode(BloodSugarComponentPara bloodSugarComponentPara) {
        switch (type) {
            case 2:
                FissionSdk.getInstance().setPrivateBloodSugarMode(bloodSugarComponentPara);
                break;
        }
    }

    /**
     * 血液成分私人模式，结果以 ObjectEvent(70) 返回
     */
    public void getPrivateBloodComponentMode() {
        switch (type) {
            case 2:
                FissionSdk.getInstance().getPrivateBloodComponentMode();
                break;
        }
    }

    public void setPrivateBloodComponentMode(BloodComponentPara bloodComponentPara) {
        switch (type) {
            case 2:
                FissionSdk.getInstance().setPrivateBloodComponentMode(bloodComponentPara);
                break;
        }
    }

    //---------------------------------- 其他（仅裂石） ----------------------------------//

    /**
     * 推送相册图片
     */
    public void pushImageFile(Bitmap bitmap, long size) {
        // These last calls forward to FissionSdk only for type 2; other types ignore them.
        switch (type) {
            case 2:
                FissionSdk.getInstance().pushImageFile(bitmap, size);
                break;
        }
    }

    /**
     * 游戏中打开/关闭手表的体感数据
     */
    public void setGameSwitch(boolean isOpen) {
        switch (type) {
            case 2:
                FissionSdk.getInstance().setGameSwitch(isOpen);
                break;
        }
    }

    /**
     * 会议纪要付费：把付费账号告诉手表
     */
    public void setPayId(String payId) {
        switch (type) {
            case 2:
                FissionSdk.getInstance().setPayId(payId);
                break;
        }
    }
}
