/*
 * Runs the phone side of one watch link as an Android Service: a BLE GATT connection through
 * RxAndroidBle, an optional classic SPP connection and HFP state tracking. It is also the
 * ParseDataListener that the protocol parsers call back with results. connect leads to
 * connectDevice, which builds one shared connection observable and subscribes the notify channels
 * one after another. Once the ffb2 channel is up, connected turns true and binding or sync starts.
 * Outgoing commands enter a priority queue, and processCommandQueue sends one at a time while
 * cmdBusy is false; a matching reply, a success callback or a timeout frees it. Disconnects,
 * Bluetooth-on broadcasts and a 30-second alarm all lead to reconnect.
 */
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
import com.sysadex.wear.sdk.v2.constant.FissionConstant;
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
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.PriorityBlockingQueue;
import com.blankj.utilcode.util.ThreadUtils;
import com.sysadex.wear.sdk.v2.FissionSdkBleManage;
import com.sysadex.wear.sdk.v2.bean.DeviceBattery;
import com.sysadex.wear.sdk.v2.bean.DeviceVersion;
import com.sysadex.wear.sdk.v2.bean.FssStatus;
import com.sysadex.wear.sdk.v2.bean.MusicConfig;
import com.sysadex.wear.sdk.v2.callback.BaseCmdResultListener;
import com.sysadex.wear.sdk.v2.callback.FissionAtCmdResultListener;
import com.sysadex.wear.sdk.v2.utils.AudioUtils;
import com.vellario.wear.sdk.service.BleConfig;
import com.sysadex.wear.sdk.v2.bean.DiskSpaceInfo;
import com.sysadex.wear.sdk.v2.bean.OfflineVoiceInfo;
import com.sysadex.wear.sdk.v2.bean.SnAndCmeiInfo;
import com.sysadex.wear.sdk.v2.bean.SportListInfo;
import com.sysadex.wear.sdk.v2.bean.SystemFunctionSwitch;
import com.sysadex.wear.sdk.v2.callback.FissionBigDataCmdResultListener;
import com.vellario.wear.sdk.bean.HardWareInfo;
import com.vellario.wear.sdk.bean.HrDetectPara;
import com.vellario.wear.sdk.bean.HrWarnPara;
import com.vellario.wear.sdk.bean.MeasureInfo;
import com.vellario.wear.sdk.bean.SedentaryBean;
import com.vellario.wear.sdk.bean.SleepRecord;
import com.vellario.wear.sdk.bean.UserInfo;
import com.vellario.wear.sdk.bean.param.CommunicatGps;
import com.vellario.wear.sdk.bean.param.DkWaterRemind;
import com.vellario.wear.sdk.bean.param.DndRemind;
import com.vellario.wear.sdk.bean.param.FemalePhysiology;
import com.vellario.wear.sdk.bean.param.HrRateLevel;
import com.vellario.wear.sdk.bean.param.LiftWristPara;
import com.vellario.wear.sdk.bean.param.SportsTargetPara;
import java.util.Map;
import java.util.Set;
import cn.wandersnail.bluetooth.BTManager;
import cn.wandersnail.bluetooth.CBTManager;
import com.sysadex.wear.sdk.v2.bean.StreamData;
import com.sysadex.wear.sdk.v2.callback.FissionFmDataResultListener;
import com.sysadex.wear.sdk.v2.config.ConfigCacheUtils;
import com.jakewharton.rx.ReplayingShare;
import com.polidea.rxandroidble2.scan.ScanFilter;
import com.polidea.rxandroidble2.scan.ScanResult;
import com.polidea.rxandroidble2.scan.ScanSettings;
import android.bluetooth.BluetoothGattCharacteristic;
import com.blankj.utilcode.util.LogUtils;
import com.vellario.wear.sdk.service.BigDataTaskUtil;
import com.vellario.wear.sdk.util.StringUtil;
import io.reactivex.Single;
import java.util.ArrayList;
import com.blankj.utilcode.util.ConvertUtils;
import com.sysadex.wear.sdk.v2.callback.FissionRawDataResultListener;
import com.sysadex.wear.sdk.v2.parse.AtParseManage;
import io.reactivex.schedulers.Schedulers;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import com.sysadex.wear.sdk.v2.bean.BdWatchGeocodeSearchReq;
import com.sysadex.wear.sdk.v2.bean.BdWatchGeolocationReq;
import com.sysadex.wear.sdk.v2.bean.BdWatchMapAuthLicense;
import com.sysadex.wear.sdk.v2.bean.BdWatchMapNaviInitReqInfo;
import com.sysadex.wear.sdk.v2.bean.BdWatchMapPoiReq;
import com.sysadex.wear.sdk.v2.bean.BdWatchMapSugSearchReqInfo;
import com.sysadex.wear.sdk.v2.bean.BdWatchMapSvgReqInfo;
import com.sysadex.wear.sdk.v2.bean.BdWatchReGeocodeSearchReq;
import com.sysadex.wear.sdk.v2.bean.BdWatchRouteRidingSearch;
import com.sysadex.wear.sdk.v2.bean.BdWatchRouteSearch;
import com.sysadex.wear.sdk.v2.bean.BdWatchRouteTransitSearch;
import com.sysadex.wear.sdk.v2.bean.FileInfo;
import com.sysadex.wear.sdk.v2.bean.TransferNotify;
import com.sysadex.wear.sdk.v2.bean.TransferParameterResponse;
import com.sysadex.wear.sdk.v2.bean.TransferRequest;
import com.sysadex.wear.sdk.v2.bean.TransferResponse;
import com.sysadex.wear.sdk.v2.callback.HiSiliconDataResultListener;
import com.sysadex.wear.sdk.v2.parse.BigDataParseManage;
import com.sysadex.wear.sdk.v2.parse.HiSiliconDataParseManage;
import com.sysadex.wear.sdk.v2.parse.HiSiliconParseDataListener;
import com.sysadex.wear.sdk.v2.parse.HiSiliconSppCmdHelper;
import com.sysadex.wear.sdk.v2.parse.JsiParseManage;
import cn.wandersnail.bluetooth.BtBondStateCallback;
import cn.wandersnail.bluetooth.ConnectCallback;
import com.sysadex.wear.sdk.v2.callback.FissionJsiDataCmdResultListener;
import com.sysadex.wear.sdk.v2.parse.FmParseManage;
import com.sysadex.wear.sdk.v2.utils.HarmonyOsUtils;
import com.sysadex.wear.sdk.v2.utils.HiSiTaskManage;
import com.sysadex.wear.sdk.v2.utils.SvgTaskManage;
import android.bluetooth.BluetoothGatt;
import com.sysadex.wear.sdk.v2.callback.BleMtuListener;
import com.sysadex.wear.sdk.v2.utils.StringUtils;
import java.lang.reflect.Method;
/**
 * 蓝牙连接服务核心类，负责BLE设备的连接、数据收发、指令队列处理等功能
 */
/**
 * 蓝牙通讯服务
 */
/**
 * 底层连接核心类
 * 蓝牙连接、蓝牙数据封装传输
 */
public class BleComService extends Service implements ParseDataListener {

    /**
     * 持有BLE服务的代理类
     */
    public class LocalBinder extends Binder {
        /**
         * Clients that bind receive this Binder from onBind and call getService to reach the
         * running instance, then use its public fields and methods directly with no message
         * marshalling.
         */
        public BleComService getService() {
            return BleComService.this;
        }
    }

    // region 常量定义

    // region 蓝牙连接常量
    public static final int TIMEOUT_MS = 30 * 1000;
    public static final int MAX_RETRY = 5;//最大重试5次
    public static final int RETRY_DELAY_MS = 2000;

    // endregion
    /**
     * 广播动作：开始检查蓝牙连接状态
     */
    /**
     * 开始检查蓝牙连接
     */
    public static final String ACTION_START_CHECK_BLE_CONNECT = "START_CHECK_BLE_CONNECT_ACTION"; // 开始检查蓝牙连接状态
    /**
     * 广播动作：停止检查蓝牙连接状态
     */
    /**
     * 停止检查蓝牙连接
     */
    public static final String ACTION_STOP_CHECK_BLE_CONNECT = "STOP_CHECK_BLE_CONNECT_ACTION"; // 停止检查蓝牙连接状态
    // 间隔时间30秒轮询发送action
    /**
     * 广播动作：检查蓝牙连接状态
     */
    /**
     * 检查蓝牙连接
     */
    public static final String ACTION_CHECK_BLE_CONNECT = "CHECK_BLE_CONNECT_ACTION"; // 检查蓝牙连接状态


    // endregion

    // 设备品牌
    public String  brand;
    // 设备型号
    public String model;
    // 蓝牙连接配置
    public BleComConfig config;                        // 蓝牙通讯配置
    public String lastMacAddress = "";
    // Set once the HFP timeout callbacks have been scheduled
    public boolean configReady=false;

    // region Manager和Connection和Listener
    public Disposable hidDisposable;
    // 传统蓝牙连接对象
    /**
     * 蓝牙连接状态
     */
    public Connection connection;
    /**
     * Set true by connectBt while the bond state is neither none nor bonded. That pass and every
     * later connectBt call return early until the 2-second retry timer clears it. onBondSucceeded
     * and updatePairingState also write it.
     */
    public boolean bonding = false;
    // 发送指令结果监听
    //底层回调监听
    public BleTaskResultListener taskResultListener;   // 指令逐条执行结果监听
    // 连接状态监听
    /** 蓝牙连接监听器 */
    public BleConnectListener connectListener;//上层传过来的连接监听
    // 传统蓝牙对象信息监听
    //上层传过来的BT连接监听
    public BtConnectListener btConnectListener;        // 蓝牙配对监听
    // 扫描结果监听
    public BleScanResultListener scanResultListener;
    public EventObserver eventObserver;

    /**
     * Only the two check actions are handled: the start action arms the repeating connection-check
     * alarm and the stop action tears it down. A null intent, or an intent without an action, does
     * nothing beyond the default return value from Service.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        FissionLogUtils.d("wl", "-------onStartCommand()------");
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

    /**
     * Broadcast PendingIntent for ACTION_CHECK_BLE_CONNECT. startAlarm creates it and
     * alarmReceiver reuses it each time it re-arms, so the alarm chain needs startAlarm to have
     * run first. stopAlarm cancels it.
     */
    public PendingIntent alarmPendingIntent;
    public AlarmManager alarmManager;
    /**
     * Becomes true only when every step of startAlarm completes. stopAlarm does nothing while it
     * is false.
     */
    public boolean alarmRegistered = false;

