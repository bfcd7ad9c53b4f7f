package com.sysadex.wear.sdk.v2.service;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Binder;
import android.text.TextUtils;

import cn.wandersnail.bluetooth.BTManager;
import cn.wandersnail.bluetooth.CBTManager;
import cn.wandersnail.bluetooth.Connection;
import cn.wandersnail.bluetooth.EventObserver;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.sysadex.wear.sdk.v2.FissionSdkBleManage;
import com.sysadex.wear.sdk.v2.bean.BleCmdTask;
import com.sysadex.wear.sdk.v2.bean.ControlGpsSportInfo;
import com.sysadex.wear.sdk.v2.callback.BleConnectListener;
import com.sysadex.wear.sdk.v2.callback.BtConnectListener;
import com.sysadex.wear.sdk.v2.config.BleComConfig;
import com.sysadex.wear.sdk.v2.parse.ParseDataListener;
import com.sysadex.wear.sdk.v2.utils.FissionLogUtils;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.vellario.wear.sdk.parse.CMDHelper;
import com.vellario.wear.sdk.service.BigDataTaskUtil;
import com.vellario.wear.sdk.service.BleConfig;
import com.vellario.wear.sdk.util.RxTimerUtil;
import com.vellario.wear.sdk.util.StringUtil;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.PriorityBlockingQueue;

/**
 * Bound service for the watch link: one BLE connection plus an optional SPP link. Commands queue
 * up in cmdQueue and run one at a time, gated by cmdBusy.
 */
public class BleComService extends Service implements ParseDataListener {

    public final static int MAX_RETRY = 5;//最大重试5次
    /**
     * 30 * 1000 = 30 s. RETRY_DELAY_MS is 2 * 1000 = 2 s.
     */
    public final static int TIMEOUT_MS = 30 * 1000;
    public final static int RETRY_DELAY_MS = 2 * 1000;

    public int mtuSize = 514;
    public BleConnectListener connectListener;
    public BtConnectListener btConnectListener;
    public Observable<RxBleConnection> connectionObservable;
    public boolean autoReconnect = false;
    public RxTimerUtil heartbeatTimer, cacheTimer, timeoutTimer, bindDelayTimer;

    public BleComConfig config;
    public final static String ACTION_START_CHECK_BLE_CONNECT = "START_CHECK_BLE_CONNECT_ACTION";
    public final static String ACTION_STOP_CHECK_BLE_CONNECT = "STOP_CHECK_BLE_CONNECT_ACTION";
    public final static String ACTION_CHECK_BLE_CONNECT = "CHECK_BLE_CONNECT_ACTION";
    public PublishSubject<Boolean> connectStateSubject = PublishSubject.create();
    public final CompositeDisposable disposables = new CompositeDisposable();
    public String currentCmdId = "";
    public boolean activeDisconnect = false;
    public String macAddress = "";


    /**
     * 指令队列
     */
    public PriorityBlockingQueue<BleCmdTask> cmdQueue = new PriorityBlockingQueue<>();
    public boolean cmdBusy = false;

    /**
     * 蓝牙连接状态
     */
    public Connection connection;
    public RxBleDevice bleDevice;


    /**
     * 发送数据
     */
    public int packetCount = 0;
    public int packetIndex = 0;
    public List<byte[]> cmdDataList = null;

    public ControlGpsSportInfo gpsSportInfo;


    public BleCmdTask currentTask;
    public long lastConnectTime = 0, bigDataStartTime = 0;
    public int reconnectCount = 0;

    /**
     * 是否连接（后台自动连接，连接代表是否能收到通知）
     */
    public boolean connected = false;
    public boolean bindPending = false;
    public String lastCmdId;
    public int resendCount = 0;
    public long lastJsiTime = 0, sendStartTime = 0;

    public byte[] bufferData2 = null;
    public long bufferTime1 = 0, bufferTime2 = 0;

    public boolean headerSending = false;

    /**
     * 注册结果
     */
    public Disposable connectionDisposable;
    public String characteristicUuid;
    public Disposable hidDisposable;

    /**
     * Hfp连接
     */
    public boolean hfpConnected = false;
    public boolean hfpRequested = false;

    // Set once the HFP timeout callbacks have been scheduled
    public boolean configReady;
    public boolean bluetoothStateReady = false;
    public boolean reconnectPending = false;
    public boolean sppConnectStarted = false;
    public boolean sppConnected = false;
    public boolean jsiNotifySubscribed = false;
    public boolean connectCheckRunning;
    public boolean unbinding;
    public EventObserver btObserver;

