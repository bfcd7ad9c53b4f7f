package com.sysadex.wear.sdk.v2.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;
import cn.wandersnail.bluetooth.Connection;
import cn.wandersnail.bluetooth.EventObserver;
import cn.wandersnail.bluetooth.HfpConnectionHelper;
import cn.wandersnail.bluetooth.HfpStateListener;
import com.blankj.utilcode.util.SPUtils;
import com.sysadex.wear.sdk.v2.bean.BleCmdTask;
import com.sysadex.wear.sdk.v2.bean.ControlGpsSportInfo;
import com.sysadex.wear.sdk.v2.callback.BleConnectListener;
import com.sysadex.wear.sdk.v2.callback.BleScanResultListener;
import com.sysadex.wear.sdk.v2.callback.BleTaskResultListener;
import com.sysadex.wear.sdk.v2.callback.BtConnectListener;
import com.sysadex.wear.sdk.v2.config.BleComConfig;
import com.sysadex.wear.sdk.v2.parse.ParseDataListener;
import com.sysadex.wear.sdk.v2.utils.FissionLogUtils;
import com.sysadex.wear.sdk.v2.utils.HiSiliconFileTransferUtils;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.vellario.wear.sdk.parse.CMDHelper;
import com.vellario.wear.sdk.util.RxTimerUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.PriorityBlockingQueue;

public class BleComService extends Service implements ParseDataListener {

    /**
     * 持有BLE服务的代理类
     */
    public class LocalBinder extends Binder {
        /**
         * Hands out the running instance itself, so only clients in the same process can use it.
         */
        public BleComService getService() {
            return BleComService.this;
        }
    }

    // region 常量定义

    // region 蓝牙连接常量
    public static final int TIMEOUT_MS = 30 * 1000;
    public static final int MAX_RETRY = 5;
    public static final int RETRY_DELAY_MS = 2000;

    // endregion

    public static final String ACTION_START_CHECK_BLE_CONNECT = "START_CHECK_BLE_CONNECT_ACTION";
    public static final String ACTION_STOP_CHECK_BLE_CONNECT = "STOP_CHECK_BLE_CONNECT_ACTION";
    // 间隔时间30秒轮询发送action
    public static final String ACTION_CHECK_BLE_CONNECT = "CHECK_BLE_CONNECT_ACTION";


    // endregion

    // 设备品牌
    public String  brand;
    // 设备型号
    public String model;
    // 蓝牙连接配置
    public BleComConfig config;
    public String lastMacAddress = "";
    public boolean configReady=false;