    /**
     * Registers alarmReceiver for the check action and schedules the first exact, idle-allowed
     * wakeup at the current elapsed-realtime, so the first check fires at once. Any exception is
     * printed and swallowed, and the service keeps running without the check.
     */
    public void startAlarm() {
        try {
            IntentFilter filter = new IntentFilter(ACTION_CHECK_BLE_CONNECT);
            // From API 33 a receiver registered at runtime must declare whether it is exported,
            // and this one is registered as exported. Older versions use the two-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(alarmReceiver, filter, RECEIVER_EXPORTED);
            } else {
                registerReceiver(alarmReceiver, filter);
            }
            // Kept in a field because alarmReceiver reads it through getAlarmManager to re-arm. It
            // stays null until this line has run.
            alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            // 创建 PendingIntent
            Intent alarmIntent = new Intent(ACTION_CHECK_BLE_CONNECT);
            // API 31 and up require a mutability flag on every PendingIntent, so FLAG_IMMUTABLE is
            // used there; below 31 FLAG_UPDATE_CURRENT is used. Request code 0 with the same
            // action means repeated calls resolve to the same PendingIntent, which is what lets
            // stopAlarm cancel it.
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
            // Reached only when every step above succeeded.
            alarmRegistered = true;
            FissionLogUtils.d("wl", "开启闹钟定时任务");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Undoes startAlarm by unregistering the receiver, cancelling the pending alarm and clearing
     * alarmRegistered. It is a no-op when no alarm was started, so onDestroy can call it
     * unconditionally. The log line runs in every case.
     */
    public void stopAlarm() {
        // 取消定时任务
        try {
            if (alarmRegistered) {
                BroadcastReceiver receiver = alarmReceiver;
                if (receiver != null) {
                    // Unregistering comes first. If it throws, the catch skips the cancel and
                    // alarmRegistered stays true, so a later call tries both steps again.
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
        FissionLogUtils.d("wl", "停止闹钟定时任务");
    }

    /**
     * Runs on each ACTION_CHECK_BLE_CONNECT alarm. It re-arms first, then starts a BLE reconnect
     * when isConnected2 is false, and runs checkBleConnection when isSppConnected returns true.
     */
    public BroadcastReceiver alarmReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Exact idle alarms fire once, so re-arming at the top of every firing keeps the chain
            // alive. The next firing comes CHECK_BLE_CONNECT_INTERVAL (30000 ms) after this one,
            // and only the cancel in stopAlarm breaks the chain.
            FissionLogUtils.d("wl", "定时闹钟唤醒成功");
            // 重新设置定时任务（30秒后触发）
            BleComService.getAlarmManager(BleComService.this).setExactAndAllowWhileIdle(
                    AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + CHECK_BLE_CONNECT_INTERVAL,
                    BleComService.getAlarmPendingIntent(BleComService.this)
            );
            // tryReconnect goes through reconnect, which still refuses when the app disconnected
            // on purpose, Bluetooth is off, a DFU is running, connected is true, or the last pass
            // was less than reconnectInterval ago.
            if (!isConnected2()){
                tryReconnect();
            }
            // isSppConnected is not a plain query: when the SPP link is down it calls connectBt,
            // so every alarm tick also retries SPP. checkBleConnection then reconnects only if BLE
            // is down and macAddress is set.
            if (isSppConnected()){
                BleComService.runCheckBleConnection(BleComService.this);
            }
        }
    };

    // 注销蓝牙状态监听
    public final void unregisterBluetoothReceiver() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, for example when registerBluetoothReceiver failed. The exception is printed
        // and ignored so onDestroy can continue.
        try {
            unregisterReceiver(bluetoothStateReceiver);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public final int connectTimeoutMs = 6*1000;
    /**
     * Time of the last state accepted by onConnectionStateChange2. A repeat of the same state
     * within 100 ms of it is dropped. refreshTimeCache moves it to now after a clock change.
     */
    public long lastCheckTime = 0;
    public int bondAttempts = 0;
    /** RxBLE设备对象 */
    public RxBleDevice bleDevice;                      // 当前连接的蓝牙设备
    /**
     * 注册结果
     */
    public Disposable connectionDisposable;            // 连接生命周期
    /** 蓝牙连接可观察对象 */
    public Observable<RxBleConnection> connectionObservable;
    /**
     * Last connection state accepted by onConnectionStateChange2, compared with each new event to
     * filter repeats.
     */
    public RxBleConnection.RxBleConnectionState connectionState;
    public PublishSubject<Boolean> connectionSubject = PublishSubject.create();
    /** RxJava Disposable集合，用于管理订阅关系 */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public BleCmdTask currentTask;                     // 当前正在发送的指令任务
    public String currentCmdId; //当前发送的指令
    public String deviceName;
    /**
     * When true, the app has disconnected on purpose, so reconnect and checkBleConnection do
     * nothing.
     */
    public boolean activeDisconnect = false;//是否是手动断开
    //地址
    public String macAddress = "";                     // 设备MAC地址
    /**
     * 指令队列
     */
    /** 蓝牙指令队列 */
    public PriorityBlockingQueue<BleCmdTask> cmdQueue = new PriorityBlockingQueue<>(); // 指令队列
    /**
     * Single-flight flag for the queue: processCommandQueue dequeues only while it is false.
     * sendAtCmd and sendBigDataCmd set it; sendJsiCommand does not. It is cleared by
     * resetBusyAndProcess, finishCurrentCmd, clearBleTaskQueue, clearCommandState and the drained
     * high-mode branch of parseBigDataResult. checkBlockedQueue also clears it when a task has run
     * past the timeout plus 2000 ms.
     */
    public boolean cmdBusy = false;
    /**
     * Copied from the config in connect. The packet splitters and the write size checks read
     * BleConfig.getMTU() instead, and the MTU reply in parseAtResult sets that value.
     */
    public int mtu = 514;
    /**
     * 发送数据
     */
    public int packetCount = 0;
    /** 数据包索引，用于跟踪当前发送的数据包位置 */
    public int packetIndex = 0;
    /** 指令数据列表，用于存储待发送的指令数据包 */
    public List<byte[]> cmdDataList = null;            // 拆包后的数据包列表
    /**
     * connect ignores a call made less than 3000 ms after this stamp. connectDevice and
     * handleConnected set it, and resetTransferCounters zeroes it.
     */
    public long lastConnectTime = 0; // 用于记录最后一次连接时间
    /**
     * Updated from every ESS payload. While it is true, a successful BDQ reply also calls release,
     * which cancels the heartbeat and drops every RxJava subscription held in disposables.
     */
    public boolean gpsSporting = false;
    public ControlGpsSportInfo gpsSportInfo;
    /**
     * Counts removeBond calls in removeBondAndRetry. A retry happens only while the count is below
     * 5, and it returns to 0 when the retries stop.
     */
    public int bondRetryCount = 0;
    /**
     * Written by dispatchStatus. resetMessageState clears it on each CONNECTED event.
     */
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
    /**
     * Incremented each time a chained notification channel finishes setup; resetConnectionConfig
     * zeroes it.
     */
    public int notifySetupCount = 0;
    public boolean notifySetupDone = false;


    //region 传统蓝牙
    public boolean sppConnected = false;
    /**
     * Set false when Bluetooth turns off and in disconnect. The 3-second timer in initHfpTimeout
     * dials HFP only while this flag and hfpConnected are both false.
     */
    public boolean bluetoothStateReady = false;
    // HFP 连接断开次数计数器
    public int hfpDisconnectCount = 0;
    /**
     * Written by the HFP listener: true on onHfpConnecting, false on connected, disconnecting,
     * disconnected and error. resetConnectionConfig also clears it.
     */
    public boolean isReady2=false;
    /**
     * HFP state kept by hfpStateListener. It is a separate field from hfpConnecting, which
     * retryHfpConnect reads and removeBondAndRetry clears, and nothing here copies one into the
     * other.
     */
    public boolean isHfpConnecting=false;
    /**
     * When true, a BDC reply cancels bindDelayTimer, resets this flag and disconnects through
     * disconnectByApp.
     */
    public boolean autoReconnect2=false;
    public boolean bindFlag2=false;
    /**
     * Set through sendModeCommand and read by addBleCmdTask. Value 1 gives every new task priority
     * 3, and value 2 leaves the BleCmdTask's own default priority. Any other value takes the
     * config priority map, or 1 when the id is missing. Any nonzero value also lets a big-data
     * command flagged in the config's diff map replace queued tasks with the same id.
     */
    public int errorCount2=0;
    public RxTimerUtil bondRetryTimer;
    public RxTimerUtil heartbeatTimer;
    /**
     * Guards startHeartbeat so a second call does not start a second interval timer. release and
     * onDestroy reset it.
     */
    public boolean heartbeatRunning;
    /**
     * Six-second HFP fallback timer armed by initHfpTimeout. An HFP connect of the saved device
     * cancels it. A BLE DISCONNECTED event cancels it, nulls it and clears configReady so that
     * initHfpTimeout can arm again.
     */
    public RxTimerUtil cacheTimer;
    /**
     * Attempts made by reconnect's timer. Values 0 to 6 mean a direct connect; above 6 the scan
     * path runs, except when reconnectRound is 10. From round 5 on it also stretches the interval
     * to (reconnectCount + 1) * 3500 ms.
     */
    public int reconnectCount = 0;
    public int scanCount = 0;
    public int writeRetryCount = 0;
    public boolean scanning = false;
    public int scanRetryCount = 0;
    public long lastScanTime = 0;
    public RxTimerUtil scanTimer;
    public boolean scanTimerRunning;
    public long lastResponseTime = 0;
    /**
     * Big-data reply timeouts counted by the timer in onBigDataSendSuccess. When the count passes
     * 3, the queue is cleared and the count returns to 0.
     */
    public int responseTimeoutCount = 0;
    /**
     * One Binder per service instance, handed to every client by onBind.
     */
    public LocalBinder binder = new LocalBinder();
    // endregion

    // region 供内部类访问的静态方法

    public static int getAndIncrementWriteRetryCount(BleComService service) {
        // The getAndIncrement helpers post-increment: if the count is 2, the caller receives 2 and
        // the field becomes 3.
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

    /**
     * Returns the live queue, not a copy, so callers that add or remove tasks change what
     * processCommandQueue sends next.
     */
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

    /**
     * Subscribes to the shared connection observable. onConnectionReceived then starts the
     * notify-channel chain, and errors go to onConnectionError.
     */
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
        // Queues the AT MTU query under the normal queue rules. Its reply lands in the MTU case of
        // parseAtResult, which stores the value, sends it back with sendMtu and starts connectBt.
        // The int overload sends a set command instead, and the two-argument overload negotiates
        // the GATT MTU.
        sendCommand("MTU", CMDHelper.getMtu(), 0);
    }

    /**
     * Enables notifications on the ffb2 channel when isConnected2 holds, and returns null
     * otherwise. setupNotification emits an inner observable once the channel is enabled. doOnNext
     * uses that moment to call onNotificationSetup, which starts the next step of the chain. The
     * second flatMap turns it into a stream of byte arrays handled on the main thread by
     * handleNotifyData.
     */
    public final synchronized Disposable setupNotify() {
        if (isConnected2()) {
            return connectionObservable.flatMap(rxBleConnection -> rxBleConnection.setupNotification(UUID.fromString("c2e6ffb2-e966-1000-8000-bef9c223df6a")))
                    .doOnNext(observable -> onNotificationSetup()).flatMap(observable -> observable)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(this::handleNotifyData, this::handleNotifyError);
        }
        return null;
    }

    /**
     * Same pattern for the ffb4 AT channel, the first link of the chain that connectDevice starts.
     * Its bytes go to handleNotifyData2 and then onNotifyHci.
     */
    public final synchronized Disposable setupNotify2() {
        if (isConnected2()) {
            return connectionObservable.flatMap(rxBleConnection -> rxBleConnection.setupNotification(UUID.fromString("c2e6ffb4-e966-1000-8000-bef9c223df6a")))
                    .doOnNext(observable -> onNotificationSetup()).flatMap(observable -> observable)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(this::handleNotifyData2, this::handleNotifyError);
        }
        return null;
    }

    /**
     * Same pattern for ffb6. Its bytes go to handleNotifyData3 and on to FmParseManage.
     */
    public final synchronized Disposable setupNotify3() {
        if (isConnected2()) {
            return connectionObservable.flatMap(rxBleConnection -> rxBleConnection.setupNotification(UUID.fromString("c2e6ffb6-e966-1000-8000-bef9c223df6a")))
                    .doOnNext(observable -> onNotificationSetup()).flatMap(observable -> observable)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(this::handleNotifyData3, this::handleNotifyError);
        }
        return null;
    }

    /**
     * Unlike the chained channels there is no doOnNext here, so finishing this setup does not
     * advance onCharacteristicSubscribed. Incoming bytes reach handleHidData, which only logs
     * them, and errors go through the common failure handler.
     */
    public final synchronized Disposable setupHidNotify() {
        if (isConnected2()) {
            return connectionObservable.flatMap(rxBleConnection -> rxBleConnection.setupNotification(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")))
                    .flatMap(observable -> observable).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::handleHidData, this::handleNotifyError);
        }
        return null;
    }

    /**
     * Also outside the chain. Bytes go to handlePcmData, which appends them as hex to pcmHexBuffer
     * for frame splitting.
     */
    public final synchronized Disposable setupPcmNotify() {
        if (isConnected2()) {
            return connectionObservable.flatMap(rxBleConnection -> rxBleConnection.setupNotification(UUID.fromString("00004A04-0000-1000-8000-00805f9b34fb")))
                    .flatMap(observable -> observable).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::handlePcmData, this::handleNotifyError);
        }
        return null;
    }

    /**
     * Last link of the chain, for ffb8. Its setup callback reaches the ffb8 branch of
     * onCharacteristicSubscribed, which sets jsiNotifySubscribed and clears characteristicUuid.
     * Data goes to notifyJsiData.
     */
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
        return binder;
    }

    @Override
    public void onCreate() {
        // Captures brand and model for the per-device special cases in connectBt, then registers
        // the Bluetooth-state receiver, the time receiver and the HFP listener.
        super.onCreate();
        brand = Build.BRAND;
        model = Build.MODEL;
        FissionLogUtils.d("wl", "-------onCreate()------");
        // 注册蓝牙状态监听
        registerBluetoothReceiver();
        registerTimeReceiver();
        // The listener field is set at construction, so this normally runs. Removing first keeps
        // the helper from holding this listener twice.
        if (hfpStateListener != null){
            HfpConnectionHelper.getInstance(this).removeHfpStateListener(hfpStateListener);
        }
        HfpConnectionHelper.getInstance(this).addHfpStateListener(hfpStateListener);
    }


    @Override
    public void onDestroy() {
        // Teardown mirrors setup: the connection-state subscription, every RxJava subscription
        // (which ends the BLE connection once nothing holds it), the alarm, both receivers, the
        // HFP listener, the SPP observer and the heartbeat.
        super.onDestroy();
        FissionLogUtils.d("wl", "-------onDestroy()------");
        if (hidDisposable != null) {
            hidDisposable.dispose();
        }
        // clear disposes the contained subscriptions but keeps the CompositeDisposable usable,
        // unlike dispose, so later adds still take effect.
        disposables.clear();
        stopAlarm();
        unregisterBluetoothReceiver();
        unregisterTimeReceiver();
        HfpConnectionHelper.getInstance(this).removeHfpStateListener(hfpStateListener);
        if (btObserver != null) {
            BTManager.getInstance().unregisterObserver(btObserver);
            btObserver = null;
        }
        if (heartbeatTimer != null) {
            heartbeatTimer.cancelTimer();
            heartbeatTimer = null;
        }
        heartbeatRunning = false;
    }


    /**
     * Reacts only to adapter on and off. On starts a reconnect. Off clears bluetoothStateReady,
     * calls onDestroy on HiSiliconFileTransferUtils and empties the SPP write queue. Other states,
     * including the 0 default when the extra is missing, do nothing.
     */
    public BroadcastReceiver bluetoothStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                    switch (state) {
                        case BluetoothAdapter.STATE_ON:
                            FissionLogUtils.d("wl", "蓝牙打开");
                            // tryReconnect still applies the guards in reconnect, so turning
                            // Bluetooth on after an app-initiated disconnect does not reconnect.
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

    /**
     * Follows the classic HFP link of the saved device. Each callback except onHfpError first
     * compares the device address with the persisted last_mac_address and ignores other devices; a
     * null device is only logged.
     */
    public HfpStateListener hfpStateListener = new HfpStateListener() {
        @Override
        public void onHfpConnected(BluetoothDevice device) {
            if (device != null) {
                FissionLogUtils.d("wl","Activity, HFP 设备连接成功： " + device.getName() + ", 地址： " + device.getAddress());
                if (SPUtils.getInstance().getString("last_mac_address").equals(device.getAddress())) {
                    BleComService.setReady2(BleComService.this, false);
                    BleComService.setHfpConnecting(BleComService.this, true);
                    if (cacheTimer != null){
                        cacheTimer.cancelTimer();
                        BleComService.setBindFlag2(BleComService.this, false);
                    }
                    // An HFP connect is the cue to start SPP: the six-second fallback timer is
                    // cancelled and connectSpp runs at once.
                    connectSpp();
                }
            }else {
                FissionLogUtils.d("wl","-----onHfpConnected--device is null---");
            }
        }

        @Override
        public void onHfpDisconnecting(BluetoothDevice device) {
            // Disconnecting clears both HFP flags but does not count toward the redial threshold
            // used by onHfpDisconnected.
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
                    // The counter grows on every disconnect of the saved device. From the third
                    // one onward each disconnect asks retryHfpConnect to redial, subject to that
                    // method's own limits; for example, counts 1 and 2 do nothing, while 3 and 4
                    // each retry.
                    hfpDisconnectCount += 1;
                    FissionLogUtils.d("wl","Activity, HFP 设备断开连接");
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
                    // onHfpConnecting sets isReady2 true and isHfpConnecting false; only
                    // onHfpConnected sets isHfpConnecting true.
                    BleComService.setReady2(BleComService.this, true);
                    BleComService.setHfpConnecting(BleComService.this, false);
                }
            }else {
                FissionLogUtils.d("wl","-----onHfpConnecting--device is null---");
            }
        }


        @Override
        public void onHfpError(String msg) {
            // Any HFP error resets both flags, whichever device it concerns.
            BleComService.setReady2(BleComService.this, false);
            BleComService.setHfpConnecting(BleComService.this, false);
            FissionLogUtils.e("wl","Activity, HFP 发生错误: " + msg);
        }
    };

    /**
     * 接收手机系统时间修改广播的接收器
     */
    public BroadcastReceiver timeChangeReceiver = new BroadcastReceiver() {
        // Only time, date and time-zone changes reach the refresh. The stamps used for
        // elapsed-time checks move to the new now, so gaps measured across the clock jump start
        // over.
        @Override
        public void onReceive(Context context, Intent intent) {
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
        // Printed and ignored if the receiver was never registered.
        try {
            unregisterReceiver(timeChangeReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // 定时器对象
    public RxTimerUtil timeoutTimer;                   // 当前指令超时定时器
    /**
     * Stamp of the last accepted JSI send success. onJsiSendSuccess drops a callback within 20 ms
     * of it, and onCmdFailed also returns early inside that window.
     */
    public long lastJsiTime = 0L;
    /**
     * Time of the last accepted ffb4 notification. It pairs with bufferData1 for the 10 ms repeat
     * filter in onNotifyHci.
     */
    public long bufferTime1 = 0L;
    /**
     * Timer for the 2-second wait in unbindWithTimeout. A BDC reply while autoReconnect2 is true
     * cancels it.
     */
    public RxTimerUtil bindDelayTimer;
    /**
     * Set by a successful BDQ reply. After that, a key-error BDQ reply only re-requests the MTU
     * instead of failing the bind.
     */
    public boolean bindPending;
    /**
     * While true and the queue is not empty, addBleCmdTask drops every command except the eight
     * frame ids in isSpecialCmd. FSS progress for type 0x17 sets it. Progress 100, FSS type 0x19
     * with status 0, clearBleTaskQueue and a drained high-mode queue clear it.
     */
    public boolean bindInProgress = false;
    public boolean alipayBindPageShown = false;


    @Override
    public <T> void parseAtResult(String cmdId, T o) {
        // AtParseManage calls this with the reply id and a parsed payload whose type depends on
        // the id, and all work is posted to the main thread. A case ending in break falls through
        // to the queue bookkeeping after the switch. A case ending in return, and any unknown id,
        // skips that bookkeeping, so those replies never cancel the timeout or free the queue.
        ThreadUtils.runOnUiThread(() -> {
            try {
                FissionLogUtils.d("wl", "------parseAtResult---curBleCmdTask--" + (currentTask != null ? currentTask.getCmdId() : null) + ", --cmdId" + "-" + cmdId);
                // Ids are matched upper-cased here, but the bookkeeping below compares cmdId with
                // the task's id exactly.
                switch (cmdId.toUpperCase()) {
                    case "BDQ":
                        // BDQ carries an Integer result code. The three success codes set
                        // bindPending and queue the MTU query. The key-error code is ignored once
                        // bindPending is set. Any other code disconnects on purpose and reports
                        // onBindFailed with that code.
                        int code = (Integer) o;
                        if (code == FissionConstant.BIND_SUCCESS_1
                                || code == FissionConstant.BIND_SUCCESS_5
                                || code == FissionConstant.BIND_SUCCESS_6) {
                                bindPending = true;
                                requestMtu();
                                    if (gpsSporting) {
                                        release();
                                    }
                        }else if (code == FissionConstant.BIND_FAIL_KEY_ERROR){
                            if (bindPending){
                                requestMtu();
                                FissionLogUtils.d("wl", "重连时收到秘钥错误的BDQ异常指令， 直接过滤");
                            }else{
                                // disconnectByApp sets activeDisconnect, so no automatic reconnect
                                // follows the failed bind.
                                disconnectByApp();
                                if (connectListener != null) {
                                    connectListener.onBindFailed(code);
                                }
                            }
                        }else {
                            disconnectByApp();
                            if (connectListener != null) {
                                connectListener.onBindFailed(code);
                            }
                        }
                        break;
                    case "BDC":
                        // Acts only when autoReconnect2 was set; otherwise a BDC reply just runs
                        // the bookkeeping below.
                        if (autoReconnect2) {
                            if (bindDelayTimer != null) {
                                bindDelayTimer.cancelTimer();
                            }
                            autoReconnect2 = false;
                            disconnectByApp();
                        }
                        break;
                    case "MTU":
                        String mtu = (String) o;
                        if (!TextUtils.isEmpty(mtu)) {
                            // The MTU reply is a decimal string. For example, "247" sets both
                            // BleConfig and the config to 247, and that value then sizes every
                            // packet split. A non-numeric value throws NumberFormatException,
                            // which is caught below, and nothing is stored.
                            final int iMtu = Integer.parseInt(mtu);
                            BleConfig.setMTU(iMtu);
                            BleConfig.setIsMTU(true);
                            config.setMtu(iMtu);
                            // sendMtu queues an MTU command carrying the value. connectBt then
                            // starts classic pairing or SPP when the config requires it.
                            sendMtu(iMtu);
                            connectBt();
                            //SPP通道的芯片需等待SPP连接后再回调绑定成功
                            if (SPUtils.getInstance().getInt("chipChannelType",0) == 1){
                                if (!sppConnected && config.isNeedSppConnect()) {
                                    break;
                                }
                            }
                            // With chipChannelType 1, a config that needs SPP and no SPP link yet,
                            // the break above holds the bind success back, and the onSuccess
                            // callback in connectSpp reports it instead. Every other case reports
                            // it here.
                            if (connectListener != null) {
                                connectListener.onBindSucceeded(macAddress, "");
                            }
                        }
                        break;
                    // The forwarding cases below share one pattern: cast the payload to the type
                    // the listener method takes, then call that method on each registered
                    // FissionAtCmdResultListener. A wrong payload type throws ClassCastException,
                    // which is caught below, and the bookkeeping still runs.
                    case "GSV":
                        DeviceVersion deviceVersion = (DeviceVersion) o;
                        List<BaseCmdResultListener> baseCmdResultListeners = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).getDeviceVersion(deviceVersion);
                            }
                        }
                        break;
                    case "GBS":
                        DeviceBattery deviceBattery = (DeviceBattery) o;
                        List<BaseCmdResultListener> baseCmdResultListeners2 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners2) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).getDeviceBattery(deviceBattery);

                            }
                        }
                        break;
                    case "GPV":
                        String version = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners3 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners3) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).getProtocolVersion(version);
                            }
                        }
                        break;
                    case "GUT":
                        String time = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners4 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners4) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).getTimes(time);
                            }
                        }
                        break;
                    case "GTZ":
                        String timezone = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners5 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners5) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).getTimezone(timezone);
                            }
                        }
                        break;
                    case "STZ":
                        String setTimezone = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners6 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners6) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).setTimezone(setTimezone);
                            }
                        }
                        break;
                    case "SUT":
                        String setTime = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners7 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners7) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).setTimes(setTime);
                            }
                        }
                        break;
                    case "GRH":
                        String restingHeartRate = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners8 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners8) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).getRestingHeartRate(restingHeartRate);
                            }
                        }
                        break;
                    case "SHM":
                        boolean is24H = (Boolean) o;
                        List<BaseCmdResultListener> baseCmdResultListeners9 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners9) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).setTimeFormat(is24H);
                            }
                        }
                        break;
                    case "SLG":
                        String language = (String) o;
                        // String payloads for listener methods that take an int go through
                        // Integer.parseInt. For example, "2" becomes 2, and a non-number aborts
                        // the case through NumberFormatException.
                        List<BaseCmdResultListener> baseCmdResultListeners10 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners10) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).setLanguage(Integer.parseInt(language));
                            }
                        }
                        break;
                    case "SDU":
                        String measure = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners11 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners11) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).setUnit(Integer.parseInt(measure));
                            }
                        }
                        break;
                    case "SMI":
                        String interval = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners12 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners12) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).setHeartRateHighTips(interval);
                            }
                        }
                        break;
                    case "CVS":
                        boolean plusOrReduce = (Boolean) o;
                        List<BaseCmdResultListener> baseCmdResultListeners13 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners13) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).setSwitchVibration(plusOrReduce);
                            }
                        }
                        break;
                    case "CWS":
                        boolean lightUpScreen = (Boolean) o;
                        List<BaseCmdResultListener> baseCmdResultListeners14 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners14) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).setSwitchWBScreen(lightUpScreen);
                            }
                        }
                        break;
                    case "CPM":
                        boolean remoteCameraControl = (Boolean) o;
                        List<BaseCmdResultListener> baseCmdResultListeners15 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners15) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).setSwitchPhotoMode(remoteCameraControl);
                            }
                        }
                        break;
                    case "CCS":
                        // The payload overwrites highModeActive itself, so this reply changes
                        // the service's own high-mode flag as well as being forwarded.
                        highModeActive = (Boolean) o;
                        List<BaseCmdResultListener> baseCmdResultListeners16 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners16) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).setSwitchHighCh(highModeActive);
                            }
                        }
                        break;
                    case "TFD":
                        List<BaseCmdResultListener> baseCmdResultListeners17 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners17) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).findDevice();
                            }
                        }
                        break;
                    case "AFP":
                        List<BaseCmdResultListener> baseCmdResultListeners18 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners18) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).findPhoneSuccess();
                            }
                        }
                        break;
                    case "AFD":
                        List<BaseCmdResultListener> baseCmdResultListeners19 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners19) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).findDeviceSuccess();
                            }
                        }
                        break;
                    // TFP, DFP, DCC, TTP, GPS, FSS, ICM, and ESS with result 0 end in return, so
                    // they skip the queue bookkeeping after the switch.
                    case "TFP":
                        List<BaseCmdResultListener> baseCmdResultListeners20 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners20) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).findPhone();
                            }
                        }
                        return;
                    case "DFP":
                        List<BaseCmdResultListener> baseCmdResultListeners21 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners21) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).cancelFindPhone();
                            }
                        }
                        return;
                    case "RST":
                        List<BaseCmdResultListener> baseCmdResultListeners22 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners22) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).rebootDevice();
                            }
                        }
                        break;
                    case "RES":
                        List<BaseCmdResultListener> baseCmdResultListeners23 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners23) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).resetDevice();
                            }
                        }
                        break;
                    case "OFF":
                        List<BaseCmdResultListener> baseCmdResultListeners24 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners24) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).shutdown();
                            }
                        }
                        break;
                    case "CSC":
                        String setTimeDate = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners25 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners25) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).safetyConfirmation(setTimeDate);
                            }
                        }
                        break;
                    case "AUT":
                        boolean selfTest = (Boolean) o;
                        List<BaseCmdResultListener> baseCmdResultListeners26 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners26) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).setSwitchSelfInspectionMode(selfTest);
                            }
                        }
                        break;
                    case "CLU":
                        List<BaseCmdResultListener> baseCmdResultListeners27 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners27) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).clearUserInfo();
                            }
                        }
                        break;
                    case "CLS":
                        List<BaseCmdResultListener> baseCmdResultListeners28 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners28) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).clearSportData();
                            }
                        }
                        break;
                    case "JMP":
                        String pageSkip = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners29 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners29) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).setPageSkip(pageSkip);
                            }
                        }
                        break;
                    case "MCS":
                        MusicConfig musicConfig = (MusicConfig) o;
                        List<BaseCmdResultListener> baseCmdResultListeners30 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners30) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                // The operation type picks one of three listener methods. Any type
                                // other than volume or control is reported as progress.
                                if (musicConfig.getOperationType() == MusicConfig.OPERATION_TYPE_VOLUME) {
                                    ((FissionAtCmdResultListener) listener).setMusicVolume(musicConfig);
                                    FissionLogUtils.d("wl", "音乐控制-设置音量：" + musicConfig.toString());
                                } else if (musicConfig.getOperationType() == MusicConfig.OPERATION_TYPE_CONTROL) {
                                    ((FissionAtCmdResultListener) listener).setMusicControl(musicConfig);
                                    FissionLogUtils.d("wl", "音乐控制-状态：" + musicConfig.toString());
                                } else {
                                    ((FissionAtCmdResultListener) listener).setMusicProgress(musicConfig);
                                    FissionLogUtils.d("wl", "音乐控制-进度：" + musicConfig.toString());
                                }
                            }
                        }
                        break;
                    case "CDC":
                        List<BaseCmdResultListener> baseCmdResultListeners31 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners31) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).notifyDeviceDisconnect();
                            }
                        }
                        break;
                    case "SUM":
                        String checkOTA = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners32 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners32) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).checkOTA(checkOTA);
                            }
                        }
                        break;
                    case "GBT":
                        String durationOfScreen = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners33 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners33) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).getScreenKeep(durationOfScreen);
                            }
                        }
                        break;
                    case "SBT":
                        List<BaseCmdResultListener> baseCmdResultListeners34 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners34) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).setScreenKeep();
                            }
                        }
                        break;
                    case "GAI":
                        String notUsingAlarmId = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners35 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners35) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).getNotUsingAlarmId(notUsingAlarmId);
                            }
                        }
                        break;
                    case "CFD":
                        String dataStream = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners36 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners36) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).setDataStream(dataStream);
                            }
                        }
                        break;
                    case "CHD":
                        boolean hr_rate = (Boolean) o;
                        List<BaseCmdResultListener> baseCmdResultListeners37 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners37) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).switchHrRate(hr_rate);
                            }
                        }
                        break;
                    case "STU":
                        List<BaseCmdResultListener> baseCmdResultListeners38 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners38) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).setTemType();
                            }
                        }
                        break;
                    case "PCC":
                        List<BaseCmdResultListener> baseCmdResultListeners39 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners39) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).changeCallByPhone();
                            }
                        }
                        break;
                    case "DCC":
                        String incomingCallRemarks = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners40 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners40) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).onTakePhoneCallback(Integer.parseInt(incomingCallRemarks));
                            }
                        }
                        return;
                    case "TTP":
                        List<BaseCmdResultListener> baseCmdResultListeners41 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners41) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).onTakePhotoCallback();
                            }
                        }
                        return;
                    case "GPS":
                        boolean gps = (Boolean) o;
                        List<BaseCmdResultListener> baseCmdResultListeners42 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners42) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).gpsSuccess(gps);
                            }
                        }
                        return;
                    case "FSS":
                        FssStatus fssStatus = (FssStatus) o;
                        // For FSS type 0x17, only the first report with a status from 1 to 99 sets
                        // bindInProgress; later ones in that range are ignored while it stays set.
                        // Status 100 clears it, and so does type 0x19 with status 0.
                        if (fssStatus != null && fssStatus.getFssType() == 0x17){
                            if (fssStatus.getFssStatus() > 0 && fssStatus.getFssStatus() < 100 && !bindInProgress){
                                //OTA进度会有多条，只记录第一条
                                bindInProgress = true;
                                FissionLogUtils.d("wl", "手表进入OTA界面");
                            }else if (fssStatus.getFssStatus() == 100){
                                bindInProgress = false;
                                FissionLogUtils.d("wl", "手表进OTA界面进度100， 退出界面");
                            }
                        }else if (fssStatus != null  && fssStatus.getFssType() == 0x19 && fssStatus.getFssStatus() == 0){
                            bindInProgress = false;
                                FissionLogUtils.d("wl", "手表发送退出OTA界面");
                        }else if (fssStatus != null  && fssStatus.getFssType() == 0x27 && fssStatus.getFssStatus() == 0){
                            alipayBindPageShown = false;
                            FissionLogUtils.d("wl", "手表发送退出支付宝绑定界面");
                        }else if (fssStatus != null  && fssStatus.getFssType() == 0x27 && fssStatus.getFssStatus() == 1){
                            alipayBindPageShown = true;
                            FissionLogUtils.d("wl", "手表发送进入支付宝绑定界面");
                        }
                        // The status object, possibly null, is forwarded whatever its type, and
                        // the case returns without the queue bookkeeping.
                        List<BaseCmdResultListener> baseCmdResultListeners44 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners44) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).fssSuccess(fssStatus);
                            }
                        }
                        return;
                    case "SPS":
                        List<BaseCmdResultListener> baseCmdResultListeners435 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners435) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).setPhoneSystem();
                            }
                        }
                        break;
                    case "ESS":
                        ControlGpsSportInfo info = (ControlGpsSportInfo) o;
                        gpsSportInfo = info;
                        // gpsSporting is true for any nonzero sport state unless the result is 13.
                        // For example, state 1 with result 0 gives true, state 1 with result 13
                        // gives false, and state 0 gives false.
                        if (info.getSportState() != 0 && info.getResult() != 13) {
                            gpsSporting = true;
                        } else {
                            gpsSporting = false;
                        }
                        // Result 0 is answered through replyControlGpsSportResult and returns
                        // early. Any other result goes to controlGpsSportStatus and continues to
                        // the bookkeeping.
                        if (info.getResult() == 0) {
                            List<BaseCmdResultListener> baseCmdResultListeners50 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                            for (BaseCmdResultListener listener : baseCmdResultListeners50) {
                                if (listener instanceof FissionAtCmdResultListener) {
                                    ((FissionAtCmdResultListener) listener).replyControlGpsSportResult(info);
                                }
                            }
                            return;
                        } else {
                            List<BaseCmdResultListener> baseCmdResultListeners51 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                            for (BaseCmdResultListener listener : baseCmdResultListeners51) {
                                if (listener instanceof FissionAtCmdResultListener) {
                                    ((FissionAtCmdResultListener) listener).controlGpsSportStatus(info);
                                }
                            }
                        }
                        break;
                    case "ICM":
                        String quickReply = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners43 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners43) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).quickReply(Integer.parseInt(quickReply));
                            }
                        }
                        return;
                    case "GUV":
                        String uiVersion = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners52 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners52) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).getUiVersion(uiVersion);
                            }
                        }
                        break;
                    case "SUI":
                        String notifyChangeUI = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners53 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners53) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).notifyUpdateUi(notifyChangeUI);
                            }
                        }
                        break;
                    case "GES":
                        String state = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners54 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners54) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).getSportState(Integer.parseInt(state));
                            }
                        }
                        break;
                    // VAS, VSW and MVS switch phone audio through AudioUtils: a payload of 1
                    // enables the feature and any other number disables it. Nothing is forwarded
                    // to listeners.
                    case "VAS":
                        String vas = (String) o;
                        if (Integer.parseInt(vas) == 1) {
                            AudioUtils.enableVoiceAssistant();
                        } else {
                            AudioUtils.disabledVoiceAssistant();
                        }
                        break;
                    case "VSW":
                        String vsw = (String) o;
                        if (Integer.parseInt(vsw) == 1) {
                            AudioUtils.enableMainAudio(this);
                        } else {
                            AudioUtils.disabledMainAudio(this);
                        }
                        break;
                    case "MVS":
                        String mvs = (String) o;
                        if (Integer.parseInt(mvs) == 1) {
                            AudioUtils.enableMediaAudio(this);
                        } else {
                            AudioUtils.disabledMediaAudio(this);
                        }
                        break;
                    case "SOP":
                        String setSwitchStatus = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners55 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners55) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).setBloodOxygenSwitch(Integer.parseInt(setSwitchStatus));
                            }
                        }
                        break;
                    case "SST":
                        String setSwitch = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners56 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners56) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).setMentalStressSwitch(Integer.parseInt(setSwitch));
                            }
                        }
                        break;
                    case "SHR":
                        String setStatus = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners57 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners57) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).setHeartRateSwitch(Integer.parseInt(setStatus));
                            }
                        }
                        break;
                    case "SCV":
                        String switchCallReport = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners58 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners58) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).setCallAudioSwitch(Integer.parseInt(switchCallReport));
                            }
                        }
                        break;
                    case "GCV":
                        String getCallReport = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners59 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners59) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).getCallAudioSwitch(Integer.parseInt(getCallReport));
                            }
                        }
                        break;
                    case "SMV":
                        String switchMusicReport = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners60 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners60) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).setMediaAudioSwitch(Integer.parseInt(switchMusicReport));
                            }
                        }
                        break;
                    case "GMV":
                        String getMusicReport = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners61 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners61) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).getMediaAudioSwitch(Integer.parseInt(getMusicReport));
                            }
                        }
                        break;
                    case "GBK":
                        String bindDeviceId = (String) o;
                        boolean reported = false;
                        // A device id of "0" reports true to isBindNewDevice and queues nothing.
                        // Any other id reports false and first queues a BDQ with the config's bind
                        // keys, which addBleCmdTask may still drop.
                        if (bindDeviceId.equals("0")) {
                            reported = true;

                        } else {
                            addBleCmdTask("BDQ", CMDHelper.getSetBDQBytes(config.getBindKeys()),0);
                        }
                        List<BaseCmdResultListener> baseCmdResultListeners62 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners62) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).isBindNewDevice(reported, bindDeviceId);
                            }
                        }
                        break;
                    case "STO":
                        String dayTo24 = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners63 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners63) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).setSTO(dayTo24);
                            }
                        }
                        break;
                    case "GNI":
                        String notUsingNoteId = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners64 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners64) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).getNotUsingNoteId(notUsingNoteId);
                            }
                        }
                        break;
                    case "GST":
                        String device_firmware_channel = (String) o;
                        // Persists the chip channel type that the SPP, HFP and bond code branches
                        // on throughout this class. Only 0 and 1 are stored; other values leave
                        // the stored one. initSupportFlags resets it to 0 after each connect, and
                        // the heartbeat sends GST every 30 seconds.
                        if (Integer.parseInt(device_firmware_channel) == 0) {
                            SPUtils.getInstance().put("chipChannelType",0);
                        } else if (Integer.parseInt(device_firmware_channel) == 1) {
                            SPUtils.getInstance().put("chipChannelType",1);

                        }
                        break;
                    case "ADS":
                        String setStatusNoAlgorithm = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners66 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners66) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).setADS(setStatusNoAlgorithm);
                            }
                        }
                        break;
                    case "SVM":
                        String activitySwitch = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners67 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners67) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).setSVM(activitySwitch);
                            }
                        }
                        break;
                    case "SGP":
                        List<BaseCmdResultListener> baseCmdResultListeners68 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners68) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).setSGP();
                            }
                        }
                        break;
                    case "SVS":
                        List<BaseCmdResultListener> baseCmdResultListeners69 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners69) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).setSVS();
                            }
                        }
                        break;
                    case "GVS":
                        String isSetSemanticsSwitch = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners70 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners70) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).getGVS(isSetSemanticsSwitch);
                            }
                        }
                        break;
                    case "SDM":
                        List<BaseCmdResultListener> baseCmdResultListeners71 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners71) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).setDefaultDialState();
                            }
                        }
                        break;
                    case "GDM":
                        String dialStatus = (String) o;
                        List<BaseCmdResultListener> baseCmdResultListeners72 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (BaseCmdResultListener listener : baseCmdResultListeners72) {
                            if (listener instanceof FissionAtCmdResultListener) {
                                ((FissionAtCmdResultListener) listener).getDefaultDialState(Integer.parseInt(dialStatus));
                            }
                        }
                        break;
                    default:
                        return;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Bookkeeping for break cases: report the remaining queue length, and signal onFinish
            // when the queue is empty.
            notifyCurrentTaskNum(cmdQueue.size());
            if (cmdQueue.size() == 0) {
                notifyTaskFinish();
            }

            // Only a reply whose id equals the current task's, while a reply timer is pending,
            // frees the queue here. Commands listed in the no-timeout map start no timer of their
            // own in onAtCmdSuccess.
            if (timeoutTimer!=null && currentTask!=null && cmdId.equals(currentTask.getCmdId())) {
                //收到了期望回复的指令，取消超时定时器
                timeoutTimer.cancelTimer();
                timeoutTimer = null;
                resetBusyAndProcess();
            }
        });
    }

    @Override
    public <T> void parseBigDataResult(final String bigDataType, final T t) {
        // Same shape as parseAtResult, for big-data replies. bigDataType is the hex type code, and
        // each case casts the payload and calls the matching FissionBigDataCmdResultListener
        // method on the main thread. default returns before the bookkeeping.
        ThreadUtils.runOnUiThread(() -> {
            try {
                switch (bigDataType.toUpperCase()) {
                    case "0401":
                        List<BaseCmdResultListener> baseCmdResultListeners1 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners1.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners1.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).pushAppNotification();
                            }
                        }
                        break;
                    case "0302":
                        List<BaseCmdResultListener> baseCmdResultListeners2 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners2.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners2.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).setNotesReminders();
                            }
                        }
                        break;
                    case "0202":
                        List<BaseCmdResultListener> baseCmdResultListeners3 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners3.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners3.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getNotesReminders((List) t);
                            }
                        }
                        break;

                    case "0282":
                        Map map = (Map) t;
                        List<BaseCmdResultListener> baseCmdResultListeners4 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners4.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners4.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                // the map's first key tells which kind of file list it holds
                                Set keySet = map.keySet();
                                if (!keySet.isEmpty()) {
                                    int fileType = (Integer) keySet.iterator().next();
                                    FissionBigDataCmdResultListener bigDataListener = (FissionBigDataCmdResultListener) baseCmdResultListener;
                                    // Keys 1 to 9 each select one file-list callback, and the list
                                    // is looked up under that same key. For example, a map
                                    // {3=list} calls getHsMusicFileList(list). Any other key
                                    // produces no callback.
                                    if (fileType == 1) {
                                        bigDataListener.getHsDialFileList((List) map.get(1));
                                    } else if (fileType == 2) {
                                        bigDataListener.getHsJsAppFileList((List) map.get(2));
                                    } else if (fileType == 3) {
                                        bigDataListener.getHsMusicFileList((List) map.get(3));
                                    } else if (fileType == 4) {
                                        bigDataListener.getHsVideoFileList((List) map.get(4));
                                    } else if (fileType == 5) {
                                        bigDataListener.getHsEbookFileList((List) map.get(5));
                                    } else if (fileType == 6) {
                                        bigDataListener.getHsRingtoneMsgFileList((List) map.get(6));
                                    } else if (fileType == 7) {
                                        bigDataListener.getHsRingtoneCallFileList((List) map.get(7));
                                    } else if (fileType == 8) {
                                        bigDataListener.getHsRingtoneClockFileList((List) map.get(8));
                                    } else if (fileType == 9) {
                                        bigDataListener.getHsMeetingFileList((List) map.get(9));
                                    }
                                }
                            }
                        }
                        break;
                    case "0382":
                        List<BaseCmdResultListener> baseCmdResultListeners5 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners5.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners5.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).deleteFileInfoList();
                            }
                        }
                        break;
                    case "0406":
                        List<BaseCmdResultListener> baseCmdResultListeners6 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners6.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners6.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).setLocationInfo();
                            }
                        }
                        break;

                    case "030C":
                        List<BaseCmdResultListener> baseCmdResultListeners7 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners7.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners7.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).setRingtoneSettings();
                            }
                        }
                        break;

                    case "0300":
                        List<BaseCmdResultListener> baseCmdResultListeners8 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners8.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners8.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).setUserInfo();
                            }
                        }
                        break;

                    case "0103":
                        List<BaseCmdResultListener> baseCmdResultListeners9 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners9.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners9.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getSystemInfo((byte[]) t);
                            }
                        }
                        break;

                    case "0301":
                        List<BaseCmdResultListener> baseCmdResultListeners10 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners10.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners10.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).setAlarmInfos();
                            }
                        }
                        break;

                    case "0303":
                        List<BaseCmdResultListener> baseCmdResultListeners11 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners11.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners11.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).setSedentaryPara();
                            }
                        }
                        break;
                    case "0304":
                        List<BaseCmdResultListener> baseCmdResultListeners12 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners12.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners12.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).setHrlevAlgoPara();
                            }
                        }
                        break;
                    case "030B":
                        List<BaseCmdResultListener> baseCmdResultListeners13 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners13.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners13.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).setHrWarnPara();
                            }
                        }
                        break;
                    case "0305":
                        List<BaseCmdResultListener> baseCmdResultListeners14 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners14.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners14.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).setDrinkWaterPara();
                            }
                        }
                        break;
                    case "0306":
                        List<BaseCmdResultListener> baseCmdResultListeners15 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners15.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners15.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).setDndPara();
                            }
                        }
                        break;
                    case "0307":
                        List<BaseCmdResultListener> baseCmdResultListeners16 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners16.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners16.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).setHrDetectPara();
                            }
                        }
                        break;
                    case "0308":
                        List<BaseCmdResultListener> baseCmdResultListeners17 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners17.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners17.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).setLiftWristPara();
                            }
                        }
                        break;
                    case "0309":
                        List<BaseCmdResultListener> baseCmdResultListeners18 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners18.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners18.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).setTargetSet();
                            }
                        }
                        break;
                    case "030A":
                        List<BaseCmdResultListener> baseCmdResultListeners19 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners19.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners19.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).setFemalePhysiology();
                            }
                        }
                        break;

                    case "020C":
                        List<BaseCmdResultListener> baseCmdResultListeners20 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners20.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners20.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getRingtoneSettings((List) t);
                            }
                        }
                        break;
                    case "0101":
                        List<BaseCmdResultListener> baseCmdResultListeners21 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners21.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners21.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getHardwareInfo((HardWareInfo) t);
                            }
                        }
                        break;
                    case "0102":
                        List<BaseCmdResultListener> baseCmdResultListeners22 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners22.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners22.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getMeasureInfo((MeasureInfo) t);
                            }
                        }
                        break;
                    case "0110":
                        List<BaseCmdResultListener> baseCmdResultListeners23 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners23.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners23.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getDaysReport((List) t);
                            }
                        }
                        break;
                    case "0111":
                        List<BaseCmdResultListener> baseCmdResultListeners24 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners24.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners24.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getHoursReport((List) t);
                            }
                        }
                        break;

                    case "0118":
                        List<BaseCmdResultListener> baseCmdResultListeners25 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners25.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners25.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getHandMeasureInfo((List) t);
                            }
                        }
                        break;
                    // 0119 reports through getHandMeasureInfo, the same method that 0118 uses.
                    case "0119":
                        List<BaseCmdResultListener> baseCmdResultListeners26 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners26.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners26.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getHandMeasureInfo((List) t);
                            }
                        }
                        break;
                    case "0115":
                        List<BaseCmdResultListener> baseCmdResultListeners27 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners27.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners27.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getExerciseReport((List) t);
                            }
                        }
                        break;

                    case "0113":
                        List<BaseCmdResultListener> baseCmdResultListeners28 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners28.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners28.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getSleepRecord((List) t);
                            }
                        }
                        break;
                    case "0112":
                        List<BaseCmdResultListener> baseCmdResultListeners29 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners29.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners29.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getSleepReport((List) t);
                            }
                        }
                        break;
                    case "0114":
                        List<BaseCmdResultListener> baseCmdResultListeners30 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners30.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners30.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getExerciseList((List) t);
                            }
                        }
                        break;
                    case "0104":
                        List<BaseCmdResultListener> baseCmdResultListeners31 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners31.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners31.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getSportListInfo((SportListInfo) t);
                            }
                        }
                        break;
                    case "0250":
                        List<BaseCmdResultListener> baseCmdResultListeners331 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners331.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners331.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getQuickReplyData((List) t);
                            }
                        }
                        break;
                    case "0354":
                        List<BaseCmdResultListener> baseCmdResultListeners34 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners34.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners34.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).setSnAndCmeiCode();
                            }
                        }
                        break;
                    case "030D":
                        List<BaseCmdResultListener> baseCmdResultListeners35 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners35.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners35.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).setAuthorizationCode();
                            }
                        }
                        break;
                    case "0281":
                        List<BaseCmdResultListener> baseCmdResultListeners36 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners36.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners36.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getDiskSpaceInfo((DiskSpaceInfo) t);
                            }
                        }
                        break;
                    case "0403":
                        List<BaseCmdResultListener> baseCmdResultListeners37 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners37.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners37.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).incomingCall();
                            }
                        }
                        break;
                    case "0404":
                        List<BaseCmdResultListener> baseCmdResultListeners38 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners38.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners38.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).sendMusicInfo();
                            }
                        }
                        break;
                    case "02A0":
                        List<BaseCmdResultListener> baseCmdResultListeners39 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners39.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners39.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).sendGpsCommand((CommunicatGps) t);
                            }
                        }
                        break;
                    case "0350":
                        List<BaseCmdResultListener> baseCmdResultListeners40 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners40.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners40.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).setQuickReplyData();
                            }
                        }
                        break;
                    case "0351":
                        List<BaseCmdResultListener> baseCmdResultListeners41 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners41.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners41.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).setPhoneBooks();
                            }
                        }
                        break;
                    case "0252":
                        List<BaseCmdResultListener> baseCmdResultListeners41_2 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners41_2.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners41_2.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getSystemFunctionSwitch((SystemFunctionSwitch) t);
                            }
                        }
                        break;

                    case "03E0":
                    case "03F0":
                    case "03F1":
                    case "03F3":
                    case "03F4":
                    case "03F5":
                    case "03F6":
                    case "03F7":
                        // Negative progress is clamped to 0 before reporting. Other values are
                        // truncated by intValue, so 42.7 goes out as 42. Exactly 100 also clears
                        // bindInProgress.
                        Float process = (Float) t;
                        // state is -1 for a negative progress, else 0
                        int progressState = -1;
                        if (process < 0) {
                            process = 0f;
                        } else {
                            if (process == 100)
                                bindInProgress = false;
                            progressState = 0;
                        }
                        for (BaseCmdResultListener baseCmdResultListener : FissionSdkBleManage.getInstance().getBaseCmdResultListeners()) {
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).onUpdateDialProgress(progressState, process.intValue());
                            }
                        }

                        break;

                    case "0353":
                        List<BaseCmdResultListener> baseCmdResultListeners41_42 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners41_42.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners41_42.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).setAgpsLocation();
                            }
                        }
                        break;
                    case "0254":
                        List<BaseCmdResultListener> baseCmdResultListeners41_43 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners41_43.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners41_43.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getSnAndCmeiCode((SnAndCmeiInfo) t);
                            }
                        }
                        break;
                    case "020D":
                        List<BaseCmdResultListener> baseCmdResultListeners41_431 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners41_431.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners41_431.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getAuthorizationCode((List) t);
                            }
                        }
                        break;
                    case "020E":
                        List<BaseCmdResultListener> baseCmdResultListeners41_4311 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners41_4311.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners41_4311.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getOfflineVoiceInfo((OfflineVoiceInfo) t);
                            }
                        }
                        break;
                    case "0116":
                        List<BaseCmdResultListener> baseCmdResultListeners43 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners43.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners43.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getCurSleepReport((SleepRecord) t);
                            }
                        }
                        break;
                    case "0117":
                        List<BaseCmdResultListener> baseCmdResultListeners44 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners44.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners44.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getCurSleepRecord((SleepRecord) t);
                            }
                        }
                        break;
                    case "02F2":
                        List<BaseCmdResultListener> baseCmdResultListeners45 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners45.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners45.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getBuriedData((String) t);
                            }
                        }
                        break;
                    case "02E0":
                        List<BaseCmdResultListener> baseCmdResultListeners46 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners46.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners46.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getFlashData((String) t);
                            }
                        }
                        break;
                    case "0402":
                        List<BaseCmdResultListener> baseCmdResultListeners47 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners47.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners47.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).setWeather();
                            }
                        }
                        break;
                    case "0405":
                        List<BaseCmdResultListener> baseCmdResultListeners48 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners48.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners48.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).setWeatherDetail();
                            }
                        }
                        break;
                    case "0180":
                        List<BaseCmdResultListener> baseCmdResultListeners49 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners49.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners49.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getHeartRateRecord((List) t);
                            }
                        }
                        break;
                    case "0181":
                        List<BaseCmdResultListener> baseCmdResultListeners50 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners50.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners50.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getStepsRecord((List) t);
                            }
                        }
                        break;
                    case "0182":
                        List<BaseCmdResultListener> baseCmdResultListeners51 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners51.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners51.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getSpo2Record((List) t);
                            }
                        }
                        break;
                    case "0183":
                        List<BaseCmdResultListener> baseCmdResultListeners52 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners52.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners52.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getBloodPressureRecord((List) t);
                            }
                        }
                        break;
                    case "0184":
                        List<BaseCmdResultListener> baseCmdResultListeners53 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners53.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners53.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getExerciseDetail((List) t);
                            }
                        }
                        break;
                    case "0185":
                        List<BaseCmdResultListener> baseCmdResultListeners54 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners54.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners54.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getExprGpsDetail((List) t);
                            }
                        }
                        break;
                    case "0186":
                        List<BaseCmdResultListener> baseCmdResultListeners55 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners55.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners55.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getHrpsDetailRecord((List) t);
                            }
                        }
                        break;
                    case "0187":
                        List<BaseCmdResultListener> baseCmdResultListeners56 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners56.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners56.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getMentalStressRecord((List) t);
                            }
                        }
                        break;
                    case "0200":
                        List<BaseCmdResultListener> baseCmdResultListeners57 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners57.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners57.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getUserInfo((UserInfo) t);
                            }
                        }
                        break;
                    case "0201":
                        List<BaseCmdResultListener> baseCmdResultListeners58 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners58.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners58.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getAlarm((List) t);
                            }
                        }
                        break;
                    case "0203":
                        List<BaseCmdResultListener> baseCmdResultListeners59 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners59.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners59.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getSedentaryPara((SedentaryBean) t);
                            }
                        }
                        break;
                    case "0204":
                        List<BaseCmdResultListener> baseCmdResultListeners60 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners60.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners60.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getHrRateLevelPara((HrRateLevel) t);
                            }
                        }
                        break;
                    case "0205":
                        List<BaseCmdResultListener> baseCmdResultListeners61 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners61.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners61.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getDrinkWaterPara((DkWaterRemind) t);
                            }
                        }
                        break;
                    case "0206":
                        List<BaseCmdResultListener> baseCmdResultListeners62 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners62.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners62.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getDndPara((DndRemind) t);
                            }
                        }
                        break;
                    case "0207":
                        List<BaseCmdResultListener> baseCmdResultListeners63 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners63.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners63.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getHrDetectPara((HrDetectPara) t);
                            }
                        }
                        break;
                    case "0208":
                        List<BaseCmdResultListener> baseCmdResultListeners64 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners64.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners64.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getLiftWristPara((LiftWristPara) t);
                            }
                        }
                        break;
                    case "0209":
                        List<BaseCmdResultListener> baseCmdResultListeners65 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners65.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners65.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getTargetSet((SportsTargetPara) t);
                            }
                        }
                        break;
                    case "020A":
                        List<BaseCmdResultListener> baseCmdResultListeners66 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners66.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners66.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getFemalePhysiology((FemalePhysiology) t);
                            }
                        }
                        break;
                    case "020B":
                        List<BaseCmdResultListener> baseCmdResultListeners67 = FissionSdkBleManage.getInstance().getBaseCmdResultListeners();
                        for (int i = 0; i < baseCmdResultListeners67.size(); i++) {
                            BaseCmdResultListener baseCmdResultListener = baseCmdResultListeners67.get(i);
                            if (baseCmdResultListener instanceof FissionBigDataCmdResultListener) {
                                ((FissionBigDataCmdResultListener) baseCmdResultListener).getHrWarnPara((HrWarnPara) t);
                            }
                        }
                        break;
                    default:
                        return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Once the queue is empty while high mode is on and no DFU runs, this method frees the
            // queue itself, clears bindInProgress, queues CCS with false and reports onFinish.
            // highModeActive stays true until the CCS reply overwrites it. Otherwise a reply
            // matching the current task frees the queue.
            notifyCurrentTaskNum(cmdQueue.size());
            if (cmdQueue.size() == 0 && highModeActive && !FissionSdkBleManage.getInstance().isDfu()) {
                cmdBusy = false;
                bindInProgress = false;
                sendCcsCommand(false);
                notifyTaskFinish();
            } else if (currentTask != null && bigDataType.equals(currentTask.getCmdId())) {
                resetBusyAndProcess();
            }
        });
    }
    /**
     * Timer for the next reconnect attempt. reconnect cancels and reuses it, so at most one
     * attempt is pending.
     */
    public RxTimerUtil reconnectTimer;                 // 重连定时器
    /**
     * Cleared by disconnect and resetReconnectState, and exposed through isReconnectPending.
     */
    public boolean reconnectPending;
    public Disposable notifyDisposable;
    /** 特征值UUID */
    public String characteristicUuid;
    public int mtuSize = 514;                          // MTU大小
    public boolean bluetoothReceiverRegistered = false;
    /**
     * Stops the BLE connection: prepareConnectionObservable ends with takeUntil on this subject,
     * so onNext completes the shared connection observable and RxAndroidBle closes the link. A
     * PublishSubject holds no value, so an emission only affects a connection observable that is
     * already subscribed.
     */
    public PublishSubject<Boolean> connectStateSubject = PublishSubject.create();
    public boolean taskSending = false;
    public int retryCount = 0;
    /**
     * 是否连接（后台自动连接，连接代表是否能收到通知）
     */
    /** 连接状态标志，表示当前是否在连接状态 */
    public boolean connected = false;
    public boolean headerSending = false;
    public boolean specialFlag = false;
    public boolean bondRemoved = false;
    /**
     * Hfp连接
     */
    public boolean hfpConnected = false;
    public boolean hfpConnecting = false;
    public int reconnectRound;
    public int reconnectInterval;                      // 重连间隔（毫秒）
    public long lastReconnectTime;
    public long lastHfpRetryTime;
    public int hfpRetryCount;

    @Override
    public void parseError(Exception e) {
        FissionLogUtils.d("wl", "指令返回数据解析异常：" + e.toString());

        try {
            if (currentTask != null) {
                if (currentTask.getCmdType() == 0) {
                    // 回调AT指令结果监听
                    for (BaseCmdResultListener listener : FissionSdkBleManage.getInstance().getBaseCmdResultListeners()) {
                        if (listener instanceof FissionAtCmdResultListener) {
                            listener.onResultError(e.toString());
                        }
                    }
                } else {
                    // 回调大数据指令结果监听
                    for (BaseCmdResultListener listener : FissionSdkBleManage.getInstance().getBaseCmdResultListeners()) {
                        if (listener instanceof FissionBigDataCmdResultListener) {
                            listener.onResultError(e.toString());
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        // 分帧指令返回数据无效时，直接清空所有任务
        if (currentTask != null && ("03F0".equals(currentTask.getCmdId())
                || "03F1".equals(currentTask.getCmdId())
                || "03F3".equals(currentTask.getCmdId())
                || "03F4".equals(currentTask.getCmdId())
                || "03F5".equals(currentTask.getCmdId())
                || "03F6".equals(currentTask.getCmdId())
                || "03E0".equals(currentTask.getCmdId())
                || "03F7".equals(currentTask.getCmdId())
              )) {
            // 清空所有蓝牙任务队列
            clearBleTaskQueue();
            FissionLogUtils.d("wl", "分帧指令固件返回数据无效（格式错误），直接清空所有任务");
        } else {
            if (cmdQueue.size() == 0) {
                notifyTaskFinish();
                FissionLogUtils.d("wl", "指令异常，队列任务清空时也要回调onFinish。");
            }else{
                // 其他指令：继续处理队列中的下一条任务
                processNextTask();
            }
        }
    }

    @Override
    public <T> void parseFmResult(T result) {
        StreamData data = (StreamData) result;
        // 回调
        for (BaseCmdResultListener listener : FissionSdkBleManage.getInstance().getBaseCmdResultListeners()) {
            if (listener instanceof FissionFmDataResultListener) {
                ((FissionFmDataResultListener) listener).readStreamDataSuccess(data);
            }
        }
    }

    @Override
    public void receivingBigData(String cmdId) {
        // 收到当前指令的大数据时取消超时定时器
        if (timeoutTimer != null) {
            BleCmdTask task = currentTask;
            if (task != null && cmdId.equals(task.getCmdId())) {
                timeoutTimer.cancelTimer();
                timeoutTimer = null;
            }
        }
    }

    public static void resetConnectionConfig(BleComService s) { s.resetConnectionConfig(); }
    public static void connectDevice(BleComService s, String mac, BleConnectListener l) { s.connectDevice(mac, l); }
    public void connect2(String address, BleComConfig comConfig, boolean autoConnect, BleConnectListener listener) { connect(address, comConfig, autoConnect, listener); }
    public static void startConnectDevice(BleComService s, String mac, BleConnectListener l) { s.connectDevice(mac, l); }
    public static AlarmManager getAlarmManager(BleComService s) { return s.alarmManager; }
    public static void retryHfpConnect(BleComService s) { s.retryHfpConnect(); }
    public static boolean setBondRemoved(BleComService s, boolean v) { s.bondRemoved = v; return v; }
    public static boolean setBindInProgress(BleComService s, boolean v) { s.bindInProgress = v; return v; }
    public static boolean setConfigReady(BleComService s, boolean v) { s.configReady = v; return v; }
    public static BtConnectListener getBtConnectListener(BleComService s) { return s.btConnectListener; }
    public static void clearCommandState(BleComService s) { s.clearCommandState(); }
    public static boolean isReconnectPending(BleComService s) { return s.reconnectPending; }
    public static boolean setSppConnected(BleComService s, boolean v) { s.sppConnected = v; return v; }
    public static BleComConfig getComConfig(BleComService s) { return s.config; }

    // 指令返回结果监听
    public final void notifyTaskFinish() {
        if (taskResultListener != null) {
            taskResultListener.onFinish();
        }
    }

    // 建立连接，connectStateSubject 发出事件时结束连接
    public final Observable<RxBleConnection> prepareConnectionObservable() {
        return bleDevice
                .establishConnection(false)
                .takeUntil(connectStateSubject)
                .compose(ReplayingShare.instance());
    }

    // 非主动断开时按间隔自动重连，多次失败后改为扫描设备再重连
    public synchronized void reconnect() {
        FissionLogUtils.d("reconnect", "isActiveDisconnect():" + isActiveDisconnect() + "---"
                + (System.currentTimeMillis() - lastReconnectTime < reconnectInterval) + "-----"
                + !BluetoothAdapter.getDefaultAdapter().isEnabled() + "----"
                + FissionSdkBleManage.getInstance().isDfu() + "-----" + connected);
        if (!isActiveDisconnect() && System.currentTimeMillis() - lastReconnectTime >= reconnectInterval
                && BluetoothAdapter.getDefaultAdapter().isEnabled()
                && !FissionSdkBleManage.getInstance().isDfu() && !connected) {
            connectStateSubject.onNext(Boolean.TRUE);
            connectionDisposable = null;
            FissionLogUtils.d("reconnect", "重连之前先断开连接，防止在连接状态下重连:"
                    + SPUtils.getInstance().getString("last_mac_address"));
            if (config == null) {
                config = ConfigCacheUtils.getBleComConfig();
                FissionLogUtils.d("wl", "蓝牙连接通讯配置文件从缓存中获取：" + config.toString());
            }
            if (!config.isAutoReconnect()) {
                FissionLogUtils.d("wl", "sdk无须自动重连。。。");
                return;
            }
            if (reconnectRound >= 5) {
                reconnectInterval = (reconnectCount + 1) * 3500;
            } else {
                reconnectInterval = 3500;
            }
            FissionLogUtils.d("reconnect", "重连间隔时间：" + reconnectInterval);
            lastReconnectTime = System.currentTimeMillis();
            reconnectRound++;
            if (reconnectTimer != null) {
                reconnectTimer.cancelTimer();
            } else {
                reconnectTimer = new RxTimerUtil();
            }
            reconnectTimer.timer(reconnectInterval, new RxTimerUtil.RxAction() {
                @Override
                public void action(long number) {
                    if (BleComService.getReconnectCount(BleComService.this) <= 6) {
                        BleComService.this.connect(SPUtils.getInstance().getString("last_mac_address"),
                                BleComService.getComConfig(BleComService.this), false,
                                BleComService.getConnectListener(BleComService.this));
                        BleComService.increaseReconnectCount(BleComService.this);
                        FissionLogUtils.d("reconnect", "普通重连:" + SPUtils.getInstance().getString("last_mac_address"));
                    } else if (BleComService.getReconnectRound(BleComService.this) == 10) {
                        BleComService.resetReconnectState(BleComService.this);
                        BleComService.resetConnectionConfig(BleComService.this);
                        BleComService.this.connect(SPUtils.getInstance().getString("last_mac_address"),
                                BleComService.getComConfig(BleComService.this), false,
                                BleComService.getConnectListener(BleComService.this));
                        BleComService.increaseReconnectCount(BleComService.this);
                        FissionLogUtils.d("reconnect", "提示用户重启, 重置配置之后继续重连:"
                                + SPUtils.getInstance().getString("last_mac_address"));
                        if (FissionSdkBleManage.getInstance().getBleReconnectLogListener() != null) {
                            FissionSdkBleManage.getInstance().getBleReconnectLogListener().uploadLog();
                        }
                    } else {
                        // 先扫描设备，扫描到或扫描结束后再重连
                        BleComService.setDeviceFound(BleComService.this, false);
                        if (BleComService.getScanResultListener(BleComService.this) == null) {
                            BleComService.setScanResultListener(BleComService.this, new BleScanResultListener() {
                                @Override
                                public void onScanFinish() {
                                    if (!BleComService.isDeviceFound(BleComService.this)
                                            && !BleComService.isConnecting(BleComService.this)) {
                                        BleComService.setReconnectRound(BleComService.this, 0);
                                        BleComService.increaseNotFoundCount(BleComService.this);
                                        new RxTimerUtil().timer(1500L, new RxTimerUtil.RxAction() {
                                            @Override
                                            public void action(long number) {
                                                BleComService.this.connect(SPUtils.getInstance().getString("last_mac_address"),
                                                        BleComService.getComConfig(BleComService.this), false,
                                                        BleComService.getConnectListener(BleComService.this));
                                                BleComService.increaseReconnectCount(BleComService.this);
                                                FissionLogUtils.d("reconnect", "未搜索到设备时，直连:"
                                                        + SPUtils.getInstance().getString("last_mac_address"));
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onScanResult(ScanResult result) {
                                    if (result != null && result.getBleDevice().getMacAddress()
                                            .equals(SPUtils.getInstance().getString("last_mac_address"))) {
                                        BleComService.setDeviceFound(BleComService.this, true);
                                        BleComService.setReconnectCount(BleComService.this, 0);
                                        BleComService.setReconnectRound(BleComService.this, 0);
                                        BleComService.increaseFoundCount(BleComService.this);
                                        FissionSdkBleManage.getInstance().stopScanBleDevices();
                                        new RxTimerUtil().timer(1500L, new RxTimerUtil.RxAction() {
                                            @Override
                                            public void action(long number) {
                                                BleComService.this.connect(SPUtils.getInstance().getString("last_mac_address"),
                                                        BleComService.getComConfig(BleComService.this), false,
                                                        BleComService.getConnectListener(BleComService.this));
                                                BleComService.increaseReconnectCount(BleComService.this);
                                                FissionLogUtils.d("reconnect", "搜索到设备时重连:"
                                                        + SPUtils.getInstance().getString("last_mac_address"));
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onScanFailure(Throwable throwable) {}
                            });
                        }
                        FissionSdkBleManage.getInstance().scanBleDevices(
                                BleComService.getScanResultListener(BleComService.this), null,
                                new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                                        .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES).build(),
                                new ScanFilter.Builder().build());
                    }
                }
            });
        }
    }

    public final void retryHfpConnect() {
        // hfp断开后由app发起重连，最多重试5次，2秒内只重试一次
        if (SPUtils.getInstance().getInt("chipChannelType") == 1) {
            FissionLogUtils.d("reconnectHfp", "-----reconnectHfp----isActiveDisconnect():" + isActiveDisconnect() + "---"
                    + (System.currentTimeMillis() - lastReconnectTime < reconnectInterval) + "-----"
                    + !BluetoothAdapter.getDefaultAdapter().isEnabled() + "----"
                    + FissionSdkBleManage.getInstance().isDfu() + "-----" + connected +
                    ", hfp isConnected:"+ hfpConnected + ", retryHfpNum:"+ hfpRetryCount);
            if (!isActiveDisconnect()) {
                if (System.currentTimeMillis() - lastHfpRetryTime < 2000) {   // 2秒内重试（连接）一次
                    return;
                }

                if (BluetoothAdapter.getDefaultAdapter().isEnabled() && !FissionSdkBleManage.getInstance().isDfu()) {
                    if (connected) {
                        if (!hfpConnected) {
                            if (hfpRetryCount < 5 && !hfpConnecting) {
                                CBTManager.getInstance(this).connect(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(macAddress));
                                hfpRetryCount++;
                                lastHfpRetryTime = System.currentTimeMillis();
                                FissionLogUtils.d("wl", "hfp反复断连多次之后，app发起重连");
                            }
                        }
                    }
                }
            }
        }
    }

    public final void registerBluetoothReceiver() {
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            // Android 13+
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(bluetoothStateReceiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                registerReceiver(bluetoothStateReceiver, filter);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FissionLogUtils.d("wl", "-----registerBluetoothReceiver--蓝牙开关广播注册异常--" + e.getMessage());
        }
    }

    // 注册系统时间变化广播
    public final void registerTimeReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        filter.addAction(Intent.ACTION_DATE_CHANGED);

        if (android.os.Build.VERSION.SDK_INT >= 33) { // Android 13
            registerReceiver(timeChangeReceiver, filter, RECEIVER_EXPORTED);
        } else {
            registerReceiver(timeChangeReceiver, filter);
        }
    }

    public final void removeBondAndRetry() {
        if (SPUtils.getInstance().getInt("chipChannelType") == 1) {
            FissionLogUtils.d("wl", "海思芯片为了解决部分机器移除配对之后，重新配对需要多次点击配对才能连接成功的bug， "
                    +"临时测试方案不移除配对。");
            CBTManager.getInstance(this).disConnect(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(macAddress));
            hfpConnecting = false;
            hfpConnected = false;
        } else {
            BTManager.getInstance().removeBond(macAddress);
            bondRetryCount++;
            new RxTimerUtil().timer(500, new RxTimerUtil.RxAction() {
                @Override
                public void action(long number) {
                    // 仍处于已配对状态且重试次数小于5时，再次移除配对
                    if (BTManager.getInstance().getBondState(getMacAddress(BleComService.this)) == BluetoothDevice.BOND_BONDED
                            && getBondRetryCount(BleComService.this) < 5) {
                        BleComService.removeBondAgain(BleComService.this);
                    } else {
                        BleComService.setBondRetryCount(BleComService.this, 0);
                        FissionLogUtils.d("wl", "移除配对信息监听：" + getBtConnectListener(BleComService.this) + ", 配对状态："
                                + (BTManager.getInstance().getBondState(getMacAddress(BleComService.this)) == BluetoothDevice.BOND_BONDED));

                        if (getBtConnectListener(BleComService.this) != null
                                && BTManager.getInstance().getBondState(getMacAddress(BleComService.this)) == BluetoothDevice.BOND_BONDED) {
                            // 移除配对失败回调
                            getBtConnectListener(BleComService.this).onRemoveBondFail();
                        }
                    }
                }
            });
        }
    }

    // 清除所有蓝牙任务队列
    public void clearBleTaskQueue() {
        cmdQueue.clear();
        currentTask = null;
        cmdBusy = false;
        taskSending = false;
        headerSending = false;
        bindInProgress = false;
        specialFlag = false;
        if (timeoutTimer != null) {
            timeoutTimer.cancelTimer();
            timeoutTimer = null;
        }
        FissionLogUtils.d("wl", "清空蓝牙任务队列");
    }
    public boolean autoReconnect = false;//是否自动重连
    public long bigDataStartTime = 0;
    /** 最后一条重发指令的ID */
    public String lastCmdId;
    /** 重发次数，记录当前已经重发的次数 */
    public int resendCount = 0;//重发次数
    public long sendStartTime = 0;

    public byte[] bufferData2 = null;
    public long bufferTime2 = 0;
    public boolean hfpRequested = false;
    public boolean sppConnectStarted = false;
    public boolean jsiNotifySubscribed = false;
    public boolean connectCheckRunning;
    public boolean unbinding;
    public EventObserver btObserver;
    public int connectRetryCount = 0;
    public long lastActivityTime;
    public int failCount;
    public int alarmFireCount;

    public boolean bindCompleted;
    public int errorCount;

    /**
     * 获取连接配置对象
     *
     * @return config
     */
    public BleComConfig getConfig() {
        return config;
    }

    public boolean isConnected() {
        FissionLogUtils.d("wl", "---isConnected---:" + bleDevice + ", getConnectionState:"
                + (bleDevice != null ? bleDevice.getConnectionState() : null));

        return bleDevice != null && bleDevice.getConnectionState() == RxBleConnection.RxBleConnectionState.CONNECTED;
    }

    public final boolean isConnecting() {
        return bleDevice != null && bleDevice.getConnectionState() == RxBleConnection.RxBleConnectionState.CONNECTING;
    }

    /**
     * 获取SPP是否连接
     *
     * @return boolean
     */
    public boolean isSppConnected() {
        if (connection != null) {
            if (!connection.isConnected()) {
                connectBt();
                FissionLogUtils.d("wl", "app获取spp连接状态， 未连接时， 发起重连");
            }
        } else {
            if (!sppConnected) {
                connectBt();
                FissionLogUtils.d("wl", "app获取spp连接状态， 未连接时， 发起重连");
            }
        }

        return connection != null ? connection.isConnected() : sppConnected;
    }

    public final void initHfpTimeout() {
        if (configReady) {
            FissionLogUtils.d("wl", "-----initHfpTimeOutCallBack已经初始化----");
            return;
        }
        if (hfpConnected) {
            connectSpp();
            return;
        }
        new RxTimerUtil().timer(3000, new RxTimerUtil.RxAction() {
            @Override
            public void action(long number) {
                if (!BleComService.isHfpConnected(BleComService.this) && !BleComService.isBluetoothStateReady(BleComService.this)) {
                    CBTManager.getInstance(BleComService.this)
                            .connect(BluetoothAdapter.getDefaultAdapter()
                            .getRemoteDevice(BleComService.getAddress(BleComService.this)));
                    FissionLogUtils.d("wl", "App主动连接Hfp");
                }
            }
        });
        if (cacheTimer == null)
            cacheTimer = new RxTimerUtil();
        cacheTimer.timer(6000, new RxTimerUtil.RxAction() {
            @Override
            public void action(long number) {
                BleComService.setBindFlag2(BleComService.this, false);
                BleComService.restartConnection(BleComService.this);
                FissionLogUtils.d("wl", "--------hfp 连接超时， 开始spp连接-------");
            }
        });
        configReady = true;
        FissionLogUtils.d("wl", "--------initHfpTimeOutCallBack-------");
    }

    /**
     * 系统系默认支持功能
     */
    public final void initSupportFlags() {
        SPUtils.getInstance().put("support_zone", false);
        SPUtils.getInstance().put("isSupportCompressedDials", false);
        SPUtils.getInstance().put("isSupportQuickReply", false);
        SPUtils.getInstance().put("isSupportGpsSports", false);
        SPUtils.getInstance().put("isSupport14DaysWeather", false);
        SPUtils.getInstance().put("isSupportSportsPush", false);
        SPUtils.getInstance().put("isSupportNewWeather", false);
        SPUtils.getInstance().put("isSupportCallContact", false);
        SPUtils.getInstance().put("isSupportSportHrWarn", false);
        SPUtils.getInstance().put("isSupportSportTarget", false);
        SPUtils.getInstance().put("isSupportDND", false);
        SPUtils.getInstance().put("isSupportOnlineDial03F4", false);
        SPUtils.getInstance().put("isSupportWristLiftTime", false);
        SPUtils.getInstance().put("isIcType8763e", false);
        SPUtils.getInstance().put("isSupportPushClock", false);
        SPUtils.getInstance().put("isSupportClockRemark", false);
        SPUtils.getInstance().put("isSupport10Clocks", false);
        SPUtils.getInstance().put("isSupportOtaFss", false);
        SPUtils.getInstance().put("isSupportPushPlayer", false);
        SPUtils.getInstance().put("isSupportCallAudioSetting", false);
        SPUtils.getInstance().put("isSupportAutoDetectSetting", false);
        SPUtils.getInstance().put("isSupportBloodPressure", false);
        SPUtils.getInstance().put("isSupportMentalStress", false);
        SPUtils.getInstance().put("isSupportExerciseMorePush", false);
        SPUtils.getInstance().put("isSupportSetHrSwitch", false);
        SPUtils.getInstance().put("isSupportSetBoSwitch", false);
        SPUtils.getInstance().put("isSupportSetBpSwitch", false);
        SPUtils.getInstance().put("isSupportSetMsSwitch", false);
        SPUtils.getInstance().put("isSupportSystemSetting", false);
        SPUtils.getInstance().put("isSupportNap", true);
        SPUtils.getInstance().put("isSupportAntiAliasing", false);
        SPUtils.getInstance().put("isSupportOtaCheckAdp", false);
        SPUtils.getInstance().put("isSupportGetHardFault", false);
        SPUtils.getInstance().put("isSupportCrcChecksum", false);
        SPUtils.getInstance().put("isSupportRestingHR", false);
        SPUtils.getInstance().put("isSupportDeviceGps", false);
        SPUtils.getInstance().put("isSupportPatchVersion", false);
        SPUtils.getInstance().put("isSupportNotesReminders", false);
        SPUtils.getInstance().put("isSupportSosContact", false);
        SPUtils.getInstance().put("isSupportWeatherCityInfo", false);
        SPUtils.getInstance().put("isSupportJsApp", false);
        SPUtils.getInstance().put("isSupportContactConfig", false);
        SPUtils.getInstance().put("isSupportMultimedia", false);
        SPUtils.getInstance().put("isSupportVideoDial", false);
        SPUtils.getInstance().put("isSupportMsgLengthConfig", false);
        SPUtils.getInstance().put("isSupportMscAv", false);
        SPUtils.getInstance().put("isSupportRingtoneSetting", false);
        SPUtils.getInstance().put("isSupportOfflineLog", false);
        SPUtils.getInstance().put("isSupportOfflineLog", false);
        SPUtils.getInstance().put("isSupportAgpsMergeFiles", false);
        SPUtils.getInstance().put("isSupportVolumeCompensation", false);
        SPUtils.getInstance().put("isSupportJsiUUID", false);
        SPUtils.getInstance().put("isSupportOfflineVoice", false);

        SPUtils.getInstance().put("chipChannelType", 0);
        SPUtils.getInstance().put("isIcType8763e", false);
    }

    /**
     * 判断缓存mac是否为空
     */
    public final boolean isSavedMacEmpty() {
        return TextUtils.isEmpty(SPUtils.getInstance().getString("last_mac_address"));
    }

    public final void resetTransferCounters() {
        bigDataStartTime = 0;
        lastConnectTime = 0;
        lastActivityTime = 0;
        lastCheckTime = 0;
        sendStartTime = 0;
        bufferTime1 = 0;
        bufferTime2 = 0;
    }

    public final void resetMessageState() {
        atState = 0;
        failCount = 0;
        alarmFireCount = 0;
        bindCompleted = false;
        errorCount = 0;
        lastActivityTime = 0;
    }

    public final void resetPacketState() {
        packetCount = 0;
        packetIndex = 0;
        cmdDataList = null;
    }

    public final void onBigDataNotifyReset() {
        LogUtils.d("wl", "重新设置大数据通知服务成功");
    }

    public final synchronized Disposable subscribeNotifications() {
        if (isConnected()) {
            return connectionObservable
                    .flatMap(connection -> connection.setupNotification(UUID.fromString("c2e6ffb2-e966-1000-8000-bef9c223df6a")))
                    .doOnNext(notificationObservable -> onBigDataNotifyReset())
                    .flatMap(notificationObservable -> notificationObservable)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::notifyRawData, this::onNotificationSetupFailure);
        } else {
            return null;
        }
    }

    public final synchronized void processCommandQueue() {
        FissionLogUtils.d("wl", "执行队列任务数量：" + cmdQueue.size() + ", 当前状态：" + cmdBusy);
        try {
            if (isConnected()
                    && !FissionSdkBleManage.getInstance().isDfu()
                    && connected
                    && !headerSending) {
                if (cmdQueue.size() != 0
                        && !cmdBusy) {
                    Thread.sleep(50);
                    currentTask = cmdQueue.remove();
                    currentTask.setExecutionTime(System.currentTimeMillis());
                    // 执行at指令
                    if (currentTask.getCmdType() == 0) {
                        sendAtCmd(currentTask);
                    }
                    // 执行大数据指令
                    else if (currentTask.getCmdType() == 1) {
                        // A big-data command with no entry in the high-mode map counts as not
                        // high-mode and is sent directly. A high-mode one needs highModeActive
                        // first.
                        if (highModeActive || (config.getCmdHighModeMap().get(currentTask.getCmdId()) == null || !config.getCmdHighModeMap().get(currentTask.getCmdId()))) {
                            BigDataTaskUtil.startTime = currentTask.getStartTime();
                            BigDataTaskUtil.endTime = currentTask.getEndTime();
                            sendBigDataCmd(currentTask);
                        } else {
                            // Put back, then CCS is sent. The next pass finds highModeActive
                            // true and sends the task for real.
                            cmdQueue.add(currentTask);
                            highModeActive = true;
                            sendCcsCommand(true);
                        }
                    }
                    // JSI指令
                    else if (currentTask.getCmdType() == 2) {
                        // JSI tasks always need highModeActive. The first attempt only requeues
                        // and sends CCS, and the task goes out on a later pass.
                        if (!highModeActive) {
                            cmdQueue.add(currentTask);
                            highModeActive = true;
                            sendCcsCommand(true);
                        } else {
                            sendJsiCommand(currentTask);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void emitConnectStateStop() {
        connectStateSubject.onNext(Boolean.TRUE);
    }

    public final synchronized Disposable discoverHidService() {
        return connectionObservable.flatMapSingle(RxBleConnection::discoverServices)
                .flatMapSingle(services -> services.getService(UUID.fromString("00001812-0000-1000-8000-00805f9b34fb"))
                        .flatMap(service -> {
                            if (service != null) {
                                BluetoothGattCharacteristic characteristic = service.getCharacteristic(UUID.fromString("00002A4D-0000-1000-8000-00805f9b34fb"));
                                FissionLogUtils.d("wl", "HID 服务发现成功！！！");
                                return Single.just(characteristic);
                            }
                            return Single.error(new Throwable("HID 服务未找到"));
                        }))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(characteristic -> {
                    FissionLogUtils.d("wl", "HID特征值服务获取成功：" + characteristic.getUuid().toString());
                    if (characteristic.getUuid().toString().equals("00002A4D-0000-1000-8000-00805f9b34fb")) {
                        disposables.add(subscribeHidNotification());
                    }
                }, this::onNotificationSetupFailure, this::onConnectionFinished);
    }

    public final synchronized Disposable discoverCustomCharacteristic() {
        return connectionObservable.flatMapSingle(RxBleConnection::discoverServices)
                .flatMapSingle(services -> services.getCharacteristic(UUID.fromString("00004A04-0000-1000-8000-00805f9b34fb")))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(characteristic -> {
                    FissionLogUtils.d("wl", "特征值服务获取成功：00004A04-0000-1000-8000-00805f9b34fb");
                    disposables.add(subscribeCustomNotification());
                }, this::onNotificationSetupFailure, this::onConnectionFinished);
    }

    public final void sendGstCommand() {
        sendCommand("GST", CMDHelper.getATBytes("GST"), 0);
    }

    public final void finishCurrentCmd() {
        cmdBusy = false;
        processCommandQueue();
    }

    /**
     * Subscribes the notify characteristics one after another, each step started by the previous one.
     */
    public final synchronized void onCharacteristicSubscribed() {
        if (characteristicUuid.equals("c2e6ffb4-e966-1000-8000-bef9c223df6a")) {
            disposables.add(subscribeCharacteristic("c2e6ffb6-e966-1000-8000-bef9c223df6a"));
        } else if (characteristicUuid.equals("c2e6ffb6-e966-1000-8000-bef9c223df6a")) {
            disposables.add(subscribeCharacteristic("c2e6ffb2-e966-1000-8000-bef9c223df6a"));
        } else if (characteristicUuid.equals("c2e6ffb2-e966-1000-8000-bef9c223df6a")) {
            disposables.add(subscribeCharacteristic("c2e6ffb8-e966-1000-8000-bef9c223df6a"));
            connected = true;
            if (config.isBind()) {
                if (connectListener != null) {
                    connectListener.onBinding();
                }
                new RxTimerUtil().timer(1000, new RxTimerUtil.RxAction() {
                    @Override
                    public void action(long number) {
                        BleComService.this.sendPhoneSystem("AND");
                        BleComService.prepareAfterConnect(BleComService.this);
                        if (BleComService.isFirstConnect(BleComService.this)
                                && BleComService.getConfig(BleComService.this).isDistinguishNewDevice()) {
                            BleComService.this.sendCommand("GBK", CMDHelper.getATBytes("GBK"), 0);
                        } else {
                            BleComService service = BleComService.this;
                            service.sendCommand("BDQ", CMDHelper.getSetBDQBytes(BleComService.getConfig(service).getBindKeys()), 0);
                        }
                    }
                });
            } else {
                new RxTimerUtil().timer(1000, new RxTimerUtil.RxAction() {
                    @Override
                    public void action(long number) {
                        BleComService.prepareAfterConnect(BleComService.this);
                        BleComService.this.startSync();
                        BleComService.this.sendPhoneSystem("AND");
                    }
                });
            }
        } else if (characteristicUuid.equals("c2e6ffb8-e966-1000-8000-bef9c223df6a")) {
            jsiNotifySubscribed = true;
            characteristicUuid = "";
            FissionLogUtils.d("wl", "JSI 特征值服务订阅成功");
        }
    }

    public final void onConnectionFinished() {
        LogUtils.d("wl", "---onConnectionFinished--");
    }

    public static boolean setUnbinding(BleComService service, boolean unbinding) {
        service.unbinding = unbinding;
        return unbinding;
    }

    public static boolean setActiveDisconnect(BleComService service, boolean activeDisconnect) {
        service.activeDisconnect = activeDisconnect;
        return activeDisconnect;
    }

    public static int setReconnectCount(BleComService service, int count) {
        service.reconnectCount = count;
        return count;
    }

    public static int setConnectRetryCount(BleComService service, int count) {
        service.connectRetryCount = count;
        return count;
    }

    public static int setAlarmFireCount(BleComService service, int count) {
        service.alarmFireCount = count;
        return count;
    }

    public static void invokeSendCcsCommand(BleComService service, boolean enable) {
        service.sendCcsCommand(enable);
    }

    public static boolean setHfpRequested(BleComService service, boolean hfpRequested) {
        service.hfpRequested = hfpRequested;
        return hfpRequested;
    }

    public static boolean setBindCompleted(BleComService service, boolean bindCompleted) {
        service.bindCompleted = bindCompleted;
        return bindCompleted;
    }

    public static boolean setHfpConnected(BleComService service, boolean hfpConnected) {
        service.hfpConnected = hfpConnected;
        return hfpConnected;
    }

    public final void disconnect() {
        clearSavedMac();
        connectStateSubject.onNext(Boolean.TRUE);
        hidDisposable = null;
        disposables.clear();
        if (config.isNeedSppConnect() && BTManager.getInstance().getBondState(macAddress) == 12) {
            sppConnectStarted = false;
            BTManager.getInstance().disconnectConnection(macAddress);
            onSppDisconnected();
            sppConnected = false;
            connection = null;
            if (btObserver != null) {
                BTManager.getInstance().unregisterObserver(btObserver);
                btObserver = null;
                FissionLogUtils.d("wl", "移除BT观察者11111");
            }
            if (connectListener != null) {
                connectListener.onConnectionStateChange(RxBleConnection.RxBleConnectionState.DISCONNECTED);
            }
        }
        releaseBle();
        initSupportFlags();
        connectRetryCount = 0;
        connectCheckRunning = false;
        reconnectPending = false;
        bluetoothStateReady = false;
        FissionLogUtils.d("wl", "App主动断开连接， 清除缓存Mac地址");
    }

    public void disconnectBle() {
        clearSavedMac();
        connectStateSubject.onNext(Boolean.TRUE);
        hidDisposable = null;
        disposables.clear();
        releaseBle();
        initSupportFlags();
        connectRetryCount = 0;
        FissionLogUtils.d("wl", "App主动断开连接Ble， 清除缓存Mac地址");
    }

    public final void clearConnectionDisposable() {
        connectionDisposable = null;
    }

    public static int setBondRetryCount(BleComService service, int count) {
        service.bondRetryCount = count;
        return count;
    }

    public static void invokeDispatchStatus(BleComService service, int status) {
        service.dispatchStatus(status);
    }

    public static boolean setCmdBusy(BleComService service, boolean cmdBusy) {
        service.cmdBusy = cmdBusy;
        return cmdBusy;
    }

    public static int setFailCount(BleComService service, int count) {
        service.failCount = count;
        return count;
    }

    public void requestMtu(int mtu) {
        config.getCmdNeedTimeoutMap().put(StringUtil.bytesToHexStr(CMDHelper.getMTUBytes(mtu)), Boolean.FALSE);
        sendCommand("MTU", CMDHelper.getMTUBytes(mtu), 0);
    }

    public synchronized void unbindAndDisconnect() {
        clearSavedMac();
        config.getCmdNeedTimeoutMap().put(StringUtil.bytesToHexStr(CMDHelper.getSetBDCBytes(config.getBindKeys())), Boolean.FALSE);
        sendCommand("BDC", CMDHelper.getSetBDCBytes(config.getBindKeys()), 0);
        new RxTimerUtil().timer(500, new RxTimerUtil.RxAction() {
            @Override
            public void action(long number) {
                BleComService.this.disconnectBle();
            }
        });
    }

    public synchronized void unbindWithTimeout() {
        clearSavedMac();
        setSendMode(1);
        config.getCmdNeedTimeoutMap().put(StringUtil.bytesToHexStr(CMDHelper.getSetBDCBytes(config.getBindKeys())), Boolean.FALSE);
        sendCommand("BDC", CMDHelper.getSetBDCBytes(config.getBindKeys()), 0);
        setSendMode(0);
        unbinding = true;
        if (bindDelayTimer == null) {
            bindDelayTimer = new RxTimerUtil();
        }
        bindDelayTimer.timer(2000, new RxTimerUtil.RxAction() {
            @Override
            public void action(long number) {
                BleComService.setUnbinding(BleComService.this, false);
                BleComService.onUnbindTimeout(BleComService.this);
            }
        });
    }

    public synchronized void disconnectSpp() {
        connectRetryCount = 0;
        if (config.isNeedSppConnect() && BTManager.getInstance().getBondState(macAddress) == 12) {
            BTManager.getInstance().disconnectConnection(macAddress);
            onSppDisconnected();
            connection = null;
            if (btObserver != null) {
                BTManager.getInstance().unregisterObserver(btObserver);
                btObserver = null;
                FissionLogUtils.d("wl", "移除BT观察者2222222222");
            }
        }
    }

    /**
     * Splits the data into MTU sized packets.
     */
    public final void splitPackets(byte[] data) {
        cmdDataList = new ArrayList<>();
        if (data.length % BleConfig.getMTU() == 0) {
            packetCount = data.length / BleConfig.getMTU();
        } else {
            packetCount = data.length / BleConfig.getMTU() + 1;
        }
        for (int i = 0; i < packetCount; i++) {
            byte[] packet;
            if (i != packetCount - 1) {
                packet = new byte[BleConfig.getMTU()];
            } else {
                packet = new byte[data.length - BleConfig.getMTU() * i];
            }
            System.arraycopy(data, BleConfig.getMTU() * i, packet, 0, packet.length);
            cmdDataList.add(packet);
        }
    }

    public static void invokeEnqueueTask(BleComService service, BleCmdTask task) {
        service.enqueueTask(task);
    }

    public final void clearSavedMac() {
        connectCheckRunning = false;
        SPUtils.getInstance().put("last_mac_address", "");
        if (timeoutTimer != null) {
            timeoutTimer.cancelTimer();
        }
    }

    public static void invokeWriteLog(BleComService service, StringBuilder builder) {
        service.writeLog(builder);
    }
    public RxTimerUtil rxTimer;
    public boolean autoConnect = false;
    public PublishSubject<Boolean> disconnectTrigger = PublishSubject.create();
    public byte[] bufferData1 = null;

    /**
     * 写入数据
     *
     * @param data 数据内容
     */
    public final void writeLongData(byte[] data) {
        Disposable writeDisposable = connectionObservable
                .flatMap(rxBleConnection -> rxBleConnection.createNewLongWriteBuilder()
                                .setCharacteristicUuid(UUID.fromString("c2e6ffb1-e966-1000-8000-bef9c223df6a"))
                                .setBytes(data)
                                .setMaxBatchSize(BleConfig.getMTU())
                                .build()
                )
                .subscribe(
                        bytes -> onWriteSuccess(currentTask),
                        throwable -> onWriteError(currentTask, throwable)
                );
        disposables.add(writeDisposable);
    }

    /**
     * 错误回调
     *
     * @param throwable 回调内容
     */
    public final synchronized void onConnectionError(Throwable throwable) {
        FissionLogUtils.d("wl", "Connection error: " + throwable);
        if (!config.isNeedPrivateJsiApi() && ("c2e6ffb7-e966-1000-8000-bef9c223df6a".equals(characteristicUuid)
                || "c2e6ffb8-e966-1000-8000-bef9c223df6a".equals(characteristicUuid))) {
            return;
        }
        connected = false;
        BleConnectListener listener = connectListener;
        if (listener != null) {
            listener.onConnectionFailure(throwable);
        }

        tryReconnect();
    }

    /**
     * 4 号通道回调
     */
    public final synchronized void onNotifyHci(byte[] bytes) {
        // 10 毫秒内收到相同数据时，进行回调过滤
        if (System.currentTimeMillis() - bufferTime1 <= 10L
                && Objects.equals(StringUtil.bytesToHexStr(bytes), StringUtil.bytesToHexStr(bufferData1))) {
            FissionLogUtils.d("wl", "device-> app notify4: \u91cd\u590d\u6570\u636e\u56de\u8c03\u8fc7\u6ee4");
            return;
        }
        bufferTime1 = System.currentTimeMillis();
        bufferData1 = bytes;

        FissionLogUtils.d("wl", "device-> app notify4: " + StringUtil.bytesToHexStr(bytes));
        FissionLogUtils.d("wl", "device-> app notify4: " + new String(bytes));

        // 去掉前 3 个字节后解析 AT 指令
        byte[] data = new byte[bytes.length - 3];
        System.arraycopy(bytes, 3, data, 0, data.length);

        String hciNotifyStr = new String(data).trim();
        AtParseManage.getInstance().parse(hciNotifyStr, this);

        for (BaseCmdResultListener listener : FissionSdkBleManage.getInstance().getBaseCmdResultListeners()) {
            if (listener instanceof FissionRawDataResultListener) {
                ((FissionRawDataResultListener) listener).onRawDataResult("device-> app notify4: " + new String(bytes));
            }
        }
    }

    public static void dispatchNotify(BleComService service, byte[] data) {
        service.handleNotify(data);
    }

    public static BleScanResultListener setScanResultListener(BleComService service, BleScanResultListener listener) {
        service.scanResultListener = listener;
        return listener;
    }

    /**
     * 连接设备
     */
    public synchronized void connect(String address, BleComConfig comConfig, boolean autoConnect, BleConnectListener listener) {
        macAddress = address;
        // A new connect ends an earlier disconnect by the app, so reconnect works again.
        activeDisconnect = false;
        connectListener = listener;
        if (comConfig == null) {
            comConfig = new BleComConfig();
        }
        config = comConfig;
        this.autoConnect = autoConnect;
        mtu = comConfig.getMtu();
        // 两次连接之间至少间隔 3 秒
        if (!isConnecting() && System.currentTimeMillis() - lastConnectTime >= 3000L) {
            if (isGattConnected()) {
                disconnectTrigger.onNext(Boolean.TRUE);
                FissionLogUtils.d("connectBleDevice",
                        "\u8fde\u63a5\u65f6\uff0cgatt\u5df2\u7ecf\u8fde\u63a5\uff0c\u4e3b\u52a8\u65ad\u5f00\u91cd\u65b0\u8fde\u63a5\u3002");
                new RxTimerUtil().timer(1500L, new RxTimerUtil.RxAction() {
                    @Override
                    public void action(long number) {
                        BleComService.startConnectDevice(BleComService.this, address, listener);
                    }
                });
                return;
            }
            connectDevice(address, listener);
        }
    }

    public final void writeLargeData(String name, byte[] h, byte[] t) {
        // 忽略在发送数据前，后续请求的内容
        if (headerSending) {
            FissionLogUtils.d("wl",
                    "\u5f53\u524d\u6709\u8bf7\u6c42\u5934\u4efb\u52a1\u6b63\u5728\u53d1\u9001\uff0c \u62e6\u622a\u65b0\u7684\u8bf7\u6c42");
            return;
        }

        FissionLogUtils.d("wl", "\u5927\u6570\u636e\u6307\u4ee4\u8bf7\u6c42\u5934\uff1a" + StringUtil.bytesToHexStr(h));
        FissionLogUtils.d("wl", "\u5927\u6570\u636e\u6307\u4ee4\u8bf7\u6c42\u4f53\uff1a" + StringUtil.bytesToHexStr(t));
        for (BaseCmdResultListener listener : FissionSdkBleManage.getInstance().getBaseCmdResultListeners()) {
            if (listener instanceof FissionRawDataResultListener) {
                ((FissionRawDataResultListener) listener).onRawDataResult("app -> device: \u5927\u6570\u636e\u6307\u4ee4\u8bf7\u6c42\u5934\uff1a" + StringUtil.bytesToHexStr(h));
                ((FissionRawDataResultListener) listener).onRawDataResult("app -> device: \u5927\u6570\u636e\u6307\u4ee4\u8bf7\u6c42\u4f53\uff1a" + StringUtil.bytesToHexStr(t));
            }
        }
        Disposable disposable = connectionObservable
                .firstOrError()
                .flatMap(rxBleConnection -> rxBleConnection.writeCharacteristic(UUID.fromString("c2e6ffb1-e966-1000-8000-bef9c223df6a"), h))
                .observeOn(Schedulers.io())
                .timeout(3, TimeUnit.SECONDS)
                .subscribe(
                        it -> onLargeDataHeaderSuccess(name, t),
                        throwable -> onWriteError(currentTask, throwable)
                );
        disposables.add(disposable);
        headerSending = true;
    }

    /**
     * 请求页回调
     */
    public final synchronized void onNotifyHid(byte[] bytes) {
        FissionLogUtils.d("wl", "device-> app notify Hid: " + StringUtil.bytesToHexStr(bytes));
    }

    /**
     * 写入数据
     *
     * @param data 数据内容
     */
    public final void writeData(String name, byte[] data) {
        if (data.length <= BleConfig.getMTU()) {
            // 小数据包处理...
            Disposable writeDisposable1 = connectionObservable.firstOrError()
                    .flatMap(connection -> connection.writeCharacteristic(UUID.fromString("c2e6ffb1-e966-1000-8000-bef9c223df6a"), data))
                    .observeOn(Schedulers.io())
                    .subscribe(
                            bytes -> onWriteSuccess(currentTask),
                            throwable -> onWriteError(currentTask, throwable)
                    );
            disposables.add(writeDisposable1);
        } else {
            // 大数据包处理...
            splitPackets(data);
            writeCmdToCharacteristic(1);
        }
    }

    /**
     * 连接建立后订阅通知通道
     */
    public final void onConnectionReceived(RxBleConnection connection) {
        FissionLogUtils.d("wl", "Connection received");
        disposables.add(subscribeCharacteristic("c2e6ffb4-e966-1000-8000-bef9c223df6a"));
    }

    /**
     * pcm回调
     */
    public final synchronized void onNotifyPcm(byte[] bytes) {
        FissionLogUtils.d("wl", "device-> app notify PCM: " + StringUtil.bytesToHexStr(bytes));
        pcmHexBuffer.append(ConvertUtils.bytes2HexString(bytes));
        dismantleHexData(pcmHexBuffer);
    }
    private final StringBuilder pcmHexBuffer = new StringBuilder();
    /** 上一次 notify2 收到的数据，用于重复数据过滤 */
    public byte[] lastNotifyData = null;
    /** 上一次 notify2 的时间 */
    public long lastNotify2Time = 0;
    /** 上一次 JS 通知收到的数据，用于重复数据过滤 */
    public byte[] bufferData3 = null;
    /** 上一次 JS 通知的时间 */
    public long bufferTime3 = 0;


    /**
     * 解析HiSilicon协议数据，并在主线程把结果分发给已注册的 {@link HiSiliconDataResultListener}。
     */
    public final void dispatchHiSiliconData(byte[] data) {
        HiSiliconDataParseManage.getInstance().parseResultData(getApplicationContext(), data, new HiSiliconParseDataListener() {
            @Override
            public <T> void parseResult(String cmd, T bean) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if ("0607".equals(cmd)) {  // 获取文件列表
                            FileInfo fileInfo = (FileInfo) bean;
                            LogUtils.d("wl", "获取文件列表:" + fileInfo.toString());

                            for (BaseCmdResultListener resultListener :FissionSdkBleManage.getInstance().getBaseCmdResultListeners()) {
                                if (resultListener instanceof HiSiliconDataResultListener) {
                                    ((HiSiliconDataResultListener) resultListener).getFileList(fileInfo);
                                }
                            }

                        } else if ("0602".equals(cmd)) { // 参数协商结果

                            TransferParameterResponse transferParameterResponse = (TransferParameterResponse) bean;
                            LogUtils.d("wl", "传输参数协商:" + transferParameterResponse.toString());

                            for (BaseCmdResultListener resultListener :FissionSdkBleManage.getInstance().getBaseCmdResultListeners()) {
                                if (resultListener instanceof HiSiliconDataResultListener) {
                                    ((HiSiliconDataResultListener) resultListener).parameterNegotiation(transferParameterResponse);
                                }
                            }
                        } else if ("0604".equals(cmd)) { // 传输响应的结果

                            TransferResponse transferResponse = (TransferResponse) bean;
                            LogUtils.d("wl", "下载传输请求结果:" + transferResponse.toString());

                            for (BaseCmdResultListener resultListener :FissionSdkBleManage.getInstance().getBaseCmdResultListeners()) {
                                if (resultListener instanceof HiSiliconDataResultListener) {
                                    ((HiSiliconDataResultListener) resultListener).transferResponse(transferResponse);
                                }
                            }

                        } else if ("0603".equals(cmd)) { // 传输请求

                            TransferRequest transferRequest = (TransferRequest) bean;
                            LogUtils.d("wl", "文件上传传输请求:" + transferRequest.toString());

                            for (BaseCmdResultListener resultListener :FissionSdkBleManage.getInstance().getBaseCmdResultListeners()) {
                                if (resultListener instanceof HiSiliconDataResultListener) {
                                    ((HiSiliconDataResultListener) resultListener).transferRequest(transferRequest);
                                }
                            }

                        } else if ("0605".equals(cmd)) { // 传输通知结果

                            TransferNotify transferNotify = (TransferNotify) bean;
                            LogUtils.d("wl", "传输通知结果:" + transferNotify.toString());

                            for (BaseCmdResultListener resultListener :FissionSdkBleManage.getInstance().getBaseCmdResultListeners()) {
                                if (resultListener instanceof HiSiliconDataResultListener) {
                                    ((HiSiliconDataResultListener) resultListener).transferNotify(transferNotify);
                                }
                            }

                        } else if ("0608".equals(cmd)) { // 文件删除结果

                            boolean result = (Boolean) bean;
                            LogUtils.d("wl", "文件删除结果:" + result);

                            for (BaseCmdResultListener resultListener :FissionSdkBleManage.getInstance().getBaseCmdResultListeners()) {
                                if (resultListener instanceof HiSiliconDataResultListener) {
                                    ((HiSiliconDataResultListener) resultListener).deleteFile(result);
                                }
                            }

                        } else if ("0D03".equals(cmd)){
                            LogUtils.d("wl", "超出地图范围时，请求SVG数据:");

                        } else if ("0D04".equals(cmd)){
                            LogUtils.d("wl", "文本输入目的地:");

                        } else if ("0D05".equals(cmd)){
                            LogUtils.d("wl", "语音输入目的地:");

                        } else if ("0D07".equals(cmd)){
                            LogUtils.d("wl", "手表侧发起开始导航的请求:");

                        } else if ("8A".equals(cmd)){
                            BdWatchMapPoiReq poiReq = (BdWatchMapPoiReq) bean;
                            LogUtils.d("wl", "手表侧发起POI查询:" + poiReq);

                            for (BaseCmdResultListener resultListener :FissionSdkBleManage.getInstance().getBaseCmdResultListeners()) {
                                if (resultListener instanceof HiSiliconDataResultListener) {
                                    ((HiSiliconDataResultListener) resultListener).reqPoiInfo(poiReq);
                                }
                            }

                        } else if ("0D030C".equals(cmd)) {
                            LogUtils.d("wl", "手表侧结束导航:");
                        } else if ("8E".equals(cmd)) {
                            BdWatchMapAuthLicense authLicense = (BdWatchMapAuthLicense) bean;

                            for (BaseCmdResultListener resultListener :FissionSdkBleManage.getInstance().getBaseCmdResultListeners()) {
                                if (resultListener instanceof HiSiliconDataResultListener) {
                                    ((HiSiliconDataResultListener) resultListener).onAuthLicenseReq(authLicense);
                                }
                            }

                        } else if (HiSiliconSppCmdHelper.getCmdType(50).equals(cmd)) {
                            BdWatchMapSugSearchReqInfo cmdReq = (BdWatchMapSugSearchReqInfo) bean;

                            for (BaseCmdResultListener resultListener :FissionSdkBleManage.getInstance().getBaseCmdResultListeners()) {
                                if (resultListener instanceof HiSiliconDataResultListener) {
                                    ((HiSiliconDataResultListener) resultListener).onSugSearchReq(cmdReq);
                                }
                            }

                        } else if (HiSiliconSppCmdHelper.getCmdType(3).equals(cmd)) {
                            BdWatchMapSvgReqInfo cmdReq = (BdWatchMapSvgReqInfo) bean;

                            for (BaseCmdResultListener resultListener :FissionSdkBleManage.getInstance().getBaseCmdResultListeners()) {
                                if (resultListener instanceof HiSiliconDataResultListener) {
                                    ((HiSiliconDataResultListener) resultListener).onSvgDownloadReq(cmdReq);
                                }
                            }

                        } else if (HiSiliconSppCmdHelper.getCmdType(2).equals(cmd)) {
                            for (BaseCmdResultListener resultListener :FissionSdkBleManage.getInstance().getBaseCmdResultListeners()) {
                                if (resultListener instanceof HiSiliconDataResultListener) {
                                    ((HiSiliconDataResultListener) resultListener).onSvgRecSuccess();
                                }
                            }

                        } else if (HiSiliconSppCmdHelper.getCmdType(16).equals(cmd)) {
                            BdWatchGeolocationReq cmdReq = (BdWatchGeolocationReq) bean;

                            for (BaseCmdResultListener resultListener :FissionSdkBleManage.getInstance().getBaseCmdResultListeners()) {
                                if (resultListener instanceof HiSiliconDataResultListener) {
                                    ((HiSiliconDataResultListener) resultListener).geolocation(cmdReq);
                                }
                            }

                        } else if (HiSiliconSppCmdHelper.getCmdType(58).equals(cmd)) {
                            BdWatchGeocodeSearchReq cmdReq = (BdWatchGeocodeSearchReq) bean;

                            for (BaseCmdResultListener resultListener :FissionSdkBleManage.getInstance().getBaseCmdResultListeners()) {
                                if (resultListener instanceof HiSiliconDataResultListener) {
                                    ((HiSiliconDataResultListener) resultListener).onGeocodeSearchReq(cmdReq);
                                }
                            }

                        } else if (HiSiliconSppCmdHelper.getCmdType(60).equals(cmd)) {
                            BdWatchReGeocodeSearchReq cmdReq = (BdWatchReGeocodeSearchReq) bean;

                            for (BaseCmdResultListener resultListener :FissionSdkBleManage.getInstance().getBaseCmdResultListeners()) {
                                if (resultListener instanceof HiSiliconDataResultListener) {
                                    ((HiSiliconDataResultListener) resultListener).onRegeocodeSearchReq(cmdReq);
                                }
                            }

                        } else if (HiSiliconSppCmdHelper.getCmdType(51).equals(cmd)) {
                            for (BaseCmdResultListener resultListener :FissionSdkBleManage.getInstance().getBaseCmdResultListeners()) {
                                if (resultListener instanceof HiSiliconDataResultListener) {
                                    ((HiSiliconDataResultListener) resultListener).onSugRecSuccess();
                                }
                            }

                        } else if (HiSiliconSppCmdHelper.getCmdType(11).equals(cmd)) {
                            for (BaseCmdResultListener resultListener :FissionSdkBleManage.getInstance().getBaseCmdResultListeners()) {
                                if (resultListener instanceof HiSiliconDataResultListener) {
                                    ((HiSiliconDataResultListener) resultListener).onPoiRecSuccess();
                                }
                            }

                        } else if (HiSiliconSppCmdHelper.getCmdType(54).equals(cmd)) {
                            BdWatchRouteSearch cmdReq = (BdWatchRouteSearch) bean;

                            for (BaseCmdResultListener resultListener :FissionSdkBleManage.getInstance().getBaseCmdResultListeners()) {
                                if (resultListener instanceof HiSiliconDataResultListener) {
                                    ((HiSiliconDataResultListener) resultListener).onRouteWalkingSearchReq(cmdReq);
                                }
                            }

                        } else if (HiSiliconSppCmdHelper.getCmdType(55).equals(cmd)) {
                            for (BaseCmdResultListener resultListener :FissionSdkBleManage.getInstance().getBaseCmdResultListeners()) {
                                if (resultListener instanceof HiSiliconDataResultListener) {
                                    ((HiSiliconDataResultListener) resultListener).onRouteWalkingSearchRecSuccess();
                                }
                            }

                        } else if (HiSiliconSppCmdHelper.getCmdType(52).equals(cmd)) {
                            BdWatchRouteRidingSearch cmdReq = (BdWatchRouteRidingSearch) bean;

                            for (BaseCmdResultListener resultListener :FissionSdkBleManage.getInstance().getBaseCmdResultListeners()) {
                                if (resultListener instanceof HiSiliconDataResultListener) {
                                    ((HiSiliconDataResultListener) resultListener).onRouteRidingSearchReq(cmdReq);
                                }
                            }

                        } else if (HiSiliconSppCmdHelper.getCmdType(53).equals(cmd)) {
                            for (BaseCmdResultListener resultListener :FissionSdkBleManage.getInstance().getBaseCmdResultListeners()) {
                                if (resultListener instanceof HiSiliconDataResultListener) {
                                    ((HiSiliconDataResultListener) resultListener).onRouteRidingSearchRecSuccess();
                                }
                            }

                        } else if (HiSiliconSppCmdHelper.getCmdType(56).equals(cmd)) {
                            BdWatchRouteTransitSearch cmdReq = (BdWatchRouteTransitSearch) bean;

                            for (BaseCmdResultListener resultListener :FissionSdkBleManage.getInstance().getBaseCmdResultListeners()) {
                                if (resultListener instanceof HiSiliconDataResultListener) {
                                    ((HiSiliconDataResultListener) resultListener).onRouteTransitSearchReq(cmdReq);
                                }
                            }

                        } else if (HiSiliconSppCmdHelper.getCmdType(57).equals(cmd)) {
                            for (BaseCmdResultListener resultListener :FissionSdkBleManage.getInstance().getBaseCmdResultListeners()) {
                                if (resultListener instanceof HiSiliconDataResultListener) {
                                    ((HiSiliconDataResultListener) resultListener).onRouteTransitSearchRecSuccess();
                                }
                            }

                        } else if (HiSiliconSppCmdHelper.getCmdType(17).equals(cmd)) {
                            for (BaseCmdResultListener resultListener :FissionSdkBleManage.getInstance().getBaseCmdResultListeners()) {
                                if (resultListener instanceof HiSiliconDataResultListener) {
                                    ((HiSiliconDataResultListener) resultListener).onMapSurvival();
                                }
                            }

                        } else if (HiSiliconSppCmdHelper.getCmdType(18).equals(cmd)) {
                            BdWatchMapNaviInitReqInfo reqInfo = (BdWatchMapNaviInitReqInfo) bean;

                            for (BaseCmdResultListener resultListener :FissionSdkBleManage.getInstance().getBaseCmdResultListeners()) {
                                if (resultListener instanceof HiSiliconDataResultListener) {
                                    ((HiSiliconDataResultListener) resultListener).startNaviByWatch(reqInfo);
                                }
                            }

                        } else if (HiSiliconSppCmdHelper.getCmdType(28).equals(cmd)) {
                            for (BaseCmdResultListener resultListener :FissionSdkBleManage.getInstance().getBaseCmdResultListeners()) {
                                if (resultListener instanceof HiSiliconDataResultListener) {
                                    ((HiSiliconDataResultListener) resultListener).destroyNaviByWatch();
                                }
                            }

                        } else if (HiSiliconSppCmdHelper.getCmdType(39).equals(cmd)) {
                            for (BaseCmdResultListener resultListener :FissionSdkBleManage.getInstance().getBaseCmdResultListeners()) {
                                if (resultListener instanceof HiSiliconDataResultListener) {
                                    ((HiSiliconDataResultListener) resultListener).onRemainRouteUpdateRecSuccess();
                                }
                            }

                        } else if (HiSiliconSppCmdHelper.getCmdType(47).equals(cmd)) {
                            for (BaseCmdResultListener resultListener :FissionSdkBleManage.getInstance().getBaseCmdResultListeners()) {
                                if (resultListener instanceof HiSiliconDataResultListener) {
                                    ((HiSiliconDataResultListener) resultListener).onReRouteCompleteRecSuccess();
                                }
                            }

                        } else if (HiSiliconSppCmdHelper.getCmdType(61).equals(cmd)) {
                            for (BaseCmdResultListener resultListener :FissionSdkBleManage.getInstance().getBaseCmdResultListeners()) {
                                if (resultListener instanceof HiSiliconDataResultListener) {
                                    ((HiSiliconDataResultListener) resultListener).onRegeocodeRecSuccess();
                                }
                            }

                        } else if (HiSiliconSppCmdHelper.getCmdType(66).equals(cmd)) {
                            for (BaseCmdResultListener resultListener :FissionSdkBleManage.getInstance().getBaseCmdResultListeners()) {
                                if (resultListener instanceof HiSiliconDataResultListener) {
                                    ((HiSiliconDataResultListener) resultListener).destroyNaviByWatch();
                                }
                            }
                        }
                    }
                });

            }

            @Override
            public void parseError(Exception throwable) { }
        });
    }

    /**
     * JS协议数据：过滤10毫秒内的重复数据后，交给 {@link JsiParseManage} 解析。
     */
    public final synchronized void notifyJsiData(byte[] value) {
        if (System.currentTimeMillis() - bufferTime3 > 10
                || !Objects.equals(StringUtil.bytesToHexStr(value),
                StringUtil.bytesToHexStr(bufferData3))) {
            bufferTime3 = System.currentTimeMillis();
            bufferData3 = value;

            FissionLogUtils.d("wl", "device-> app notify JS: " + StringUtil.bytesToHexStr(value));
            JsiParseManage.getInstance().parse(value);
        } else {
            FissionLogUtils.d("wl", "device-> app notify JS: 重复数据回调过滤");
        }
    }

    /**
     * 原始数据监听：过滤50毫秒内的重复数据后解析，并通过 {@link FissionRawDataResultListener} 把原始数据通知给上层。
     */
    public final synchronized void notifyRawData(byte[] value) {
        if (System.currentTimeMillis() - lastNotify2Time > 50
                || !Objects.equals(StringUtil.bytesToHexStr(value),
                StringUtil.bytesToHexStr(lastNotifyData))) {
            lastNotify2Time = System.currentTimeMillis();
            lastNotifyData = value;

            FissionLogUtils.d("wl", "device-> app notify2: " + StringUtil.bytesToHexStr(value));
            FissionLogUtils.d("wl", "device-> app notify2: [" + new String(value) + "]");

            // 1. 先拼接并解析数据
            BigDataParseManage.getInstance().parseResultData(value, this);

            // 2. 再将原始数据返回给开发者
            for (BaseCmdResultListener resultListener :FissionSdkBleManage.getInstance().getBaseCmdResultListeners()) {
                if (resultListener instanceof FissionRawDataResultListener) {
                    ((FissionRawDataResultListener) resultListener).onRawDataResult("device-> app notify2: " + StringUtil.bytesToHexStr(value));
                }
            }
        } else {
            FissionLogUtils.d("wl", "device-> app notify2: 重复数据回调过滤");
        }
    }

    /**
     * 通知（notification）建立失败时回调
     */
    public final synchronized void onNotificationSetupFailure(Throwable throwable) {
        LogUtils.d("wl", "---onNotificationSetupFailure--" + throwable);

        // 未启用私有JSI接口时，这两个特征的失败不处理
        if (!config.isNeedPrivateJsiApi() && ("c2e6ffb7-e966-1000-8000-bef9c223df6a".equals(characteristicUuid) ||
                "c2e6ffb8-e966-1000-8000-bef9c223df6a".equals(characteristicUuid))) {
            return;
        }

        connected = false;
        BleConnectListener listener = connectListener;
        if (listener != null) {
            listener.onConnectionFailure(throwable);
        }
        tryReconnect();
    }

    /**
     * 将当前数据包写入对应的特征值：cmd 为 1 时写 ffb1，否则写 ffb3
     */
    public final void writeCmdToCharacteristic(final int cmd) {
        Disposable disposable;
        if (cmd == 1) {
            disposable = connectionObservable
                    .firstOrError()
                    .flatMap(rxBleConnection -> rxBleConnection.writeCharacteristic(
                            UUID.fromString("c2e6ffb1-e966-1000-8000-bef9c223df6a"),
                            cmdDataList.get(packetIndex))
                    )
                    .observeOn(Schedulers.io()) // 在IO线程处理数据
                    .subscribe(
                            bytes -> onPacketSent(cmd),  // 数据发送成功的处理
                            this::handleError           // 错误处理
                    );
        } else {
            disposable = connectionObservable
                    .firstOrError()
                    .flatMap(rxBleConnection -> rxBleConnection.writeCharacteristic(
                            UUID.fromString("c2e6ffb3-e966-1000-8000-bef9c223df6a"),
                            cmdDataList.get(packetIndex))
                    )
                    .observeOn(Schedulers.io()) // 在IO线程处理数据
                    .subscribe(
                            bytes -> onPacketSent(cmd),  // 数据发送成功的处理
                            this::handleError          // 错误处理
                    );
        }

        disposables.add(disposable); // 将订阅加入管理
    }

    /**
     * 连接正常时，将指令以优先级4重新加入队列发送
     */
    public final void resendCmd(BleCmdTask task) {
        FissionLogUtils.d("wl", "-------resendCmd---------" + task.getCmdId() + ", hex data:"+ StringUtil.bytesToHexStr(task.getCmdData()));
        // 检查连接
        if (!isConnected2() || FissionSdkBleManage.getInstance().isDfu() || !connected) {
            return;
        }

        try {
            checkBlockedQueue();
            Thread.sleep(10);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //发送之前，转优先级为4
        task.setPriority(4);
        cmdQueue.add(task);
        processCommandQueue();
        resendCount++;
        lastCmdId = task.getCmdId();
    }


    public static final String START_CHECK_BLE_CONNECT_ACTION = "START_CHECK_BLE_CONNECT_ACTION";
    public static final String STOP_CHECK_BLE_CONNECT_ACTION = "STOP_CHECK_BLE_CONNECT_ACTION";
    public static final String CHECK_BLE_CONNECT_ACTION = "CHECK_BLE_CONNECT_ACTION";
    public static final int CHECK_BLE_CONNECT_INTERVAL = 30000;
    public static final int CHECK_BLE_CONNECT_MAX_COUNT = 5;
    public static final int CHECK_BLE_CONNECT_DELAY = 2000;
    public String mCurAddress;

    public synchronized void sendBigDataCmd(BleCmdTask cmdTask) {
        try {
            if (isConnected2()) {
                FissionLogUtils.d("wl", cmdTask.getTaskId() + ",优先级：" + cmdTask.getPriority() + "----sendBigDataCmd---" + StringUtil.bytesToHexStr(cmdTask.getCmdData()));
                cmdBusy = true;
                // 超过20字节时拆成首包20字节和剩余部分发送
                byte[] headBytes = new byte[20];
                if (cmdTask.getCmdData().length > 20) {
                    System.arraycopy(cmdTask.getCmdData(), 0, headBytes, 0, 20);
                    byte[] restBytes = new byte[cmdTask.getCmdData().length - 20];
                    System.arraycopy(cmdTask.getCmdData(), 20, restBytes, 0, cmdTask.getCmdData().length - 20);
                    writeSplitData(cmdTask.getCmdId(), headBytes, restBytes);
                } else {
                    writeData(cmdTask.getCmdId(), cmdTask.getCmdData());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized void sendAtCmd(BleCmdTask cmdTask) {
        if (isConnected2()) {
            currentCmdId = cmdTask.getCmdId();
            FissionLogUtils.d("wl", "----sendAtCmd---" + StringUtil.bytesToHexStr(cmdTask.getCmdData()) + ", cmd----" + new String(cmdTask.getCmdData()));
            cmdBusy = true;
            if (cmdTask.getCmdData().length <= BleConfig.getMTU()) {
                Disposable disposable = connectionObservable
                        .firstOrError()
                        .flatMap(rxBleConnection -> rxBleConnection.writeCharacteristic(UUID.fromString("c2e6ffb3-e966-1000-8000-bef9c223df6a"), cmdTask.getCmdData()))
                        .observeOn(Schedulers.io())
                        .subscribe(bytes -> onAtCmdSuccess(cmdTask), throwable -> onCmdFailed(cmdTask, throwable));
                disposables.add(disposable);
            } else {
                splitPackets(cmdTask.getCmdData());
                writeCmdToCharacteristic(0);
            }
        }
    }

    public final void connectDevice(String mac, BleConnectListener bleConnectListener) {
        try {
            clearBleTaskQueue();
            bleDevice = FissionSdkBleManage.getInstance().getRxBleClient().getBleDevice(mac);
            lastConnectTime = System.currentTimeMillis();
            if (hidDisposable == null) {
                hidDisposable = bleDevice.observeConnectionStateChanges()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(config.isAutoReconnect() ? this::onConnectionStateChange2 : bleConnectListener::onConnectionStateChange);
            }
            connectionObservable = observeConnection();
            //缓存上次连接的地址
            SPUtils.getInstance().put("last_mac_address", mac);
            FissionLogUtils.d("wl", "缓存上层请求连接的mac地址：" + mac);
            Disposable disposable = subscribeCharacteristic("c2e6ffb4-e966-1000-8000-bef9c223df6a");
            disposables.add(disposable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final synchronized void onNotifyData2(byte[] byteData) {

        if (System.currentTimeMillis() - this.bufferTime2 <= 10 && Objects.equals(StringUtil.bytesToHexStr(byteData), StringUtil.bytesToHexStr(this.bufferData2))) {
            FissionLogUtils.d("wl", "device-> app notify6: 重复数据回调过滤");
        } else {
            this.bufferTime2 = System.currentTimeMillis();
            this.bufferData2 = byteData;
            FissionLogUtils.d("wl", "device-> app notify6: " + StringUtil.bytesToHexStr(byteData));
            byte[] newByteData = new byte[byteData.length - 4];
            System.arraycopy(byteData, 4, newByteData, 0, newByteData.length);

            String str = Objects.requireNonNull(StringUtil.bytesToHexStr(byteData)).toUpperCase();
            if (str.startsWith("46 43") || str.startsWith("46 47")) {
                for (BaseCmdResultListener listener : FissionSdkBleManage.getInstance().getBaseCmdResultListeners()) {
                    if (listener instanceof FissionRawDataResultListener) {
                        ((FissionRawDataResultListener) listener).onRawDataResult("device-> app notify6: " + new String(byteData));
                    }
                }
            } else if (str.startsWith("46 4D")) {
                FmParseManage.getInstance().parse(newByteData, this);
            }
        }
    }

    public final void onPacketSent(int start) {
        packetIndex++;
        if (packetIndex == packetCount) {
            resetPacketState();
            onWriteSuccess(currentTask);
        } else {
            writeCmdToCharacteristic(start);
        }
    }

    public final synchronized void onBigDataSendSuccess(BleCmdTask cmdTask) {
        try {
            if (System.currentTimeMillis() - this.bigDataStartTime <= 20) {
                FissionLogUtils.d("wl", "大数据发送指令成功，过滤重复回调");
            } else {
                FissionLogUtils.d("wl", "大数据发送指令成功");
                bigDataStartTime = System.currentTimeMillis();
                if (!cmdTask.getCmdId().equals(lastCmdId)) {
                    resendCount = 0;
                }
                for (BaseCmdResultListener listener : FissionSdkBleManage.getInstance().getBaseCmdResultListeners()) {
                    if (listener instanceof FissionBigDataCmdResultListener) {
                        listener.sendSuccess(cmdTask.getCmdId());
                    }
                }
                if (config.getCmdNeedTimeoutMap().get(StringUtil.bytesToHexStr(cmdTask.getCmdData())) != null) {
                    resetBusyAndProcess();
                } else {
                    if (timeoutTimer != null) {
                        timeoutTimer.cancelTimer();
                        timeoutTimer = null;
                    }
                    timeoutTimer = new RxTimerUtil();
                    timeoutTimer.timer(config.getTimeout(), new RxTimerUtil.RxAction() {
                        @Override
                        public void action(long number) {
                            BleComService.increaseTimeoutCount(BleComService.this);
                            FissionLogUtils.d("wl", "-------大数据指令超时-------" + cmdTask.getCmdId());
                            if (BleComService.getTimeoutCount(BleComService.this) > 3) {
                                BleComService.resetTimeoutCount(BleComService.this);
                                BleComService.setRetryTimes(BleComService.this, 0);
                                clearBleTaskQueue();
                                FissionLogUtils.d("wl", "-------多次大数据指令超时，主动重置大数据通道-------");
                            } else {
                                for (BaseCmdResultListener listener : FissionSdkBleManage.getInstance().getBaseCmdResultListeners()) {
                                    if (listener instanceof FissionBigDataCmdResultListener) {
                                        listener.onResultTimeout(cmdTask.getCmdId());
                                    }
                                }
                                //分帧指令无数据返回时，直接清掉所有的任务
                                if ("03F0".equals(cmdTask.getCmdId()) || "03F1".equals(cmdTask.getCmdId()) || "03F3".equals(cmdTask.getCmdId())
                                        || "03F4".equals(cmdTask.getCmdId()) || "03F5".equals(cmdTask.getCmdId()) || "03F6".equals(cmdTask.getCmdId())
                                        || "03E0".equals(cmdTask.getCmdId()) ||"03F7".equals(cmdTask.getCmdId())) {
                                    clearBleTaskQueue();
                                    FissionLogUtils.d("wl", "分帧指令超时无响应时，直接清空所有任务");
                                } else {
                                    BleComService service = BleComService.this;
                                    BleComService.updateResendCount(service, BleComService.getPendingCmdMap(service).size());
                                    if (config.isCommandResend() && BleComService.getResendTimes(BleComService.this) <= config.getMaxCommandResendNum()) {
                                        BleComService.resendCmd(BleComService.this, cmdTask);
                                    } else if (BleComService.getPendingCmdMap(BleComService.this).size() == 0
                                            && BleComService.isDeviceConnected(BleComService.this) && !FissionSdkBleManage.getInstance().isDfu()) {
                                        BleComService.setConnectBt(BleComService.this, false);
                                        BleComService.setDisconnectFlag(BleComService.this, false);
                                        BleComService.updatePairingState(BleComService.this, false);
                                        BleComService.notifyDisconnected(BleComService.this);
                                    } else {
                                        BleComService.continueNextCmd(BleComService.this);
                                    }
                                }
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clearConnectionQueue() {
        if (connection != null) {
            connection.clearQueue();
        }
    }

    public final synchronized void onJsiSendSuccess(BleCmdTask cmdTask) {
        try {
            if (System.currentTimeMillis() - this.lastJsiTime <= 20L) {
                FissionLogUtils.d("wl", "JSI发送指令成功，过滤重复回调");
            } else {
                FissionLogUtils.d("wl", "JSI发送指令成功");
                lastJsiTime = System.currentTimeMillis();
                for (BaseCmdResultListener listener : FissionSdkBleManage.getInstance().getBaseCmdResultListeners()) {
                    if (listener instanceof FissionJsiDataCmdResultListener) {
                        listener.sendSuccess(cmdTask.getCmdId());
                    }
                }
                resetBusyAndProcess();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendModeCommand(int errorCount) {
        this.errorCount2 = errorCount;
    }

    public final synchronized void connectSpp() {
        try {
            if (connection == null) {
                connection = BTManager.getInstance().createConnection(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(macAddress));
            }
            if (btObserver != null) {
                BTManager.getInstance().unregisterObserver(btObserver);
                btObserver = null;
            }
            btObserver = new EventObserver() {
                public StringBuilder buffer = new StringBuilder();

                @Override
                public void onBluetoothAdapterStateChanged(int varState) {

                }

                @Override
                public void onConnectionStateChanged(BluetoothDevice device, int state) {
                    FissionLogUtils.d("wl", "---onConnectionStateChanged--bt连接状态--" + state);
                    if (btConnectListener != null) {
                        btConnectListener.onConnectionStateChanged(device, state);
                    }
                    if (FissionSdkBleManage.getInstance().getBtConnectListeners() != null) {
                        for (BtConnectListener listener : FissionSdkBleManage.getInstance().getBtConnectListeners()) {
                            listener.onConnectionStateChanged(device, state);
                            FissionLogUtils.d("wl", "---onConnectionStateChanged--callback--:" + listener);
                        }
                    }
                    if (state == 0) {
                        sppConnected = false;
                        HiSiliconFileTransferUtils.getInstance().onDestroy();
                        clearConnectionQueue();
                    } else if (state == 4) {
                        sppConnected = true;
                    }
                }

                @Override
                public void onRead(BluetoothDevice device, byte[] varPacket) {
                    FissionLogUtils.d("wl", "Spp连接接收的数据：" + StringUtil.bytesToHexStr(varPacket));
                    if (SPUtils.getInstance().getInt("chipChannelType") == 1) {
                        String substring = ConvertUtils.bytes2HexString(varPacket);
                        buffer.append(substring);
                        BleComService.onNotifyData1(BleComService.this, buffer);
                    } else {
                        BleComService.onNotifyData1(BleComService.this, varPacket);
                    }
                }

                @Override
                public void onWrite(BluetoothDevice device, String cmdId, byte[] bytes, boolean success) {
                    FissionLogUtils.d("wl", "SPP指令发送：" + success + ", cmdId:" + cmdId + ", 数据：" + StringUtil.bytesToHexStr(bytes));
                }
            };
            BTManager.getInstance().registerObserver(btObserver);
            FissionLogUtils.d("wl", "添加BT观察者");
            if (connection != null && !sppConnected && isConnected2()) {
                connection.connect(null, new ConnectCallback() {
                    @Override
                    public void onSuccess() {
                        errorNumberBT = 0;
                        BleComService.setBtReconnecting(BleComService.this, false);
                        sppConnected = true;
                        FissionLogUtils.d("wl-bt", "SPP连接成功");
                        //已与设备建立连接
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (connectListener != null)
                                    connectListener.onConnectionStateChange(RxBleConnection.RxBleConnectionState.CONNECTED);
                                if (SPUtils.getInstance().getInt("chipChannelType") == 1 && connectListener != null)
                                    connectListener.onBindSucceeded(macAddress, "");
                            }
                        });
                    }

                    @Override
                    public void onFail(String errMsg, Throwable throwable) {
                        FissionLogUtils.d("wl-bt", "SPP连接失败:" + errMsg);
                        if (!errMsg.contains("android.permission.BLUETOOTH")) {
                            if (errorNumberBT < 10 || SPUtils.getInstance().getInt("chipChannelType") == 1) {
                                connection.disconnect();
                                initHfpTimeout();
                            }
                        }
                    }
                });
                FissionLogUtils.d("wl-bt", "BT开始连接：" + errorNumberBT + ", hfp:" + hfpConnected);
            }
            FissionLogUtils.d("wl", "sppConnection: " + connection + ", sppConnection.isConnected():" + sppConnected + ", isConnected(): " + isConnected2());
        } catch (Exception e) {
            FissionLogUtils.d("wl", "------connectSPP-----" + e.getMessage());
        }
    }
    public boolean bindSucceeded = false;
    public int errorNumberBT = 0;

    public final synchronized void connectBt() {
        try {
            if (config.isNeedSppConnect()) {
                SPUtils.getInstance().put("isIcType8763e", true);
                if (sppConnected) {
                    FissionLogUtils.d("wl", "蓝牙已经配对连接成功");
                    return;
                }
                HiSiTaskManage.getInstance().clearTask();
                SvgTaskManage.getInstance().clearTask();

                if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                    FissionLogUtils.d("wl", "蓝牙关闭，不允许配对连接");
                    return;
                }
                if (bonding) {
                    FissionLogUtils.d("wl", "蓝牙正在配对...禁止其他操作");
                    return;
                }
                if (errorNumberBT >= 10 && SPUtils.getInstance().getInt("chipChannelType") != 1)
                    return;
                if (isSavedMacEmpty()) return;
                bondRemoved = true;
                if (BTManager.getInstance().getBondState(macAddress) == BluetoothDevice.BOND_NONE) {
                    bonding = false;
                    if (SPUtils.getInstance().getInt("chipChannelType") == 1) {
                        if (errorNumberBT >= 3) {
                            connectSpp();
                            FissionLogUtils.d("wl", "配对尝试失败达到3次以上， 直接spp拉起配对弹窗");
                        } else {
                            if ("vivo".equals(brand) && "V2034A".equals(model)) {
                                connectSpp();
                            } else if ("Xiaomi".equals(brand) && "MI 8 SE".equals(model)) {
                                connectSpp();
                            } else {
                                BTManager.getInstance().createBond(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(macAddress), new BtBondStateCallback() {
                                    @Override
                                    public void onSuccess() {
                                        BleComService.onBondSucceeded(BleComService.this);
                                        FissionLogUtils.d("wl", "配对成功111111111111111");
                                    }
                                });
                                new RxTimerUtil().timer(6000, number -> connectBt());//海思芯片，先标准配对，再spp连接
                                FissionLogUtils.d("wl", "海思芯片，先标准配对，再spp连接");
                            }
                        }
                    } else {
                        if (!HarmonyOsUtils.isHarmonyOs()) {
                            BTManager.getInstance().createBond(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(macAddress));
                            new RxTimerUtil().timer(6000, number -> connectBt());//非鸿蒙系统，先配对，再spp连接
                            FissionLogUtils.d("wl", "非鸿蒙系统，先配对，再spp连接");
                        } else {
                            connectSpp();
                            FissionLogUtils.d("wl", "鸿蒙系统，spp直接连接");
                        }
                    }
                } else {
                    if (BTManager.getInstance().getBondState(macAddress) != BluetoothDevice.BOND_BONDED) {
                        bonding = true;
                        new RxTimerUtil().timer(2000, number -> {
                            bonding = false;
                            connectBt();
                        });
                        FissionLogUtils.d("wl", "BT正在配对中...");
                        return;
                    }
                    bonding = false;
                    if (SPUtils.getInstance().getInt("chipChannelType") == 1) {
                        initHfpTimeout();
                    } else {
                        connectSpp();
                    }
                    FissionLogUtils.d("wl", "配对成功22222222222222222222222");
                }
                errorNumberBT++;
                FissionLogUtils.d("wl-bt", "BT开始配对：" + errorNumberBT);
                if (errorNumberBT > 10 && SPUtils.getInstance().getInt("chipChannelType") == 1) {
                    errorNumberBT = 0;
                    FissionLogUtils.d("wl", "BT开始配对, 连接监听：" + connectListener + ", 是否绑定状态：" + bindSucceeded);
                    if (connectListener != null && !bindSucceeded) {
                        connectListener.onBindSucceeded(macAddress, "");
                        bindSucceeded = true;
                    }
                }
            } else {
                SPUtils.getInstance().put("isIcType8763e", false);
            }
        } catch (Exception e) {
            FissionLogUtils.d("wl", "------connectBT-----" + e.getMessage());
        }
    }

    public synchronized void setTaskResultListener(BleTaskResultListener listener) {
        taskResultListener = listener;
    }
    public AlarmManager mAlarmManager;
    public int taskCount = 0;
    public long lastActionTime = 0L;
    public int reconnectTimes = 0;
    public long lastNotifyTime = 0L;
    public byte[] lastWriteData = null;
    public long lastWriteTime = 0L;
    public boolean sendBlocked = false;
    public int stateResetCount = 0;

    public void requestMtu(int mtu, BleMtuListener listener) {
        Disposable disposable = connectionObservable
                .flatMapSingle(connection -> connection.requestMtu(mtu))
                .take(1)
                .observeOn(Schedulers.io())
                .subscribe(listener != null ? (mtuValue -> listener.onMtuReceived(mtuValue)) :
                        this::onMtuReceived, this::onConnectionError);
        disposables.add(disposable);
    }

    public final void onMtuReceived(Integer mtu) {
        FissionLogUtils.d("wl", "MTU received: " + mtu);
        config.setMtu(mtu);
    }

    public final void sendJsiCommand(BleCmdTask task) {
        if (task.getCmdData().length <= BleConfig.getMTU()) {
            UUID chUuid = UUID.fromString("c2e6ffb7-e966-1000-8000-bef9c223df6a");
            Disposable disposable = connectionObservable
                    .firstOrError()
                    .flatMap(connection -> connection.writeCharacteristic(chUuid, task.getCmdData()))
                    .observeOn(Schedulers.io())
                    .subscribe(bytes -> onJsiSendSuccess(currentTask), error -> onCmdFailed(currentTask, error));
            disposables.add(disposable);
        } else {
            FissionLogUtils.d("wl", "Jsi 数据分包异常");
        }
    }

    public final synchronized void dismantleHexData(StringBuilder builder) {
        String hexData = builder.toString();
        FissionLogUtils.d("wl", "-----dismantleHexData-----"+builder);
        if (hexData.toUpperCase().startsWith("AF")) {
            // 第3~4字节为小端格式的数据长度
            String dataLenStr = hexData.substring(4, 8);
            int dataLen = StringUtils.hexStringToLittleEndianInt(dataLenStr);
            if ((dataLen + 4) * 2 == hexData.length()) {
                builder.delete(0, builder.length());
                dispatchHiSiliconData(StringUtil.hexToByteArray(hexData));
            } else {

                int hexLen = (4 + dataLen) * 2;
                if (hexLen < hexData.length()) {
                    String afCmd = hexData.substring(0, hexLen);
                    builder.delete(0, hexLen);
                    dispatchHiSiliconData(StringUtil.hexToByteArray(afCmd));
                    if (builder.toString().startsWith("AF")) {
                        dismantleHexData(builder);
                    } else {
                        builder.delete(0, builder.length());
                    }
                } else {
                    FissionLogUtils.d("wl", "海思返回数据异常");
                }
            }
        } else {
            builder.delete(0, builder.length());
        }
    }

    public void sendPhoneSystem(String type) {
        addBleCmdTask("SPS", CMDHelper.getPhoneSystem(type), 0);
    }

    public final synchronized void onCmdFailed(BleCmdTask task, Throwable error) {
        try {

            if (task.getCmdType() == 1) {
                headerSending = false;
                FissionLogUtils.d("wl", "大数据指令发送失败");
            }
            //在发送大数据消息出头的时候会频繁调用这个回调，过滤时间是20ms，所以20ms内过滤
            if (System.currentTimeMillis() - bigDataStartTime <= 20) {
                FissionLogUtils.d("wl", "过滤大数据头指令发送失败，重复回调");
                return;
            }
            if (System.currentTimeMillis() - lastJsiTime <= 20) {
                FissionLogUtils.d("wl", "JSI发送指令成功，过滤重复回调");
                return;
            }
            if (error.toString().contains("TimeoutException")) {
                FissionLogUtils.d("wl", "发送指令超时：" + task.getCmdId() + ", 重发次数：" + resendCount);
                if (resendCount > 3) {
                    emitConnectEvent();
                    clearBleTaskQueue();
                } else {
                    if (task.getCmdType() == 0) {
                        sendAtCmd(task);
                    } else if (task.getCmdType() == 2) {
                        sendJsiCommand(task);
                    } else {
                        sendBigDataCmd(task);
                    }
                }
                resendCount++;
                return;
            } else {
                FissionLogUtils.d("wl", "发送指令失败：" + error);
                FissionLogUtils.d("wl", "发送指令失败：" + task.getCmdId() + ", 数据：" + StringUtil.bytesToHexStr(task.getCmdData()));
                bigDataStartTime = System.currentTimeMillis();
                if (task.getCmdId() == "BDQ") {
                    if (connectListener != null)
                        connectListener.onBindFailed(404);
                }
                if (task.getCmdId() == "MTU") {
                    if (!config.isBind()) {
                        if (connectListener != null)
                            connectListener.onBindFailed(404);
                    }
                }
                if (task.getCmdType() == 0) {
                    for (BaseCmdResultListener cmdResultListener : FissionSdkBleManage.getInstance().getBaseCmdResultListeners()) {
                        if (cmdResultListener instanceof FissionAtCmdResultListener) {
                            cmdResultListener.sendFail(task.getCmdId());
                        }
                    }
                } else if (task.getCmdType() == 2) {
                    for (BaseCmdResultListener cmdResultListener : FissionSdkBleManage.getInstance().getBaseCmdResultListeners()) {
                        if (cmdResultListener instanceof FissionJsiDataCmdResultListener) {
                            cmdResultListener.sendFail(task.getCmdId());
                        }
                    }
                } else {
                    for (BaseCmdResultListener cmdResultListener : FissionSdkBleManage.getInstance().getBaseCmdResultListeners()) {
                        if (cmdResultListener instanceof FissionBigDataCmdResultListener) {
                            cmdResultListener.sendFail(task.getCmdId());
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        onTaskFinished();
    }

    public final synchronized void onAtCmdSuccess(BleCmdTask task) {
        try {
            //在发送大数据消息出头的时候会频繁调用这个回调，过滤时间是20ms，所以20ms内过滤
            if (System.currentTimeMillis() - bigDataStartTime <= 20) {
                FissionLogUtils.d("wl", "AT发送指令成功， 过滤重复回调");
                return;
            }
            FissionLogUtils.d("wl", "AT发送指令成功");
            bigDataStartTime = System.currentTimeMillis();
            if (!task.getCmdId().equals(lastCmdId)) {
                resendCount = 0;
                retryCount = 0;
            }
            for (BaseCmdResultListener cmdResultListener : FissionSdkBleManage.getInstance().getBaseCmdResultListeners()) {
                if (cmdResultListener instanceof FissionAtCmdResultListener) {
                    cmdResultListener.sendSuccess(task.getCmdId());
                } else if (cmdResultListener instanceof FissionRawDataResultListener) {
                    ((FissionRawDataResultListener) cmdResultListener).onRawDataResult("app -> device: " + new String(task.getCmdData()));
                }
            }
            if (config.getCmdNeedTimeoutMap().get(StringUtil.bytesToHexStr(task.getCmdData())) != null) {
                onTaskFinished();
                return;
            }
            if (timeoutTimer != null) {
                timeoutTimer.cancelTimer();
                timeoutTimer = null;
            }
            // 发送指令后启动应答超时计时器
            timeoutTimer = new RxTimerUtil();
            int timeout = config.getTimeout();
            if (task.getCmdId() == "BDQ") {
                timeout = 32000;
            }
            timeoutTimer.timer(timeout, new RxTimerUtil.RxAction() {
                @Override
                public void action(long time) {
                    for (BaseCmdResultListener cmdResultListener : FissionSdkBleManage.getInstance().getBaseCmdResultListeners()) {
                        if (cmdResultListener instanceof FissionAtCmdResultListener) {
                            cmdResultListener.onResultTimeout(task.getCmdId());
                        }
                    }
                    if ("CCS".equals(task.getCmdId())) {
                        BleComService.setHighModeActive(BleComService.this, false);
                    }
                    BleComService service = BleComService.this;
                    BleComService.postCurrentTaskNum(service, BleComService.getCmdQueue(service).size());
                    if (BleComService.getCmdQueue(BleComService.this).size() == 0) {
                        BleComService.resumeQueue(BleComService.this);
                    }
                    if (BleComService.getComConfig(BleComService.this).isCommandResend() && BleComService.getRetryCount(BleComService.this)
                            <= BleComService.getComConfig(BleComService.this).getMaxCommandResendNum()) {
                        BleComService.setRetryTimes(BleComService.this, BleComService.getRetryCount(BleComService.this) + 1);
                        BleComService.dispatchCmdTask(BleComService.this, task);
                    } else {
                        BleComService.closeConnection(BleComService.this);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void sendCcsCommand(boolean low) {
        addBleCmdTask("CCS", CMDHelper.getSetCCSBytes(low), 0);
    }

    public final synchronized Disposable subscribeCharacteristic(String characteristicUuid) {
        this.characteristicUuid = characteristicUuid;
        return connectionObservable
                .flatMapSingle(RxBleConnection::discoverServices)
                .flatMapSingle(rxBleDeviceServices -> rxBleDeviceServices.
                        getCharacteristic(UUID.fromString(characteristicUuid)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        characteristic -> {
                            FissionLogUtils.d("wl", "特征值服务获取成功：" + characteristicUuid);
                            switch (characteristicUuid) {
                                case "c2e6ffb8-e966-1000-8000-bef9c223df6a":
                                    disposables.add(subscribeFirstNotification());
                                    break;
                                case "c2e6ffb2-e966-1000-8000-bef9c223df6a":
                                    disposables.add(subscribeSecondNotification());
                                    break;
                                case "c2e6ffb4-e966-1000-8000-bef9c223df6a":
                                    disposables.add(subscribeThirdNotification());
                                    break;
                                case "c2e6ffb6-e966-1000-8000-bef9c223df6a":
                                    disposables.add(subscribeFifthNotification());
                                    break;
                                default:
                                    break;
                            }
                        },
                        this::onNotificationSetupFailure,
                        this::onConnectionFinished
                );
    }

    public final void handleError(Throwable throwable) {
        resetPacketState();
        onCmdFailed(currentTask, throwable);
    }

    public final synchronized void onBigDataHeaderSent(String cmdId, byte[] cmdData) {
        try {
            headerSending = false;
            FissionLogUtils.d("wl", "大数据指令请求头发送成功");
            //在发送大数据消息出头的时候会频繁调用这个回调，过滤时间是20ms，所以20ms内过滤
            if (System.currentTimeMillis() - bigDataStartTime <= 20) {
                FissionLogUtils.d("wl", "过滤大数据头指令发送成功，重复回调");
                return;
            }
            bigDataStartTime = System.currentTimeMillis();
            Thread.sleep(20);
            writeData(cmdId, cmdData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addBleCmdTask(String cmdId, byte[] data,int cmdType) {
        FissionLogUtils.d("wl", "-------addBleCmdTask---------" + cmdId + ", hex data:" + StringUtil.bytesToHexStr(data));
        if (!isConnected2() || FissionSdkBleManage.getInstance().isDfu() || !connected || (cmdQueue.size() > 0 && bindInProgress && !isSpecialCmd(cmdId))||sendBlocked) {
            FissionLogUtils.d("wl", "-------addBleCmdTask---------" + isConnected2() + "," + FissionSdkBleManage.getInstance().isDfu() + "," + connected + "," + bindInProgress + "," + sendBlocked);
            return;
        }

        try {
            checkBlockedQueue();
            Thread.sleep(10);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 去掉队列中相同指令，避免重复发送
        if (cmdType == 1 && errorCount2 != 0) {
            if (Boolean.TRUE.equals(config.getCmdNeedDiffMap().get(cmdId))) {
                cmdQueue.removeIf(fcmTask -> fcmTask != null && cmdId.equals(fcmTask.getCmdId()));
            }
        }

        BleCmdTask task = new BleCmdTask();
        task.setTaskId(System.currentTimeMillis());
        task.setCmdId(cmdId);
        task.setCmdData(data);
        task.setCmdType(cmdType);
        if (errorCount2 == 1) {
            task.setPriority(3);
        } else if (errorCount2 != 2) {
            task.setPriority(config.getCmdPriorityMap().get(cmdId) != null ? config.getCmdPriorityMap().get(cmdId) : 1);
        }
        cmdQueue.add(task);
        processCommandQueue();
    }

    public void addBleCmdTaskWithTime(String cmdId, byte[] data,int cmdType,long startTime,long endTime) {
        FissionLogUtils.d("wl", "-------addBleCmdTask22---------" + cmdId + ", hex data:" + StringUtil.bytesToHexStr(data));
        if (!isConnected2() || FissionSdkBleManage.getInstance().isDfu() || !connected || (cmdQueue.size() > 0 && bindInProgress && !isSpecialCmd(cmdId))||sendBlocked) {
            FissionLogUtils.d("wl", "-------addBleCmdTask22---------" + isConnected2() + "," + FissionSdkBleManage.getInstance().isDfu() + "," + connected + "," + bindInProgress + "," + sendBlocked);
            return;
        }

        try {
            checkBlockedQueue();
            Thread.sleep(10);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 去掉队列中相同指令，避免重复发送
        if (cmdType == 1 && errorCount2 != 0) {
            if (Boolean.TRUE.equals(config.getCmdNeedDiffMap().get(cmdId))) {
                cmdQueue.removeIf(fcmTask -> fcmTask != null && cmdId.equals(fcmTask.getCmdId()));
            }
        }

        BleCmdTask task = new BleCmdTask();
        task.setTaskId(System.currentTimeMillis());
        task.setCmdId(cmdId);
        task.setCmdData(data);
        task.setCmdType(cmdType);
        task.setStartTime(startTime);
        task.setEndTime(endTime);
        if (errorCount2 == 1) {
            task.setPriority(3);
        } else if (errorCount2 != 2) {
            task.setPriority(config.getCmdPriorityMap().get(cmdId) != null ? config.getCmdPriorityMap().get(cmdId) : 1);
        }
        cmdQueue.add(task);
        processCommandQueue();
    }

    public final boolean isSpecialCmd(String cmdId) {
        return "03F0".equals(cmdId) || "03F3".equals(cmdId) || "03F1".equals(cmdId) || "03F4".equals(cmdId) || "03E0".equals(cmdId) || "03F5".equals(cmdId) || "03F6".equals(cmdId) || "03F7".equals(cmdId);
    }

    public final void onConnectionStateChange2(RxBleConnection.RxBleConnectionState state) {
        if (state == null || (connectionState == state && System.currentTimeMillis() - lastCheckTime <= 100)) {
            return;
        }
        if (connectListener != null) {
            connectListener.onConnectionStateChange(state);
        }
        switch (state) {
            case CONNECTED:
                FissionSdkBleManage.getInstance().setCurMacAddress(macAddress);
                SPUtils.getInstance().put("last_mac_address", macAddress);

                ConfigCacheUtils.setBleComConfig(config);
                resetMessageState();//复位指令状态
                FissionLogUtils.d("wl", "连接成功， 设置缓存信息:" + macAddress);
                break;
            case DISCONNECTED:
                if (!bondRemoved) {
                    connected = false;
                    clearBleTaskQueue();
                    tryReconnect();
                    FissionLogUtils.d("wl", "-----onConnectionStateChange-----DISCONNECTED--");
                } else {
                    HiSiTaskManage.getInstance().clearTask();
                    SvgTaskManage.getInstance().clearTask();
                }
                stateResetCount = 0;
                if (cacheTimer != null) {
                    cacheTimer.cancelTimer();
                    cacheTimer = null;
                    configReady = false;
                }
                break;
            default:
                break;
        }
        connectionState = state;
        lastCheckTime = System.currentTimeMillis();
    }

    public final void clearBleDeviceCache() {
        try {
            connectionObservable.flatMap(conn -> {
                FissionLogUtils.d("wl", "----clearBleDeviceCache----" + refreshGatt((BluetoothGatt) conn.getClass()
                        .getMethod("getBluetoothGatt").invoke(conn)));
                return Observable.just(conn);
            }).take(1).subscribe(conn -> { },
                    throwable -> FissionLogUtils.d("wl", "----clearBleDeviceCache----" + throwable.getMessage()));
        } catch (Exception e) {
            FissionLogUtils.d("wl", "----clearBleDeviceCache----" + e.getMessage());
        }
    }

    public void setBtConnectListener(BtConnectListener btConnectListener) {
        this.btConnectListener = btConnectListener;
    }

    public final boolean refreshGatt(BluetoothGatt gatt) {
        try {
            Method method = gatt.getClass().getMethod("refresh");
            if (method != null) {
                return (boolean) method.invoke(gatt);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public final void checkBlockedQueue() {

        if (!cmdBusy) {
            return;
        }
        if (currentTask == null) {
            return;
        }
        if (!currentTask.getCmdId().equals("BDQ")) {
            if (currentTask.getCmdId().equals("03F5") || currentTask.getCmdId().equals("03F6") || currentTask.getCmdId().equals("03F4") || currentTask.getCmdId().equals("03F3")
                    || currentTask.getCmdId().equals("03F7") || currentTask.getCmdId().equals("0185") || currentTask.getCmdId().equals("0114")) {
                return;
            }
            if (currentTask.getExecutionTime() == 0) {
                return;
            }
            if (System.currentTimeMillis() - currentTask.getExecutionTime() > config.getTimeout() + 2000) {
                FissionLogUtils.d("wl", "检查发现任务队列已经阻塞, 处理阻塞");
                cmdBusy = false;
                headerSending = false;
            }
        }
    }

    public final void notifyCurrentTaskNum(int num) {
        if (taskResultListener != null) {
            taskResultListener.onCurrentTaskNum(num);
        }
    }

    public void sendSppCommand(String cmdName, byte[] data) {
        if (connection == null || !connection.isConnected()) {
            connectBt();
            // 等待SPP连接后再写入
            new RxTimerUtil().timer(2000, number -> {
                if (BleComService.getHfpConnection(BleComService.this) != null && BleComService.getHfpConnection(BleComService.this).isConnected()) {
                    BleComService.getHfpConnection(BleComService.this).write(cmdName, data, null);
                    FissionLogUtils.d("wl", "SPP连接成功--SPP指令加入写入队列");
                }
            });
        } else {
            connection.write(cmdName, data, null);

            FissionLogUtils.d("wl", "SPP指令加入写入队列");
        }
    }

    public final void noOp() {
    }
    //endregion

    //region 连接、队列与通知通道的辅助方法
    /**
     * 扫描/回连过程中是否已找到设备，以及找到与未找到的次数
     */
    public boolean deviceFound = false;
    public int foundCount = 0;
    public int notFoundCount = 0;
    /**
     * 经典蓝牙是否正在回连
     */
    public boolean btReconnecting = false;
    /**
     * 大数据是否处于高速模式（CCS）
     */
    public boolean highModeActive = false;
    /**
     * 发送模式：1 时本次指令不等待超时，发送后恢复为 0
     */
    public int sendMode = 0;

    public boolean isConnected2() {
        return bleDevice != null && connectionObservable != null
                && bleDevice.getConnectionState() == RxBleConnection.RxBleConnectionState.CONNECTED;
    }

    public boolean isGattConnected() {
        return bleDevice != null && bleDevice.getConnectionState() == RxBleConnection.RxBleConnectionState.CONNECTED;
    }

    public boolean isActiveDisconnect() {
        return activeDisconnect;
    }

    public Observable<RxBleConnection> observeConnection() {
        return prepareConnectionObservable();
    }

    public Disposable subscribeConnection() {
        return connectionObservable.subscribe(this::onConnectionReceived, this::onConnectionError);
    }

    /**
     * 连接建立后从AT通道开始依次订阅各通知通道（顺序见 onCharacteristicSubscribed）
     */
    public void handleConnected() {
        connected = true;
        bleConnecting = false;
        lastConnectTime = System.currentTimeMillis();
        disposables.add(subscribeCharacteristic(CMDHelper.CHARACTERISTIC_UUID_AT_NOTIFY4));
    }

    /**
     * 一个通知通道订阅成功后，继续订阅下一个
     */
    public void onNotificationSetup() {
        notifySetupCount++;
        onCharacteristicSubscribed();
    }

    public Disposable subscribeFirstNotification() {
        return setupJsiNotify();
    }

    public Disposable subscribeSecondNotification() {
        return setupNotify();
    }

    public Disposable subscribeThirdNotification() {
        return setupNotify2();
    }

    public Disposable subscribeFifthNotification() {
        return setupNotify3();
    }

    public Disposable subscribeHidNotification() {
        return setupHidNotify();
    }

    public Disposable subscribeCustomNotification() {
        return setupPcmNotify();
    }

    /**
     * 大数据通道（ffb2）：大数据应答交给 notifyRawData（notify2）拼接解析
     */
    public void handleNotifyData(byte[] bytes) {
        notifyRawData(bytes);
    }

    /**
     * AT通道（ffb4）
     */
    public void handleNotifyData2(byte[] bytes) {
        onNotifyHci(bytes);
    }

    /**
     * 流数据通道（ffb6）
     */
    public void handleNotifyData3(byte[] bytes) {
        FmParseManage.getInstance().parse(bytes, this);
    }

    public void handleHidData(byte[] bytes) {
        onNotifyHid(bytes);
    }

    public void handlePcmData(byte[] bytes) {
        onNotifyPcm(bytes);
    }

    public void handleJsiData(byte[] bytes) {
        notifyJsiData(bytes);
    }

    public void handleNotifyError(Throwable throwable) {
        onNotificationSetupFailure(throwable);
    }

    public void handleNotify(byte[] bytes) {
        onNotifyHci(bytes);
    }

    public void sendCommand(String cmdId, byte[] data, int cmdType) {
        addBleCmdTask(cmdId, data, cmdType);
    }

    public void sendMtu(int mtu) {
        sendCommand("MTU", CMDHelper.getMTUBytes(mtu), 0);
    }

    public void setSendMode(int sendMode) {
        this.sendMode = sendMode;
    }

    public void enqueueTask(BleCmdTask task) {
        cmdQueue.add(task);
        processCommandQueue();
    }

    public void executeNextTask() {
        processCommandQueue();
    }

    public void processNextTask() {
        processCommandQueue();
    }

    public void resetBusyAndProcess() {
        cmdBusy = false;
        processCommandQueue();
    }

    public void onTaskFinished() {
        finishCurrentCmd();
    }

    public void clearCommandState() {
        cmdBusy = false;
        currentTask = null;
        currentCmdId = null;
        resetPacketState();
    }

    public void resetCmdState() {
        clearCommandState();
    }

    public void resetConnectionConfig() {
        configReady = false;
        notifySetupDone = false;
        notifySetupCount = 0;
        isReady2 = false;
    }

    /**
     * 按指令类型回到对应的发送成功处理：0 AT，1 大数据，2 JSI
     */
    public void onWriteSuccess(BleCmdTask task) {
        if (task == null) {
            return;
        }
        if (task.getCmdType() == 1) {
            onBigDataSendSuccess(task);
        } else if (task.getCmdType() == 2) {
            onJsiSendSuccess(task);
        } else {
            onAtCmdSuccess(task);
        }
    }

    public void onWriteError(BleCmdTask task, Throwable throwable) {
        onCmdFailed(task, throwable);
    }

    public void onLargeDataHeaderSuccess(String cmdId, byte[] data) {
        onBigDataHeaderSent(cmdId, data);
    }

    public void writeSplitData(String cmdId, byte[] headBytes, byte[] restBytes) {
        writeLargeData(cmdId, headBytes, restBytes);
    }

    public void writeLog(StringBuilder builder) {
        FissionLogUtils.d("wl", builder.toString());
    }

    /**
     * 重置缓存的时间（手机时间变化后，旧的时间戳不再可比）
     */
    public void refreshTimeCache() {
        long now = System.currentTimeMillis();
        lastCheckTime = now;
        lastActivityTime = now;
        lastSendTime = now;
        lastReceiveTime = now;
        lastResponseTime = now;
    }

    /**
     * 心跳：每隔 TIMEOUT_MS 查询一次设备状态
     */
    public void startHeartbeat() {
        if (heartbeatRunning) {
            return;
        }
        heartbeatRunning = true;
        heartbeatTimer = new RxTimerUtil();
        heartbeatTimer.interval(TIMEOUT_MS, number -> sendGstCommand());
    }

    public void stopScan() {
        FissionSdkBleManage.getInstance().stopScanBleDevices();
        scanning = false;
    }

    /**
     * 非主动断开且未连接时回连
     */
    public void checkBleConnection() {
        if (!isConnected() && !activeDisconnect && !TextUtils.isEmpty(macAddress)) {
            reconnect();
        }
    }

    public void tryReconnect() {
        reconnect();
    }

    public void disconnectByApp() {
        activeDisconnect = true;
        disconnect();
    }

    public void disconnectDevice() {
        disconnect();
    }

    public void startBinding() {
        unbindAndDisconnect();
    }

    /**
     * 回连（非绑定）成功后开始同步：告诉上层连接可用
     */
    public void startSync() {
        bindSucceeded = true;
        if (connectListener != null) {
            connectListener.onBindSucceeded(macAddress, deviceName);
        }
    }

    public void emitConnectEvent() {
        connectionSubject.onNext(Boolean.TRUE);
    }

    public void dispatchStatus(int status) {
        atState = status;
    }

    public void onSppDisconnected() {
        sppConnected = false;
        sppConnectStarted = false;
    }

    /**
     * 释放BLE连接的订阅
     */
    public void releaseBle() {
        clearConnectionDisposable();
        disposables.clear();
        connected = false;
    }

    /**
     * 释放定时器与连接订阅
     */
    public void release() {
        if (heartbeatTimer != null) {
            heartbeatTimer.cancelTimer();
            heartbeatTimer = null;
        }
        heartbeatRunning = false;
        releaseBle();
    }

    @Override
    public void parseNfcErrorCode(String type, int errorCode) {
        FissionLogUtils.d("wl", "NFC错误码：" + type + "," + errorCode);
    }

    public static boolean isConnecting(BleComService s) { return s.isConnecting(); }
    public static BleComConfig getConfig(BleComService s) { return s.config; }
    public static void resendCmd(BleComService s, BleCmdTask task) { s.resendCmd(task); }
    public static void updateResendCount(BleComService s, int count) { s.resendCount += count; }
    public static int getResendTimes(BleComService s) { return s.resendCount; }
    public static int getRetryCount(BleComService s) { return s.retryCount; }
    public static void setRetryTimes(BleComService s, int count) { s.retryCount = count; }
    public static int getTimeoutCount(BleComService s) { return s.responseTimeoutCount; }
    public static void increaseTimeoutCount(BleComService s) { s.responseTimeoutCount++; }
    public static void resetTimeoutCount(BleComService s) { s.responseTimeoutCount = 0; }

    /**
     * 队列中尚未发送的指令，按指令id
     */
    public static Map<String, BleCmdTask> getPendingCmdMap(BleComService s) {
        Map<String, BleCmdTask> map = new HashMap<>();
        for (BleCmdTask task : s.cmdQueue) {
            map.put(task.getCmdId(), task);
        }
        return map;
    }

    public static boolean isDeviceConnected(BleComService s) { return s.isConnected(); }
    public static void setConnectBt(BleComService s, boolean v) { s.hfpConnected = v; }
    public static void setDisconnectFlag(BleComService s, boolean v) { s.activeDisconnect = v; }
    public static void updatePairingState(BleComService s, boolean v) { s.bonding = v; }
    public static void notifyDisconnected(BleComService s) { s.disconnect(); }
    public static void continueNextCmd(BleComService s) { s.resetBusyAndProcess(); }
    public static void setHighModeActive(BleComService s, boolean v) { s.highModeActive = v; }
    public static void postCurrentTaskNum(BleComService s, int num) { s.notifyCurrentTaskNum(num); }
    public static void resumeQueue(BleComService s) { s.resetBusyAndProcess(); }
    public static void dispatchCmdTask(BleComService s, BleCmdTask task) { s.resendCmd(task); }
    public static void closeConnection(BleComService s) { s.emitConnectStateStop(); }
    public static String getAddress(BleComService s) { return s.macAddress; }
    public static Connection getHfpConnection(BleComService s) { return s.connection; }
    public static int getReconnectRound(BleComService s) { return s.reconnectRound; }
    public static void setReconnectRound(BleComService s, int round) { s.reconnectRound = round; }
    public static void increaseReconnectCount(BleComService s) { s.reconnectCount++; }

    public static void resetReconnectState(BleComService s) {
        s.reconnectCount = 0;
        s.reconnectRound = 0;
        s.reconnectPending = false;
    }

    public static boolean isDeviceFound(BleComService s) { return s.deviceFound; }
    public static void setDeviceFound(BleComService s, boolean v) { s.deviceFound = v; }
    public static void increaseFoundCount(BleComService s) { s.foundCount++; }
    public static void increaseNotFoundCount(BleComService s) { s.notFoundCount++; }
    public static boolean isBluetoothStateReady(BleComService s) { return s.bluetoothStateReady; }
    public static void setBluetoothStateReady(BleComService s, boolean v) { s.bluetoothStateReady = v; }
    public static boolean isHfpConnected(BleComService s) { return s.hfpConnected; }
    public static boolean isFirstConnect(BleComService s) { return s.config.isBind(); }
    public static void setBindFlag2(BleComService s, boolean v) { s.bindFlag2 = v; }
    public static void setBtReconnecting(BleComService s, boolean v) { s.btReconnecting = v; }
    public static void setHfpConnecting(BleComService s, boolean v) { s.isHfpConnecting = v; }
    public static void setReady2(BleComService s, boolean v) { s.isReady2 = v; }

    /**
     * 配对成功后连接SPP
     */
    public static void onBondSucceeded(BleComService s) {
        s.bonding = false;
        s.connectSpp();
    }

    /**
     * 解绑等待超时：直接断开
     */
    public static void onUnbindTimeout(BleComService s) {
        s.unbinding = false;
        s.disconnect();
    }

    /**
     * 连接后准备：刷新支持的功能标志并协商MTU
     */
    public static void prepareAfterConnect(BleComService s) {
        s.initSupportFlags();
        s.requestMtu();
    }

    public static void reconnectHfp(BleComService s) { s.retryHfpConnect(); }
    public static void removeBondAgain(BleComService s) { s.removeBondAndRetry(); }
    public static void restartConnection(BleComService s) { s.reconnect(); }
    public static void onNotifyData1(BleComService s, StringBuilder builder) { s.dismantleHexData(builder); }
    public static void onNotifyData1(BleComService s, byte[] bytes) { s.dismantleHexData(new StringBuilder(StringUtil.bytesToHexStr(bytes))); }
    //endregion
}
