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

import cn.wandersnail.bluetooth.BTManager;
import cn.wandersnail.bluetooth.CBTManager;
import com.blankj.utilcode.util.SPUtils;
import com.sysadex.wear.sdk.v2.FissionSdkBleManage;
import com.sysadex.wear.sdk.v2.bean.BleCmdTask;
import com.sysadex.wear.sdk.v2.bean.ControlGpsSportInfo;
import com.sysadex.wear.sdk.v2.bean.StreamData;
import com.sysadex.wear.sdk.v2.callback.BaseCmdResultListener;
import com.sysadex.wear.sdk.v2.callback.BleConnectListener;
import com.sysadex.wear.sdk.v2.callback.BleScanResultListener;
import com.sysadex.wear.sdk.v2.callback.BleTaskResultListener;
import com.sysadex.wear.sdk.v2.callback.BtConnectListener;
import com.sysadex.wear.sdk.v2.callback.FissionAtCmdResultListener;
import com.sysadex.wear.sdk.v2.callback.FissionBigDataCmdResultListener;
import com.sysadex.wear.sdk.v2.callback.FissionFmDataResultListener;
import com.sysadex.wear.sdk.v2.config.BleComConfig;
import com.sysadex.wear.sdk.v2.config.ConfigCacheUtils;
import com.sysadex.wear.sdk.v2.parse.ParseDataListener;
import com.sysadex.wear.sdk.v2.utils.FissionLogUtils;
import com.jakewharton.rx.ReplayingShare;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.scan.ScanFilter;
import com.polidea.rxandroidble2.scan.ScanResult;
import com.polidea.rxandroidble2.scan.ScanSettings;
import com.vellario.wear.sdk.util.RxTimerUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import java.util.List;
import java.util.concurrent.PriorityBlockingQueue;

public class BleComService extends Service implements ParseDataListener {
    public static final String ACTION_START_CHECK_BLE_CONNECT = "START_CHECK_BLE_CONNECT_ACTION";
    public static final String ACTION_STOP_CHECK_BLE_CONNECT = "STOP_CHECK_BLE_CONNECT_ACTION";
    public static final String ACTION_CHECK_BLE_CONNECT = "CHECK_BLE_CONNECT_ACTION";
    public static final int TIMEOUT_MS = 30 * 1000;
    public static final int MAX_RETRY = 5;
    public static final int RETRY_DELAY_MS = 2 * 1000;
    public PendingIntent alarmPendingIntent;
    public AlarmManager alarmManager;
    public ControlGpsSportInfo gpsSportInfo;
    public RxTimerUtil reconnectTimer;                 // 重连定时器
    public boolean reconnectPending;
    public BleTaskResultListener taskResultListener;   // 指令逐条执行结果监听
    public RxBleDevice bleDevice;                      // 当前连接的蓝牙设备
    public Disposable notifyDisposable;
    public Disposable connectionDisposable;            // 连接生命周期
    public String characteristicUuid;
    public BleComConfig config;                        // 蓝牙通讯配置
    public BtConnectListener btConnectListener;        // 蓝牙配对监听
    public RxTimerUtil timeoutTimer;                   // 当前指令超时定时器
    public BleCmdTask currentTask;                     // 当前正在发送的指令任务
    public int mtuSize = 514;                          // MTU大小
    public boolean bluetoothReceiverRegistered = false;
    public PublishSubject<Boolean> connectStateSubject = PublishSubject.create();
    public boolean taskSending = false;
    public String macAddress = "";                     // 设备MAC地址
    public PriorityBlockingQueue<BleCmdTask> cmdQueue = new PriorityBlockingQueue<>(); // 指令队列
    public boolean cmdBusy = false;
    public int packetIndex = 0;
    public int packetCount = 0;
    public List<byte[]> cmdDataList = null;            // 拆包后的数据包列表
    public long lastConnectTime = 0L;
    public boolean gpsSporting = false;
    public boolean bindPending = false;
    public int retryCount = 0;
    public boolean connected = false;
    public boolean configReady = false;
    public long bufferTime1 = 0L;
    public boolean headerSending = false;
    public boolean bindInProgress = false;
    public boolean specialFlag = false;
    public boolean bondRemoved = false;
    public boolean hfpConnected = false;
    public boolean hfpConnecting = false;
    public int bondRetryCount = 0;
    public boolean sppConnected;
    public int reconnectRound;
    public int reconnectCount;
    public int reconnectInterval;                      // 重连间隔（毫秒）
    public long lastReconnectTime;
    public long lastHfpRetryTime;
    public int hfpRetryCount;
    public BroadcastReceiver timeChangeReceiver;