    // region Manager和Connection和Listener
    public Disposable hidDisposable;
    // 传统蓝牙连接对象
    public Connection connection;
    public boolean bonding = false;
    // 发送指令结果监听
    public BleTaskResultListener taskResultListener;
    // 连接状态监听
    public BleConnectListener connectListener;
    // 传统蓝牙对象信息监听
    public BtConnectListener btConnectListener;
    // 扫描结果监听
    public BleScanResultListener scanResultListener;
    public EventObserver eventObserver;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        FissionLogUtils.d("wl", "-------onStartCommand()------");
        // The system can restart the service with a null intent. Such starts, and unknown actions,
        // only fall through to the platform default return value.
        if (intent == null || TextUtils.isEmpty(intent.getAction())) {
            return super.onStartCommand(intent, flags, startId);
        }
        if (ACTION_START_CHECK_BLE_CONNECT.equals(intent.getAction())) {
            startAlarm();
        } else if (ACTION_STOP_CHECK_BLE_CONNECT.equals(intent.getAction())) {
            stopAlarm();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    public PendingIntent alarmPendingIntent;
    public AlarmManager alarmManager;
    public boolean alarmRegistered = false;

    public void startAlarm() {
        try {
            IntentFilter filter = new IntentFilter(ACTION_CHECK_BLE_CONNECT);
            // The registerReceiver overload with flags exists only from API 33. The alarm arrives
            // as an implicit broadcast of ACTION_CHECK_BLE_CONNECT, and the receiver is registered
            // as exported to receive it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(alarmReceiver, filter, RECEIVER_EXPORTED);
            } else {
                registerReceiver(alarmReceiver, filter);
            }
            alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            // 创建 PendingIntent
            Intent alarmIntent = new Intent(ACTION_CHECK_BLE_CONNECT);
            // From API 31 every PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
            // needed there. Request code 0 and the same action always match, so repeated calls get
            // the same PendingIntent and the cancel in stopAlarm hits this alarm.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // API 31+
                alarmPendingIntent = PendingIntent.getBroadcast(
                        this,
                        0,
                        alarmIntent,
                        PendingIntent.FLAG_IMMUTABLE
                );
            } else {
                alarmPendingIntent = PendingIntent.getBroadcast(
                        this,
                        0,
                        alarmIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                );
            }
            // 立即触发一次，之后由接收器每30秒重新设置
            alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime(),
                    alarmPendingIntent
            );
            // Set only after the receiver, the PendingIntent and the first alarm are all in place.
            // If any step throws, the flag stays false and stopAlarm does nothing.
            alarmRegistered = true;
            FissionLogUtils.d("wl", "开启闹钟定时任务");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void stopAlarm() {
        // 取消定时任务
        try {
            // Guarded because unregisterReceiver throws IllegalArgumentException for a receiver
            // that is not registered. alarmManager is always assigned before this flag becomes
            // true.
            if (alarmRegistered) {
                BroadcastReceiver receiver = alarmReceiver;
                if (receiver != null) {
                    unregisterReceiver(receiver);
                }
                PendingIntent pendingIntent = alarmPendingIntent;
                if (pendingIntent != null){
                    alarmManager.cancel(pendingIntent);
                }
                alarmRegistered = false;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Logged even when no alarm was running.
        FissionLogUtils.d("wl", "停止闹钟定时任务");
    }

    public BroadcastReceiver alarmReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            FissionLogUtils.d("wl", "定时闹钟唤醒成功");
            // 重新设置定时任务（30秒后触发）
            BleComService.getAlarmManager(BleComService.this).setExactAndAllowWhileIdle(
                    AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + 30 * 1000,
                    BleComService.getAlarmPendingIntent(BleComService.this)
            );
            // Both checks can run on the same tick: a reconnect is tried when the link is down,
            // and the BLE connection check runs whenever SPP is connected.
            if (!isConnected2()){
                tryReconnect();
            }
            if (isSppConnected()){
                BleComService.runCheckBleConnection(BleComService.this);
            }
        }
    };

