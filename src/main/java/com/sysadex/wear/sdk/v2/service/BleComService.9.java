package com.sysadex.wear.sdk.v2.service;

import android.app.AlarmManager;
import android.app.Service;
import android.bluetooth.BluetoothGatt;
import android.os.Binder;
import cn.wandersnail.bluetooth.Connection;
import com.blankj.utilcode.util.SPUtils;
import com.sysadex.wear.sdk.v2.FissionSdkBleManage;
import com.sysadex.wear.sdk.v2.bean.BleCmdTask;
import com.sysadex.wear.sdk.v2.callback.BaseCmdResultListener;
import com.sysadex.wear.sdk.v2.callback.BleConnectListener;
import com.sysadex.wear.sdk.v2.callback.BleMtuListener;
import com.sysadex.wear.sdk.v2.callback.BleTaskResultListener;
import com.sysadex.wear.sdk.v2.callback.BtConnectListener;
import com.sysadex.wear.sdk.v2.callback.FissionAtCmdResultListener;
import com.sysadex.wear.sdk.v2.callback.FissionBigDataCmdResultListener;
import com.sysadex.wear.sdk.v2.callback.FissionJsiDataCmdResultListener;
import com.sysadex.wear.sdk.v2.callback.FissionRawDataResultListener;
import com.sysadex.wear.sdk.v2.config.BleComConfig;
import com.sysadex.wear.sdk.v2.config.ConfigCacheUtils;
import com.sysadex.wear.sdk.v2.parse.ParseDataListener;
import com.sysadex.wear.sdk.v2.utils.FissionLogUtils;
import com.sysadex.wear.sdk.v2.utils.HiSiTaskManage;
import com.sysadex.wear.sdk.v2.utils.StringUtils;
import com.sysadex.wear.sdk.v2.utils.SvgTaskManage;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.vellario.wear.sdk.parse.CMDHelper;
import com.vellario.wear.sdk.service.BleConfig;
import com.vellario.wear.sdk.util.RxTimerUtil;
import com.vellario.wear.sdk.util.StringUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Method;
import java.util.UUID;
import java.util.concurrent.PriorityBlockingQueue;

/**
 * 底层连接核心类
 * 蓝牙连接、蓝牙数据封装传输
 */
public class BleComService extends Service implements ParseDataListener {
    public static final int TIMEOUT_MS = 30000;
    public static final int MAX_RETRY = 5;
    public static final int RETRY_DELAY_MS = 2000;

    /**
     * This gives bound clients direct access to this service instance.
     */
    public class LocalBinder extends Binder {
        public BleComService getService() {
            return BleComService.this;
        }
    }

    /**
     * 开始检查蓝牙连接
     */
    public static final String ACTION_START_CHECK_BLE_CONNECT = "START_CHECK_BLE_CONNECT_ACTION";
    /**
     * 停止检查蓝牙连接
     */
    public static final String ACTION_STOP_CHECK_BLE_CONNECT = "STOP_CHECK_BLE_CONNECT_ACTION";
    /**
     * 检查蓝牙连接
     */
    public static final String ACTION_CHECK_BLE_CONNECT = "CHECK_BLE_CONNECT_ACTION";
    public AlarmManager mAlarmManager;
    public Connection connection;
    public String lastCmdId;
    public BleTaskResultListener taskResultListener;
    public RxBleDevice bleDevice;
    public String characteristicUuid;
    public Observable<RxBleConnection> connectionObservable;
    public BleComConfig config;
    public BleConnectListener connectListener;
    public BtConnectListener btConnectListener;
    public RxBleConnection.RxBleConnectionState connectionState;
    public RxTimerUtil timeoutTimer;
    public RxTimerUtil cacheTimer;
    public BleCmdTask currentTask;
    public boolean autoReconnect = false;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public String macAddress = "";
    public PriorityBlockingQueue<BleCmdTask> cmdQueue = new PriorityBlockingQueue<>();
    public boolean cmdBusy = false;
    public int taskCount = 0;
    public long lastActionTime = 0L;
    public int reconnectTimes = 0;
    public boolean connected = false;
    public boolean bondRemoved = false;
    public int resendCount = 0;
    public long bigDataStartTime = 0L;
    public long lastJsiTime = 0L;
    public byte[] lastNotifyData = null;
    public long lastNotifyTime = 0L;
    public byte[] lastWriteData = null;
    public long lastWriteTime = 0L;
    public boolean headerSending = false;
    public boolean bindInProgress = false;
    public boolean sendBlocked = false;
    public int errorCount2 = 0;
    public long lastCheckTime = 0L;
    public int stateResetCount = 0;
    public boolean configReady;

