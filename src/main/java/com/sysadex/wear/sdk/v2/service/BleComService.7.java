package com.sysadex.wear.sdk.v2.service;
import android.app.Service;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.sysadex.wear.sdk.v2.FissionSdkBleManage;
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
import com.sysadex.wear.sdk.v2.bean.BleCmdTask;
import com.sysadex.wear.sdk.v2.bean.FileInfo;
import com.sysadex.wear.sdk.v2.bean.TransferNotify;
import com.sysadex.wear.sdk.v2.bean.TransferParameterResponse;
import com.sysadex.wear.sdk.v2.bean.TransferRequest;
import com.sysadex.wear.sdk.v2.bean.TransferResponse;
import com.sysadex.wear.sdk.v2.callback.BaseCmdResultListener;
import com.sysadex.wear.sdk.v2.callback.BleConnectListener;
import com.sysadex.wear.sdk.v2.callback.FissionRawDataResultListener;
import com.sysadex.wear.sdk.v2.callback.HiSiliconDataResultListener;
import com.sysadex.wear.sdk.v2.config.BleComConfig;
import com.sysadex.wear.sdk.v2.parse.BigDataParseManage;
import com.sysadex.wear.sdk.v2.parse.HiSiliconDataParseManage;
import com.sysadex.wear.sdk.v2.parse.HiSiliconParseDataListener;
import com.sysadex.wear.sdk.v2.parse.HiSiliconSppCmdHelper;
import com.sysadex.wear.sdk.v2.parse.JsiParseManage;
import com.sysadex.wear.sdk.v2.parse.ParseDataListener;
import com.sysadex.wear.sdk.v2.utils.FissionLogUtils;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.vellario.wear.sdk.util.StringUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.PriorityBlockingQueue;

/**
 * 蓝牙连接服务核心类，负责BLE设备的连接、数据收发、指令队列处理等功能
 */
public class BleComService extends Service implements ParseDataListener {

    /**
     * 广播动作：检查蓝牙连接状态
     */
    public static final String ACTION_CHECK_BLE_CONNECT = "CHECK_BLE_CONNECT_ACTION";
    /**
     * 广播动作：开始检查蓝牙连接状态
     */
    public static final String ACTION_START_CHECK_BLE_CONNECT = "START_CHECK_BLE_CONNECT_ACTION";
    /**
     * 广播动作：停止检查蓝牙连接状态
     */
    public static final String ACTION_STOP_CHECK_BLE_CONNECT = "STOP_CHECK_BLE_CONNECT_ACTION";
    public static final int TIMEOUT_MS = 30000;
    public static final int MAX_RETRY = 5;
    public static final int RETRY_DELAY_MS = 2000;

    public boolean autoReconnect = false;

    /** RxJava Disposable集合，用于管理订阅关系 */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public String macAddress = "";

    /** 蓝牙连接监听器 */
    public BleConnectListener connectListener;
    /** 蓝牙连接可观察对象 */
    public Observable<RxBleConnection> connectionObservable;
    /** RxBLE设备对象 */
    public RxBleDevice bleDevice;
    /** 蓝牙指令队列 */
    public PriorityBlockingQueue<BleCmdTask> cmdQueue = new PriorityBlockingQueue<>();
    /** 数据包索引，用于跟踪当前发送的数据包位置 */
    public int packetIndex = 0;
    /** 指令数据列表，用于存储待发送的指令数据包 */
    public List<byte[]> cmdDataList = null;
    /** 特征值UUID */
    public String characteristicUuid;
    public long lastConnectTime = 0;
    /** 连接状态标志，表示当前是否在连接状态 */
    public boolean connected = false;
    /** 重发次数，记录当前已经重发的次数 */
    public int resendCount = 0;
    /** 最后一条重发指令的ID */
    public String lastCmdId;
    /** 上一次 notify2 收到的数据，用于重复数据过滤 */
    public byte[] lastNotifyData = null;
    /** 上一次 notify2 的时间 */
    public long lastNotify2Time = 0;
    public long bufferTime1 = 0;
    /** 上一次 JS 通知收到的数据，用于重复数据过滤 */
    public byte[] bufferData3 = null;
    /** 上一次 JS 通知的时间 */
    public long bufferTime3 = 0;
    /**
     * Read by onNotificationSetupFailure, so it must be assigned before notifications are set up.
     */
    public BleComConfig config;
    public Disposable hidDisposable;


