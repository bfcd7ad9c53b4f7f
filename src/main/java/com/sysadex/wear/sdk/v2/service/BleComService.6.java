package com.sysadex.wear.sdk.v2.service;
import android.app.Service;
import android.os.Binder;

import com.blankj.utilcode.util.ConvertUtils;
import com.sysadex.wear.sdk.v2.FissionSdkBleManage;
import com.sysadex.wear.sdk.v2.bean.BleCmdTask;
import com.sysadex.wear.sdk.v2.callback.BaseCmdResultListener;
import com.sysadex.wear.sdk.v2.callback.BleConnectListener;
import com.sysadex.wear.sdk.v2.callback.BleScanResultListener;
import com.sysadex.wear.sdk.v2.callback.FissionRawDataResultListener;
import com.sysadex.wear.sdk.v2.config.BleComConfig;
import com.sysadex.wear.sdk.v2.parse.AtParseManage;
import com.sysadex.wear.sdk.v2.parse.ParseDataListener;
import com.sysadex.wear.sdk.v2.utils.FissionLogUtils;
import com.polidea.rxandroidble2.RxBleConnection;
import com.vellario.wear.sdk.service.BleConfig;
import com.vellario.wear.sdk.util.RxTimerUtil;
import com.vellario.wear.sdk.util.StringUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * This bound BLE service connects to the device, writes commands, and parses incoming
 * notifications as AT responses.
 */
public class BleComService extends Service implements ParseDataListener {
    public static final String ACTION_START_CHECK_BLE_CONNECT = "START_CHECK_BLE_CONNECT_ACTION"; // 开始检查蓝牙连接状态
    public static final String ACTION_STOP_CHECK_BLE_CONNECT = "STOP_CHECK_BLE_CONNECT_ACTION"; // 停止检查蓝牙连接状态
    public static final String ACTION_CHECK_BLE_CONNECT = "CHECK_BLE_CONNECT_ACTION"; // 检查蓝牙连接状态
    public static final int TIMEOUT_MS = 30 * 1000;
    public static final int MAX_RETRY = 5;
    public static final int RETRY_DELAY_MS = 2 * 1000;
    public BleScanResultListener scanResultListener;
    public Disposable connectionDisposable;
    public String characteristicUuid;
    public Observable<RxBleConnection> connectionObservable;
    public BleComConfig config;
    public BleConnectListener bleConnectListener;
    public RxTimerUtil rxTimer;
    public BleCmdTask currentTask;
    public int mtu = 514;
    public boolean autoConnect = false;
    public PublishSubject<Boolean> disconnectTrigger = PublishSubject.create();
    public final CompositeDisposable disposables = new CompositeDisposable();
    public String macAddress = "";
    public long lastConnectTime = 0L; // 用于记录最后一次连接时间
    public boolean connected = false;
    public byte[] bufferData1 = null;
    public long bufferTime1 = 0L;
    public boolean headerSending = false;

    public class LocalBinder extends Binder {
        public BleComService getService() {
            return BleComService.this;
        }
    }

    /**
     * 写入数据
     *
     * @param data 数据内容
     */
    public final void writeLongData(byte[] data) {
        // The payload is sent in batches of BleConfig.getMTU() bytes. Both callbacks read
        // currentTask when they run, not when this method was called.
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
        // Every write subscription goes into disposables so they can all be disposed together.
        disposables.add(writeDisposable);
    }

    /**
     * 错误回调
     *
     * @param throwable 回调内容
     */
    public final synchronized void onConnectionError(Throwable throwable) {
        FissionLogUtils.d("wl", "Connection error: " + throwable);
        // When the private JSI API is off, errors on these two characteristics are ignored
        // entirely: connected stays as it is, the listener is not told, and no reconnect starts.
        if (!config.isNeedPrivateJsiApi() && ("c2e6ffb7-e966-1000-8000-bef9c223df6a".equals(characteristicUuid)
                || "c2e6ffb8-e966-1000-8000-bef9c223df6a".equals(characteristicUuid))) {
            return;
        }
        // connected is cleared before the listener is notified and before the reconnect attempt.
        connected = false;
        BleConnectListener listener = bleConnectListener;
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
        // Time and data are updated only for accepted packets. If identical packets arrive at 0,
        // 5, 10 and 15 ms, the ones at 5 and 10 are dropped and the one at 15 passes.
        bufferTime1 = System.currentTimeMillis();
        bufferData1 = bytes;

        FissionLogUtils.d("wl", "device-> app notify4: " + StringUtil.bytesToHexStr(bytes));
        FissionLogUtils.d("wl", "device-> app notify4: " + new String(bytes));

        // 去掉前 3 个字节后解析 AT 指令
        byte[] data = new byte[bytes.length - 3];
        // The first 3 bytes are dropped before AT parsing, so a 10-byte notification gives 7 bytes
        // of text. A notification shorter than 3 bytes fails here because the array size would be
        // negative.
        System.arraycopy(bytes, 3, data, 0, data.length);

        String hciNotifyStr = new String(data).trim();
        AtParseManage.getInstance().parse(hciNotifyStr, this);

        // Raw-data listeners get the whole packet as text, including the 3 bytes stripped for
        // parsing.
        for (BaseCmdResultListener listener : FissionSdkBleManage.getInstance().getBaseCmdResultListeners()) {
            if (listener instanceof FissionRawDataResultListener) {
                ((FissionRawDataResultListener) listener).onRawDataResult("device-> app notify4: " + new String(bytes));
            }
        }
    }

    public static void dispatchNotify(BleComService service, byte[] data) {
        service.handleNotify(data);
    }

    /**
     * This returns the listener it was given, so the call can be used inline.
     */
    public static BleScanResultListener setScanResultListener(BleComService service, BleScanResultListener listener) {
        service.scanResultListener = listener;
        return listener;
    }

    /**
     * 连接设备
     */
    public synchronized void connect(String address, BleComConfig comConfig, boolean autoConnect, BleConnectListener listener) {
        macAddress = address;
        bleConnectListener = listener;
        // A null config is replaced by a default one, so mtu then comes from the defaults.
        if (comConfig == null) {
            comConfig = new BleComConfig();
        }
        config = comConfig;
        this.autoConnect = autoConnect;
        // This field is separate from the chunk size; all writes here use BleConfig.getMTU().
        mtu = comConfig.getMtu();
        // 两次连接之间至少间隔 3 秒
        if (!isConnecting() && System.currentTimeMillis() - lastConnectTime >= 3000L) {
            // If a connect is in progress, or less than 3000 ms has passed since lastConnectTime,
            // the call only stores the address, listener, config and mtu. This method never
            // updates lastConnectTime.
            if (isGattConnected()) {
                // An existing GATT link is dropped first. The new connect runs 1500 ms later
                // through startConnectDevice, and connectDevice is not called on this path.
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
        // The body t is sent only after the header write succeeds. The header write fails after 3
        // s and goes to onWriteError.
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
        // The flag is set after subscribing, and this method never clears it. Until it is cleared,
        // later large-data requests are logged and discarded.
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
        // A payload of up to BleConfig.getMTU() bytes goes out in one write. Larger payloads are
        // split first and written packet by packet.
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
        // PCM bytes are turned into a hex string before being split up.
        dismantleHexData(new StringBuilder().append(ConvertUtils.bytes2HexString(bytes)));
    }
}
