package com.sysadex.wear.sdk.v2.service;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Binder;

import cn.wandersnail.bluetooth.BTManager;
import cn.wandersnail.bluetooth.BtBondStateCallback;
import cn.wandersnail.bluetooth.ConnectCallback;
import cn.wandersnail.bluetooth.Connection;
import cn.wandersnail.bluetooth.EventObserver;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.sysadex.wear.sdk.v2.FissionSdkBleManage;
import com.sysadex.wear.sdk.v2.bean.BleCmdTask;
import com.sysadex.wear.sdk.v2.callback.BaseCmdResultListener;
import com.sysadex.wear.sdk.v2.callback.BleConnectListener;
import com.sysadex.wear.sdk.v2.callback.BleTaskResultListener;
import com.sysadex.wear.sdk.v2.callback.BtConnectListener;
import com.sysadex.wear.sdk.v2.callback.FissionBigDataCmdResultListener;
import com.sysadex.wear.sdk.v2.callback.FissionJsiDataCmdResultListener;
import com.sysadex.wear.sdk.v2.callback.FissionRawDataResultListener;
import com.sysadex.wear.sdk.v2.config.BleComConfig;
import com.sysadex.wear.sdk.v2.parse.FmParseManage;
import com.sysadex.wear.sdk.v2.parse.ParseDataListener;
import com.sysadex.wear.sdk.v2.utils.FissionLogUtils;
import com.sysadex.wear.sdk.v2.utils.HarmonyOsUtils;
import com.sysadex.wear.sdk.v2.utils.HiSiTaskManage;
import com.sysadex.wear.sdk.v2.utils.HiSiliconFileTransferUtils;
import com.sysadex.wear.sdk.v2.utils.SvgTaskManage;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.vellario.wear.sdk.service.BleConfig;
import com.vellario.wear.sdk.util.RxTimerUtil;
import com.vellario.wear.sdk.util.StringUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.PriorityBlockingQueue;

/**
 * 蓝牙通讯服务
 */
public class BleComService extends Service implements ParseDataListener {

    public static final String START_CHECK_BLE_CONNECT_ACTION = "START_CHECK_BLE_CONNECT_ACTION";
    public static final String STOP_CHECK_BLE_CONNECT_ACTION = "STOP_CHECK_BLE_CONNECT_ACTION";
    public static final String CHECK_BLE_CONNECT_ACTION = "CHECK_BLE_CONNECT_ACTION";
    public static final int CHECK_BLE_CONNECT_INTERVAL = 30000;
    public static final int CHECK_BLE_CONNECT_MAX_COUNT = 5;
    public static final int CHECK_BLE_CONNECT_DELAY = 2000;

    public RxBleDevice bleDevice;
    public Connection connection;
    public String mCurAddress;
    public Disposable hidDisposable;
    public Observable<RxBleConnection> connectionObservable;
    public Disposable connectionDisposable;
    public boolean autoReconnect = false;//是否自动重连
    public final CompositeDisposable disposables = new CompositeDisposable();
    public String currentCmdId = ""; //当前发送的指令
    public boolean activeDisconnect = false;//是否是手动断开
    public String macAddress = "";//地址
    public BleConnectListener connectListener;//上层传过来的连接监听
    public BtConnectListener btConnectListener;//上层传过来的BT连接监听
    public BleTaskResultListener taskResultListener;//底层回调监听
    public BleComConfig config;
    public BleCmdTask currentTask;
    public String lastCmdId;
    /**
     * Without a comparator, tasks are ordered by BleCmdTask's natural ordering, so BleCmdTask must
     * be Comparable.
     */
    public PriorityBlockingQueue<BleCmdTask> cmdQueue = new PriorityBlockingQueue<>();
    public boolean cmdBusy = false;
    public RxTimerUtil timeoutTimer; // 定时器对象

    public int packetCount = 0;
    public int packetIndex = 0;
    public List<byte[]> cmdDataList = null;
    public long lastConnectTime = 0;
    public int retryCount = 0;
    public boolean bondRemoved = false;
    public int resendCount = 0;//重发次数
    public String brand;
    public String model;

    public class LocalBinder extends Binder {
        public BleComService getService() {
            return BleComService.this;
        }
    }