    public int bondRetryCount = 0;
    public int connectRetryCount = 0;
    public int atState;
    public long lastCheckTime = 0, lastActivityTime;
    public int failCount;
    public int alarmFireCount;

    public boolean bindCompleted;
    public int errorCount;

    /**
     * Binder for local binding only. It hands callers this service instance directly.
     */
    public class LocalBinder extends Binder {
        public BleComService getService() {
            return BleComService.this;
        }
    }

    /**
     * 获取连接配置对象
     *
     * @return config
     */
    public BleComConfig getConfig() {
        return config;
    }

    /**
     * True only while the RxBleDevice reports CONNECTED. The connected field is set later, once
     * the notify chain reaches ffb2, so the two can disagree.
     */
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

    /**
     * Runs once: configReady makes later calls return early. If HFP is already up it goes straight
     * to SPP and schedules nothing.
     */
    public final void initHfpTimeout() {
        if (configReady) {
            FissionLogUtils.d("wl", "-----initHfpTimeOutCallBack已经初始化----");
            return;
        }
        if (hfpConnected) {
            connectSpp();
            return;
        }
        // After 3 s, HFP is connected from the app side only if neither HFP nor the bluetooth
        // state has come up yet.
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
        // After 6 s the bind flag is cleared and the connection restarted, whatever the 3 s step
        // did.
        cacheTimer.timer(6000, new RxTimerUtil.RxAction() {
            @Override
            public void action(long number) {
                BleComService.setBindFlag2(BleComService.this, false);
                BleComService.restartConnection(BleComService.this);
                FissionLogUtils.d("wl", "--------hfp 连接超时， 开始spp连接-------");
            }
        });
        // Set only after both timers are scheduled. The early SPP branch above leaves it false.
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

    /**
     * Returns null when the BLE link is not connected, so callers must handle a null Disposable.
     */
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

    /**
     * Runs at most one task. It needs a CONNECTED device, no DFU, the notify chain done
     * (connected), no header in flight, and cmdBusy false. Any exception is logged and swallowed,
     * leaving the queue as it was at that point.
     */
    public final synchronized void processCommandQueue() {
        FissionLogUtils.d("wl", "执行队列任务数量：" + cmdQueue.size() + ", 当前状态：" + cmdBusy);
        try {
            if (isConnected()
                    && !FissionSdkBleManage.getInstance().isDfu()
                    && connected
                    && !headerSending) {
                if (cmdQueue.size() != 0
                        && !cmdBusy) {
                    // The 50 ms pause happens while holding the service lock, so other
                    // synchronized calls wait behind it.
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
                        // high-mode and is sent directly. A high-mode one needs activeDisconnect
                        // first.
                        if (activeDisconnect || (config.getCmdHighModeMap().get(currentTask.getCmdId()) == null || !config.getCmdHighModeMap().get(currentTask.getCmdId()))) {
                            BigDataTaskUtil.startTime = currentTask.getStartTime();
                            BigDataTaskUtil.endTime = currentTask.getEndTime();
                            sendBigDataCmd(currentTask);
                        } else {
                            // Put back, then CCS is sent. The next pass finds activeDisconnect
                            // true and sends the task for real.
                            cmdQueue.add(currentTask);
                            activeDisconnect = true;
                            sendCcsCommand(true);
                        }
                    }
                    // JSI指令
                    else if (currentTask.getCmdType() == 2) {
                        // JSI tasks always need activeDisconnect. The first attempt only requeues
                        // and sends CCS, and the task goes out on a later pass.
                        if (!activeDisconnect) {
                            cmdQueue.add(currentTask);
                            activeDisconnect = true;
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

    /**
     * Call when a command completes; this pulls the next task straight away.
     */
    public final void finishCurrentCmd() {
        cmdBusy = false;
        processCommandQueue();
    }

    /**
     * Subscribes the notify characteristics one after another, each step started by the previous one.
     */
    public final synchronized void onCharacteristicSubscribed() {
        // Fixed order: ffb4, then ffb6, ffb2, ffb8. Each branch subscribes the next UUID, and
        // characteristicUuid must be non-null here. Reordering would change when connected turns
        // true.
        if (characteristicUuid.equals("c2e6ffb4-e966-1000-8000-bef9c223df6a")) {
            disposables.add(subscribeCharacteristic("c2e6ffb6-e966-1000-8000-bef9c223df6a"));
        } else if (characteristicUuid.equals("c2e6ffb6-e966-1000-8000-bef9c223df6a")) {
            disposables.add(subscribeCharacteristic("c2e6ffb2-e966-1000-8000-bef9c223df6a"));
        } else if (characteristicUuid.equals("c2e6ffb2-e966-1000-8000-bef9c223df6a")) {
            disposables.add(subscribeCharacteristic("c2e6ffb8-e966-1000-8000-bef9c223df6a"));
            // From here processCommandQueue may run tasks, even while ffb8 (JSI) is still
            // subscribing.
            connected = true;
            if (config.isBind()) {
                if (connectListener != null) {
                    connectListener.onBinding();
                }
                // After 1 s the phone system is sent. A first connect with distinguishNewDevice
                // sends GBK; otherwise BDQ carries the stored bind keys.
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
                // Not binding: sync starts after the same 1 s delay.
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
            // Cleared so a repeated call matches no branch and cannot restart the chain.
            characteristicUuid = "";
            FissionLogUtils.d("wl", "JSI 特征值服务订阅成功");
        }
    }

    public final void onConnectionFinished() {
        LogUtils.d("wl", "---onConnectionFinished--");
    }

    /**
     * These static setters return the value they assign, so callers can use them inside
     * expressions.
     */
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

    /**
     * Full teardown. It clears the saved MAC, emits the same TRUE signal as emitConnectStateStop,
     * and disposes every tracked subscription. When SPP is configured and the bond state is 12, it
     * also drops SPP and its observer and reports DISCONNECTED. It then releases BLE and resets
     * the feature flags and reconnect state.
     */
    public final void disconnect() {
        clearSavedMac();
        connectStateSubject.onNext(Boolean.TRUE);
        // Dropped without disposing here; disposables.clear() below disposes what was added to the
        // composite.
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

    /**
     * BLE-only teardown. SPP, connectCheckRunning, reconnectPending and bluetoothStateReady are
     * left as they are.
     */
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
        // The no-timeout entry is keyed by the hex of these exact bytes, so it covers only an MTU
        // command for this value.
        config.getCmdNeedTimeoutMap().put(StringUtil.bytesToHexStr(CMDHelper.getMTUBytes(mtu)), Boolean.FALSE);
        sendCommand("MTU", CMDHelper.getMTUBytes(mtu), 0);
    }

    public synchronized void unbindAndDisconnect() {
        clearSavedMac();
        config.getCmdNeedTimeoutMap().put(StringUtil.bytesToHexStr(CMDHelper.getSetBDCBytes(config.getBindKeys())), Boolean.FALSE);
        sendCommand("BDC", CMDHelper.getSetBDCBytes(config.getBindKeys()), 0);
        // The 500 ms gap lets the BDC command go out before disconnectBle releases the link.
        new RxTimerUtil().timer(500, new RxTimerUtil.RxAction() {
            @Override
            public void action(long number) {
                BleComService.this.disconnectBle();
            }
        });
    }

    public synchronized void unbindWithTimeout() {
        clearSavedMac();
        // Send mode 1 applies to this one BDC send only; it goes back to 0 right after.
        setSendMode(1);
        config.getCmdNeedTimeoutMap().put(StringUtil.bytesToHexStr(CMDHelper.getSetBDCBytes(config.getBindKeys())), Boolean.FALSE);
        sendCommand("BDC", CMDHelper.getSetBDCBytes(config.getBindKeys()), 0);
        setSendMode(0);
        // unbinding stays true for 2 s. Then it is cleared and onUnbindTimeout runs.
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

    /**
     * Always resets connectRetryCount. The SPP link is touched only when SPP is configured and the
     * bond state is 12. sppConnected is left unchanged, so isSppConnected falls back to it once
     * connection is null.
     */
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
                // The last packet takes whatever remains, so it is never empty for non-empty data.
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
        // Also stops the connect check and cancels timeoutTimer, so no pending timeout fires after
        // the MAC is forgotten.
        connectCheckRunning = false;
        SPUtils.getInstance().put("last_mac_address", "");
        if (timeoutTimer != null) {
            timeoutTimer.cancelTimer();
        }
    }

    public static void invokeWriteLog(BleComService service, StringBuilder builder) {
        service.writeLog(builder);
    }

}