    /**
     * Gives bound clients direct access to the running service instance.
     */
    public class LocalBinder extends Binder {
        public BleComService getService() {
            return BleComService.this;
        }
    }

    @Override
    public void parseError(Exception e) {
        FissionLogUtils.d("wl", "指令返回数据解析异常：" + e.toString());

        try {
            if (currentTask != null) {
                // Type 0 marks an AT command. Any other type is reported to big-data listeners
                // only.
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
        if ("03F0".equals(currentTask.getCmdId())
                || "03F1".equals(currentTask.getCmdId())
                || "03F3".equals(currentTask.getCmdId())
                || "03F4".equals(currentTask.getCmdId())
                || "03F5".equals(currentTask.getCmdId())
                || "03F6".equals(currentTask.getCmdId())
                || "03E0".equals(currentTask.getCmdId())
                || "03F7".equals(currentTask.getCmdId())
              ) {
            // 清空所有蓝牙任务队列
            clearBleTaskQueue();
            FissionLogUtils.d("wl", "分帧指令固件返回数据无效（格式错误），直接清空所有任务");
        } else {
            // With an empty queue there is no next task to advance to, so onFinish is raised here;
            // otherwise the next task is started and onFinish comes from that path.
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
        // The parser must pass a StreamData here; any other type throws ClassCastException before
        // listeners are called.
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
            // Only data for the command currently in flight stops its timeout. Data for any other
            // id leaves the timer running.
            if (task != null && cmdId.equals(task.getCmdId())) {
                timeoutTimer.cancelTimer();
                timeoutTimer = null;
            }
        }
    }

    /**
     * Static accessors take the service instance explicitly for use from the timer and scan
     * callbacks; each setter returns the value it stored.
     */
    public static void resetConnectionConfig(BleComService s) { s.resetConnectionConfig(); }
    public static void connectDevice(BleComService s, String mac, BleConnectListener l) { s.connectDevice(mac, l); }
    public static AlarmManager getAlarmManager(BleComService s) { return s.alarmManager; }
    public static void retryHfpConnect(BleComService s) { s.retryHfpConnect(); }
    public static boolean setBondRemoved(BleComService s, boolean v) { s.bondRemoved = v; return v; }
    public static boolean setBindInProgress(BleComService s, boolean v) { s.bindInProgress = v; return v; }
    public static int getBondRetryCount(BleComService s) { return s.bondRetryCount; }
    public static boolean setConfigReady(BleComService s, boolean v) { s.configReady = v; return v; }
    public static BtConnectListener getBtConnectListener(BleComService s) { return s.btConnectListener; }
    public static void clearCommandState(BleComService s) { s.clearCommandState(); }
    public static boolean isReconnectPending(BleComService s) { return s.reconnectPending; }
    public static boolean setSppConnected(BleComService s, boolean v) { s.sppConnected = v; return v; }
    public static BleComConfig getComConfig(BleComService s) { return s.config; }

    // 指令返回结果监听
    public final void notifyTaskFinish() {
        // Does nothing when no task result listener is set.
        if (taskResultListener != null) {
            taskResultListener.onFinish();
        }
    }

    // 建立连接，connectStateSubject 发出事件时结束连接
    public final Observable<RxBleConnection> prepareConnectionObservable() {
        // autoConnect false requests a direct connection attempt. ReplayingShare lets several
        // subscribers share one connection and replays the last RxBleConnection to late
        // subscribers.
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
            // Any emission ends the connection built by prepareConnectionObservable through
            // takeUntil. This tears down a half-open link before a new connect. It happens even
            // when auto-reconnect is off and the method returns below.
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
            // After five rounds the delay grows with the attempt count. For example,
            // reconnectCount 2 gives (2 + 1) * 3500 = 10500 ms. Before that it stays at 3500 ms.
            if (reconnectRound >= 5) {
                reconnectInterval = (reconnectCount + 1) * 3500;
            } else {
                reconnectInterval = 3500;
            }
            FissionLogUtils.d("reconnect", "重连间隔时间：" + reconnectInterval);
            // Stamped before the timer fires, so further calls within the interval are ignored
            // rather than queued.
            lastReconnectTime = System.currentTimeMillis();
            // Only one pending reconnect timer is kept; a new call replaces the scheduled attempt.
            if (reconnectTimer != null) {
                reconnectTimer.cancelTimer();
            } else {
                reconnectTimer = new RxTimerUtil();
            }
            reconnectTimer.timer(reconnectInterval, new RxTimerUtil.RxAction() {
                @Override
                public void action(long number) {
                    // Escalation order: up to seven direct connects, then a full state and config
                    // reset at round 10, otherwise a scan for the device before connecting.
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
                        // The scan listener is created once and reused by later scans, so its
                        // callbacks must read state through the service rather than capture it.
                        if (BleComService.getScanResultListener(BleComService.this) == null) {
                            BleComService.setScanResultListener(BleComService.this, new BleScanResultListener() {
                                @Override
                                public void onScanFinish() {
                                    // Connects directly anyway when the scan missed the device,
                                    // unless a connect is already running. The 1.5 s delay gives
                                    // the scan time to stop before connecting.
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
                                    // Only the stored MAC counts as found. Finding it resets count
                                    // and round so the short 3500 ms interval applies again, and
                                    // stops the scan before the delayed connect.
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
                // lastHfpRetryTime is set only when a connect is actually issued, so skipped calls
                // do not push the window forward.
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

        // The same API 33 split as the Bluetooth receiver, but without a catch, so a registration
        // failure propagates to the caller.
        if (android.os.Build.VERSION.SDK_INT >= 33) { // Android 13
            registerReceiver(timeChangeReceiver, filter, RECEIVER_EXPORTED);
        } else {
            registerReceiver(timeChangeReceiver, filter);
        }
    }

    public final void removeBondAndRetry() {
        // For chipChannelType 1 the bond is kept and only the classic link is dropped. The HFP
        // flags are cleared so retryHfpConnect can connect again.
        if (SPUtils.getInstance().getInt("chipChannelType") == 1) {
            FissionLogUtils.d("wl", "海思芯片为了解决部分机器移除配对之后，重新配对需要多次点击配对才能连接成功的bug， "
                    +"临时测试方案不移除配对。");
            CBTManager.getInstance(this).disConnect(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(macAddress));
            hfpConnecting = false;
            hfpConnected = false;
        } else {
            // The bond state is checked 500 ms later. The count is raised here before that check,
            // so the limit of 5 includes this attempt.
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
        // Clears every busy and sending flag so the next queued command can start. It does not
        // call onFinish.
        cmdQueue.clear();
        currentTask = null;
        cmdBusy = false;
        taskSending = false;
        headerSending = false;
        bindInProgress = false;
        specialFlag = false;
        // Cancelled so a timeout cannot fire for a task that has already been dropped.
        if (timeoutTimer != null) {
            timeoutTimer.cancelTimer();
            timeoutTimer = null;
        }
        FissionLogUtils.d("wl", "清空蓝牙任务队列");
    }
}