    public synchronized void sendBigDataCmd(BleCmdTask cmdTask) {
        try {
            // When the link is down the task is neither sent nor marked busy, and nothing is
            // reported back.
            if (isConnected2()) {
                FissionLogUtils.d("wl", cmdTask.getTaskId() + ",优先级：" + cmdTask.getPriority() + "----sendBigDataCmd---" + StringUtil.bytesToHexStr(cmdTask.getCmdData()));
                cmdBusy = true;
                // 超过20字节时拆成首包20字节和剩余部分发送
                byte[] headBytes = new byte[20];
                // Data longer than 20 bytes goes out as a 20-byte head plus the rest. Exactly 20
                // bytes or fewer is written whole. For example, 50 bytes split into 20 and 30.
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
            // A payload that fits the MTU goes out in one write. A larger one is split into
            // packets and written from index 0, with onPacketSent driving the rest.
            if (cmdTask.getCmdData().length <= BleConfig.getMTU()) {
                Disposable disposable = connectionObservable
                        .firstOrError()
                        .flatMap(rxBleConnection -> rxBleConnection.writeCharacteristic(UUID.fromString("c2e6ffb3-e966-1000-8000-bef9c223df6a"), cmdTask.getCmdData()))
                        .observeOn(Schedulers.io())
                        .subscribe(bytes -> onAtCmdSuccess(cmdTask), throwable -> onCmdFailed(cmdTask, throwable));
                // The write is kept in the shared set so it can be disposed together with the
                // other subscriptions.
                disposables.add(disposable);
            } else {
                splitPackets(cmdTask.getCmdData());
                writeCmdToCharacteristic(0);
            }
        }
    }

    public final void connectDevice(String mac, BleConnectListener bleConnectListener) {
        try {
            // Tasks queued for a previous link are dropped before the new device is set up.
            clearBleTaskQueue();
            bleDevice = FissionSdkBleManage.getInstance().getRxBleClient().getBleDevice(mac);
            lastConnectTime = System.currentTimeMillis();
            // The state observer is subscribed only once. Later calls keep the handler picked the
            // first time, either the auto-reconnect handler or the listener passed then.
            if (hidDisposable == null) {
                hidDisposable = bleDevice.observeConnectionStateChanges()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(config.isAutoReconnect() ? this::onConnectionStateChange2 : bleConnectListener::onConnectionStateChange);
            }
            connectionObservable = observeConnection();
            //缓存上次连接的地址
            SPUtils.getInstance().put("last_mac_address", mac);
            FissionLogUtils.d("wl", "缓存上层请求连接的mac地址：" + mac);
            // Notifications arrive on ffb4, while commands are written to ffb3 in sendAtCmd.
            Disposable disposable = subscribeCharacteristic("c2e6ffb4-e966-1000-8000-bef9c223df6a");
            disposables.add(disposable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public byte[] bufferData2 = null;
    public long bufferTime2 = 0L;

    public final synchronized void onNotifyData2(byte[] byteData) {

        // A packet is dropped only when its bytes match the previous one and it arrives within 10
        // ms of it. A same-content packet arriving later is handled again.
        if (System.currentTimeMillis() - this.bufferTime2 <= 10 && Objects.equals(StringUtil.bytesToHexStr(byteData), StringUtil.bytesToHexStr(this.bufferData2))) {
            FissionLogUtils.d("wl", "device-> app notify6: 重复数据回调过滤");
        } else {
            this.bufferTime2 = System.currentTimeMillis();
            this.bufferData2 = byteData;
            FissionLogUtils.d("wl", "device-> app notify6: " + StringUtil.bytesToHexStr(byteData));
            // The first 4 bytes are stripped for the parser. A packet shorter than 4 bytes throws
            // here, and nothing in this method catches it.
            byte[] newByteData = new byte[byteData.length - 4];
            System.arraycopy(byteData, 4, newByteData, 0, newByteData.length);

            String str = Objects.requireNonNull(StringUtil.bytesToHexStr(byteData)).toUpperCase();
            // This relies on bytesToHexStr separating bytes with a single space, so each prefix
            // tests the first two bytes. Raw-data frames reach listeners with their header kept;
            // parsed frames lose it.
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

    /**
     * Each sent packet advances the index. Only when it reaches packetCount is the state reset and
     * success reported for currentTask.
     */
    public final void onPacketSent(int start) {
        packetIndex++;
        if (packetIndex == packetCount) {
            resetPacketState();
            onBigDataSendSuccess(currentTask);
        } else {
            writeCmdToCharacteristic(start);
        }
    }

    public long bigDataStartTime = 0;

    public final synchronized void onBigDataSendSuccess(BleCmdTask cmdTask) {
        try {
            // The filter compares only timestamps, so any second call within 20 ms is dropped,
            // whichever task it carries. The busy flag and the timer are then left as the first
            // call set them.
            if (System.currentTimeMillis() - this.bigDataStartTime <= 20) {
                FissionLogUtils.d("wl", "大数据发送指令成功，过滤重复回调");
            } else {
                FissionLogUtils.d("wl", "大数据发送指令成功");
                bigDataStartTime = System.currentTimeMillis();
                // The resend count carries over only while the same command id repeats.
                if (!cmdTask.getCmdId().equals(lastCmdId)) {
                    resendCount = 0;
                }
                for (BaseCmdResultListener listener : FissionSdkBleManage.getInstance().getBaseCmdResultListeners()) {
                    if (listener instanceof FissionBigDataCmdResultListener) {
                        listener.sendSuccess(cmdTask.getCmdId());
                    }
                }
                // A task whose data, as a hex string, is a key in this map frees the queue at once
                // with no timer. Only unlisted tasks wait for a reply under the timeout below.
                if (config.getCmdNeedTimeoutMap().get(StringUtil.bytesToHexStr(cmdTask.getCmdData())) != null) {
                    resetBusyAndProcess();
                } else {
                    // Only one timeout may be pending, so an earlier timer is cancelled before a
                    // new one is armed.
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
                            // The count is compared after the increment, so the fourth counted
                            // timeout takes this branch. It resets the counters and clears the
                            // queue without telling listeners about this timeout.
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
                                    // Resends continue while enabled and the resend count is at
                                    // most the configured maximum. After that, if nothing is
                                    // pending, the device is still linked and no DFU is running,
                                    // the timeout is reported as a disconnect. Otherwise the queue
                                    // simply moves on.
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

    public long lastJsiTime = 0;

    /**
     * JSI sends use the same 20 ms duplicate filter. They notify only JSI listeners and free the
     * queue at once, with no reply timeout.
     */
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

    public int errorCount2 = 0;

    /**
     * Only stores the count; nothing else happens here.
     */
    public void sendModeCommand(int errorCount) {
        this.errorCount2 = errorCount;
    }

    public final synchronized void connectSpp() {
        try {
            // The connection is created once, for the address current at that moment. A later
            // change of macAddress does not replace it.
            if (connection == null) {
                connection = BTManager.getInstance().createConnection(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(macAddress));
            }
            // The old observer is removed before a new one is registered, so each SPP event is
            // delivered once.
            if (btObserver != null) {
                BTManager.getInstance().unregisterObserver(btObserver);
                btObserver = null;
            }
            btObserver = new EventObserver() {
                // For channel type 1, reads accumulate here as hex across packets. The buffer
                // starts empty only when connectSpp builds a new observer.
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
                    // State 0 marks SPP as down and drops the transfer helper and pending writes.
                    // State 4 marks SPP as up.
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
            // Connecting is attempted only when SPP is not already up and the BLE link is
            // connected.
            if (connection != null && !sppConnected && isConnected2()) {
                connection.connect(null, new ConnectCallback() {
                    @Override
                    public void onSuccess() {
                        // A successful connect resets the failure counter used by connectBt.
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
                        // Permission failures are not retried. Other failures disconnect and go on
                        // through initHfpTimeout while under 10 errors, or always for channel type
                        // 1.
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

    public EventObserver btObserver;
    public boolean sppConnected = false;
    public boolean bindSucceeded = false;
    public int errorNumberBT = 0;
    public boolean bonding;

    public boolean hfpConnected = false;

    /**
     * The guards run in order: already connected, adapter off, bonding in progress, error cap,
     * then empty saved address. The HiSi and SVG task queues are cleared before the later guards
     * can return.
     */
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
                // After 10 errors, retries stop except for channel type 1.
                if (errorNumberBT >= 10 && SPUtils.getInstance().getInt("chipChannelType") != 1)
                    return;
                if (isSavedMacEmpty()) return;
                bondRemoved = true;
                if (BTManager.getInstance().getBondState(macAddress) == BluetoothDevice.BOND_NONE) {
                    bonding = false;
                    if (SPUtils.getInstance().getInt("chipChannelType") == 1) {
                        // From the third error on, channel type 1 skips standard bonding and goes
                        // straight to SPP.
                        if (errorNumberBT >= 3) {
                            connectSpp();
                            FissionLogUtils.d("wl", "配对尝试失败达到3次以上， 直接spp拉起配对弹窗");
                        } else {
                            // These two phone models go straight to SPP instead of bonding first.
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
                                // connectBt runs again after 6 s to recheck the bond state and
                                // move on to SPP.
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
                    // While bonding is still in progress, the flag blocks other calls and the
                    // state is polled every 2 s. This return skips the error increment.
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
                // Every pass that reaches here counts, including ones that found the device
                // bonded.
                errorNumberBT++;
                FissionLogUtils.d("wl-bt", "BT开始配对：" + errorNumberBT);
                // For channel type 1, more than 10 passes reset the counter. Binding is then
                // reported as successful once, guarded by bindSucceeded.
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
}