    // 注销蓝牙状态监听
    public final void unregisterBluetoothReceiver() {
        // Caught for the same reason as in unregisterTimeReceiver: unregistering a receiver that
        // is not registered throws.
        try {
            unregisterReceiver(bluetoothStateReceiver);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public final int connectTimeoutMs = 6*1000;
    public long lastCheckTime = 0;
    public int bondAttempts = 0;
    public RxBleDevice bleDevice;
    public Disposable connectionDisposable;
    public Observable<RxBleConnection> connectionObservable;
    public RxBleConnection.RxBleConnectionState connectionState;
    /**
     * A PublishSubject replays nothing. A subscriber sees only values emitted after it subscribes.
     */
    public PublishSubject<Boolean> connectionSubject = PublishSubject.create();
    public final CompositeDisposable disposables = new CompositeDisposable();
    public BleCmdTask currentTask;
    public String currentCmdId;
    public String deviceName;
    public boolean activeDisconnect = false;
    public String macAddress = "";
    /**
     * With no comparator the queue uses BleCmdTask's natural ordering, so tasks must be
     * Comparable. Tasks of equal priority come out in no guaranteed order.
     */
    public PriorityBlockingQueue<BleCmdTask> cmdQueue = new PriorityBlockingQueue<>();
    public boolean cmdBusy = false;
    public int mtu = 514;
    public int packetCount = 0;
    public int packetIndex = 0;
    public List<byte[]> cmdDataList = null;
    public long lastConnectTime = 0;
    public boolean gpsSporting = false;
    public ControlGpsSportInfo gpsSportInfo;
    public int bondRetryCount = 0;
    public int atState = 0;
    public long lastSendTime = 0;
    public long lastReceiveTime = 0;
    // 分包接收缓存及其时间
    public byte[] packetCacheP0 = null;
    public long packetCacheP0Time = 0;
    public byte[] packetCacheP1 = null;
    public long packetCacheP1Time = 0;
    public byte[] packetCacheP2 = null;
    public long packetCacheP2Time = 0;
    public byte[] subPacketCache = null;
    public long subPacketCacheTime = 0;
    public boolean sendingPacketHeader = false;
    public boolean dataSyncing = false;
    public boolean fileTransferring = false;
    public boolean bleConnecting = false;
    public int notifySetupCount = 0;
    public boolean notifySetupDone = false;


    //region 传统蓝牙
    public boolean sppConnected = false;
    public boolean bluetoothStateReady = false;
    // HFP 连接断开次数计数器
    public int hfpDisconnectCount = 0;
    public boolean isReady2=false;
    public boolean isHfpConnecting=false;
    public boolean autoReconnect2=false;
    public boolean bindFlag2=false;
    public int errorCount2=0;
    public RxTimerUtil bondRetryTimer;
    public RxTimerUtil heartbeatTimer;
    public boolean heartbeatRunning;
    public RxTimerUtil cacheTimer;
    public int reconnectCount = 0;
    public int scanCount = 0;
    public int writeRetryCount = 0;
    public boolean scanning = false;
    public int scanRetryCount = 0;
    public long lastScanTime = 0;
    public RxTimerUtil scanTimer;
    public boolean scanTimerRunning;
    public long lastResponseTime = 0;
    public int responseTimeoutCount = 0;
    public LocalBinder binder = new LocalBinder();
    // endregion

    // region 供内部类访问的静态方法

    public static int getAndIncrementWriteRetryCount(BleComService service) {
        return service.writeRetryCount++;
    }

    public static int getReconnectCount(BleComService service) {
        return service.reconnectCount;
    }

    public static int getAndIncrementReconnectCount(BleComService service) {
        return service.reconnectCount++;
    }

    public static void runStopScan(BleComService service) {
        service.stopScan();
    }

    public static boolean isScanning(BleComService service) {
        return service.scanning;
    }

    public static BleScanResultListener getScanResultListener(BleComService service) {
        return service.scanResultListener;
    }

    public static int getAndIncrementScanCount(BleComService service) {
        return service.scanCount++;
    }

    public static boolean getSppConnected(BleComService service) {
        return service.sppConnected;
    }

    public static void runRefreshTimeCache(BleComService service) {
        service.refreshTimeCache();
    }

    public static boolean getHfpConnecting(BleComService service) {
        return service.isHfpConnecting;
    }

    public static RxTimerUtil getCacheTimer(BleComService service) {
        return service.cacheTimer;
    }

    public static void runConnectSpp(BleComService service) {
        service.connectSpp();
    }

    public static int getHfpDisconnectCount(BleComService service) {
        return service.hfpDisconnectCount;
    }

    public static int getAndIncrementHfpDisconnectCount(BleComService service) {
        return service.hfpDisconnectCount++;
    }

    public static PendingIntent getAlarmPendingIntent(BleComService service) {
        return service.alarmPendingIntent;
    }

    public static void runHandleConnected(BleComService service) {
        service.handleConnected();
    }

    public static String getMacAddress(BleComService service) {
        return service.macAddress;
    }

    public static void runStartHeartbeat(BleComService service) {
        service.startHeartbeat();
    }

    public static void runCheckBleConnection(BleComService service) {
        service.checkBleConnection();
    }

    public static boolean getActiveDisconnect(BleComService service) {
        return service.activeDisconnect;
    }

    public static PriorityBlockingQueue getCmdQueue(BleComService service) {
        return service.cmdQueue;
    }

    public static void runExecuteNextTask(BleComService service) {
        service.executeNextTask();
    }

    public static int getAtState(BleComService service) {
        return service.atState;
    }

    public static void runResetCmdState(BleComService service) {
        service.resetCmdState();
    }

    public static int getBondRetryCount(BleComService service) {
        return service.bondRetryCount;
    }

    public static int getAndIncrementBondRetryCount(BleComService service) {
        return service.bondRetryCount++;
    }

    public static Disposable runSubscribeConnection(BleComService service) {
        return service.subscribeConnection();
    }

    public static void runDisconnectDevice(BleComService service) {
        service.disconnectDevice();
    }

    public static int getErrorCount2(BleComService service) {
        return service.errorCount2;
    }

    public static BleConnectListener getConnectListener(BleComService service) {
        return service.connectListener;
    }

    public static Connection getConnection(BleComService service) {
        return service.connection;
    }

    public static boolean getReady2(BleComService service) {
        return service.isReady2;
    }

    public static int getWriteRetryCount(BleComService service) {
        return service.writeRetryCount;
    }

    // endregion

    public void requestMtu() {
        sendCommand("MTU", CMDHelper.getMtu(), 0);
    }

    /**
     * Returns null when not connected, so callers must check before disposing the result or adding
     * it to a container. Each setupNotification emission counts one set-up channel through
     * onNotificationSetup. The inner observable is then flattened, so handleNotifyData receives
     * each value on the main thread.
     */
    public final synchronized Disposable setupNotify() {
        if (isConnected2()) {
            return connectionObservable.flatMap(rxBleConnection -> rxBleConnection.setupNotification(UUID.fromString("c2e6ffb2-e966-1000-8000-bef9c223df6a")))
                    .doOnNext(observable -> onNotificationSetup()).flatMap(observable -> observable)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(this::handleNotifyData, this::handleNotifyError);
        }
        return null;
    }

    public final synchronized Disposable setupNotify2() {
        if (isConnected2()) {
            return connectionObservable.flatMap(rxBleConnection -> rxBleConnection.setupNotification(UUID.fromString("c2e6ffb4-e966-1000-8000-bef9c223df6a")))
                    .doOnNext(observable -> onNotificationSetup()).flatMap(observable -> observable)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(this::handleNotifyData2, this::handleNotifyError);
        }
        return null;
    }

    public final synchronized Disposable setupNotify3() {
        if (isConnected2()) {
            return connectionObservable.flatMap(rxBleConnection -> rxBleConnection.setupNotification(UUID.fromString("c2e6ffb6-e966-1000-8000-bef9c223df6a")))
                    .doOnNext(observable -> onNotificationSetup()).flatMap(observable -> observable)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(this::handleNotifyData3, this::handleNotifyError);
        }
        return null;
    }

    /**
     * Unlike the c2e6ff channels, the HID and PCM notifications do not call onNotificationSetup.
     */
    public final synchronized Disposable setupHidNotify() {
        if (isConnected2()) {
            return connectionObservable.flatMap(rxBleConnection -> rxBleConnection.setupNotification(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")))
                    .flatMap(observable -> observable).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::handleHidData, this::handleNotifyError);
        }
        return null;
    }

    public final synchronized Disposable setupPcmNotify() {
        if (isConnected2()) {
            return connectionObservable.flatMap(rxBleConnection -> rxBleConnection.setupNotification(UUID.fromString("00004A04-0000-1000-8000-00805f9b34fb")))
                    .flatMap(observable -> observable).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::handlePcmData, this::handleNotifyError);
        }
        return null;
    }

    public final synchronized Disposable setupJsiNotify() {
        if (isConnected2()) {
            return connectionObservable.flatMap(rxBleConnection -> rxBleConnection.setupNotification(UUID.fromString("c2e6ffb8-e966-1000-8000-bef9c223df6a")))
                    .doOnNext(observable -> onNotificationSetup()).flatMap(observable -> observable)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(this::handleJsiData, this::handleNotifyError);
        }
        return null;
    }

    // region 核心生命周期方法


    @Override
    public IBinder onBind(Intent intent) {
        FissionLogUtils.d("wl", "-------onBind()------");
        // Every bind returns the same binder object.
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        brand = Build.BRAND;
        model = Build.MODEL;
        FissionLogUtils.d("wl", "-------onCreate()------");
        // 注册蓝牙状态监听
        registerBluetoothReceiver();
        registerTimeReceiver();
        // hfpStateListener is set by a field initializer, so it is non-null here. Removing it
        // first keeps it from being added twice when the helper already holds it.
        if (hfpStateListener != null){
            HfpConnectionHelper.getInstance(this).removeHfpStateListener(hfpStateListener);
        }
        HfpConnectionHelper.getInstance(this).addHfpStateListener(hfpStateListener);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        FissionLogUtils.d("wl", "-------onDestroy()------");
        if (hidDisposable != null) {
            hidDisposable.dispose();
        }
        // clear() disposes the tracked subscriptions but leaves the container usable for later
        // adds, unlike dispose().
        disposables.clear();
        // stopAlarm and the unregister helpers tolerate receivers that were never registered, so
        // teardown still finishes after a partial start.
        stopAlarm();
        unregisterBluetoothReceiver();
        unregisterTimeReceiver();
    }


    public BroadcastReceiver bluetoothStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    // A missing extra reads as 0, which is neither STATE_ON nor STATE_OFF, so it
                    // is ignored. TURNING_ON and TURNING_OFF are ignored as well.
                    int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                    switch (state) {
                        case BluetoothAdapter.STATE_ON:
                            FissionLogUtils.d("wl", "蓝牙打开");
                            tryReconnect();
                            break;
                        case BluetoothAdapter.STATE_OFF:
                            FissionLogUtils.d("wl", "蓝牙关闭");
                            BleComService.setBluetoothStateReady(BleComService.this, false);
                            // 规避措施，防止部分手机关闭蓝牙时，BT连接状态监听失效
                            HiSiliconFileTransferUtils.getInstance().onDestroy();
                            clearConnectionQueue();
                            FissionLogUtils.d("wl","规避措施，防止部分手机关闭蓝牙时，BT连接状态监听失效， 重置连接状态");
                            break;
                    }
                    break;
            }
        }
    };

    public HfpStateListener hfpStateListener = new HfpStateListener() {
        @Override
        public void onHfpConnected(BluetoothDevice device) {
            if (device != null) {
                FissionLogUtils.d("wl","Activity, HFP 设备连接成功： " + device.getName() + ", 地址： " + device.getAddress());
                // Only events for the address saved under "last_mac_address" change any state;
                // other headsets are ignored.
                if (SPUtils.getInstance().getString("last_mac_address").equals(device.getAddress())) {
                    BleComService.setReady2(BleComService.this, false);
                    BleComService.setHfpConnecting(BleComService.this, true);
                    // The bind flag is cleared only when a cache timer exists.
                    if (cacheTimer != null){
                        cacheTimer.cancelTimer();
                        BleComService.setBindFlag2(BleComService.this, false);
                    }
                    connectSpp();
                }
            }else {
                FissionLogUtils.d("wl","-----onHfpConnected--device is null---");
            }
        }

        @Override
        public void onHfpDisconnecting(BluetoothDevice device) {
            if (device != null) {
                FissionLogUtils.d("", "Activity, HFP 设备正在断开连接： " + device.getName());
                if (SPUtils.getInstance().getString("last_mac_address").equals(device.getAddress())) {
                    BleComService.setReady2(BleComService.this, false);
                    BleComService.setHfpConnecting(BleComService.this, false);
                }
            }else {
                FissionLogUtils.d("wl","-----onHfpDisconnecting--device is null---");
            }
        }

        @Override
        public void onHfpDisconnected(BluetoothDevice device) {
            if (device != null) {
                if (SPUtils.getInstance().getString("last_mac_address").equals(device.getAddress())) {
                    BleComService.setReady2(BleComService.this, false);
                    BleComService.setHfpConnecting(BleComService.this, false);
                    hfpDisconnectCount += 1;
                    FissionLogUtils.d("wl","Activity, HFP 设备断开连接");
                    // The count is not reset in this listener. From the third disconnect of the
                    // saved device onward, every further disconnect calls reconnectHfp.
                    if (hfpDisconnectCount >= 3) {
                        BleComService.reconnectHfp(BleComService.this);
                    }
                }else {
                    FissionLogUtils.d("wl","-----onHfpDisconnected--device 非当前连接设备---");
                }
            }else {
                FissionLogUtils.d("wl","-----onHfpDisconnected--device is null---");
            }
        }

        @Override
        public void onHfpConnecting(BluetoothDevice device) {
            if (device != null) {
                FissionLogUtils.d("wl","Activity, HFP 设备正在连接： " + device.getName());
                if (SPUtils.getInstance().getString("last_mac_address").equals(device.getAddress())) {
                    BleComService.setReady2(BleComService.this, true);
                    BleComService.setHfpConnecting(BleComService.this, false);
                }
            }else {
                FissionLogUtils.d("wl","-----onHfpConnecting--device is null---");
            }
        }


        @Override
        public void onHfpError(String msg) {
            // An error clears both flags whatever device was involved.
            BleComService.setReady2(BleComService.this, false);
            BleComService.setHfpConnecting(BleComService.this, false);
            FissionLogUtils.e("wl","Activity, HFP 发生错误: " + msg);
        }
    };

    /**
     * 接收手机系统时间修改广播的接收器
     */
    public BroadcastReceiver timeChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents without an action are dropped. Only time, date and time-zone changes refresh
            // the cache.
            if (intent == null) {
                return;
            }

            String action = intent.getAction();
            if (action == null || action.isEmpty()) {
                return;
            }

            // 处理时间/日期/时区变化
            if (action.equals(Intent.ACTION_TIME_CHANGED)
                    || action.equals(Intent.ACTION_DATE_CHANGED)
                    || action.equals(Intent.ACTION_TIMEZONE_CHANGED)) {
                // 重置时间相关缓存
                refreshTimeCache();
                FissionLogUtils.d("wl","手机系统时间发生变更，重置缓存时间");
            }
        }
    };

    /**
     * 注销时间变更广播接收器
     */
    public final void unregisterTimeReceiver() {
        // unregisterReceiver throws IllegalArgumentException if the receiver is not registered.
        // The exception is logged, not propagated, so onDestroy goes on to its remaining steps.
        try {
            unregisterReceiver(timeChangeReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //endregion
}