    public void requestMtu(int mtu, BleMtuListener listener) {
        // take(1) ends the stream after the first MTU value. With no listener, the value is stored
        // in config through onMtuReceived.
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
        // Only payloads that fit in one MTU are written. Larger ones are logged and nothing is
        // sent.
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
        // A frame starts with "AF" and carries a little-endian payload length in its 3rd–4th
        // bytes, which are hex chars 4–8. The whole frame is 4 + payload bytes, or twice that in
        // hex chars. For example, a length field "0600" means 6 bytes, so 10 bytes or 20 hex
        // chars.
        if (hexData.toUpperCase().startsWith("AF")) {
            // 第3~4字节为小端格式的数据长度
            String dataLenStr = hexData.substring(4, 8);
            int dataLen = StringUtils.hexStringToLittleEndianInt(dataLenStr);
            if ((dataLen + 4) * 2 == hexData.length()) {
                builder.delete(0, builder.length());
                dispatchHiSiliconData(StringUtil.hexToByteArray(hexData));
            } else {

                // The builder holds more than one frame, so only the first complete frame is cut
                // off and dispatched. The rest is parsed again only if it starts with another "AF"
                // header and is dropped otherwise. A builder shorter than one frame is left as it
                // is, waiting for more data.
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
            builder.append(hexData);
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
            // A timeout resends the same task by its type: 0 is AT, 2 is JSI, and anything else is
            // big data. After more than 3 resends the connection event is emitted and the queue
            // cleared instead. resendCount grows on both paths and is reset only in
            // onAtCmdSuccess.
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
                // This stamps the time so that a failure callback repeated within 20 ms is
                // filtered above.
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
        // This runs after every failure that is not filtered or resent, even when a listener
        // threw, so the queue keeps moving.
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
            // resendCount is cleared only when the succeeding command differs from lastCmdId. A
            // repeated command therefore keeps counting toward the resend limit.
            if (!task.getCmdId().equals(lastCmdId)) {
                resendCount = 0;
            }
            for (BaseCmdResultListener cmdResultListener : FissionSdkBleManage.getInstance().getBaseCmdResultListeners()) {
                if (cmdResultListener instanceof FissionAtCmdResultListener) {
                    cmdResultListener.sendSuccess(task.getCmdId());
                } else if (cmdResultListener instanceof FissionRawDataResultListener) {
                    ((FissionRawDataResultListener) cmdResultListener).onRawDataResult("app -> device: " + new String(task.getCmdData()));
                }
            }
            // Commands whose hex data appears in this map finish straight away without starting an
            // answer timer.
            if (config.getCmdNeedTimeoutMap().get(StringUtil.bytesToHexStr(task.getCmdData())) != null) {
                onTaskFinished();
                return;
            }
            // Only one answer timer may be live, so the previous one is cancelled before a new one
            // starts.
            if (timeoutTimer != null) {
                timeoutTimer.cancelTimer();
                timeoutTimer = null;
            }
            // 发送指令后启动应答超时计时器
            timeoutTimer = new RxTimerUtil();
            // BDQ gets a 32000 ms window in place of the configured timeout.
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
                    // The task is dispatched again while the retry count is at most the configured
                    // maximum and resend is enabled. Otherwise the connection is closed.
                    if (BleComService.getComConfig(BleComService.this).isCommandResend() && BleComService.getRetryCount(BleComService.this)
                            <= BleComService.getComConfig(BleComService.this).getMaxCommandResendNum()) {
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

    /**
     * The UUID is stored before discovery. Once the characteristic is found, the matching
     * notification is subscribed on the main thread, and other UUIDs do nothing. The caller owns
     * the returned disposable.
     */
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
        // Packet state is reset before the failure is reported against currentTask.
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
            // This sleep holds the service lock, so other synchronized callbacks wait these 20 ms
            // before the body is written.
            Thread.sleep(20);
            writeData(cmdId, cmdData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addBleCmdTask(String cmdId, byte[] data,int cmdType) {
        FissionLogUtils.d("wl", "-------addBleCmdTask---------" + cmdId + ", hex data:" + StringUtil.bytesToHexStr(data));
        // Commands are silently dropped in these cases: no link, DFU running, connected is false,
        // sending blocked, or a bind in progress with a non-empty queue. Only the 03Fx/03E0 ids
        // from isSpecialCmd pass during a bind.
        if (!isConnected2() || FissionSdkBleManage.getInstance().isDfu() || !connected || (cmdQueue.size() > 0 && bindInProgress && !isSpecialCmd(cmdId))||sendBlocked) {
            FissionLogUtils.d("wl", "-------addBleCmdTask---------" + isConnected2() + "," + FissionSdkBleManage.getInstance().isDfu() + "," + connected + "," + bindInProgress + "," + sendBlocked);
            return;
        }

        try {
            // This runs before enqueueing so that a stuck busy flag is cleared before
            // processCommandQueue runs.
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
        // The id is a millisecond timestamp, so two tasks added in the same millisecond share an
        // id.
        task.setTaskId(System.currentTimeMillis());
        task.setCmdId(cmdId);
        task.setCmdData(data);
        task.setCmdType(cmdType);
        // errorCount2 == 1 forces priority 3. When it equals 2, the task keeps whatever default
        // BleCmdTask has. Otherwise the priority comes from the map, or 1 if the id is absent.
        if (errorCount2 == 1) {
            task.setPriority(3);
        } else if (errorCount2 != 2) {
            task.setPriority(config.getCmdPriorityMap().get(cmdId) != null ? config.getCmdPriorityMap().get(cmdId) : 1);
        }
        cmdQueue.add(task);
        processCommandQueue();
    }

    /**
     * This matches addBleCmdTask except that the task also carries a start and end time.
     */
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
        // A repeat of the current state within 100 ms of the last change is ignored. Listeners are
        // told before the internal handling below.
        if (state == null || (connectionState == state && System.currentTimeMillis() - lastCheckTime <= 100)) {
            return;
        }
        if (connectListener != null) {
            connectListener.onConnectionStateChange(state);
        }
        switch (state) {
            case CONNECTED:
                // On connect, the MAC address and config are saved so they can be reused later,
                // and the command state is reset.
                FissionSdkBleManage.getInstance().setCurMacAddress(macAddress);
                SPUtils.getInstance().put("last_mac_address", macAddress);

                ConfigCacheUtils.setBleComConfig(config);
                resetMessageState();//复位指令状态
                FissionLogUtils.d("wl", "连接成功， 设置缓存信息:" + macAddress);
                break;
            case DISCONNECTED:
                // A normal disconnect marks the link down, clears the queue and starts
                // reconnecting. After the bond is removed, only the HiSi and SVG task lists are
                // cleared and no reconnect is attempted.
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
                    // configReady is reset only when a cache timer was running.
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
            });
        } catch (Exception e) {
            FissionLogUtils.d("wl", "----clearBleDeviceCache----" + e.getMessage());
        }
    }

    public void setBtConnectListener(BtConnectListener btConnectListener) {
        this.btConnectListener = btConnectListener;
    }

    public final boolean refreshGatt(BluetoothGatt gatt) {
        try {
            // refresh is not public API and is reached by reflection. Any failure there yields
            // false.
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
        // BDQ and the listed command ids are never force-unblocked here. Neither is a task whose
        // execution time is still 0, since it has not started.
        if (!currentTask.getCmdId().equals("BDQ")) {
            if (currentTask.getCmdId().equals("03F5") || currentTask.getCmdId().equals("03F6") || currentTask.getCmdId().equals("03F4") || currentTask.getCmdId().equals("03F3")
                    || currentTask.getCmdId().equals("03F7") || currentTask.getCmdId().equals("0185") || currentTask.getCmdId().equals("0114")) {
                return;
            }
            if (currentTask.getExecutionTime() == 0) {
                return;
            }
            // A task counts as stuck once it has run longer than the configured timeout plus 2000
            // ms. For example, a 10000 ms timeout gives 12000 ms. The busy and header flags are
            // then cleared so the queue can advance.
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
        // Without an SPP link this connects and checks once more after 2000 ms. If the link is
        // still down then, the command is dropped.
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

}