    /**
     * 解析HiSilicon协议数据，并在主线程把结果分发给已注册的 {@link HiSiliconDataResultListener}。
     */
    public final void dispatchHiSiliconData(byte[] data) {
        // A parse error is dropped silently because parseError is empty, and no listener is told.
        HiSiliconDataParseManage.getInstance().parseResultData(getApplicationContext(), data, new HiSiliconParseDataListener() {
            @Override
            public <T> void parseResult(String cmd, T bean) {
                // Every listener callback is posted to the main thread, so listeners never run on
                // the thread that called this method.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Branches are checked in order and only the first match runs. A cmd that
                        // matches no branch is ignored with no log.
                        if ("0607".equals(cmd)) {  // 获取文件列表
                            // The bean is cast blindly. A bean of another type throws
                            // ClassCastException on the main thread.
                            FileInfo fileInfo = (FileInfo) bean;
                            LogUtils.d("wl", "获取文件列表:" + fileInfo.toString());

                            // Each event is sent to every registered listener that implements
                            // HiSiliconDataResultListener. Other listener types are skipped.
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

                            // Unboxing throws NullPointerException if the bean is null.
                            boolean result = (Boolean) bean;
                            LogUtils.d("wl", "文件删除结果:" + result);

                            for (BaseCmdResultListener resultListener :FissionSdkBleManage.getInstance().getBaseCmdResultListeners()) {
                                if (resultListener instanceof HiSiliconDataResultListener) {
                                    ((HiSiliconDataResultListener) resultListener).deleteFile(result);
                                }
                            }

                        } else if ("0D03".equals(cmd)){
                            // 0D03, 0D04, 0D05 and 0D07 are only logged and never reach a
                            // listener.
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
                            // Only logged. No listener is told.
                            LogUtils.d("wl", "手表侧结束导航:");
                        } else if ("8E".equals(cmd)) {
                            // This branch does not log before notifying listeners.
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
                            // Both type 28 and type 66 lead to destroyNaviByWatch.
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
        // Passes unless the same bytes arrive again within 10 ms. For example, identical packets
        // at 1000 ms and 1008 ms mean the second is dropped, while at 1012 ms it is parsed again.
        // Bytes are compared by hex text, not by array reference. The method is synchronized on
        // this, so JS, raw and setup-failure callbacks never run at the same time.
        if (System.currentTimeMillis() - bufferTime3 > 10
                || !Objects.equals(StringUtil.bytesToHexStr(value),
                StringUtil.bytesToHexStr(bufferData3))) {
            // The time and data are updated only for accepted packets, so a packet is always
            // compared with the last one parsed, not the last one dropped.
            bufferTime3 = System.currentTimeMillis();
            // Keeps the caller's array, not a copy. If the caller changes that array later, the
            // next duplicate check sees the changed bytes.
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
        // Same filter as the JS path, but with a 50 ms window. Identical bytes at 1000 ms and 1040
        // ms mean the second is dropped, while at 1060 ms it is accepted. Content that differs is
        // never dropped, however fast it arrives.
        if (System.currentTimeMillis() - lastNotify2Time > 50
                || !Objects.equals(StringUtil.bytesToHexStr(value),
                StringUtil.bytesToHexStr(lastNotifyData))) {
            // The window restarts from each accepted packet, so a steady stream of repeats more
            // than 50 ms apart is parsed every time.
            lastNotify2Time = System.currentTimeMillis();
            lastNotifyData = value;

            FissionLogUtils.d("wl", "device-> app notify2: " + StringUtil.bytesToHexStr(value));
            // Decodes with the platform default charset, so binary payloads can log as unreadable
            // text. This line is only for logging.
            FissionLogUtils.d("wl", "device-> app notify2: [" + new String(value) + "]");

            // 1. 先拼接并解析数据
            BigDataParseManage.getInstance().parseResultData(value, this);

            // 2. 再将原始数据返回给开发者
            for (BaseCmdResultListener resultListener :FissionSdkBleManage.getInstance().getBaseCmdResultListeners()) {
                // Every registered raw listener gets the hex text with its direction prefix. This
                // happens after parsing, so parse callbacks fire first.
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

        // The flag is cleared before the listener runs, so the listener already sees the link as
        // down. tryReconnect runs only after the listener returns.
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
            // cmdDataList.get(packetIndex) runs inside the lambda when the connection emits, not
            // at the time of this call. If packetIndex or cmdDataList changes before then, a
            // different packet is written. firstOrError writes once on the current connection and
            // fails if the observable completes without one.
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
            // Same as the branch above, but for every cmd other than 1, including 0 and negative
            // values.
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

        // Clearing or disposing this composite cancels a write that has not finished, so
        // onPacketSent is then never called for it.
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

        // Any exception from the check or the 10 ms pause is only printed, and the resend still
        // goes ahead.
        try {
            checkBlockedQueue();
            Thread.sleep(10);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //发送之前，转优先级为4
        task.setPriority(4);
        // PriorityBlockingQueue places the task by BleCmdTask's own ordering, so priority 4
        // decides where it sits among pending tasks.
        cmdQueue.add(task);
        // The task is queued before processing starts, so processCommandQueue can pick it up in
        // this call.
        processCommandQueue();
        // The count and last ID are updated after processing starts. Code that runs during
        // processCommandQueue still sees the previous values.
        resendCount++;
        lastCmdId = task.getCmdId();
    }
}
