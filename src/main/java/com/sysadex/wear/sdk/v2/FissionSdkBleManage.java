/*
 * Singleton facade that turns app requests into device frames and hands them to a bound
 * BleComService. Small settings are queued with addBleCmdTask, and file-transfer and navigation
 * messages go out through sendSppCommand. Almost every sender does nothing while that service is
 * unbound. initFissionSdk must run first because it supplies the Context used to bind services;
 * connectBleDevice then fills bleComService through its ServiceConnection. File and firmware
 * pushes share one handshake: clear leftover listeners, register a FissionAtCmdResultListener in
 * cmdResultListeners, send checkOTA with a type, and start the real transfer from the listener
 * callback when the matching reply arrives. Chunked uploads run on a fixed pool guarded by the
 * shared taskRunning flag, and the DFU path runs through dfuStateCallback and
 * configureAndStartDfu, with dfuActive marking an upgrade in progress.
 */
package com.sysadex.wear.sdk.v2;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import cn.wandersnail.bluetooth.BTManager;
import cn.wandersnail.commons.base.AppHolder;
import cn.wandersnail.commons.poster.ThreadMode;

import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.sysadex.wear.sdk.v2.bean.AuthorizationCode;
import com.sysadex.wear.sdk.v2.bean.ConnectResponse;
import com.sysadex.wear.sdk.v2.bean.FissionAlarmCache;
import com.sysadex.wear.sdk.v2.bean.FssStatus;
import com.sysadex.wear.sdk.v2.bean.HsDialInfo;
import com.sysadex.wear.sdk.v2.bean.HsJsFileInfo;
import com.sysadex.wear.sdk.v2.bean.HsMultimediaFileInfo;
import com.sysadex.wear.sdk.v2.bean.JsAiJsonResult;
import com.sysadex.wear.sdk.v2.bean.MusicConfig;
import com.sysadex.wear.sdk.v2.bean.NotesReminders;
import com.sysadex.wear.sdk.v2.bean.PhoneBook;
import com.sysadex.wear.sdk.v2.bean.RingtoneSetting;
import com.sysadex.wear.sdk.v2.bean.TransferNotify;
import com.sysadex.wear.sdk.v2.bean.TransferParameterRequest;
import com.sysadex.wear.sdk.v2.bean.TransferRequest;
import com.sysadex.wear.sdk.v2.bean.TransferResponse;
import com.sysadex.wear.sdk.v2.callback.BaseCmdResultListener;
import com.sysadex.wear.sdk.v2.callback.BleConnectListener;
import com.sysadex.wear.sdk.v2.callback.BleReconnectLogListener;
import com.sysadex.wear.sdk.v2.callback.BleScanResultListener;
import com.sysadex.wear.sdk.v2.callback.BleTaskResultListener;
import com.sysadex.wear.sdk.v2.callback.BtConnectListener;
import com.sysadex.wear.sdk.v2.callback.FissionAtCmdResultListener;
import com.sysadex.wear.sdk.v2.config.BleComConfig;
import com.sysadex.wear.sdk.v2.config.BleScanConfig;
import com.sysadex.wear.sdk.v2.parse.HiSiliconSppCmdHelper;
import com.sysadex.wear.sdk.v2.service.BleComService;
import com.sysadex.wear.sdk.v2.service.BleScanService;
import com.sysadex.wear.sdk.v2.utils.CRC32Checksum;
import com.sysadex.wear.sdk.v2.utils.FissionLogUtils;
import com.sysadex.wear.sdk.v2.utils.HiSiDownloadFileUtil;
import com.sysadex.wear.sdk.v2.utils.HiSiliconFileTransferUtils;
import com.polidea.rxandroidble2.LogOptions;
import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.exceptions.BleException;
import com.polidea.rxandroidble2.scan.ScanFilter;
import com.polidea.rxandroidble2.scan.ScanSettings;
import com.realsil.sdk.core.RtkConfigure;
import com.realsil.sdk.core.bluetooth.GlobalGatt;
import com.realsil.sdk.core.utility.DataConverter;
import com.realsil.sdk.dfu.image.BinIndicator;
import com.realsil.sdk.dfu.model.BinParameters;
import com.realsil.sdk.dfu.model.ConnectionParameters;
import com.realsil.sdk.dfu.model.DfuConfig;
import com.realsil.sdk.dfu.model.DfuProgressInfo;
import com.realsil.sdk.dfu.model.OtaDeviceInfo;
import com.realsil.sdk.dfu.model.Throughput;
import com.realsil.sdk.dfu.utils.DfuAdapter;
import com.realsil.sdk.dfu.utils.GattDfuAdapter;
import com.vellario.wear.sdk.AnyWear;
import com.vellario.wear.sdk.bean.AppMessageBean;
import com.vellario.wear.sdk.bean.FissionAlarm;
import com.vellario.wear.sdk.bean.HrDetectPara;
import com.vellario.wear.sdk.bean.HrWarnPara;
import com.vellario.wear.sdk.bean.SedentaryBean;
import com.vellario.wear.sdk.bean.UserInfo;
import com.vellario.wear.sdk.bean.param.CommunicatGps;
import com.vellario.wear.sdk.bean.param.DkWaterRemind;
import com.vellario.wear.sdk.bean.param.DndRemind;
import com.vellario.wear.sdk.bean.param.FemalePhysiology;
import com.vellario.wear.sdk.bean.param.FissionMusicInfo;
import com.vellario.wear.sdk.bean.param.HrRateLevel;
import com.vellario.wear.sdk.bean.param.LiftWristPara;
import com.vellario.wear.sdk.bean.param.SportsTargetPara;
import com.vellario.wear.sdk.bean.param.TodayWeatherDetail;
import com.vellario.wear.sdk.bean.param.WeatherParam;
import com.vellario.wear.sdk.parse.CMDHelper;
import com.vellario.wear.sdk.service.BleConfig;
import com.vellario.wear.sdk.util.DateUtil;
import com.vellario.wear.sdk.util.NumberUtil;
import com.vellario.wear.sdk.util.RxTimerUtil;
import com.vellario.wear.sdk.util.StringUtil;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FissionSdkBleManage {
    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed object rather than a partly initialized one.
     */
    public static volatile FissionSdkBleManage instance;
    /**
     * Flag kept only for callers through isDebug and setDebug; nothing in this class branches on
     * it.
     */
    public boolean debug = false;
    /**
     * Created by initFissionSdk from the supplied Context and exposed through getRxBleClient; it
     * stays null until initialization has run.
     */
    public RxBleClient rxBleClient;
    /**
     * Stored by initFissionSdk; scanBleDevices, connectBleDevice, startCheckWork and stopCheckWork
     * use it to bind or start services, so all four depend on initialization having happened
     * first.
     */
    public Context context;

    /**
     * Set by the bleComConnection callback once BleComService binds and reset to null when the
     * service disconnects; nearly every command method tests it and silently sends nothing while
     * it is null.
     */
    public BleComService bleComService;
    public BleScanService bleScanService;
    /**
     * Created on the first connectBleDevice or scanBleDevices call and reused afterwards; a
     * non-null value is how later calls tell that a binding was already requested.
     */
    public ServiceConnection bleComConnection;
    public ServiceConnection bleScanConnection;

    /**
     * Copy-on-write so that listeners can remove themselves from inside their own callbacks while
     * the list is iterated; addCmdResultListener keeps entries unique by equals.
     */
    public final List<BaseCmdResultListener> cmdResultListeners = new CopyOnWriteArrayList<>();
    public final List<BtConnectListener> btConnectListeners = new CopyOnWriteArrayList<>();
    /**
     * Slot for the handshake listener of the latest push that uses otaListener;
     * clearPendingListeners unregisters it before a new push, so a stale listener cannot react to
     * a later checkOTA reply.
     */
    public FissionAtCmdResultListener otaListener;
    public BleReconnectLogListener bleReconnectLogListener;

    /**
     * Empty until setCurMacAddress is called; while it is empty, configureAndStartDfu falls back
     * to the cached "last_mac_address" preference.
     */
    public String macAddress = "";
    public RtkConfigure rtkConfigure;

    /**
     * Shared by sendChecksumChunks, sendFlashChunks, writeFlashDataByAddress, sendFileChunksByType
     * and sendQlzChunks. While one chunking task runs, a call to any of them returns without
     * sending or queuing its data. Each task clears the flag on success, cancel or failure.
     */
    public boolean taskRunning = false;
    /**
     * Caller callback stored by startDfu; dfuStateCallback forwards each DFU event to it whenever
     * it is non-null.
     */
    public com.realsil.sdk.dfu.utils.DfuAdapter.DfuHelperCallback dfuCallback;

    /**
     * Dial transfer counters. resetDialNum sets dialIndex to 0 rather than this initial 1, and it
     * leaves dialRetry unchanged.
     */
    public int dialIndex = 1;
    public int dialStatus = 1;
    public int dialOffset = 0;
    public int dialCount = 0;
    public int dialRetry = 0;

    /**
     * The unsynchronized first null test keeps later calls lock-free, and the second test inside
     * the lock stops two threads that both saw null from each building an instance.
     */
    public static FissionSdkBleManage getInstance() {
        if (instance == null) {
            synchronized (FissionSdkBleManage.class) {
                if (instance == null) {
                    instance = new FissionSdkBleManage();
                }
            }
        }
        return instance;
    }

    /**
     * Must run before scanning or connecting, because it stores the Context and creates the
     * RxBleClient. A repeated call replaces the process-wide RxJava error handler again and
     * empties cmdResultListeners, which drops any listeners that were registered before it.
     */
    public void initFissionSdk(Context context) {
        this.context = context;
        rxBleClient = RxBleClient.create(context);
        RxBleClient.updateLogOptions(new LogOptions.Builder()
                .setLogLevel(Integer.MAX_VALUE)
                .setMacAddressLogSetting(2)
                .setUuidsLogSetting(2)
                .setShouldLogAttributeValues(true)
                .build()
        );
        // RxJava sends errors here when no subscriber can take them any more. An
        // UndeliverableException wrapping a BleException, such as a BLE failure that arrives after
        // its subscriber was disposed, is only logged. Every other throwable is rethrown as a
        // RuntimeException, so it still surfaces instead of being swallowed.
        RxJavaPlugins.setErrorHandler(throwable -> {
            if (throwable instanceof UndeliverableException && throwable.getCause() instanceof BleException) {
                Log.v("SampleApplication", "Suppressed UndeliverableException: " + throwable.toString());
                return;
            }
            throw new RuntimeException("Unexpected Throwable in RxJavaPlugins error handler", throwable);
        });
        cmdResultListeners.clear();
        FissionLogUtils.d("wl", "FissionSdk_v2 初始化成功");
    }

    /**
     * Sets up the classic-Bluetooth library used for the SPP link. Observer methods without an
     * explicit thread mode run on a background thread, so code they reach must not touch the UI
     * directly.
     */
    public void initSppConnect(Application application){
        AppHolder.initialize(application);
        BTManager.getBuilder()
                .setObserveAnnotationRequired(false)
                .setMethodDefaultThreadMode(ThreadMode.BACKGROUND)
                .build()
                .initialize(application);
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /**
     * Reports dfuActive. configureAndStartDfu sets it after starting the procedure, and
     * dfuStateCallback clears it on error or on process state 258.
     */
    public boolean isDfu() {
        return dfuActive;
    }

    /**
     * Returns false while the service is unbound; otherwise it returns the service's own SPP state
     * and logs it.
     */
    public boolean isSppConnect(){
        boolean isSppConnect = false;
        if(bleComService != null){
            isSppConnect = bleComService.isSppConnected();
            FissionLogUtils.d("wl", "-----isSppConnect------:" + isSppConnect);
        }
        return isSppConnect;
    }

    /**
     * Unlike the other pushes, this one starts its transfer from fssSuccess rather than checkOTA.
     * It waits for an FSS status of type 25 with status 1, and only when the caller passed type 1.
     * For any other type the listener stays registered until a send failure, timeout or error
     * removes it.
     */
    public void pushHiSiOnlineDial(String filePath, int type, String onlineDialId){
        clearPendingListeners();

        dfuListener = new FissionAtCmdResultListener() {
            @Override
            public void checkOTA(String cmd) {
                super.checkOTA(cmd);
            }

            @Override
            public void sendFail(String cmd) {
                FissionSdkBleManage.getInstance().removeCmdResultListener(dfuListener);
            }

            @Override
            public void sendSuccess(String cmd) {

            }

            @Override
            public void onResultTimeout(String cmd) {
                FissionSdkBleManage.getInstance().removeCmdResultListener(dfuListener);
            }

            @Override
            public void onResultError(String cmd) {
                FissionSdkBleManage.getInstance().removeCmdResultListener(dfuListener);
            }

            @Override
            public void setSwitchHighCh(boolean enable) {
                super.setSwitchHighCh(enable);
            }

            @Override
            public void fssSuccess(FssStatus fssStatus) {
                super.fssSuccess(fssStatus);
                // Example: a reply with fssType 25 and status 1 for a push with type 1 passes this
                // test; the same reply for a push with type 2 is ignored and the listener stays
                // registered.
                if(fssStatus != null && fssStatus.getFssType() == 25 && fssStatus.getFssStatus() == 1 && type == 1){
                    // The path goes into the instance field filePath, which configureAndStartDfu
                    // also reads as its image path, so a dial push overwrites the DFU path.
                    FissionSdkBleManage.this.filePath = filePath;
                    FissionSdkBleManage.getInstance().removeCmdResultListener(dfuListener);
                    // The listener has already removed itself here; nulling the field stops
                    // clearPendingListeners from trying to remove it again.
                    dfuListener = null;
                    LogUtils.d("OTA传输路径" + filePath);
                    if(rxTimerUtil != null){
                        rxTimerUtil.cancelTimer();
                    }
                    // An upgrade in progress wins. The listener is already unregistered at this
                    // point, so the dial push is abandoned, not postponed.
                    if(dfuActive){
                        return;
                    }
                    // init resets the shared HiSiliconFileTransferUtils singleton before each
                    // transfer. The online dial id must be set before sendFile reads it.
                    HiSiliconFileTransferUtils.getInstance().init();
                    HiSiliconFileTransferUtils.getInstance().setOnlineDialId(onlineDialId);
                    HiSiliconFileTransferUtils.getInstance().sendFile(FissionSdkBleManage.this.filePath, type);
                }
            }
        };
        // The listener is registered before checkOTA is queued, so a fast reply cannot arrive
        // while no listener is in place.
        FissionSdkBleManage.getInstance().addCmdResultListener(dfuListener);
        FissionSdkBleManage.getInstance().checkOTA(String.valueOf(type));
    }

    /**
     * Uses the fixed handshake type 32: the JS app file is sent only when checkOTA reports 32.
     * Integer.parseInt throws inside the callback if the reply is not numeric.
     */
    public void pushJsApp(String filePath, HsJsFileInfo jsFileInfo) {
        clearPendingListeners();

        dfuListener = new FissionAtCmdResultListener() {
            @Override
            public void checkOTA(String result) {
                super.checkOTA(result);
                if(Integer.parseInt(result) == 32){
                    FissionSdkBleManage.getInstance().removeCmdResultListener(dfuListener);
                    dfuListener = null;
                    HiSiliconFileTransferUtils.getInstance().init();
                    HiSiliconFileTransferUtils.getInstance().sendJsAppFile(filePath, 32, jsFileInfo);
                }
            }

            @Override
            public void sendFail(String cmd) {
                FissionSdkBleManage.getInstance().removeCmdResultListener(dfuListener);
            }

            @Override
            public void sendSuccess(String cmd) {

            }

            @Override
            public void onResultTimeout(String cmd) {
                FissionSdkBleManage.getInstance().removeCmdResultListener(dfuListener);
            }

            @Override
            public void onResultError(String cmd) {
                FissionSdkBleManage.getInstance().removeCmdResultListener(dfuListener);
            }
        };
        FissionSdkBleManage.getInstance().addCmdResultListener(dfuListener);
        FissionSdkBleManage.getInstance().checkOTA(String.valueOf(32));
    }

    /**
     * checkOTA is asked with the caller's type, but the listener accepts any reply from 38 to 43
     * and passes that reply value, not the requested type, to sendMultimediaFile. For example, a
     * request for 40 that is answered with 41 is sent as type 41.
     */
    public void pushMultimediaFile(String filePath, int type, HsMultimediaFileInfo multimediaFileInfo) {
        clearPendingListeners();

        dfuListener = new FissionAtCmdResultListener() {
            @Override
            public void checkOTA(String result) {
                super.checkOTA(result);
                if(Integer.parseInt(result) == 38 || Integer.parseInt(result) == 39 || Integer.parseInt(result) == 40
                        || Integer.parseInt(result) == 41 || Integer.parseInt(result) == 42 || Integer.parseInt(result) == 43){
                    FissionSdkBleManage.getInstance().removeCmdResultListener(dfuListener);
                    dfuListener = null;
                    HiSiliconFileTransferUtils.getInstance().init();
                    HiSiliconFileTransferUtils.getInstance().sendMultimediaFile(filePath, Integer.parseInt(result), multimediaFileInfo);
                }
            }

            @Override
            public void sendFail(String cmd) {
                FissionSdkBleManage.getInstance().removeCmdResultListener(dfuListener);
            }

            @Override
            public void sendSuccess(String cmd) {

            }

            @Override
            public void onResultTimeout(String cmd) {
                FissionSdkBleManage.getInstance().removeCmdResultListener(dfuListener);
            }

            @Override
            public void onResultError(String cmd) {
                FissionSdkBleManage.getInstance().removeCmdResultListener(dfuListener);
            }
        };
        FissionSdkBleManage.getInstance().addCmdResultListener(dfuListener);
        FissionSdkBleManage.getInstance().checkOTA(String.valueOf(type));
    }

    /**
     * 推送图片文件（如微信头像 59）：设备对 checkOTA 应答同一类型后，按海思文件传输发送
     */
    public void pushImageFile(String filePath, int type) {
        clearPendingListeners();

        dfuListener = new FissionAtCmdResultListener() {
            @Override
            public void checkOTA(String result) {
                super.checkOTA(result);
                // Only an exact echo of the requested type starts sendFile; any other reply leaves
                // the listener registered.
                if (Integer.parseInt(result) == type) {
                    FissionSdkBleManage.getInstance().removeCmdResultListener(dfuListener);
                    dfuListener = null;
                    HiSiliconFileTransferUtils.getInstance().init();
                    HiSiliconFileTransferUtils.getInstance().sendFile(filePath, type);
                }
            }

            @Override
            public void sendFail(String cmd) {
                FissionSdkBleManage.getInstance().removeCmdResultListener(dfuListener);
            }

            @Override
            public void sendSuccess(String cmd) {

            }

            @Override
            public void onResultTimeout(String cmd) {
                FissionSdkBleManage.getInstance().removeCmdResultListener(dfuListener);
            }

            @Override
            public void onResultError(String cmd) {
                FissionSdkBleManage.getInstance().removeCmdResultListener(dfuListener);
            }
        };
        FissionSdkBleManage.getInstance().addCmdResultListener(dfuListener);
        FissionSdkBleManage.getInstance().checkOTA(String.valueOf(type));
    }

    /**
     * Runs in two stages. checkOTA 34 asks to open the log download, and the reply 34 starts
     * HiSiDownloadFileUtil.recursionDownloadAllLog into savePath. 500 ms after onComplete,
     * checkOTA 35 is sent. The error and timeout handlers are empty, so no 35 follows a failed
     * download.
     */
    public void downloadHiSiLogFiles(String savePath) {
        clearPendingListeners();

        HiSiDownloadFileUtil.HiSiDownloadFileListener downloadFileListener = new HiSiDownloadFileUtil.HiSiDownloadFileListener() {
            @Override
            public void onComplete() {
                FissionLogUtils.d("wl", "日志下载完成");
                // The 500 ms delay runs on a fresh RxTimerUtil, so the closing checkOTA 35 is
                // issued from the timer rather than from inside the download callback.
                new RxTimerUtil().timer(500L, new RxTimerUtil.RxAction() {
                    @Override
                    public void action(long number) {
                        FissionSdkBleManage.this.checkOTA(String.valueOf(35));
                    }
                });
            }

            @Override
            public void onProgressChanged(int fileIndex, int fileCount, int progress) {
                FissionLogUtils.d("wl", "日志文件下载信息， 第" + fileIndex + "个文件， 总共" + fileCount
                        + "个文件， 当前文件进度：" + progress + "%");
                // Each progress step is echoed back to the device as an FDL frame through
                // pushDownloadLogProgress.
                FissionSdkBleManage.this.pushDownloadLogProgress(fileIndex, fileCount, progress);
            }

            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onTimeOut() {

            }

            @Override
            public void onTransmitting() {

            }
        };

        otaListener = new FissionAtCmdResultListener() {
            @Override
            public void checkOTA(String result) {
                super.checkOTA(result);
                if(Integer.parseInt(result) == 34){
                    // The listener unregisters itself, but the otaListener field keeps the
                    // reference until the next clearPendingListeners; removing an absent entry
                    // from the list there does nothing.
                    removeCmdResultListener(otaListener);
                    // Order matters: init, then the save path, then the listener all have to be in
                    // place before recursionDownloadAllLog starts.
                    HiSiDownloadFileUtil.getInstance().init();
                    HiSiDownloadFileUtil.getInstance().setSaveFilePath(savePath);
                    HiSiDownloadFileUtil.getInstance().setHiSiDownloadFileListener(downloadFileListener);
                    HiSiDownloadFileUtil.getInstance().recursionDownloadAllLog();
                }
            }

            @Override
            public void sendFail(String cmd) {

            }

            @Override
            public void sendSuccess(String cmd) {

            }

            @Override
            public void onResultTimeout(String cmd) {

            }

            @Override
            public void onResultError(String cmd) {

            }
        };
        addCmdResultListener(otaListener);
        checkOTA(String.valueOf(34));
    }

    /**
     * The payload is the text "fileIndex,fileCount,progress"; for example, 40 percent of the
     * second of five files gives "2,5,40".
     */
    public void pushDownloadLogProgress(int fileIndex, int fileCount, int progress) {
        if (bleComService != null) {
            // The hex of the exact frame bytes is entered with false in the service config's
            // command-timeout map before queuing. The key only matches if it is built from the
            // same bytes as the queued frame, which is why getFLDBytes is called twice with
            // identical input.
            bleComService.getConfig().getCmdNeedTimeoutMap().put(StringUtil.bytesToHexStr(CMDHelper.getFLDBytes(fileIndex + "," + fileCount + "," + progress)), false);
            bleComService.addBleCmdTask("FDL", CMDHelper.getFLDBytes(fileIndex + "," + fileCount + "," + progress), 0);
        }
    }

    /**
     * 分包发送字节流
     */
    public final void sendChecksumChunks(byte[] bytes) {
        try {
            // Splits bytes into 4096-byte chunks, frames each one with an 8-byte header and a
            // 2-byte checksum, and queues them as 03F7 big-data tasks. pushAgpsData and
            // pushMultipleAgpsData use it for AGPS payloads.
            ThreadUtils.Task<Object> task = new ThreadUtils.Task<Object>() {
                @Override
                public Object doInBackground() throws Throwable {
                    int chunkSize = 1024 * 4;
                    // Example: 10000 bytes gives 10000 / 4096 = 2 with a remainder of 1808, so 3
                    // chunks of 4096, 4096 and 1808 bytes. An empty array gives 0 chunks and
                    // queues nothing.
                    int indexs = bytes.length / chunkSize;
                    int last = bytes.length % chunkSize;
                    if(last != 0){
                        indexs = indexs + 1;
                    }

                    for (int i = 0; i < indexs; i++) {
                        // Header layout: bytes 0 to 3 hold the byte offset i*4096, bytes 4 to 5
                        // the total chunk count, and bytes 6 to 7 the 1-based chunk number. For
                        // the last chunk above this is offset 8192, count 3, number 3.
                        byte[] bytes2 = new byte[8];
                        System.arraycopy(NumberUtil.intToByte4(i * chunkSize), 0, bytes2, 0, 4);
                        System.arraycopy(NumberUtil.intToByte2High(indexs), 0, bytes2, 4, 2);
                        System.arraycopy(NumberUtil.intToByte2High(i + 1), 0, bytes2, 6, 2);
                        byte[] chunks = null;
                        // Only the final chunk can be shorter than chunkSize; every earlier one is
                        // copied in full.
                        if (i != indexs - 1) {
                            chunks = new byte[chunkSize];
                            System.arraycopy(bytes, i * chunkSize, chunks, 0, chunkSize);
                        } else {
                            chunks = new byte[bytes.length - i * chunkSize];
                            System.arraycopy(bytes, i * chunkSize, chunks, 0, bytes.length - i * chunkSize);
                        }

                        byte[] sendChunks = new byte[chunks.length + 2];

                        // The checksum covers the chunk data only and is appended after it, so
                        // each payload is the chunk length plus 2.
                        byte[] check = NumberUtil.checkSumDial(chunks);

                        System.arraycopy(chunks, 0, sendChunks, 0, chunks.length);
                        System.arraycopy(check, 0, sendChunks, chunks.length, 2);

                        // Frames are queued in chunk order from the pool thread, not from the
                        // caller's thread.
                        bleComService.addBleCmdTask("03F7",
                                CMDHelper.getSendBigDataBytesWithDial("03F7", bytes2, sendChunks), 1);
                    }
                    return null;
                }

                @Override
                public void onSuccess(Object result) {
                    taskRunning = false;
                }

                @Override
                public void onCancel() {
                    taskRunning = false;
                }

                @Override
                public void onFail(Throwable t) {
                    taskRunning = false;
                }
            };
            // When another chunking task holds the flag, this call returns and the bytes are not
            // sent or kept for later.
            if(!taskRunning){
                taskRunning = true;
                // executeByFixed(3, task) submits to ThreadUtils' fixed pool of three threads.
                ThreadUtils.executeByFixed(3, task);
            }
        } catch (Exception e){
            FissionLogUtils.d("wl", "线程池任务异常4：" + e.getMessage());
        }
    }

    public void getFileList(String path){
        if (bleComService != null){
            // The path is wrapped into a file-list request and sent over SPP as 0607, not through
            // the BLE task queue.
            byte[] bytes = HiSiliconSppCmdHelper.getFileListCmd(path);
            bleComService.sendSppCommand("0607", bytes);
        }
    }

    public void deleteFile(String path, int type) {
        if (bleComService != null) {
            bleComService.sendSppCommand("0608", HiSiliconSppCmdHelper.deleteFile(path, type));
        }
    }

    public void getFileInfoList(int type){
        if (bleComService != null){
            // The 8-byte parameter block carries the type in byte 0 and zeros elsewhere; the cast
            // keeps only the low 8 bits of type.
            byte[] typeBytes = new byte[8];
            typeBytes[0] = (byte) type;
            bleComService.addBleCmdTask("0282", CMDHelper.getBigDataBytes("0282", typeBytes), 1);
        }
    }

    /**
     * The empty-list check runs before the connection check, so an empty or null list throws even
     * when no service is bound. The payload is a text listing that starts with "H_WF_FL:" and ends
     * with "E_WF_FL\0", with one line per dial.
     */
    public void deleteDialFileInfoList(List<HsDialInfo> dialInfos) {
        if (dialInfos == null || dialInfos.size() == 0) {
            throw new IllegalArgumentException("dial文件列表参数不能为空");
        }
        if (bleComService != null) {
            int size = dialInfos.size();
            StringBuffer sb = new StringBuffer("H_WF_FL:");
            for (int i = 0; i < size; i++) {
                HsDialInfo dialInfo = dialInfos.get(i);
                // Type 0 is written as "online" and any other type as "photo". For example, size
                // 1024 with timestamp 77 and type 0 gives the line "Dial_online_L1024_77.bin".
                String dialType = dialInfo.getType() == 0 ? "online" : "photo";
                sb.append("Dial_").append(dialType).append("_L").append(dialInfo.getSize())
                        .append("_").append(dialInfo.getTimestampId()).append(".bin\n");
            }
            sb.append("E_WF_FL\0");
            LogUtils.d("wl", "deleteDialFileInfoList :" + sb);
            // getBytes uses the platform default charset; sendByte is a same-length copy of these
            // bytes.
            byte[] bytes = sb.toString().getBytes();
            byte[] sendByte = new byte[bytes.length];
            // Byte 0 is the list kind (1 here, 2 for JS, the media type for multimedia) and byte 1
            // is the entry count cast to a byte, so a count above 255 wraps, for example 300
            // becomes 44.
            byte[] header = {1, (byte) size};
            System.arraycopy(bytes, 0, sendByte, 0, bytes.length);
            bleComService.addBleCmdTask("0382", CMDHelper.getSendBigDataBytesWithDial("0382", header, sendByte), 1);
        }
    }

    /**
     * Same listing format as the dial version, framed by "H_JS_FL:" and "E_JS_FL\0", with list
     * kind 2 in the header.
     */
    public void deleteJsFileInfoList(List<HsJsFileInfo> jsFileInfos) {
        if (jsFileInfos == null || jsFileInfos.size() == 0) {
            throw new IllegalArgumentException("JS文件列表参数不能为空");
        }
        if (bleComService != null) {
            int size = jsFileInfos.size();
            StringBuffer sb = new StringBuffer("H_JS_FL:");
            for (int i = 0; i < size; i++) {
                HsJsFileInfo jsFileInfo = jsFileInfos.get(i);
                // Each line reads "JS_<pageName>_<version>_L<size>_<timestampId>.bin".
                sb.append("JS_").append(jsFileInfo.getPageName()).append("_").append(jsFileInfo.getVersion())
                        .append("_L").append(jsFileInfo.getSize()).append("_").append(jsFileInfo.getTimestampId())
                        .append(".bin\n");
            }
            sb.append("E_JS_FL\0");
            LogUtils.d("wl", "deleteJsFileInfoList :" + sb);
            byte[] bytes = sb.toString().getBytes();
            byte[] sendByte = new byte[bytes.length];
            byte[] header = {2, (byte) size};
            System.arraycopy(bytes, 0, sendByte, 0, bytes.length);
            bleComService.addBleCmdTask("0382", CMDHelper.getSendBigDataBytesWithDial("0382", header, sendByte), 1);
        }
    }

    /**
     * Maps type to list header and name prefix: 3 music, 4 video, 5 e-books, and 6, 7 and 8 sound
     * files that all share the MP3 list markers. Any other type throws, but only when the service
     * is bound, because that check sits inside the connection test.
     */
    public void deleteMultimediaFileInfoList(List<HsMultimediaFileInfo> fileInfos, int type) {
        if (fileInfos == null || fileInfos.size() == 0) {
            throw new IllegalArgumentException("多媒体文件列表参数不能为空");
        }
        if (bleComService != null) {
            int size = fileInfos.size();
            StringBuffer sb = new StringBuffer();
            // The end marker defaults to the MP3 one and is replaced only for types 4 and 5.
            String end = "E_MP3_FL\0";
            String prefix;
            if (type == 3) {
                sb.append("H_MP3_FL:");
                prefix = "Music_L";
            } else if (type == 4) {
                sb.append("H_MP4_FL:");
                prefix = "Video_L";
                end = "E_MP4_FL\0";
            } else if (type == 5) {
                sb.append("H_TXT_FL:");
                prefix = "EBooks_L";
                end = "E_TXT_FL\0";
            } else if (type == 6) {
                sb.append("H_MP3_FL:");
                prefix = "MessSound_L";
            } else if (type == 7) {
                sb.append("H_MP3_FL:");
                prefix = "CallSound_L";
            } else {
                if (type != 8) {
                    throw new IllegalArgumentException("多媒体类型参数错误");
                }
                sb.append("H_MP3_FL:");
                prefix = "ClockSound_L";
            }
            for (int i = 0; i < size; i++) {
                HsMultimediaFileInfo fileInfo = fileInfos.get(i);
                // Lines here read "<prefix><size>_<timestampId>_<resId>_<fileName>", with no
                // ".bin" suffix, unlike the dial and JS listings.
                sb.append(prefix).append(fileInfo.getFileSize()).append("_").append(fileInfo.getTimestampId())
                        .append("_").append(fileInfo.getResId()).append("_").append(fileInfo.getFileName()).append("\n");
            }
            sb.append(end);
            LogUtils.d("wl", "deleteJsFileInfoList :" + sb);
            byte[] bytes = sb.toString().getBytes();
            byte[] sendByte = new byte[bytes.length];
            // The header carries the media type itself in byte 0 instead of a fixed list kind.
            byte[] header = {(byte) type, (byte) size};
            System.arraycopy(bytes, 0, sendByte, 0, bytes.length);
            bleComService.addBleCmdTask("0382", CMDHelper.getSendBigDataBytesWithDial("0382", header, sendByte), 1);
        }
    }

    public void pushMoreSport(byte[] bytes) {
        clearPendingListeners();

        // Handshake type 9; what happens when the reply arrives is left to SingleSportListener,
        // which gets this manager and the bytes.
        otaListener = new SingleSportListener(this, bytes);
        addCmdResultListener(otaListener);
        checkOTA(String.valueOf(9));
    }

    public void rebootDevice() {
        if (bleComService != null) {
            bleComService.addBleCmdTask("RST", CMDHelper.getRSTBytes(), 0);
        }
    }

    public void shutdown() {
        if (bleComService != null) {
            bleComService.addBleCmdTask("OFF", CMDHelper.getOFFBytes(), 0);
        }
    }

    public void setTimes(long unixSecond) {
        if (bleComService != null) {
            // DateUtil.getOffset() is added to the UTC seconds, so the device receives seconds
            // already shifted by that offset.
            bleComService.addBleCmdTask("SUT", CMDHelper.getSetTimeBytes(unixSecond + DateUtil.getOffset()), 0);
        }
    }

    public void setTimes() {
        // Adding 1000 ms before the integer division yields the current whole second plus one:
        // 2000 ms and 2999 ms both give 3.
        setTimes((System.currentTimeMillis() + 1000) / 1000);
    }

    public void getTimes() {
        if (bleComService != null) {
            bleComService.addBleCmdTask("GUT", CMDHelper.getReadTimeBytes(), 0);
        }
    }

    public void getDeviceBattery() {
        if (bleComService != null) {
            bleComService.addBleCmdTask("GBS", CMDHelper.getReadBatteryBytes(), 0);
        }
    }

    public void getDeviceVersion() {
        if (bleComService != null) {
            bleComService.addBleCmdTask("GSV", CMDHelper.getReadVersionBytes(), 0);
        }
    }

    public void getDeviceBindState(){
        if(bleComService != null){
            bleComService.addBleCmdTask("GBK", CMDHelper.getATEmptyBytes("GBK"), 0);
        }
    }

    public void setPhoneSystem(String phoneSystem){
        if(bleComService != null){
            bleComService.addBleCmdTask("SPS", CMDHelper.getPhoneSystem(phoneSystem), 0);
        }
    }

    public void setMtu() {
        if (bleComService != null) {
            bleComService.requestMtu();
        }
    }

    public void setMtu(int mtu) {
        if (bleComService != null) {
            bleComService.requestMtu(mtu, null);
        }
    }

    public void controlGpsSportStatus(int sportType, int sportStatus, int ifKeepGps) {
        if (bleComService != null) {
            bleComService.addBleCmdTask("ESS", CMDHelper.getSetEssBytes(sportType, sportStatus, ifKeepGps), 0);
        }
    }

    public void clearUserInfo() {
        if (bleComService != null) {
            bleComService.addBleCmdTask("CLU", CMDHelper.getCLUBytes(), 0);
        }
    }

    public void clearSportData() {
        if (bleComService != null) {
            bleComService.addBleCmdTask("CLS", CMDHelper.getCLSBytes(), 0);
        }
    }

    public void replyControlGpsSportResult(int sportType, int sportStatus, int ifKeepGps, int result) {
        if (bleComService != null) {
            // Reply form of the ESS command with the result appended. Like
            // pushDownloadLogProgress, it enters the frame's hex in the timeout map with false
            // before queuing the same bytes.
            bleComService.getConfig().getCmdNeedTimeoutMap().put(StringUtil.bytesToHexStr(CMDHelper.getSetEssBytes(sportType, sportStatus, ifKeepGps, result)), false);
            bleComService.addBleCmdTask("ESS", CMDHelper.getSetEssBytes(sportType, sportStatus, ifKeepGps, result), 0);
        }
    }

    public void setDataStream(int isOpen) {
        if (bleComService != null) {
            // The three CFD senders share the tag "CFD" and differ only in which CMDHelper builder
            // makes the payload.
            bleComService.addBleCmdTask("CFD", CMDHelper.getCFDBytes(isOpen), 0);
        }
    }

    public void setDataStream2(int isOpen) {
        if (bleComService != null) {
            bleComService.addBleCmdTask("CFD", CMDHelper.getCFDBytes2(isOpen), 0);
        }
    }

    public void setGpsDataStream(int isOpen) {
        if (bleComService != null) {
            bleComService.addBleCmdTask("CFD", CMDHelper.getCFDBytesByGps(isOpen), 0);
        }
    }

    public void setGpsDataMode(int mode, int value) {
        if (bleComService != null) {
            bleComService.addBleCmdTask("SGP", CMDHelper.getSGPBytes(mode, value), 0);
        }
    }

    public void gpsMode(int mode) {
        if (bleComService != null) {
            bleComService.addBleCmdTask("GPS", CMDHelper.getGPSBytes(mode), 0);
        }
    }

    /**
     * Latitude and longitude are sent as decimal text cut to their first four bytes each: 22.543f
     * becomes "22.5" and -113.9f becomes "-113". The remaining bytes stay zero when the text is
     * shorter.
     */
    public void setLocationInfo(float latitude, float longitude) {
        if (bleComService != null) {
            byte[] bytes = new byte[8];
            System.arraycopy((latitude + "").getBytes(), 0, bytes, 0, Math.min((latitude + "").getBytes().length, 4));
            System.arraycopy((longitude + "").getBytes(), 0, bytes, 4, Math.min((longitude + "").getBytes().length, 4));
            bleComService.addBleCmdTask("0406", CMDHelper.getSendBigDataBytes("0406", bytes), 1);
        }
    }

    /**
     * 32-byte block: bytes 0 to 3 hold the current Unix seconds, and bytes 4 to 7 and 8 to 11 hold
     * the first four bytes of double2Bytes for latitude and longitude. Bytes 12 to 31 stay zero.
     */
    public void setAgpsLocation(double latitude, double longitude) {
        if (bleComService != null) {
            byte[] bytes = new byte[32];
            NumberUtil.setIntDataHighEnd(bytes, 0, 4, System.currentTimeMillis() / 1000L);
            System.arraycopy(NumberUtil.double2Bytes(latitude), 0, bytes, 4, 4);
            System.arraycopy(NumberUtil.double2Bytes(longitude), 0, bytes, 8, 4);
            bleComService.addBleCmdTask("0353", CMDHelper.getSendBigDataBytes("0353", bytes), 1);
        }
    }

    /**
     * The JSON is parsed into JsAiJsonResult. Content of 50 characters or less is sent as the
     * original JSON unchanged. Longer content is re-wrapped into answer objects of 50 characters
     * each, and only the last one is marked ended. Empty content sends nothing.
     */
    public void sendAnswerData(String answerData){
        if(bleComService != null){
            JsAiJsonResult aiAnswerJson = GsonUtils.fromJson(answerData, JsAiJsonResult.class);
            String content = aiAnswerJson.getContent();
            if(!TextUtils.isEmpty(content)){
                int page = 0;
                int onePage = 50;
                if(content.length() > onePage){
                    int offset = 0;
                    // Example with 120 characters: the loop sends 0 to 50 and 50 to 100, then
                    // stops because 150 > 120. At exactly 100 characters it sends the same two
                    // full pieces.
                    while (page * onePage + onePage <= content.length()){
                        String subContent = content.substring(offset, onePage + offset);
                        offset = offset + onePage;
                        page++;
                        JsAiJsonResult aiJson = new JsAiJsonResult(JsAiJsonResult.TYPE_ANSWER, subContent);

                        bleComService.sendSppCommand("0D0103", HiSiliconSppCmdHelper.sendAnswerData(GsonUtils.toJson(aiJson)));
                    }
                    // This test always holds once the loop has exited, so an ended piece is always
                    // sent. For 120 characters it carries characters 100 to 120; for exactly 100
                    // it is an empty string.
                    if(page * onePage + onePage > content.length()){
                        String subContent = content.substring(page * onePage);
                        JsAiJsonResult aiJson = new JsAiJsonResult(JsAiJsonResult.TYPE_ANSWER, subContent);
                        aiJson.setIsEnded(1);

                        bleComService.sendSppCommand("0D0103", HiSiliconSppCmdHelper.sendAnswerData(GsonUtils.toJson(aiJson)));
                    }
                } else {
                    bleComService.sendSppCommand("0D0103", HiSiliconSppCmdHelper.sendAnswerData(answerData));
                }
            }
        }
    }

    public void openBaiDuAi(){
        if(bleComService != null) {
            bleComService.sendSppCommand("0D0101", HiSiliconSppCmdHelper.openBaiDuAi());
        }
    }

    public void incomingCall(long unixSecond, String nameString, String phoneNumber) {
        if (bleComService == null) {
            return;
        }

        // 76-byte layout: bytes 0 to 3 hold the time, 4 to 5 the phone number byte length, byte 6
        // the name byte length, the number starts at 8 and the name at 28, leaving 48 bytes for
        // the name.
        byte[] bytes = new byte[76];
        NumberUtil.setIntDataHighEnd(bytes, 0, 4, unixSecond);
        byte[] nameBytes = nameString.getBytes();
        byte[] phoneNumberBytes = phoneNumber.getBytes();

        NumberUtil.setIntDataHighEnd(bytes, 4, 6, phoneNumberBytes.length);

        System.arraycopy(StringUtil.intToBytes(nameBytes.length), 0, bytes, 6, 1);
        System.arraycopy(phoneNumberBytes, 0, bytes, 8, phoneNumberBytes.length);

        // Names over 48 bytes are cut with cutStr(name, 44) and get "...\0" appended. The length
        // byte at 6 is then rewritten with the shortened byte count.
        if (nameBytes.length > 48) {
            try {
                nameString = AnyWear.cutStr(nameString, 44);
                nameString = nameString + "...\0";
            } catch (Exception e) {
                e.printStackTrace();
            }
            nameBytes = nameString.getBytes();
            byte[] sub = AnyWear.subBytes(nameBytes, 0, nameBytes.length);
            System.arraycopy(StringUtil.intToBytes(sub.length), 0, bytes, 6, 1);
            System.arraycopy(sub, 0, bytes, 28, sub.length);
        } else {
            System.arraycopy(nameBytes, 0, bytes, 28, nameBytes.length);
        }
        bleComService.addBleCmdTask("0403", CMDHelper.getSendBigDataBytes("0403", bytes), 1);
    }

    public void changeCallByPhone(int state) {
        if (bleComService != null) {
            bleComService.addBleCmdTask("PCC", CMDHelper.getPCCBytes(String.valueOf(state)), 0);
        }
    }

    public void rejectCallByBracelet() {
        if (bleComService != null) {
            bleComService.addBleCmdTask("DCC", CMDHelper.getDCCBytes(), 0);
        }
    }

    public void sendQuestionData(String question){
        if(bleComService != null){
            bleComService.sendSppCommand("0D0102", HiSiliconSppCmdHelper.sendQuestionData(question));
        }
    }

    public void sendTtsData(String tts){
        if(bleComService != null){
            bleComService.sendSppCommand("0D0104", HiSiliconSppCmdHelper.sendTtsData(tts));
        }
    }

    public void pushAppNotification(AppMessageBean appMessageBean) {
        String content = "";
        try {
            if (bleComService != null) {
                byte[] bytes;
                int config = 0;
                int length = 240;
                // The frame is 240 bytes, or 440 when the "isSupportMsgLengthConfig" preference is
                // true, in which case config is 1 so the device can tell which size it got.
                if (SPUtils.getInstance().getBoolean("isSupportMsgLengthConfig")) {
                    length = 440;
                    config = 1;
                }

                bytes = new byte[length];

                // Layout: bytes 0 to 3 hold the message time, 4 to 7 config, byte 8 the message
                // type, 16 to 17 the title length, 18 to 19 the content length, and content starts
                // at 40, leaving length - 40 bytes for it.
                NumberUtil.setIntDataHighEnd(bytes, 0, 4, appMessageBean.getMsgTime());
                NumberUtil.setIntDataHighEnd(bytes, 4, 8, config);
                bytes[8] = (byte) appMessageBean.getMsgType();

                // The title is always empty, so its length field is 0 and nothing is copied at
                // offset 20.
                byte[] titleBytes = "".getBytes();
                NumberUtil.setIntDataHighEnd(bytes, 16, 18, titleBytes.length);

                // The "" + prefix turns a null content into the text "null" instead of throwing.
                // Example with 240: content over 200 bytes is cut with cutStr(content, 196), and
                // "...\0" brings it back to 200.
                if (("" + appMessageBean.getMsgContent()).getBytes().length > length - 40) {
                    try {
                        String fullContent = "" + appMessageBean.getMsgContent();
                        content = AnyWear.cutStr(fullContent, length - 44);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // If cutStr throws, content stays empty and only "...\0" is written, while the
                    // length field still claims length - 40.
                    byte[] sub = (content + "...\0").getBytes();
                    LogUtils.d("wl", "----pushAppNotification----content length：" + sub.length);
                    // In the truncated branch the length field is set to the full capacity, 200 or
                    // 400, rather than to the actual byte count of sub.
                    NumberUtil.setIntDataHighEnd(bytes, 18, 20, length - 40);
                    System.arraycopy(titleBytes, 0, bytes, 20, titleBytes.length);
                    System.arraycopy(sub, 0, bytes, 40, sub.length);

                } else {
                    byte[] contentBytes = ("" + appMessageBean.getMsgContent()).getBytes();
                    NumberUtil.setIntDataHighEnd(bytes, 18, 20, contentBytes.length);
                    System.arraycopy(titleBytes, 0, bytes, 20, titleBytes.length);
                    System.arraycopy(contentBytes, 0, bytes, 40, contentBytes.length);
                }

                bleComService.addBleCmdTask("0401", CMDHelper.getSendBigDataBytes("0401", bytes), 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("wl", "----pushAppNotification----content:" + appMessageBean.toString());
            LogUtils.e("wl", "----pushAppNotification----error:" + e);
        }
    }

    /**
     * The first call creates the ServiceConnection, and the scan starts in onServiceConnected with
     * that first call's arguments. Later calls scan at once if the service is present and still
     * call bindService each time. While a bind is requested but not yet connected, a later call
     * starts no scan.
     */
    public void scanBleDevices(BleScanResultListener bleScanResultListener, BleScanConfig bleScanConfig, ScanSettings scanSettings, ScanFilter... scanFilters) {
        try {
            if (bleScanConnection == null) {
                //服务未绑定，先绑定再开始扫描
                bleScanConnection = new ServiceConnection() {
                    @Override
                    public void onServiceConnected(ComponentName name, IBinder service) {
                        //服务绑定成功
                        BleScanService.LocalBinder binder = (BleScanService.LocalBinder) service;
                        // The binder cast assumes BleScanService returns its LocalBinder; the scan
                        // can start only after this assignment.
                        bleScanService = binder.getService();
                        FissionLogUtils.d("wl", "BleScanService---绑定成功");
                        bleScanService.startScan(bleScanResultListener, bleScanConfig, scanSettings, scanFilters);
                    }

                    @Override
                    public void onServiceDisconnected(ComponentName name) {
                        //服务解绑成功
                        bleScanService = null;
                        FissionLogUtils.d("wl", "BleScanService---解绑成功");
                    }
                };
            } else {
                //服务已绑定，直接开始扫描
                if(bleScanService != null){
                    bleScanService.startScan(bleScanResultListener, bleScanConfig, scanSettings, scanFilters);
                }
            }

            Intent bleScanIntent = new Intent(context, BleScanService.class);
            // Any exception here, such as a null context before initFissionSdk, is only printed.
            context.bindService(bleScanIntent, bleScanConnection, Context.BIND_AUTO_CREATE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false while the scan service is unbound.
     */
    public boolean isScanning() {
        boolean isScanning = false;
        if (bleScanService != null) {
            isScanning = bleScanService.isScanning();
        }
        return isScanning;
    }

    public void stopScanBleDevices() {
        if (bleScanService != null) {
            bleScanService.stopScan();
        }
    }

    public void setCurMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void doHeartbeatResponse(){
        if(bleComService != null){
            FissionLogUtils.d("wl", "-------doHeartbeatResponse-----:" + "JSI+STA:2");
            // Heartbeat replies are raw ASCII text queued with mode 2, the mode this class uses
            // for every "JSI+..." string.
            byte[] bytes = ("JSI+STA:2").getBytes();
            bleComService.addBleCmdTask("JSI+STA:2", bytes, 2);
        }
    }

    public void checkVersionUpdates(String manufacturer, String phoneModel){
        if(bleComService != null){
            // Produces "JSI+STA:3,<manufacturer>,<phoneModel>" with no terminator.
            StringBuffer sb = new StringBuffer("JSI+STA:3,");
            sb.append(manufacturer).append(",");
            sb.append(phoneModel);

            FissionLogUtils.d("wl", "-------checkVersionUpdates-----:" + sb);
            byte[] bytes = sb.toString().getBytes();
            bleComService.addBleCmdTask("JSI+STA:3", bytes, 2);
        }
    }

    public void notifyAppStates(int phoneState, int music){
        if (bleComService != null){
            // For example, phoneState 0 and music 1 give "JSI+STA:1,0,1".
            StringBuffer sb = new StringBuffer("JSI+STA:1,");
            sb.append(phoneState).append(",").append(music);
            FissionLogUtils.d("wl", "-------notifyAppStates-----:" + sb);
            byte[] bytes = sb.toString().getBytes();
            bleComService.addBleCmdTask("JSI+STA:1", bytes, 2);
        }
    }

    /**
     * The JSON is split into pieces of at most MTU - 20 UTF-8 bytes, and each piece is sent as
     * "cmd,page,1 or 0,piece\0". With an MTU of 247 a piece holds up to 227 bytes, and the prefix
     * comes on top of that limit. An empty JSON string yields no pieces and nothing is sent.
     */
    public void sendJsiCmdByChat(String jsonStr, String cmd, int page, boolean isOpenPage){
        if(bleComService != null){
            List<String> datas = splitByUtf8Bytes(jsonStr, BleConfig.getMTU() - 20);
            for (int i = 0; i < datas.size(); i++) {
                StringBuffer sb = new StringBuffer();
                sb.append(cmd).append(",").append(page).append(",");
                if(isOpenPage){
                    sb.append(1);
                } else {
                    sb.append(0);
                }
                sb.append(",").append(datas.get(i)).append("\0");
                FissionLogUtils.d("wl", "-------sendJsiCmdByChat-----:" + sb);
                byte[] bytes = sb.toString().getBytes();
                bleComService.addBleCmdTask(cmd, bytes, 2);
            }
        }
    }

    /**
     * Same splitting as the chat sender, but each piece is prefixed "JSI+STA:33,<page>," and
     * carries no terminator.
     */
    public void sendJsiCmdByWatchFace(String jsonStr, int page){
        if(bleComService != null){
            List<String> datas = splitByUtf8Bytes(jsonStr, BleConfig.getMTU() - 20);
            for (int i = 0; i < datas.size(); i++) {
                StringBuffer sb = new StringBuffer("JSI+STA:33,");
                sb.append(page).append(",");
                sb.append(datas.get(i));
                FissionLogUtils.d("wl", "-------sendJsiCmdByWatchFace-----:" + sb);
                byte[] bytes = sb.toString().getBytes();
                bleComService.addBleCmdTask("JSI+STA:33", bytes, 2);
            }
        }
    }


    /**
     * The first call creates the ServiceConnection, and connect2 runs in onServiceConnected with
     * that first call's arguments. Later calls connect at once when the service is present and
     * bind again. While a bind is pending, a later call issues no connect of its own.
     */
    public void connectBleDevice(String mac, BleComConfig bleComConfig, boolean isReconnect, BleConnectListener bleConnectListener) {
        try {
            if (bleComConnection == null) {
                //服务未绑定，就绑定执行连接动作
                bleComConnection = new ServiceConnection() {
                    @Override
                    public void onServiceConnected(ComponentName name, IBinder service) {
                        //服务绑定成功
                        BleComService.LocalBinder binder = (BleComService.LocalBinder) service;
                        bleComService = binder.getService();
                        FissionLogUtils.d("wl", "BleComService---绑定成功");
                        // An empty MAC only binds the service, so a later call can connect once it
                        // is available.
                        if (!TextUtils.isEmpty(mac)) {
                            bleComService.connect2(mac, bleComConfig, isReconnect, bleConnectListener);
                        }
                    }

                    @Override
                    public void onServiceDisconnected(ComponentName name) {
                        //服务解绑成功
                        bleComService = null;
                        // The service-disconnect event goes to the listener captured by the first
                        // call, not to the listener of later calls.
                        bleConnectListener.onServiceDisconnected();
                        FissionLogUtils.d("wl", "BleComService---解绑成功");
                    }
                };
            } else {
                //服务已绑定，直接执行连接动作
                if (bleComService != null){
                    bleComService.connect2(mac, bleComConfig, isReconnect, bleConnectListener);
                }
            }

            Intent bleComIntent = new Intent(context, BleComService.class);
            context.bindService(bleComIntent, bleComConnection, Context.BIND_AUTO_CREATE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setBleReconnectLogListener(BleReconnectLogListener bleReconnectLogListener) {
        this.bleReconnectLogListener = bleReconnectLogListener;
    }

    public BleReconnectLogListener getBleReconnectLogListener() {
        return bleReconnectLogListener;
    }

    /**
     * The listener is passed on only when the service is bound; otherwise it is dropped. It is
     * separate from the btConnectListeners list kept here.
     */
    public void setBtConnectListener(BtConnectListener btConnectListener) {
        if (bleComService != null) {
            bleComService.setBtConnectListener(btConnectListener);
        }
    }

    public void setBleTaskResultListener(BleTaskResultListener bleTaskResultListener) {
        if (bleComService != null) {
            bleComService.setTaskResultListener(bleTaskResultListener);
        }
    }

    public void setHiSiliconFileTransferListener(HiSiliconFileTransferUtils.HiSiliconFileTransferListener listener) {
        HiSiliconFileTransferUtils.getInstance().setHiSiliconFileTransferListener(listener);
    }

    public void disconnectBle() {
        if (bleComService != null) {
            bleComService.disconnectBle();
        }
    }

    public void bindNewDevice(String bindKeys){
        if (bleComService != null){
            // The keys are stored in the service config before BDQ is queued, so they are already
            // set when the command goes out.
            bleComService.getConfig().setBindKeys(bindKeys);
            bleComService.addBleCmdTask("BDQ", CMDHelper.getSetBDQBytes(bindKeys), 0);
        }
    }

    public void disconnectBleDevice() {
        if (bleComService != null) {
            bleComService.startBinding();
        }
    }

    public void disconnectBt(){
        if (bleComService != null){
            bleComService.disconnectSpp();
        }
    }

    public RxBleClient getRxBleClient() {
        return rxBleClient;
    }

    public boolean isConnected() {
        boolean isConnect = false;
        if (bleComService != null) {
            isConnect = bleComService.isConnected2();
        }
        return isConnect;
    }

    public List<BtConnectListener> getBtConnectListeners() {
        return btConnectListeners;
    }

    public void addBtConnectListener(BtConnectListener btConnectListener){
        // Duplicates are rejected by equals, and the copy-on-write list lets callers remove
        // listeners during iteration.
        if(!btConnectListeners.contains(btConnectListener)){
            btConnectListeners.add(btConnectListener);
        }
    }

    public void removeBtConnectListener(BtConnectListener btConnectListener){
        btConnectListeners.remove(btConnectListener);
    }

    public void clearSppCmd(){
        if(bleComService != null){
            bleComService.clearConnectionQueue();
        }
    }

    public void resetBleCmdTask() {
        if (bleComService != null) {
            bleComService.clearBleTaskQueue();
        }
    }

    public void resetAndOffDevice() {
        if (bleComService != null) {
            bleComService.addBleCmdTask("RES", CMDHelper.getSetATBytes("RES", "1"), 0);
        }
    }

    public void resetDevice() {
        if (bleComService != null) {
            bleComService.addBleCmdTask("RES", CMDHelper.getRESBytes(), 0);
        }
    }

    public void resetDialNum() {
        dialIndex = 0;
        dialStatus = 1;
        dialOffset = 0;
        dialCount = 0;
    }

    public void setCommandExecutionMode(int commandExecutionMode) {
        if (bleComService != null) {
            bleComService.sendModeCommand(commandExecutionMode);
        }
    }

    /**
     * Every push handshake funnels through this SUM frame with the type as text. If the service is
     * unbound nothing is sent, and a listener that was just registered stays in place until the
     * next clearPendingListeners.
     */
    public void checkOTA(String otaType) {
        FissionLogUtils.d("wl", "-------checkOTA------" + bleComService);
        if (bleComService != null) {
            bleComService.addBleCmdTask("SUM", CMDHelper.getCheckOtaBytes(otaType), 0);
        }
    }

    public void findDevice() {
        if (bleComService != null) {
            bleComService.addBleCmdTask("TFD", CMDHelper.getTFDBytes(), 0);
        }
    }

    public void findPhone() {
        if (bleComService != null) {
            bleComService.addBleCmdTask("TFP", CMDHelper.getTFPBytes(), 0);
        }
    }

    public void findPhoneSuccess() {
        if (bleComService != null) {
            bleComService.addBleCmdTask("AFP", CMDHelper.getATEmptyBytes("AFP"), 0);
        }
    }

    public void setLanguage(int language) {
        if (bleComService != null) {
            bleComService.addBleCmdTask("SLG", CMDHelper.getSetLangBytes(language), 0);
        }
    }

    public void setUnit(int unit) {
        if (bleComService != null) {
            bleComService.addBleCmdTask("SDU", CMDHelper.getSetUnitBytes(unit), 0);
        }
    }

    public void setTimeFormat(boolean is24) {
        if (bleComService != null) {
            bleComService.addBleCmdTask("SHM", CMDHelper.getSetTimeModelBytes(is24 ? 24 : 12), 0);
        }
    }

    public void setTimezone(int timezone) {
        if (bleComService != null) {
            bleComService.addBleCmdTask("STZ", CMDHelper.getSetTimezoneBytes(String.valueOf(timezone)), 0);
        }
    }

    public void getTimezone() {
        if (bleComService != null) {
            bleComService.addBleCmdTask("GTZ", CMDHelper.getReadTimezoneBytes(), 0);
        }
    }

    public void startOTA() {
        if (bleComService != null) {
            bleComService.addBleCmdTask("OTA", CMDHelper.getSetATBytes("OTA", "0"), 0);
        }
    }

    public void notifyUpdateUi(String uiVersion) {
        if (bleComService != null) {
            bleComService.addBleCmdTask("SUI", CMDHelper.getNotifyUpdateUiBytes(uiVersion), 0);
        }
    }

    public void notifyDeviceDisconnect() {
        if (bleComService != null) {
            bleComService.addBleCmdTask("CDC", CMDHelper.getCDCBytes(), 0);
        }
    }

    /**
     * Stores the caller callback, registers a DfuStartListener, and queues the CCS high-channel
     * switch before the SUM request, so the device receives them in that order.
     */
    public void startDfu(Context contextT, String filePath, int otaType, com.realsil.sdk.dfu.utils.DfuAdapter.DfuHelperCallback dfuCallback) {
        this.dfuCallback = dfuCallback;

        clearPendingListeners();

        dfuListener = new DfuStartListener(this, filePath, contextT, otaType);
        FissionSdkBleManage.getInstance().addCmdResultListener(dfuListener);
        FissionSdkBleManage.getInstance().setSwitchHighCh(true);
        FissionSdkBleManage.getInstance().checkOTA(String.valueOf(otaType));
    }

    /**
     * Waits for the notifyUpdateUi reply instead of a checkOTA reply, then writes bytes to flash
     * in 2048-byte chunks starting at the hex address.
     */
    public void startOtaUi(byte[] bytes, String address, String uiVersion) {
        clearPendingListeners();

        otaListener = new FissionAtCmdResultListener() {
            @Override
            public void notifyUpdateUi(String result) {
                super.notifyUpdateUi(result);
                removeCmdResultListener(otaListener);
                FissionSdkBleManage.this.writeFlashDataByAddress(bytes, address);
            }

            @Override
            public void sendFail(String cmd) {

            }

            @Override
            public void sendSuccess(String cmd) {

            }

            @Override
            public void onResultTimeout(String cmd) {

            }

            @Override
            public void onResultError(String cmd) {

            }
        };
        addCmdResultListener(otaListener);
        notifyUpdateUi(uiVersion);
    }

    public void setScreenKeep(int screenKeep) {
        if (bleComService != null) {
            bleComService.addBleCmdTask("SBT", CMDHelper.getSetScreenKeep(screenKeep), 0);
        }
    }

    public void getScreenKeep() {
        if (bleComService != null) {
            bleComService.addBleCmdTask("GBT", CMDHelper.getScreenKeep(), 0);
        }
    }

    public void setDefaultDialState(int dialState) {
        if (bleComService != null) {
            bleComService.addBleCmdTask("SDM", CMDHelper.getSetATBytes("SDM", String.valueOf(dialState)), 0);
        }
    }

    public void getDefaultDialState() {
        if (bleComService != null) {
            bleComService.addBleCmdTask("GDM", CMDHelper.getATBytes("GDM"), 0);
        }
    }

    public void getGVS() {
        if (bleComService != null) {
            bleComService.addBleCmdTask("GVS", CMDHelper.getATBytes("GVS"), 0);
        }
    }

    public void setADS(String adsName) {
        if (bleComService != null) {
            bleComService.addBleCmdTask("ADS", CMDHelper.getSetATBytes("ADS", adsName), 0);
        }
    }

    public void cancelFindPhone() {
        if (bleComService != null) {
            bleComService.addBleCmdTask("DFP", CMDHelper.getDFPBytes(), 0);
        }
    }

    public void setSVM(String switchValue) {
        if (bleComService != null) {
            bleComService.addBleCmdTask("SVM", CMDHelper.getSetATBytes("SVM", switchValue), 0);
        }
    }

    public void setSVS(int switchValue) {
        if (bleComService != null) {
            bleComService.addBleCmdTask("SVS", CMDHelper.getSetATBytes("SVS", String.valueOf(switchValue)), 0);
        }
    }

    public void setSTO(int timing) {
        if (bleComService != null) {
            bleComService.addBleCmdTask("STO", CMDHelper.getSetATBytes("STO", String.valueOf(timing)), 0);
        }
    }

    public void setMAC(String macStr) {
        if (bleComService != null) {
            bleComService.addBleCmdTask("MAC", CMDHelper.getSetATBytes("MAC", macStr), 0);
        }
    }

    public void setHrlevAlgoPara(HrRateLevel hrba) {
        if (bleComService != null && hrba != null) {
            // Six values are packed as single bytes followed by two zero bytes; anything above 255
            // wraps, for example 300 becomes 44.
            byte[] bytes = {(byte) hrba.getOverMaxHr(), (byte) hrba.getModerate(), (byte) hrba.getVigorous(),
                    (byte) hrba.getMaxHr(), (byte) hrba.getHighestHr(), (byte) hrba.getHrTimeLimit(), 0, 0};
            bleComService.addBleCmdTask("0304", CMDHelper.getSendBigDataBytes("0304", bytes), 1);
        }
    }

    public void setSedentaryPara(SedentaryBean sedentaryBean) {
        if (bleComService != null && sedentaryBean != null) {
            // 12-byte block: byte 0 holds the enable flag, bytes 1 to 3 are zero, then start time,
            // end time, duration and target steps take two big-endian bytes each from offset 4.
            byte[] bytes = new byte[12];
            bytes[0] = (byte) (sedentaryBean.isEnable() ? 1 : 0);
            NumberUtil.setIntDataHighEnd(bytes, 4, 6, sedentaryBean.getStartTime());
            NumberUtil.setIntDataHighEnd(bytes, 6, 8, sedentaryBean.getEndTime());
            NumberUtil.setIntDataHighEnd(bytes, 8, 10, sedentaryBean.getDurTime());
            NumberUtil.setIntDataHighEnd(bytes, 10, 12, sedentaryBean.getTargetStep());
            bleComService.addBleCmdTask("0303", CMDHelper.getSendBigDataBytes("0303", bytes), 1);
        }
    }

    public void setHrDetectPara(HrDetectPara hrDetectPara) {
        if (bleComService != null && hrDetectPara != null) {
            // Bytes 0 to 1 hold the start time, 2 to 3 the end time, 4 to 5 the week field, byte 6
            // the on flag, and byte 7 stays zero.
            byte[] bytes = new byte[8];
            NumberUtil.setIntDataHighEnd(bytes, 0, 2, hrDetectPara.getStartTime());
            NumberUtil.setIntDataHighEnd(bytes, 2, 4, hrDetectPara.getEndTime());
            NumberUtil.setIntDataHighEnd(bytes, 4, 6, hrDetectPara.getWeek());
            bytes[6] = (byte) (hrDetectPara.isOpen() ? 1 : 0);
            bleComService.addBleCmdTask("0307", CMDHelper.getSendBigDataBytes("0307", bytes), 1);
        }
    }

    public void setHrWarnPara(HrWarnPara hrWarnPara) {
        if (bleComService != null && hrWarnPara != null) {
            // Byte 0 is the main switch, bytes 1 to 3 the max and min warning rates and the time
            // limit, bytes 4 to 7 the start and end times, and bytes 8 to 15 stay zero.
            byte[] bytes = new byte[16];
            bytes[0] = (byte) (hrWarnPara.isMainSwitch() ? 1 : 0);
            bytes[1] = (byte) hrWarnPara.getMaxHrWarn();
            bytes[2] = (byte) hrWarnPara.getMinHrWarn();
            bytes[3] = (byte) hrWarnPara.getLimitTime();
            NumberUtil.setIntDataHighEnd(bytes, 4, 6, hrWarnPara.getStartTime());
            NumberUtil.setIntDataHighEnd(bytes, 6, 8, hrWarnPara.getEndTime());
            bleComService.addBleCmdTask("030B", CMDHelper.getSendBigDataBytes("030B", bytes), 1);
        }
    }

    public void setLiftWristPara(LiftWristPara liftWristPara) {
        if (bleComService != null && liftWristPara != null) {
            byte[] bytes = new byte[8];
            NumberUtil.setIntDataHighEnd(bytes, 0, 2, liftWristPara.getStartTime());
            NumberUtil.setIntDataHighEnd(bytes, 2, 4, liftWristPara.getEndTime());
            bytes[4] = (byte) (liftWristPara.isEnable() ? 1 : 0);
            bleComService.addBleCmdTask("0308", CMDHelper.getSendBigDataBytes("0308", bytes), 1);
        }
    }

    public void setFemalePhysiology(FemalePhysiology femalePhysiology) {
        if (bleComService != null && femalePhysiology != null) {
            // Bytes 0 to 3 stay zero and bytes 4 to 7 carry mode, advance days, duration and
            // period length as single bytes. Bytes 8 to 10 hold year, month and day only when a
            // last period time is set.
            byte[] bytes = new byte[16];
            bytes[4] = (byte) femalePhysiology.getPsyMode();
            bytes[5] = (byte) femalePhysiology.getPeriodAdvanceDay();
            bytes[6] = (byte) femalePhysiology.getDurationDay();
            bytes[7] = (byte) femalePhysiology.getPeriodWeek();
            if (femalePhysiology.getLastPeriodTime() != null) {
                // The year is stored as an offset from 2000, and the month is converted from
                // Calendar's 0-based value to 1 to 12.
                int year = femalePhysiology.getLastPeriodTime().get(Calendar.YEAR) - 2000;
                int month = femalePhysiology.getLastPeriodTime().get(Calendar.MONTH) + 1;
                int day = femalePhysiology.getLastPeriodTime().get(Calendar.DAY_OF_MONTH);
                int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                // 上次经期早于去年时按去年计
                bytes[8] = (byte) (currentYear - 2000 - year > 1 ? currentYear - 2001 : year);
                bytes[9] = (byte) month;
                bytes[10] = (byte) day;
            }
            bytes[11] = (byte) femalePhysiology.getPregnancyReminderMode();
            // The value is split into whole hours and minutes, so 510 becomes 8 and 30.
            bytes[12] = (byte) (femalePhysiology.getHourOfTime() / 60L);
            bytes[13] = (byte) (femalePhysiology.getHourOfTime() % 60L);
            if (femalePhysiology.isDeviceRemind()) {
                bytes[14] = 1;
            } else {
                bytes[14] = 0;
            }
            bleComService.addBleCmdTask("030A", CMDHelper.getSendBigDataBytes("030A", bytes), 1);
        }
    }

    public void getExerciseList(long oldTime) {
        getExerciseList(oldTime, (System.currentTimeMillis() / 1000));
    }

    /**
     * The range is checked before the connection, so oldTime >= nowTime throws even while unbound.
     * The same range is passed to addBleCmdTaskWithTime along with the frame.
     */
    public void getExerciseList(long oldTime, long nowTime) {
        if (oldTime >= nowTime) {
            throw new IllegalArgumentException();
        }
        if (bleComService != null) {
            bleComService.addBleCmdTaskWithTime("0114", CMDHelper.getBigDataBytesWithTime("0114", oldTime, nowTime), 1, oldTime, nowTime);
        }
    }

    public void getExerciseDetail(long oldTime) {
        getExerciseDetail(oldTime, (System.currentTimeMillis() / 1000));
    }

    public void getExerciseDetail(long oldTime, long nowTime) {
        if (oldTime >= nowTime) {
            throw new IllegalArgumentException();
        }
        if (bleComService != null) {
            bleComService.addBleCmdTaskWithTime("0184", CMDHelper.getBigDataBytesWithTime("0184", oldTime, nowTime), 1, oldTime, nowTime);
        }
    }

    public void addCmdResultListener(BaseCmdResultListener baseCmdResultListener) {
        // Uniqueness is by equals, so registering the same listener twice has no effect.
        if (!cmdResultListeners.contains(baseCmdResultListener)) {
            cmdResultListeners.add(baseCmdResultListener);
        }
    }

    public void removeCmdResultListener(BaseCmdResultListener baseCmdResultListener) {
        if (baseCmdResultListener != null) {
            cmdResultListeners.remove(baseCmdResultListener);
        }
    }

    public void startCheckWork(){
        // The action intent is limited to this app's package by setPackage; which service receives
        // it depends on the manifest.
        Intent toStartService = new Intent("START_CHECK_BLE_CONNECT_ACTION");
        toStartService.setPackage(context.getPackageName());
        context.startService(toStartService);
    }

    public void stopCheckWork(){
        Intent toStartService = new Intent("STOP_CHECK_BLE_CONNECT_ACTION");
        toStartService.setPackage(context.getPackageName());
        context.startService(toStartService);
    }

    public void setHeartRateSwitch(int isOpen) {
        if (bleComService != null) {
            bleComService.addBleCmdTask("SHR", CMDHelper.getSetATBytes("SHR", String.valueOf(isOpen)), 0);
        }
    }

    public void getHrDetectPara() {
        if (bleComService != null) {
            bleComService.addBleCmdTask("0207", CMDHelper.getBigDataBytes("0207"), 1);
        }
    }

    public void getMeasureInfo() {
        if (bleComService != null) {
            bleComService.addBleCmdTask("0102", CMDHelper.getBigDataBytes("0102"), 1);
        }
    }

    public void getNewHandMeasureInfo(long oldTime, long nowTime) {
        if (oldTime >= nowTime) {
            throw new IllegalArgumentException();
        }
        if (bleComService != null) {
            bleComService.addBleCmdTaskWithTime("0119", CMDHelper.getBigDataBytesWithTime("0119", oldTime, nowTime), 1, oldTime, nowTime);
        }
    }

    public void getHandMeasureInfo(long oldTime, long nowTime) {
        if (oldTime >= nowTime) {
            throw new IllegalArgumentException();
        }
        if (bleComService != null) {
            bleComService.addBleCmdTaskWithTime("0118", CMDHelper.getBigDataBytesWithTime("0118", oldTime, nowTime), 1, oldTime, nowTime);
        }
    }

    /**
     * 设置通话音频开关，固定发送 3
     */
    public void setCallAudioSwitch(int switchValue) {
        if (bleComService != null) {
            bleComService.addBleCmdTask("SCV", CMDHelper.getSetATBytes("SCV", String.valueOf(3)), 0);
        }
    }

    /**
     * 获取通话音频开关
     */
    public void getCallAudioSwitch() {
        if (bleComService != null) {
            bleComService.addBleCmdTask("GCV", CMDHelper.getATBytes("GCV"), 0);
        }
    }

    /**
     * 设置多媒体音频开关
     */
    public void setMediaAudioSwitch(int switchValue) {
        if (bleComService != null) {
            bleComService.addBleCmdTask("SMV", CMDHelper.getSetATBytes("SMV", String.valueOf(switchValue)), 0);
        }
    }

    /**
     * 获取多媒体音频开关
     */
    public void getMediaAudioSwitch() {
        if (bleComService != null) {
            bleComService.addBleCmdTask("GMV", CMDHelper.getATBytes("GMV"), 0);
        }
    }

    /**
     * 设置血氧开关
     */
    public void setBloodOxygenSwitch(int switchValue) {
        if (bleComService != null) {
            bleComService.addBleCmdTask("SOP", CMDHelper.getSetATBytes("SOP", String.valueOf(switchValue)), 0);
        }
    }

    /**
     * 设置精神压力开关
     */
    public void setMentalStressSwitch(int switchValue) {
        if (bleComService != null) {
            bleComService.addBleCmdTask("SST", CMDHelper.getSetATBytes("SST", String.valueOf(switchValue)), 0);
        }
    }

    public void getHrRateLevelPara() {
        if (bleComService != null) {
            bleComService.addBleCmdTask("0204", CMDHelper.getBigDataBytes("0204"), 1);
        }
    }

    public void getSportListInfo() {
        if (bleComService != null) {
            bleComService.addBleCmdTask("0104", CMDHelper.getBigDataBytes("0104"), 1);
        }
    }

    public void getSystemInfo() {
        if (bleComService != null) {
            bleComService.addBleCmdTask("0103", CMDHelper.getBigDataBytes("0103"), 1);
        }
    }

    public void getSystemFunctionSwitch() {
        if (bleComService != null) {
            bleComService.addBleCmdTask("0252", CMDHelper.getBigDataBytes("0252"), 1);
        }
    }

    public void getHardwareInfo() {
        if (bleComService != null) {
            bleComService.addBleCmdTask("0101", CMDHelper.getBigDataBytes("0101"), 1);
        }
    }

    public void getUserInfo() {
        if (bleComService != null) {
            bleComService.addBleCmdTask("0200", CMDHelper.getBigDataBytes("0200"), 1);
        }
    }

    public void getDiskSpaceInfo() {
        if (bleComService != null) {
            bleComService.addBleCmdTask("0281", CMDHelper.getBigDataBytes("0281"), 1);
        }
    }

    public void getCurSleepRecord() {
        if (bleComService != null) {
            bleComService.addBleCmdTask("0117", CMDHelper.getBigDataBytes("0117"), 1);
        }
    }

    public void getExprGpsDetail(long oldTime, long nowTime) {
        if (oldTime >= nowTime) {
            throw new IllegalArgumentException();
        }
        if (bleComService != null) {
            bleComService.addBleCmdTaskWithTime("0185", CMDHelper.getBigDataBytesWithTime("0185", oldTime, nowTime), 1, oldTime, nowTime);
        }
    }

    public void getExprGpsDetail(long oldTime) {
        getExprGpsDetail(oldTime, (System.currentTimeMillis() / 1000));
    }

    public void getHoursReport(long oldTime, long nowTime) {
        if (oldTime >= nowTime) {
            throw new IllegalArgumentException();
        }
        if (bleComService != null) {
            bleComService.addBleCmdTaskWithTime("0111", CMDHelper.getBigDataBytesWithTime("0111", oldTime, nowTime), 1, oldTime, nowTime);
        }
    }

    public void getHoursReport(long oldTime) {
        getHoursReport(oldTime, (System.currentTimeMillis() / 1000));
    }

    public void getDaysReport(long oldTime, long nowTime) {
        if (oldTime >= nowTime) {
            throw new IllegalArgumentException();
        }
        if (bleComService != null) {
            bleComService.addBleCmdTaskWithTime("0110", CMDHelper.getBigDataBytesWithTime("0110", oldTime, nowTime), 1, oldTime, nowTime);
        }
    }

    public void getDaysReport(long oldTime) {
        getDaysReport(oldTime, (System.currentTimeMillis() / 1000));
    }

    public void getExerciseReport(long oldTime, long nowTime) {
        if (oldTime >= nowTime) {
            throw new IllegalArgumentException();
        }
        if (bleComService != null) {
            bleComService.addBleCmdTaskWithTime("0115", CMDHelper.getBigDataBytesWithTime("0115", oldTime, nowTime), 1, oldTime, nowTime);
        }
    }

    public void getExerciseReport(long oldTime) {
        getExerciseReport(oldTime, (System.currentTimeMillis() / 1000));
    }

    public void getHrpsDetailRecord(long oldTime, long nowTime) {
        if (oldTime >= nowTime) {
            throw new IllegalArgumentException();
        }
        if (bleComService != null) {
            bleComService.addBleCmdTaskWithTime("0186", CMDHelper.getBigDataBytesWithTime("0186", oldTime, nowTime), 1, oldTime, nowTime);
        }
    }

    public void getHrpsDetailRecord(long oldTime) {
        getHrpsDetailRecord(oldTime, (System.currentTimeMillis() / 1000));
    }

    public void getMentalStressRecord(long oldTime, long nowTime) {
        if (oldTime >= nowTime) {
            throw new IllegalArgumentException();
        }
        if (bleComService != null) {
            bleComService.addBleCmdTaskWithTime("0187", CMDHelper.getBigDataBytesWithTime("0187", oldTime, nowTime), 1, oldTime, nowTime);
        }
    }

    public void getMentalStressRecord(long oldTime) {
        getMentalStressRecord(oldTime, (System.currentTimeMillis() / 1000));
    }

    public void getSpo2Record(long oldTime, long nowTime) {
        if (oldTime >= nowTime) {
            throw new IllegalArgumentException();
        }
        if (bleComService != null) {
            bleComService.addBleCmdTaskWithTime("0182", CMDHelper.getBigDataBytesWithTime("0182", oldTime, nowTime), 1, oldTime, nowTime);
        }
    }

    public void getSpo2Record(long oldTime) {
        getSpo2Record(oldTime, (System.currentTimeMillis() / 1000));
    }

    public void getBloodPressureRecord(long oldTime, long nowTime) {
        if (oldTime >= nowTime) {
            throw new IllegalArgumentException();
        }
        if (bleComService != null) {
            bleComService.addBleCmdTaskWithTime("0183", CMDHelper.getBigDataBytesWithTime("0183", oldTime, nowTime), 1, oldTime, nowTime);
        }
    }

    public void getBloodPressureRecord(long oldTime) {
        getBloodPressureRecord(oldTime, (System.currentTimeMillis() / 1000));
    }

    public void getStepsRecord(long oldTime, long nowTime) {
        if (oldTime >= nowTime) {
            throw new IllegalArgumentException();
        }
        if (bleComService != null) {
            bleComService.addBleCmdTaskWithTime("0181", CMDHelper.getBigDataBytesWithTime("0181", oldTime, nowTime), 1, oldTime, nowTime);
        }
    }

    public void getStepsRecord(long oldTime) {
        getStepsRecord(oldTime, (System.currentTimeMillis() / 1000));
    }

    public void getHeartRateRecord(long oldTime, long nowTime) {
        if (oldTime >= nowTime) {
            throw new IllegalArgumentException();
        }
        if (bleComService != null) {
            bleComService.addBleCmdTaskWithTime("0180", CMDHelper.getBigDataBytesWithTime("0180", oldTime, nowTime), 1, oldTime, nowTime);
        }
    }

    public void getHeartRateRecord(long oldTime) {
        getHeartRateRecord(oldTime, (System.currentTimeMillis() / 1000));
    }

    public void setHeartRateHighTips(int heartRate, int time) {
        if (bleComService != null) {
            bleComService.addBleCmdTask("SMI", CMDHelper.getSetSMIBytes(heartRate, time), 0);
        }
    }

    public void getRestingHeartRate() {
        if (bleComService != null) {
            bleComService.addBleCmdTask("GRH", CMDHelper.getGRHBytes(), 0);
        }
    }

    public void getSportState() {
        if (bleComService != null) {
            bleComService.addBleCmdTask("GES", CMDHelper.getSportStateBytes(), 0);
        }
    }

    public void getSleepRecord(long oldTime, long nowTime) {
        if (oldTime >= nowTime) {
            throw new IllegalArgumentException();
        }
        if (bleComService != null) {
            bleComService.addBleCmdTaskWithTime("0113", CMDHelper.getBigDataBytesWithTime("0113", oldTime, nowTime), 1, oldTime, nowTime);
        }
    }

    public void getSleepReport(long oldTime) {
        getSleepReport(oldTime, (System.currentTimeMillis() / 1000));
    }

    public void getSleepReport(long oldTime, long nowTime) {
        if (oldTime >= nowTime) {
            throw new IllegalArgumentException();
        }
        if (bleComService != null) {
            bleComService.addBleCmdTaskWithTime("0112", CMDHelper.getBigDataBytesWithTime("0112", oldTime, nowTime), 1, oldTime, nowTime);
        }
    }

    public void getSleepRecord(long oldTime) {
        getSleepRecord(oldTime, (System.currentTimeMillis() / 1000));
    }

    public void getQuickReplyData() {
        if (bleComService != null) {
            bleComService.addBleCmdTask("0250", CMDHelper.getBigDataBytes("0250"), 1);
        }
    }

    public void getNotUsingNoteId() {
        if (bleComService != null) {
            bleComService.addBleCmdTask("GNI", CMDHelper.getATBytes("GNI"), 0);
        }
    }

    public void getNotUsingAlarmId() {
        if (bleComService != null) {
            bleComService.addBleCmdTask("GAI", CMDHelper.getNoUseTimingBytes(), 0);
        }
    }

    public void getSnAndCmeiCode(){
        if (bleComService != null) {
            bleComService.addBleCmdTask("0254", CMDHelper.getBigDataBytes("0254"), 1);
        }
    }

    /**
     * Both lengths are checked only when the service is bound: the cmei value must be exactly 15
     * bytes and sn exactly 19. With terminators they fill bytes 14 to 29 and 30 to 49 of the
     * 50-byte block.
     */
    public void setSnAndCmeiCode(String sn, String cmei) {
        if (bleComService != null) {
            if (cmei.getBytes().length != 15) {
                throw new IllegalArgumentException();
            }
            String cmeiValue = cmei + "\0";
            if (sn.getBytes().length != 19) {
                throw new IllegalArgumentException();
            }
            byte[] snBytes = (sn + "\0").getBytes();
            byte[] cmeiBytes = cmeiValue.getBytes();
            byte[] bytes = new byte[50];
            System.arraycopy(cmeiBytes, 0, bytes, 14, cmeiBytes.length);
            System.arraycopy(snBytes, 0, bytes, 30, snBytes.length);
            bleComService.addBleCmdTask("0354", CMDHelper.getSendBigDataBytes("0354", bytes), 1);
        }
    }

    public void getRingtoneSettings(){
        if (bleComService != null) {
            bleComService.addBleCmdTask("020C", CMDHelper.getBigDataBytes("020C"), 1);
        }
    }

    /**
     * Each item is type, name length and then the name with a terminator, after a 5-byte header
     * whose byte 4 holds the item count. Names "a" and "bc" give items of 4 and 5 bytes, 14 bytes
     * in total.
     */
    public void setRingtoneSettings(List<RingtoneSetting> ringtoneSettings) {
        if (bleComService != null) {
            if (ringtoneSettings == null || ringtoneSettings.isEmpty()) {
                throw new IllegalArgumentException("ringtoneSettings list not null");
            }
            List<byte[]> items = new ArrayList<>();
            int totalLength = 0;
            for (RingtoneSetting setting : ringtoneSettings) {
                byte[] nameBytes = (setting.getName() + "\0").getBytes();
                totalLength += nameBytes.length + 2;
                byte[] item = new byte[nameBytes.length + 2];
                item[0] = (byte) setting.getType();
                // The length byte excludes the terminator, although the terminator is copied into
                // the item.
                item[1] = (byte) (nameBytes.length - 1);
                System.arraycopy(nameBytes, 0, item, 2, nameBytes.length);
                items.add(item);
            }
            byte[] bytes = new byte[totalLength + 5];
            int offset = 5;
            for (int i = 0; i < items.size(); i++) {
                // The count is rewritten on every pass with the same value; a single item gives
                // the same result.
                bytes[4] = (byte) ringtoneSettings.size();
                System.arraycopy(items.get(i), 0, bytes, offset, items.get(i).length);
                offset += items.get(i).length;
            }
            bleComService.addBleCmdTask("030C", CMDHelper.getSendBigDataBytes("030C", bytes), 1);
        }
    }

    public void getOfflineVoiceInfo(){
        if (bleComService != null) {
            bleComService.addBleCmdTask("020E", CMDHelper.getBigDataBytes("020E"), 1);
        }
    }

    public void getAlarm() {
        if (bleComService != null) {
            bleComService.addBleCmdTask("0201", CMDHelper.getBigDataBytes("0201"), 1);
        }
    }

    public void getNotesReminders() {
        if (bleComService != null) {
            bleComService.addBleCmdTask("0202", CMDHelper.getBigDataBytes("0202"), 1);
        }
    }

    public void getSedentaryPara() {
        if (bleComService != null) {
            bleComService.addBleCmdTask("0203", CMDHelper.getBigDataBytes("0203"), 1);
        }
    }

    public void getAuthorizationCode() {
        if (bleComService != null) {
            bleComService.addBleCmdTask("020D", CMDHelper.getBigDataBytes("020D"), 1);
        }
    }

    /**
     * Each item is type, code length and the code bytes with no terminator. The items follow 64
     * leading zero bytes, and byte 64 holds the count.
     */
    public void setAuthorizationCode(List<AuthorizationCode> codeList) {
        if (bleComService != null) {
            if (codeList == null || codeList.isEmpty()) {
                throw new IllegalArgumentException("codeList list not null");
            }
            List<byte[]> items = new ArrayList<>();
            int totalLength = 0;
            for (AuthorizationCode code : codeList) {
                byte[] item = new byte[code.getCode().getBytes().length + 2];
                totalLength += code.getCode().getBytes().length + 2;
                item[0] = (byte) (code.getType() & 0xff);
                item[1] = (byte) (code.getCode().getBytes().length & 0xff);
                System.arraycopy(code.getCode().getBytes(), 0, item, 2, code.getCode().getBytes().length);
                items.add(item);
            }
            byte[] bytes = new byte[totalLength + 65];
            int offset = 65;
            for (int i = 0; i < items.size(); i++) {
                bytes[64] = (byte) codeList.size();
                System.arraycopy(items.get(i), 0, bytes, offset, items.get(i).length);
                offset += items.get(i).length;
            }
            bleComService.addBleCmdTask("030D", CMDHelper.getSendBigDataBytes("030D", bytes), 1);
        }
    }

    public void getFemalePhysiology() {
        if (bleComService != null) {
            bleComService.addBleCmdTask("020A", CMDHelper.getBigDataBytes("020A"), 1);
        }
    }

    public void getDndPara() {
        if (bleComService != null) {
            bleComService.addBleCmdTask("0206", CMDHelper.getBigDataBytes("0206"), 1);
        }
    }

    public void getDrinkWaterPara() {
        if (bleComService != null) {
            bleComService.addBleCmdTask("0205", CMDHelper.getBigDataBytes("0205"), 1);
        }
    }

    public void getTargetSet() {
        if (bleComService != null) {
            bleComService.addBleCmdTask("0209", CMDHelper.getBigDataBytes("0209"), 1);
        }
    }

    public void getLiftWristPara() {
        if (bleComService != null) {
            bleComService.addBleCmdTask("0208", CMDHelper.getBigDataBytes("0208"), 1);
        }
    }

    public void getHrWarnPara() {
        if (bleComService != null) {
            bleComService.addBleCmdTask("020B", CMDHelper.getBigDataBytes("020B"), 1);
        }
    }

    public void getFlashData(String address, String length) {
        try {
            if (bleComService != null) {
                // With both values present, length is read as hex and split into 2048-byte
                // requests. "1800" is 6144 bytes, three full requests; "1900" is 6400 bytes, three
                // full requests plus one of 256. An empty address or length sends one request
                // without parameters.
                if (!TextUtils.isEmpty(address) && !TextUtils.isEmpty(length)) {
                    int packCount;
                    int lastSize;
                    if (Integer.parseInt(length, 16) % 2048 != 0) {
                        packCount = Integer.parseInt(length, 16) / 2048 + 1;
                        lastSize = Integer.parseInt(length, 16) % 2048;
                    } else {
                        packCount = Integer.parseInt(length, 16) / 2048;
                        lastSize = 0;
                    }
                    for (int i = 0; i < packCount; i++) {
                        byte[] params = new byte[8];
                        // Each request addresses the hex base plus i*2048, so a base of "1000"
                        // gives 4096, 6144 and so on.
                        System.arraycopy(NumberUtil.intToByte4(Integer.parseInt(address, 16) + i * 2048), 0, params, 0, 4);
                        if (i == packCount - 1 && lastSize != 0) {
                            System.arraycopy(NumberUtil.intToByte4(lastSize), 0, params, 4, 4);
                        } else {
                            System.arraycopy(NumberUtil.intToByte4(2048), 0, params, 4, 4);
                        }
                        bleComService.addBleCmdTask("02E0", CMDHelper.getBigDataBytes("02E0", params), 1);
                    }
                } else {
                    bleComService.addBleCmdTask("02E0", CMDHelper.getBigDataBytes("02E0"), 1);
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    public void setUserInfo(UserInfo userInfo) {
        if (bleComService != null && userInfo != null) {
            // 80-byte block: user id at bytes 4 to 7, the nickname at 8 cut to 32 bytes, height
            // and weight two bytes each at 40 and 42, then time zone, sex, age and stride as
            // single bytes at 44 to 47.
            byte[] bytes = new byte[80];
            NumberUtil.setIntDataHighEnd(bytes, 4, 8, userInfo.getUserId());
            byte[] nickname = userInfo.getNickname().getBytes();
            System.arraycopy(nickname, 0, bytes, 8, Math.min(nickname.length, 32));

            NumberUtil.setIntDataHighEnd(bytes, 40, 42, userInfo.getHeight());
            NumberUtil.setIntDataHighEnd(bytes, 42, 44, userInfo.getWeight());
            bytes[44] = (byte) userInfo.getTimeZone();
            bytes[45] = (byte) userInfo.getSex();
            bytes[46] = (byte) userInfo.getAge();
            bytes[47] = (byte) userInfo.getStride();
            bleComService.addBleCmdTask("0300", CMDHelper.getSendBigDataBytes("0300", bytes), 1);
        }
    }

    public void setMusicControl(MusicConfig musicConfig) {
        if (bleComService != null) {
            // The MCS payloads are short texts, "c,<state>" here; progress becomes "p,30/240" for
            // 30 of 240, and volume "v,<current>/<max>".
            bleComService.addBleCmdTask("MCS", CMDHelper.getMCSBytes("c," + musicConfig.getState()), 0);
        }
    }

    public void setMusicProgress(MusicConfig musicConfig) {
        if (bleComService != null) {
            bleComService.addBleCmdTask("MCS", CMDHelper.getMCSBytes("p," + musicConfig.getProgress() + "/" + musicConfig.getDuration()), 0);
        }
    }

    public void setMusicVolume(MusicConfig musicConfig) {
        if (bleComService != null) {
            bleComService.addBleCmdTask("MCS", CMDHelper.getMCSBytes("v," + musicConfig.getCurrentVolume() + "/" + musicConfig.getMaxVolume()), 0);
        }
    }

    /**
     * 设置温度单位
     */
    public void setTemType(boolean isC) {
        if (bleComService != null) {
            // Celsius is sent as "0" and anything else as "1".
            bleComService.addBleCmdTask("STU", CMDHelper.getSetSTUBytes(isC ? "0" : "1"), 0);
        }
    }

    /**
     * 设置手电筒开关
     */
    public void setFlashlightSwitch(boolean isOpen) {
        if (bleComService != null) {
            bleComService.addBleCmdTask("CFL", CMDHelper.getSetATBytes("CFL", isOpen ? "1" : "0"), 0);
        }
    }

    public void setShutdownState() {
        if (bleComService != null) {
            // The timeout map entry with false is keyed on the same NRS bytes that are queued
            // next.
            bleComService.getConfig().getCmdNeedTimeoutMap().put(StringUtil.bytesToHexStr(CMDHelper.getSetNRSBytes("1")), false);
            bleComService.addBleCmdTask("NRS", CMDHelper.getSetNRSBytes("1"), 0);
        }
    }

    public void setPageSkip(String switchValue) {
        if (bleComService != null) {
            bleComService.addBleCmdTask("JMP", CMDHelper.getJMPBytes(switchValue), 0);
        }
    }

    public void replyVAS(String switchValue) {
        if (bleComService != null) {
            // The three reply senders below each enter their exact AT frame in the timeout map
            // with false before queuing it.
            bleComService.getConfig().getCmdNeedTimeoutMap().put(StringUtil.bytesToHexStr(CMDHelper.getSetATBytes("VAS", switchValue)), false);
            bleComService.addBleCmdTask("VAS", CMDHelper.getSetATBytes("VAS", switchValue), 0);
        }
    }

    public void replyVSW(String switchValue) {
        if (bleComService != null) {
            bleComService.getConfig().getCmdNeedTimeoutMap().put(StringUtil.bytesToHexStr(CMDHelper.getSetATBytes("VSW", switchValue)), false);
            bleComService.addBleCmdTask("VSW", CMDHelper.getSetATBytes("VSW", switchValue), 0);
        }
    }

    public void replyMVS(String switchValue) {
        if (bleComService != null) {
            bleComService.getConfig().getCmdNeedTimeoutMap().put(StringUtil.bytesToHexStr(CMDHelper.getSetATBytes("MVS", switchValue)), false);
            bleComService.addBleCmdTask("MVS", CMDHelper.getSetATBytes("MVS", switchValue), 0);
        }
    }

    public void synTimes(int switchValue) {
        if (bleComService != null) {
            bleComService.sendSppCommand("0D0407", HiSiliconSppCmdHelper.sendNetworkStatus2(switchValue));
        }
    }

    public void switchHrRate(boolean on) {
        if (bleComService != null) {
            bleComService.addBleCmdTask("CHD", CMDHelper.getSetCHDBytes(on), 0);
        }
    }

    public void setSwitchHighCh(boolean on) {
        if (bleComService != null) {
            bleComService.addBleCmdTask("CCS", CMDHelper.getSetCCSBytes(on), 0);
        }
    }

    public void setSwitchPhotoMode(boolean on) {
        if (bleComService != null) {
            bleComService.addBleCmdTask("CPM", CMDHelper.getCPMBytes(on), 0);
        }
    }

    public void setSwitchSelfInspectionMode(boolean on) {
        if (bleComService != null) {
            bleComService.addBleCmdTask("AUT", CMDHelper.getAUTBytes(on), 0);
        }
    }

    public void setSwitchVibration(boolean on) {
        if (bleComService != null) {
            bleComService.addBleCmdTask("CVS", CMDHelper.getCVSBytes(on), 0);
        }
    }

    public void setSwitchWBScreen(boolean switchValue) {
        if (bleComService != null) {
            // The flag goes out as the FSS item "19,1" or "19,0", using the same timeout-map
            // pattern as the reply senders.
            bleComService.getConfig().getCmdNeedTimeoutMap().put(StringUtil.bytesToHexStr(CMDHelper.getFSSBytes("19," + (switchValue ? 1 : 0))), false);
            bleComService.addBleCmdTask("FSS", CMDHelper.getFSSBytes("19," + (switchValue ? 1 : 0)), 0);
        }
    }

    public void setDndPara(DndRemind dndRemind) {
        if (bleComService != null && dndRemind != null) {
            // With start and end both 0, only an FSS "3,x" on/off toggle is sent; otherwise an
            // 8-byte 0306 block is sent with start and end times, the enable flag and three zero
            // bytes.
            if (dndRemind.getStartTime() == 0 && dndRemind.getEndTime() == 0) {
                bleComService.getConfig().getCmdNeedTimeoutMap().put(StringUtil.bytesToHexStr(CMDHelper.getFSSBytes("3," + (dndRemind.isEnable() ? 1 : 0))), false);
                bleComService.addBleCmdTask("FSS", CMDHelper.getFSSBytes("3," + (dndRemind.isEnable() ? 1 : 0)), 0);
            } else {
                byte[] bytes = new byte[8];
                NumberUtil.setIntDataHighEnd(bytes, 0, 2, dndRemind.getStartTime());
                NumberUtil.setIntDataHighEnd(bytes, 2, 4, dndRemind.getEndTime());
                bytes[4] = (byte) (dndRemind.isEnable() ? 1 : 0);
                bytes[5] = 0;
                bytes[6] = 0;
                bytes[7] = 0;
                bleComService.addBleCmdTask("0306", CMDHelper.getSendBigDataBytes("0306", bytes), 1);
            }
        }
    }

    public void setDrinkWaterPara(DkWaterRemind dkWaterRemind) {
        if (bleComService != null && dkWaterRemind != null) {
            // Bytes 0 to 5 hold start time, end time and the week mask at two bytes each, byte 6
            // the enable flag, and byte 7 is zero.
            byte[] bytes = new byte[8];
            NumberUtil.setIntDataHighEnd(bytes, 0, 2, dkWaterRemind.getStartTime());
            NumberUtil.setIntDataHighEnd(bytes, 2, 4, dkWaterRemind.getEndTime());
            NumberUtil.setIntDataHighEnd(bytes, 4, 6, dkWaterRemind.getRemindWeek());
            bytes[6] = (byte) (dkWaterRemind.isEnable() ? 1 : 0);
            bytes[7] = 0;
            bleComService.addBleCmdTask("0305", CMDHelper.getSendBigDataBytes("0305", bytes), 1);
        }
    }

    public void setTargetSet(SportsTargetPara targetPara) {
        if (bleComService != null && targetPara != null) {
            // Bytes 0 to 3 are goal flags for steps, calories, distance and exercise; bytes 4 to 7
            // stay zero; the four targets take four bytes each from offset 8; bytes 24 to 39 stay
            // zero.
            byte[] bytes = new byte[40];
            bytes[0] = (byte) (targetPara.isStep() ? 1 : 0);
            bytes[1] = (byte) (targetPara.isCalorie() ? 1 : 0);
            bytes[2] = (byte) (targetPara.isDistance() ? 1 : 0);
            bytes[3] = (byte) (targetPara.isExercise() ? 1 : 0);
            NumberUtil.setIntDataHighEnd(bytes, 8, 12, targetPara.getTargetStep());
            NumberUtil.setIntDataHighEnd(bytes, 12, 16, targetPara.getTargetCalorie());
            NumberUtil.setIntDataHighEnd(bytes, 16, 20, targetPara.getTargetDistance());
            NumberUtil.setIntDataHighEnd(bytes, 20, 24, targetPara.getTargetExTime());
            bleComService.addBleCmdTask("0309", CMDHelper.getSendBigDataBytes("0309", bytes), 1);
        }
    }

    public List<BaseCmdResultListener> getBaseCmdResultListeners() {
        return cmdResultListeners;
    }

    public void addFissionAlarm(FissionAlarm fissionAlarm, int alarmNum){
        try {
            // The alarm list lives only in the double cache under "alarm_cache"; it is not read
            // back from the device here.
            FissionAlarmCache fissionAlarmCache = (FissionAlarmCache) CacheDoubleUtils.getInstance().getSerializable("alarm_cache");
            List<FissionAlarm> alarms = new ArrayList<>();
            if(fissionAlarmCache == null){
                fissionAlarmCache = new FissionAlarmCache();
            } else {
                alarms = fissionAlarmCache.getFissionAlarms();
            }
            // The new alarm's index is the count before adding it, so cached indices stay 0 to n-1
            // as long as deletions renumber.
            fissionAlarm.setIndex(alarms.size());
            alarms.add(fissionAlarm);
            fissionAlarmCache.setFissionAlarms(alarms);
            CacheDoubleUtils.getInstance().put("alarm_cache", fissionAlarmCache);
            FissionLogUtils.d("wl", "添加闹钟：" + fissionAlarmCache.toString());

            List<FissionAlarm> alarmList = new ArrayList<>();
            alarmList.addAll(alarms);

            // Padding fills up to alarmNum with empty alarms numbered downward. With 3 cached
            // alarms and alarmNum 5 it adds indices 4 and 3, so the frame order is 0, 1, 2, 4, 3.
            for(int i = 0; i < alarmNum - alarms.size(); i++){
                FissionAlarm newAlarm = new FissionAlarm(alarmNum - i - 1, 0, false, 0, 0);
                alarmList.add(newAlarm);
            }


            setAlarmInfos(alarmList);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public void updateFissionAlarm(FissionAlarm fissionAlarm, int alarmNum){
        try{
            FissionAlarmCache fissionAlarmCache = (FissionAlarmCache) CacheDoubleUtils.getInstance().getSerializable("alarm_cache");
            List<FissionAlarm> alarms = new ArrayList<>();
            if(fissionAlarmCache == null){
                fissionAlarmCache = new FissionAlarmCache();
            } else {
                alarms = fissionAlarmCache.getFissionAlarms();
            }
            // With no cached alarms it returns without sending anything.
            if(alarms == null || alarms.size() == 0){
                FissionLogUtils.d("wl", "无有效闹钟可修改");
                return;
            }

            for (FissionAlarm alarm:alarms){
                // Matches by index and copies five fields onto the cached entry, first match only.
                // An unknown index changes nothing, but the list is still cached and sent again.
                if(alarm.getIndex() == fissionAlarm.getIndex()){
                    alarm.setIsvalied(fissionAlarm.getIsvalied());
                    alarm.setOpen(fissionAlarm.isOpen());
                    alarm.setTimes(fissionAlarm.getTimes());
                    alarm.setWeekCode(fissionAlarm.getWeekCode());
                    alarm.setRemark(fissionAlarm.getRemark());
                    break;
                }
            }
            fissionAlarmCache.setFissionAlarms(alarms);
            CacheDoubleUtils.getInstance().put("alarm_cache", fissionAlarmCache);
            FissionLogUtils.d("wl", "修改闹钟：" + fissionAlarmCache.toString());

            List<FissionAlarm> alarmList = new ArrayList<>();
            alarmList.addAll(alarms);

            for(int i = 0; i < alarmNum - alarms.size(); i++){
                FissionAlarm newAlarm = new FissionAlarm(alarmNum - i - 1, 0, false, 0, 0);
                alarmList.add(newAlarm);
            }

            setAlarmInfos(alarmList);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public void deleteFissionAlarm(FissionAlarm fissionAlarm, int alarmNum){
        try{
            FissionAlarmCache fissionAlarmCache = (FissionAlarmCache) CacheDoubleUtils.getInstance().getSerializable("alarm_cache");
            List<FissionAlarm> alarms = new ArrayList<>();
            if(fissionAlarmCache == null){
                fissionAlarmCache = new FissionAlarmCache();
            } else {
                alarms = fissionAlarmCache.getFissionAlarms();
            }
            if(alarms == null || alarms.size() == 0){
                FissionLogUtils.d("wl", "无有效闹钟可删除");
                return;
            }

            // Every entry with a matching index is removed, not only the first one.
            Iterator<FissionAlarm> alarmIter = alarms.iterator();
            while (alarmIter.hasNext()) {
                FissionAlarm alarm = alarmIter.next();
                if (alarm.getIndex() == fissionAlarm.getIndex()) {
                    alarmIter.remove();
                }
            }

            // Renumbering keeps indices contiguous, which addFissionAlarm relies on when it sets
            // index = size. Deleting index 1 from 0, 1, 2 leaves 0, 2, which becomes 0, 1.
            List<FissionAlarm> newAlarms = new ArrayList<>();

            // 删除后重新编号
            for (int i = 0; i < alarms.size(); i++) {
                alarms.get(i).setIndex(i);
                newAlarms.add(alarms.get(i));
            }

            fissionAlarmCache.setFissionAlarms(newAlarms);
            CacheDoubleUtils.getInstance().put("alarm_cache", fissionAlarmCache);
            FissionLogUtils.d("wl", "删除闹钟：" + fissionAlarmCache.toString());

            List<FissionAlarm> alarmList = new ArrayList<>();
            alarmList.addAll(newAlarms);

            for(int i = 0; i < alarmNum - newAlarms.size(); i++){
                FissionAlarm newAlarm = new FissionAlarm(alarmNum - i - 1, 0, false, 0, 0);
                alarmList.add(newAlarm);
            }

            setAlarmInfos(alarmList);
        } catch (Exception e){
            e.printStackTrace();
        }
    }


    public void setAlarmInfos(List<FissionAlarm> alarmList) {
        // More than ten alarms throws even while unbound; each alarm then takes a 60-byte slot in
        // the frame.
        if (alarmList != null && alarmList.size() > 10) {
            throw new IllegalArgumentException();
        }

        if (bleComService != null && alarmList != null) {
            byte[] bigData = new byte[alarmList.size() * 60];
            for (int i = 0; i < alarmList.size(); i++) {
                FissionAlarm fissionAlarm = alarmList.get(i);
                int isOpen = fissionAlarm.isOpen() ? 1 : 0;
                Calendar calendar = AnyWear.getDate(fissionAlarm.getTimes());
                // Slot layout from offset 60*i: index at +4, valid flag at +5, fixed ones at +6,
                // +8 and +9, open flag at +7, week code at +10, year at +14 to +15, then month,
                // day, hour and minute at +16 to +19.
                System.arraycopy(StringUtil.intToBytes(fissionAlarm.getIndex()), 0, bigData, 4 + 60 * i, 1);
                System.arraycopy(StringUtil.intToBytes(fissionAlarm.getIsvalied()), 0, bigData, 5 + 60 * i, 1);
                System.arraycopy(StringUtil.intToBytes(1), 0, bigData, 6 + 60 * i, 1);
                System.arraycopy(StringUtil.intToBytes(isOpen), 0, bigData, 7 + 60 * i, 1);
                System.arraycopy(StringUtil.intToBytes(1), 0, bigData, 8 + 60 * i, 1);
                System.arraycopy(StringUtil.intToBytes(1), 0, bigData, 9 + 60 * i, 1);
                System.arraycopy(StringUtil.intToBytes(fissionAlarm.getWeekCode()), 0, bigData, 10 + 60 * i, 1);
                NumberUtil.setIntDataHighEnd(bigData, 14 + 60 * i, 16 + 60 * i, calendar.get(Calendar.YEAR));// 年
                System.arraycopy(StringUtil.intToBytes(calendar.get(Calendar.MONTH) + 1), 0, bigData, 16 + 60 * i, 1);// 月
                System.arraycopy(StringUtil.intToBytes(calendar.get(Calendar.DAY_OF_MONTH)), 0, bigData, 17 + 60 * i, 1);// 日
                System.arraycopy(StringUtil.intToBytes(calendar.get(Calendar.HOUR_OF_DAY)), 0, bigData, 18 + 60 * i, 1);// 时
                System.arraycopy(StringUtil.intToBytes(calendar.get(Calendar.MINUTE)), 0, bigData, 19 + 60 * i, 1);// 分
                // The remark gets a terminator. "Wake" becomes 5 bytes with length byte 5, while
                // an empty remark is just the terminator and gets length byte 0.
                byte[] remark = (fissionAlarm.getRemark() + "\0").getBytes();
                if (remark.length > 1) {
                    System.arraycopy(StringUtil.intToBytes(Math.min(remark.length, 24)), 0, bigData, 23 + 60 * i, 1);//闹钟备注长度
                } else {
                    System.arraycopy(StringUtil.intToBytes(0), 0, bigData, 23 + 60 * i, 1);
                }
                // Remarks over 24 bytes keep their first 21 bytes with a zero at +45, and the
                // length byte is capped at 24.
                if (remark.length > 24) {
                    System.arraycopy(remark, 0, bigData, 24 + 60 * i, 21);
                    System.arraycopy("\0".getBytes(), 0, bigData, 45 + 60 * i, "\0".getBytes().length);
                } else {
                    System.arraycopy(remark, 0, bigData, 24 + 60 * i, remark.length);
                }
                // Eleven ASCII '0' characters fill +48 to +58 of every slot.
                System.arraycopy("00000000000".getBytes(), 0, bigData, 48 + 60 * i, "00000000000".getBytes().length);
            }
            bleComService.addBleCmdTask("0301", CMDHelper.getSendBigDataBytes("0301", bigData), 1);
        }
    }

    public void setSingleWeather(int weatherType, int minTemp, int maxTemp, int weatherIndex, String location) {
        if (bleComService != null) {
            byte[] bytes;
            if (!TextUtils.isEmpty(location)) {
                // Allocates the location byte length plus 33, so the 32-byte fixed part plus the
                // location and its terminator fit exactly; byte 31 holds the length without the
                // terminator.
                bytes = new byte[location.getBytes().length + 33];
                bytes[0] = (byte) weatherIndex;
                bytes[1] = 1;
                bytes[2] = (byte) weatherType;
                bytes[20] = (byte) minTemp;
                bytes[21] = (byte) maxTemp;
                bytes[31] = (byte) location.getBytes().length;
                String tempLocation = location + "\0";
                System.arraycopy(tempLocation.getBytes(), 0, bytes, 32, tempLocation.getBytes().length);
            } else {
                bytes = new byte[32];
                bytes[0] = (byte) weatherIndex;
                bytes[1] = 1;
                bytes[2] = (byte) weatherType;
                bytes[20] = (byte) minTemp;
                bytes[21] = (byte) maxTemp;
            }
            bleComService.addBleCmdTask("0405", CMDHelper.getSendBigDataBytes("0405", bytes), 1);
        }
    }

    public void setWeatherDetail(TodayWeatherDetail todayWeatherDetail) {
        if (bleComService != null && todayWeatherDetail != null) {
            // The buffer is sized from getCityNameLength while the copy uses the name's own bytes
            // plus a terminator, so that length must equal the name's byte count.
            byte[] bytes = new byte[todayWeatherDetail.getCityNameLength() + 33];
            bytes[0] = (byte) todayWeatherDetail.getWeatherCode();
            bytes[1] = (byte) todayWeatherDetail.getAirQuality();
            bytes[2] = (byte) todayWeatherDetail.getTemperature();
            bytes[3] = (byte) todayWeatherDetail.getBodyTemperature();
            bytes[8] = (byte) todayWeatherDetail.getHumidity();
            bytes[9] = (byte) todayWeatherDetail.getWindDirection();
            bytes[10] = (byte) todayWeatherDetail.getWindSpeed();
            bytes[11] = (byte) todayWeatherDetail.getProbability();
            System.arraycopy(StringUtil.intToBytes(todayWeatherDetail.getPrecipitation()), 0, bytes, 12, 2);
            System.arraycopy(StringUtil.intToBytes(todayWeatherDetail.getAirPressure()), 0, bytes, 14, 2);
            System.arraycopy(StringUtil.intToBytes(todayWeatherDetail.getAirVisibility()), 0, bytes, 16, 2);
            bytes[18] = (byte) todayWeatherDetail.getUVIndex();
            bytes[20] = (byte) todayWeatherDetail.getHighSetTmp();
            bytes[21] = (byte) todayWeatherDetail.getLowSetTmp();

            if (!TextUtils.isEmpty(todayWeatherDetail.getCityName())) {
                bytes[31] = (byte) todayWeatherDetail.getCityNameLength();
                String location = todayWeatherDetail.getCityName() + "\0";
                System.arraycopy(location.getBytes(), 0, bytes, 32, location.getBytes().length);
            }
            bleComService.addBleCmdTask("0405", CMDHelper.getSendBigDataBytes("0405", bytes), 1);
        }
    }

    public void setWeather(List<WeatherParam> weatherParams) {
        if (bleComService != null && weatherParams != null) {
            byte[] bytes = new byte[128];
            // Encoding starts at list index 1: entry i fills the 8 bytes at 8*i with i in the
            // first byte, and slot 0 stays zero. The 128-byte block holds slots up to index 15.
            for (int i = 1; i < weatherParams.size(); i++) {
                WeatherParam weatherParam = weatherParams.get(i);
                System.arraycopy(StringUtil.intToBytes(i), 0, bytes, 0 + 8 * i, 1);
                System.arraycopy(StringUtil.intToBytes(weatherParam.getWeather()), 0, bytes, 1 + 8 * i, 1);
                System.arraycopy(StringUtil.intToBytes(weatherParam.getLowestTemperature()), 0, bytes, 2 + 8 * i, 1);
                System.arraycopy(StringUtil.intToBytes(weatherParam.getMaximumTemperature()), 0, bytes, 3 + 8 * i, 1);
                System.arraycopy(StringUtil.intToBytes(weatherParam.getAirQuality()), 0, bytes, 4 + 8 * i, 1);
                System.arraycopy(StringUtil.intToBytes(weatherParam.getPm25()), 0, bytes, 5 + 8 * i, 1);
                System.arraycopy(StringUtil.intToBytes(0), 0, bytes, 6 + 8 * i, 1);
                System.arraycopy(StringUtil.intToBytes(0), 0, bytes, 7 + 8 * i, 1);
            }
            bleComService.addBleCmdTask("0402", CMDHelper.getSendBigDataBytes("0402", bytes), 1);
        }
    }

    public void setPhoneBooks(List<PhoneBook> phoneBooks) {
        setPhoneBooks(phoneBooks, false);
    }

    public void setPhoneBooks(List<PhoneBook> phoneBooks, boolean isTemCall) {
        if (bleComService != null && phoneBooks != null) {
            // Text payload framed by "HTB-V1.0" and "ETB-V1.0\0", with one line per contact:
            // "<i>%<name>\t<remark>\t<number>\n".
            StringBuffer tbBuffer = new StringBuffer("HTB-V1.0");
            int totalNumbers = phoneBooks.size();
            String name = "";
            String position = "";
            String number = "";
            for (int i = 0; i < totalNumbers; i++) {
                tbBuffer.append(i).append("%");
                try {
                    // Names and remarks over 64 bytes are cut with cutStr(..., 60) plus "...", and
                    // numbers over 20 bytes with cutStr(..., 16) plus "...".
                    if (!TextUtils.isEmpty(phoneBooks.get(i).getName()) && phoneBooks.get(i).getName().getBytes().length > 64) {
                        name = phoneBooks.get(i).getName();
                        name = AnyWear.cutStr(name, 60);
                        name = name + "...";
                    } else {
                        name = phoneBooks.get(i).getName();
                    }

                    if (!TextUtils.isEmpty(phoneBooks.get(i).getRemark()) && phoneBooks.get(i).getRemark().getBytes().length > 64) {
                        position = phoneBooks.get(i).getRemark();
                        position = AnyWear.cutStr(position, 60);
                        position = position + "...";
                    } else {
                        position = phoneBooks.get(i).getRemark();
                    }

                    if (!TextUtils.isEmpty(phoneBooks.get(i).getPhoneNumber()) && phoneBooks.get(i).getPhoneNumber().getBytes().length > 20) {
                        number = phoneBooks.get(i).getPhoneNumber();
                        number = AnyWear.cutStr(number, 16);
                        number = number + "...";
                    } else {
                        number = phoneBooks.get(i).getPhoneNumber();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tbBuffer.append(name).append("\t").append(position).append("\t").append(number).append("\n");
            }
            tbBuffer.append("ETB-V1.0\0");
            byte[] bytes = tbBuffer.toString().getBytes();
            byte[] sendByte = new byte[bytes.length];
            byte[] d = new byte[2];
            // Header byte 0 holds the contact count, wrapping above 255. Byte 1 is 0xff for a
            // temporary call list and 0 otherwise.
            d[0] = (byte) ((totalNumbers) & 0xff);
            if (isTemCall) {
                d[1] = (byte) (0xff);
            }
            System.arraycopy(bytes, 0, sendByte, 0, bytes.length);
            bleComService.addBleCmdTask("0351", CMDHelper.getSendBigDataBytesWithDial("0351", d, sendByte), 1);
        }
    }

    public void setQuickReplyData(List<String> quickReplyData) {
        if (quickReplyData != null && quickReplyData.size() > 10) {
            throw new IllegalArgumentException();
        }
        if (bleComService != null && quickReplyData != null) {
            // At most ten entries, each in a 100-byte slot: index at 0, byte length capped at 96
            // at 1, two zero bytes, then up to 96 text bytes.
            byte[] bigData = new byte[quickReplyData.size() * 100];
            for (int i = 0; i < quickReplyData.size(); i++) {
                String row = quickReplyData.get(i);
                System.arraycopy(StringUtil.intToBytes(i), 0, bigData, 0 + i * 100, 1);
                System.arraycopy(StringUtil.intToBytes(Math.min(row.getBytes().length, 96)), 0, bigData, 1 + i * 100, 1);
                bigData[2 + i * 100] = 0;
                bigData[3 + i * 100] = 0;
                System.arraycopy(row.getBytes(), 0, bigData, 4 + i * 100, Math.min(row.getBytes().length, 96));
            }
            bleComService.addBleCmdTask("0350", CMDHelper.getSendBigDataBytes("0350", bigData), 1);
        }
    }

    public void setNotesReminders(List<NotesReminders> notesReminders) {
        if (notesReminders != null && notesReminders.size() > 5) {
            throw new IllegalArgumentException();
        }
        if (bleComService != null && notesReminders != null) {
            // At most five reminders, each a 160-byte slot whose header bytes +4 to +19 follow the
            // same layout as an alarm slot.
            byte[] bigData = new byte[notesReminders.size() * 160];
            for (int i = 0; i < notesReminders.size(); i++) {
                NotesReminders reminder = notesReminders.get(i);
                int isOpen = reminder.isOpen() ? 1 : 0;
                Calendar calendar = AnyWear.getDate(reminder.getTimes());
                System.arraycopy(StringUtil.intToBytes(reminder.getIndex()), 0, bigData, 4 + 160 * i, 1);
                System.arraycopy(StringUtil.intToBytes(reminder.getIsvalied()), 0, bigData, 5 + 160 * i, 1);
                System.arraycopy(StringUtil.intToBytes(1), 0, bigData, 6 + 160 * i, 1);
                System.arraycopy(StringUtil.intToBytes(isOpen), 0, bigData, 7 + 160 * i, 1);
                System.arraycopy(StringUtil.intToBytes(1), 0, bigData, 8 + 160 * i, 1);
                System.arraycopy(StringUtil.intToBytes(1), 0, bigData, 9 + 160 * i, 1);
                System.arraycopy(StringUtil.intToBytes(reminder.getWeekCode()), 0, bigData, 10 + 160 * i, 1);
                NumberUtil.setIntDataHighEnd(bigData, 14 + 160 * i, 16 + 160 * i, calendar.get(Calendar.YEAR));// 年
                System.arraycopy(StringUtil.intToBytes(calendar.get(Calendar.MONTH) + 1), 0, bigData, 16 + 160 * i, 1);// 月
                System.arraycopy(StringUtil.intToBytes(calendar.get(Calendar.DAY_OF_MONTH)), 0, bigData, 17 + 160 * i, 1);// 日
                System.arraycopy(StringUtil.intToBytes(calendar.get(Calendar.HOUR_OF_DAY)), 0, bigData, 18 + 160 * i, 1);// 时
                System.arraycopy(StringUtil.intToBytes(calendar.get(Calendar.MINUTE)), 0, bigData, 19 + 160 * i, 1);// 分

                // The title length byte at +23 is capped at 12; longer titles keep 9 bytes at +28
                // with a zero at +37.
                byte[] titleB = (reminder.getTitle() + "\0").getBytes();
                if (titleB.length > 1) {
                    System.arraycopy(StringUtil.intToBytes(Math.min(titleB.length, 12)), 0, bigData, 23 + 160 * i, 1);//标题长度
                } else {
                    System.arraycopy(StringUtil.intToBytes(0), 0, bigData, 23 + 160 * i, 1);
                }
                if (titleB.length > 12) {
                    System.arraycopy(titleB, 0, bigData, 28 + 160 * i, 9);
                    System.arraycopy("\0".getBytes(), 0, bigData, 37 + 160 * i, "\0".getBytes().length);
                } else {
                    System.arraycopy(titleB, 0, bigData, 28 + 160 * i, titleB.length);
                }

                // The address length byte at +24 is capped at 32; longer addresses keep 29 bytes
                // at +40 with a zero at +69.
                byte[] positionB = (reminder.getAddress() + "\0").getBytes();
                if (positionB.length > 1) {
                    System.arraycopy(StringUtil.intToBytes(Math.min(positionB.length, 32)), 0, bigData, 24 + 160 * i, 1);
                } else {
                    System.arraycopy(StringUtil.intToBytes(0), 0, bigData, 24 + 160 * i, 1);
                }
                if (positionB.length > 32) {
                    System.arraycopy(positionB, 0, bigData, 40 + 160 * i, 29);
                    System.arraycopy("\0".getBytes(), 0, bigData, 69 + 160 * i, "\0".getBytes().length);
                } else {
                    System.arraycopy(positionB, 0, bigData, 40 + 160 * i, positionB.length);
                }

                // The content length byte at +25 is capped at 64; longer content keeps 61 bytes at
                // +72 with a zero at +133.
                byte[] contentB = (reminder.getContent() + "\0").getBytes();
                if (contentB.length > 1) {
                    System.arraycopy(StringUtil.intToBytes(Math.min(contentB.length, 64)), 0, bigData, 25 + 160 * i, 1);
                } else {
                    System.arraycopy(StringUtil.intToBytes(0), 0, bigData, 25 + 160 * i, 1);
                }
                if (contentB.length > 64) {
                    System.arraycopy(contentB, 0, bigData, 72 + 160 * i, 61);
                    System.arraycopy("\0".getBytes(), 0, bigData, 133 + 160 * i, "\0".getBytes().length);
                } else {
                    System.arraycopy(contentB, 0, bigData, 72 + 160 * i, contentB.length);
                }
                // Start and end times take four bytes each at +136 and +140.
                NumberUtil.setIntDataHighEnd(bigData, 136 + 160 * i, 140 + 160 * i, reminder.getStartTimes());
                NumberUtil.setIntDataHighEnd(bigData, 140 + 160 * i, 144 + 160 * i, reminder.getEndTimes());
            }
            bleComService.addBleCmdTask("0302", CMDHelper.getSendBigDataBytes("0302", bigData), 1);
        }
    }

    public void getBuriedData(){
        if(bleComService != null){
            bleComService.addBleCmdTask("02F2", CMDHelper.getBigDataBytes("02F2"), 1);
        }
    }

    public void getBuriedData(String filePath){
        if(bleComService != null){
            // The path is stored in preferences only while bound, so an unbound call leaves the
            // previous path in place.
            SPUtils.getInstance().put("buried_filepath", filePath);
            bleComService.addBleCmdTask("02F2", CMDHelper.getBigDataBytes("02F2"), 1);
        }
    }

    /**
     * The five SPP senders from here on cover transfer negotiation 0602, request 0603, response
     * 0604, notify 0605 and stop 0606; each only serializes its bean through
     * HiSiliconSppCmdHelper.
     */
    public void parameterNegotiation(TransferParameterRequest transferParameterRequest){
        if(bleComService != null){
            bleComService.sendSppCommand("0602", HiSiliconSppCmdHelper.parameterNegotiation(transferParameterRequest));
        }
    }

    public void transferRequest(TransferRequest transferRequest){
        if(bleComService != null){
            bleComService.sendSppCommand("0603", HiSiliconSppCmdHelper.transferRequest(transferRequest));
        }
    }

    public void transferResponse(TransferResponse transferResponse){
        if(bleComService != null){
            bleComService.sendSppCommand("0604", HiSiliconSppCmdHelper.transferResponse(transferResponse));
        }
    }

    public void transferNotify(TransferNotify transferNotify){
        if(bleComService != null){
            bleComService.sendSppCommand("0605", HiSiliconSppCmdHelper.transferNotify(transferNotify));
        }
    }

    public void transferStop(int ackDone){
        if(bleComService != null){
            bleComService.sendSppCommand("0606", HiSiliconSppCmdHelper.transferStop(ackDone));
        }
    }


    public void safetyConfirmation(String safetyConfirmation){
        if (bleComService != null) {
            bleComService.addBleCmdTask("CSC", CMDHelper.getCSCBytes(safetyConfirmation), 0);
        }
    }

    public void getProtocolVersion() {
        if (bleComService != null) {
            bleComService.addBleCmdTask("GPV", CMDHelper.getReadGPVBytes(), 0);
        }
    }

    public void getUiVersion() {
        if (bleComService != null) {
            bleComService.addBleCmdTask("GUV", CMDHelper.getUiVersionBytes(), 0);
        }
    }


    public void onTextNavigationDataRec(String details){
        if(bleComService != null){
            // The navigation senders below each wrap a text payload with their own helper and send
            // it over SPP under a fixed 0D01 or 0D03 code, with no queue or reply handling here.
            bleComService.sendSppCommand("0D0101", HiSiliconSppCmdHelper.onTextNavigationDataRec(details));
        }
    }

    public void openBaiDuTextNavigation(){
        if(bleComService != null){
            bleComService.sendSppCommand("0D0101",HiSiliconSppCmdHelper.startTextNavigation());
        }
    }

    public void onNaviInitRec(String naviDetails){
        if(bleComService != null){
            bleComService.sendSppCommand("0D0313", HiSiliconSppCmdHelper.onNaviInitRec(naviDetails));
        }
    }

    public void onRoutePlanStartRec(String naviDetails){
        if(bleComService != null){
            bleComService.sendSppCommand("0D0315", HiSiliconSppCmdHelper.onRoutePlanStartRec(naviDetails));
        }
    }

    public void onRoutePlanSuccessRec(String naviDetails){
        if(bleComService != null){
            bleComService.sendSppCommand("0D0317", HiSiliconSppCmdHelper.onRoutePlanSuccessRec(naviDetails));
        }
    }

    public void onRoutePlanFailRec(String naviDetails){
        if(bleComService != null){
            bleComService.sendSppCommand("0D0319",HiSiliconSppCmdHelper.onRoutePlanFailRec(naviDetails));
        }
    }

    public void onRouteGuideIconUpdateRec(String routeIconDetails){
        if(bleComService != null){
            bleComService.sendSppCommand("0D0321", HiSiliconSppCmdHelper.onRouteGuideIconUpdateRec(routeIconDetails));
        }
    }

    public void onRemainDistanceUpdateRec(String remainDistance){
        if(bleComService != null){
            bleComService.sendSppCommand("0D0325", HiSiliconSppCmdHelper.onRemainDistanceUpdateRec(remainDistance));
        }
    }

    public void onRemainRouteUpdateRec(String remainRoute){
        if(bleComService != null){
            bleComService.sendSppCommand("0D0327", HiSiliconSppCmdHelper.onRemainRouteUpdateRec(remainRoute));
        }
    }


    public void onRemainTimeUpdateRec(String remainTime){
        if(bleComService != null){
            bleComService.sendSppCommand("0D0323", HiSiliconSppCmdHelper.onRemainTimeUpdateRec(remainTime));
        }
    }


    public void onGpsStatusChangeRec(String gpsStatus){
        if(bleComService != null){
            bleComService.sendSppCommand("0D0329", HiSiliconSppCmdHelper.onGpsStatusChangeRec(gpsStatus));
        }
    }

    public void onReRouteCompleteRec(String rerouteDetails){
        if(bleComService != null){
            bleComService.sendSppCommand("0D032F", HiSiliconSppCmdHelper.onReRouteCompleteRec(rerouteDetails));
        }
    }

    public void onRoutePlanYawingRec(String deviateDetails){
        if(bleComService != null){
            bleComService.sendSppCommand("0D032D", HiSiliconSppCmdHelper.onRoutePlanYawingRec(deviateDetails));
        }
    }

    public void onRouteFarAwayRec(String deviateDistance){
        if(bleComService != null){
            bleComService.sendSppCommand("0D032B", HiSiliconSppCmdHelper.onRouteFarAwayRec(deviateDistance));
        }
    }

    public void onArriveDestRec(String arrivedDetails){
        if(bleComService != null){
            bleComService.sendSppCommand("0D0331", HiSiliconSppCmdHelper.onArriveDestRec(arrivedDetails));
        }
    }

    public void onNaviStartRec(String naviDetails){
        if(bleComService != null){
            bleComService.sendSppCommand("0D031B", HiSiliconSppCmdHelper.onNaviStartRec(naviDetails));
        }
    }

    public void onRoadGuideTextUpdateRec(String roadDetails){
        if(bleComService != null){
            bleComService.sendSppCommand("0D031F", HiSiliconSppCmdHelper.onRoadGuideTextUpdateRec(roadDetails));
        }
    }

    public void onNaviDestroyRec(String naviDestroy){
        if(bleComService != null){
            bleComService.sendSppCommand("0D031D", HiSiliconSppCmdHelper.onNaviDestroyRec(naviDestroy));
        }
    }

    public void onGeolocationRec(String locateInfo){
        if(bleComService != null){
            bleComService.sendSppCommand("0D0311", HiSiliconSppCmdHelper.onGeolocationRec(locateInfo));
        }
    }

    public void recPoi(String poiInfo){
        if(bleComService != null){
            bleComService.sendSppCommand("0D030B", HiSiliconSppCmdHelper.recPoi(poiInfo));
        }
    }

    public void onAuthLicenseRec(String authResult){
        if(bleComService != null){
            bleComService.sendSppCommand("0D030F", HiSiliconSppCmdHelper.onAuthLicenseRec(authResult));
        }
    }

    public void onSugSearchRec(String sugList){
        if(bleComService != null){
            bleComService.sendSppCommand("0D0333", HiSiliconSppCmdHelper.onSugSearchRec(sugList));
        }
    }

    public void onRouteRidingSearchRec(String riderResult){
        if(bleComService != null){
            bleComService.sendSppCommand("0D0334", HiSiliconSppCmdHelper.onRouteRidingSearchRec(riderResult));
        }
    }

    public void onRouteWalkingSearchRec(String walkResult){
        if(bleComService != null){
            bleComService.sendSppCommand("0D0335", HiSiliconSppCmdHelper.onRouteWalkingSearchRec(walkResult));
        }
    }

    public void onRouteTransitSearchRec(String transSearchResult){
        if(bleComService != null){
            bleComService.sendSppCommand("0D0336", HiSiliconSppCmdHelper.onRouteTransitSearchRec(transSearchResult));
        }
    }

    public void onGeocodeSearchRec(String geocodeResult){
        if(bleComService != null){
            bleComService.sendSppCommand("0D0338", HiSiliconSppCmdHelper.onGeocodeSearchRec(geocodeResult));
        }
    }

    public void onRegeocodeSearchRec(String regeocodeResult){
        if(bleComService != null){
            bleComService.sendSppCommand("0D033A", HiSiliconSppCmdHelper.onRegeocodeSearchRec(regeocodeResult));
        }
    }

    public void sendGpsCommand(CommunicatGps gps){
        // A null argument returns before anything else; otherwise an 80-byte block is built with
        // times and totals at four bytes each from offset 0, single-byte sport fields at 32 to 35,
        // speeds and pace from 36, and counters at 52 to 53.
        if(gps == null){
            return;
        }
        if (bleComService != null) {
            byte[] bigData = new byte[80];
            NumberUtil.setIntDataHighEnd(bigData, 0, 4, gps.getUtcTime());
            NumberUtil.setIntDataHighEnd(bigData, 4, 8, gps.getSportId());
            NumberUtil.setIntDataHighEnd(bigData, 8, 12, gps.getStartUtc());
            NumberUtil.setIntDataHighEnd(bigData, 12, 16, gps.getEndUtc());
            NumberUtil.setIntDataHighEnd(bigData, 16, 20, gps.getTotalTime());
            NumberUtil.setIntDataHighEnd(bigData, 20, 24, gps.getTotalStep());
            NumberUtil.setIntDataHighEnd(bigData, 24, 28, gps.getTotalCalorie());
            NumberUtil.setIntDataHighEnd(bigData, 28, 32, gps.getCurDistance());
            bigData[32] = (byte) gps.getSportType();
            bigData[33] = (byte) gps.getMaxCadence();
            bigData[34] = (byte) gps.getAvgCadence();
            bigData[35] = (byte) gps.getRepeatCircle();
            NumberUtil.setIntDataHighEnd(bigData, 36, 40, gps.getMaxSpeed());
            NumberUtil.setIntDataHighEnd(bigData, 40, 44, gps.getAvgSpeed());
            NumberUtil.setIntDataHighEnd(bigData, 44, 48, gps.getCurPace());
            bigData[48] = 0;
            bigData[49] = 0;
            bigData[50] = 0;
            bigData[51] = 0;
            bigData[52] = (byte) gps.getResetCount();
            bigData[53] = (byte) gps.getSportStatus();
            bigData[54] = 0;
            bigData[55] = 0;
            bleComService.addBleCmdTask("02A0", CMDHelper.getSendBigDataBytes("02A0", bigData), 1);
        }
    }

    /**
     * Handshake type 30; the reply 30 streams the bytes through sendChecksumChunks as 03F7 frames.
     */
    public void pushAgpsData(byte[] bytes) {
        clearPendingListeners();
        otaListener = new FissionAtCmdResultListener() {
            @Override
            public void sendFail(String cmd) {

            }

            @Override
            public void sendSuccess(String cmd) {

            }

            @Override
            public void onResultTimeout(String cmd) {

            }

            @Override
            public void onResultError(String cmd) {

            }

            @Override
            public void checkOTA(String result) {
                super.checkOTA(result);
                if(Integer.parseInt(result) == 30){
                    removeCmdResultListener(otaListener);
                    sendChecksumChunks(bytes);
                }
            }
        };
        addCmdResultListener(otaListener);
        checkOTA(String.valueOf(30));
    }

    /**
     * 分包发送字节流
     */
    public final void sendFlashChunks(byte[] bytes) {
        try {
            // Same chunking and header as sendChecksumChunks, but frames go out as 03F6 and each
            // chunk's checksum is logged.
            ThreadUtils.Task<Object> task = new ThreadUtils.Task<Object>() {
                @Override
                public Object doInBackground() throws Throwable {
                    int chunkSize = 1024 * 4;
                    int indexs = bytes.length / chunkSize;
                    int last = bytes.length % chunkSize;
                    if(last != 0){
                        indexs = indexs + 1;
                    }

                    for (int i = 0; i < indexs; i++) {
                        byte[] bytes2 = new byte[8];
                        System.arraycopy(NumberUtil.intToByte4(i * chunkSize), 0, bytes2, 0, 4);
                        System.arraycopy(NumberUtil.intToByte2High(indexs), 0, bytes2, 4, 2);
                        System.arraycopy(NumberUtil.intToByte2High(i + 1), 0, bytes2, 6, 2);
                        byte[] chunks = null;
                        if (i != indexs - 1) {
                            chunks = new byte[chunkSize];
                            System.arraycopy(bytes, i * chunkSize, chunks, 0, chunkSize);
                        } else {
                            chunks = new byte[bytes.length - i * chunkSize];
                            System.arraycopy(bytes, i * chunkSize, chunks, 0, bytes.length - i * chunkSize);
                        }

                        byte[] sendChunks = new byte[chunks.length + 2];

                        byte[] check = NumberUtil.checkSumDial(chunks);

                        System.arraycopy(chunks, 0, sendChunks, 0, chunks.length);
                        System.arraycopy(check, 0, sendChunks, chunks.length, 2);

                        FissionLogUtils.d("wl",  i + "校验和：" + StringUtil.bytesToHexStr(check));
                        bleComService.addBleCmdTask("03F6",
                                CMDHelper.getSendBigDataBytesWithDial("03F6", bytes2, sendChunks), 1);
                    }
                    return null;
                }

                @Override
                public void onSuccess(Object result) {
                    taskRunning = false;
                }

                @Override
                public void onCancel() {
                    taskRunning = false;
                }

                @Override
                public void onFail(Throwable t) {
                    taskRunning = false;
                }
            };
            if(!taskRunning){
                taskRunning = true;
                ThreadUtils.executeByFixed(3, task);
            }
        } catch (Exception e){
            FissionLogUtils.d("wl", "线程池任务异常1：" + e.getMessage());
        }
    }

    /**
     * Chunks of 2048 bytes whose header offset is absolute: the hex dst plus i*2048. "10000" is
     * 65536, so the second chunk goes to 67584. A non-hex dst throws inside the task, and onFail
     * then clears taskRunning.
     */
    public void writeFlashDataByAddress(byte[] bytes, String dst){
        try {
            ThreadUtils.Task<Object> task = new ThreadUtils.Task<Object>() {
                @Override
                public Object doInBackground() throws Throwable {
                    int chunkSize = 1024 * 2;
                    int indexs = bytes.length / chunkSize;
                    int last = bytes.length % chunkSize;
                    if (last != 0) {
                        indexs = indexs + 1;
                    }

                    for (int i = 0; i < indexs; i++) {
                        byte[] bytes2 = new byte[8];
                        System.arraycopy(NumberUtil.intToByte4(Integer.parseInt(dst, 16) + i * chunkSize), 0, bytes2, 0, 4);
                        System.arraycopy(NumberUtil.intToByte2High(indexs), 0, bytes2, 4, 2);
                        System.arraycopy(NumberUtil.intToByte2High(i + 1), 0, bytes2, 6, 2);
                        byte[] chunks = null;
                        if (i != indexs - 1) {
                            chunks = new byte[chunkSize];
                            System.arraycopy(bytes, i * chunkSize, chunks, 0, chunkSize);
                        } else {
                            chunks = new byte[bytes.length - i * chunkSize];
                            System.arraycopy(bytes, i * chunkSize, chunks, 0, bytes.length - i * chunkSize);
                        }

                        byte[] sendChunks = new byte[chunks.length + 2];

                        byte[] check = NumberUtil.checkSumDial(chunks);

                        System.arraycopy(chunks, 0, sendChunks, 0, chunks.length);
                        System.arraycopy(check, 0, sendChunks, chunks.length, 2);

                        bleComService.addBleCmdTask("03E0",
                                CMDHelper.getSendBigDataBytesWithDial("03E0", bytes2, sendChunks), 1);
                        // The frame is built a second time only to log its size; the queued frame
                        // is the one above.
                        FissionLogUtils.d("wl", i + "writeFlashDataByAddress分包大小：" + CMDHelper.getSendBigDataBytesWithDial("03E0",
                                bytes2, sendChunks).length);
                    }
                    return null;
                }

                @Override
                public void onSuccess(Object result) {
                    taskRunning = false;
                }

                @Override
                public void onCancel() {
                    taskRunning = false;
                }

                @Override
                public void onFail(Throwable t) {
                    taskRunning = false;
                }
            };
            if (!taskRunning) {
                taskRunning = true;
                ThreadUtils.executeByFixed(3, task);
            }
        } catch (Exception e) {
            FissionLogUtils.d("wl", "线程池任务异常2：" + e.getMessage());
        }
    }

    public void sendNetworkStatus(String networkStatus){
        if(bleComService != null){
            bleComService.sendSppCommand("0D0401", HiSiliconSppCmdHelper.sendNetworkStatus(networkStatus));
        }
    }

    public void sendDnsResponseData(String dnsResponse){
        if(bleComService != null){
            bleComService.sendSppCommand("0D0402", HiSiliconSppCmdHelper.sendDnsResponseData(dnsResponse));
        }
    }

    public void sendConnectResponseData(ConnectResponse connectResponse){
        if(bleComService != null){
            bleComService.sendSppCommand("0D0403", HiSiliconSppCmdHelper.sendConnectResponseData(connectResponse));
        }
    }

    public void sendTcpResponseData(byte[] data){
        if (bleComService != null) {
            // Payloads up to 986 bytes go out as one frame; larger ones are split by
            // sendBigTcpResponseData and sent in list order under the same code.
            if (data.length <= 886 + 100) {
                bleComService.sendSppCommand("0D0404", HiSiliconSppCmdHelper.sendTcpResponseData(data));
            } else {
                List<byte[]> bytes = HiSiliconSppCmdHelper.sendBigTcpResponseData(data);
                for (int i = 0; i < bytes.size(); i++) {
                    bleComService.sendSppCommand("0D0404", bytes.get(i));
                }
            }
        }
    }

    public void sendCloseTcpConnect(String ipPort){
        if(bleComService != null){
            bleComService.sendSppCommand("0D0405", HiSiliconSppCmdHelper.sendCloseTcpConnect(ipPort));
        }
    }

    public void sendSvg(String svg){
        if(bleComService != null){
            bleComService.sendSppCommand("0D0302", HiSiliconSppCmdHelper.sendSvg(svg));
        }
    }

    public void onFirstBatchNotify(String firstInfo){
        if(bleComService != null) {
            bleComService.sendSppCommand("0D0341", HiSiliconSppCmdHelper.onFirstBatchNotify(firstInfo));
        }
    }

    public void startDial(byte[] bytes, int type) {
        // Maps the dial type to a handshake type: 1 or 3 give 20, 4 keeps 1, and any other value,
        // for example 2, gives 6.
        int otaType = 1;
        if (type == 1 || type == 3) {
            otaType = 20;
        } else if (type != 4) {
            otaType = 6;
        }

        clearPendingListeners();
        otaListener = new FissionAtCmdResultListener() {
            @Override
            public void sendFail(String cmd) {

            }

            @Override
            public void sendSuccess(String cmd) {

            }

            @Override
            public void onResultTimeout(String cmd) {

            }

            @Override
            public void onResultError(String cmd) {

            }

            @Override
            public void checkOTA(String result) {
                super.checkOTA(result);
                // A chipChannelType preference of 0 or 2 uses the BLE chunk path on reply 6, 20 or
                // 1. Value 1 unregisters at once and uses HiSilicon transfer only on reply 20. Any
                // other value neither unregisters nor sends.
                if(SPUtils.getInstance().getInt("chipChannelType") != 0
                        && SPUtils.getInstance().getInt("chipChannelType") != 2){
                    if(SPUtils.getInstance().getInt("chipChannelType") == 1){
                        removeCmdResultListener(otaListener);
                        if(Integer.parseInt(result) == 20){
                            HiSiliconFileTransferUtils.getInstance().init();
                            HiSiliconFileTransferUtils.getInstance().sendCustomDialFile(bytes, 20);
                        }
                    }
                } else if(Integer.parseInt(result) == 6 || Integer.parseInt(result) == 20 || Integer.parseInt(result) == 1) {
                    removeCmdResultListener(otaListener);
                    sendFileChunksByType(bytes, type);
                }
            }
        };
        addCmdResultListener(otaListener);
        checkOTA(String.valueOf(otaType));
    }

    /**
     * 分包发送字节流
     */
    public final void sendFileChunksByType(byte[] bytes, int type) {
        // Same chunk header as sendChecksumChunks with 2048-byte chunks. Type selects the command:
        // 1 to 03F0, 2 to 03F1, 3 to 03F3, 4 to 03F4. Other types build chunks but queue nothing,
        // while still holding taskRunning until the task ends.
        try {
            ThreadUtils.Task<Object> task = new ThreadUtils.Task<Object>() {
                @Override
                public Object doInBackground() throws Throwable {
                    int chunkSize = 1024 * 2;
                    int indexs = bytes.length / chunkSize;
                    int last = bytes.length % chunkSize;
                    if (last != 0) {
                        indexs = indexs + 1;
                    }

                    for (int i = 0; i < indexs; i++) {
                        byte[] bytes2 = new byte[8];
                        System.arraycopy(NumberUtil.intToByte4(i * chunkSize), 0, bytes2, 0, 4);
                        System.arraycopy(NumberUtil.intToByte2High(indexs), 0, bytes2, 4, 2);
                        System.arraycopy(NumberUtil.intToByte2High(i + 1), 0, bytes2, 6, 2);
                        byte[] chunks = null;
                        if (i != indexs - 1) {
                            chunks = new byte[chunkSize];
                            System.arraycopy(bytes, i * chunkSize, chunks, 0, chunkSize);
                        } else {
                            chunks = new byte[bytes.length - i * chunkSize];
                            System.arraycopy(bytes, i * chunkSize, chunks, 0, bytes.length - i * chunkSize);
                        }

                        byte[] sendChunks = new byte[chunks.length + 2];

                        byte[] check = NumberUtil.checkSumDial(chunks);

                        System.arraycopy(chunks, 0, sendChunks, 0, chunks.length);
                        System.arraycopy(check, 0, sendChunks, chunks.length, 2);

                        if(type == 1){
                            bleComService.addBleCmdTask("03F0",
                                    CMDHelper.getSendBigDataBytesWithDial("03F0", bytes2, sendChunks), 1);
                            FissionLogUtils.d("wl", i + "分包大小：" + CMDHelper.getSendBigDataBytesWithDial("03F0",
                                    bytes2, sendChunks).length);
                        } else if(type == 2){
                            FissionLogUtils.d("wl", i + "校验和：" + StringUtil.bytesToHexStr(check));
                            bleComService.addBleCmdTask("03F1",
                                    CMDHelper.getSendBigDataBytesWithDial("03F1", bytes2, sendChunks), 1);
                        } else if(type == 3) {
                            bleComService.addBleCmdTask("03F3",
                                    CMDHelper.getSendBigDataBytesWithDial("03F3", bytes2, sendChunks), 1);
                        } else if(type == 4){
                            bleComService.addBleCmdTask("03F4",
                                    CMDHelper.getSendBigDataBytesWithDial("03F4", bytes2, sendChunks), 1);
                        }
                    }
                    return null;
                }

                @Override
                public void onSuccess(Object result) {
                    taskRunning = false;
                }

                @Override
                public void onCancel() {
                    taskRunning = false;
                }

                @Override
                public void onFail(Throwable t) {
                    taskRunning = false;
                }
            };
            if(!taskRunning){
                taskRunning = true;
                ThreadUtils.executeByFixed(3, task);
            }
        } catch (Exception e){
            FissionLogUtils.d("wl", "线程池任务异常5：" + e.getMessage());
        }
    }

    /**
     * 按最多 5 条或 15000 字节合包发送
     */
    public final void sendQlzChunks(List<byte[]> contents, int type) {
        try {
            ThreadUtils.Task<Object> task = new ThreadUtils.Task<Object>() {
                @Override
                public Object doInBackground() throws Throwable {
                    // Example with seven 1000-byte items: items 0 to 4 go as one pack with count 5
                    // and start 0, then items 5 and 6 as a pack with count 2 and start 5.
                    int packLength = 0;
                    int packCount = 0;
                    boolean overSize = false;
                    for (int i = 0; i < contents.size(); i++) {
                        packLength += contents.get(i).length;
                        int count = packCount + 1;
                        // Lookahead: if adding the next item would bring the pack to 15000 bytes
                        // or more, the current pack is sent first.
                        if (i + 1 < contents.size() && contents.get(i + 1).length + packLength >= 15000) {
                            overSize = true;
                        }
                        if (count != 5 && i != contents.size() - 1 && !overSize) {
                            packCount = count;
                        } else {
                            byte[] packBytes = new byte[packLength];
                            int offset = 0;
                            // The pack is rebuilt from item i - packCount up to item i, in
                            // original order.
                            for (int j = packCount; j >= 0; j--) {
                                int index = i - j;
                                System.arraycopy(contents.get(index), 0, packBytes, offset, contents.get(index).length);
                                offset += contents.get(index).length;
                            }
                            // Header: byte 0 holds the type, byte 1 the items in this pack, bytes
                            // 4 to 5 the total item count, and bytes 6 to 7 the index of the
                            // pack's first item.
                            byte[] header = new byte[8];
                            header[0] = (byte) type;
                            header[1] = (byte) count;
                            System.arraycopy(NumberUtil.intToByte2High(contents.size()), 0, header, 4, 2);
                            System.arraycopy(NumberUtil.intToByte2High(i - packCount), 0, header, 6, 2);
                            bleComService.addBleCmdTask("03F5",
                                    CMDHelper.getSendBigDataBytesWithDial("03F5", header, packBytes), 1);
                            packLength = 0;
                            packCount = 0;
                            overSize = false;
                        }
                    }
                    return null;
                }

                @Override
                public void onSuccess(Object result) {
                    taskRunning = false;
                }

                @Override
                public void onCancel() {
                    taskRunning = false;
                }

                @Override
                public void onFail(Throwable t) {
                    taskRunning = false;
                }
            };
            if(!taskRunning){
                taskRunning = true;
                ThreadUtils.executeByFixed(3, task);
            }
        } catch (Exception e){
            FissionLogUtils.d("wl", "线程池任务异常3：" + e.getMessage());
        }
    }

    public void pushMoreHsAgpsData(List<File> files){
        FissionLogUtils.d("wl", "-------------pushMoreHsAgpsData11111111--------------");
        clearPendingListeners();
        // Handshake type 30 for a list of files; the reply 30 hands the whole list to
        // HiSiliconFileTransferUtils.sendFileList.
        dfuListener = new FissionAtCmdResultListener() {
            @Override
            public void sendFail(String cmd) {
                FissionSdkBleManage.getInstance().removeCmdResultListener(dfuListener);
            }

            @Override
            public void sendSuccess(String cmd) {

            }

            @Override
            public void onResultTimeout(String cmd) {
                FissionSdkBleManage.getInstance().removeCmdResultListener(dfuListener);
            }

            @Override
            public void onResultError(String cmd) {
                FissionSdkBleManage.getInstance().removeCmdResultListener(dfuListener);
            }

            @Override
            public void checkOTA(String result) {
                super.checkOTA(result);
                if(Integer.parseInt(result) == 30){
                    FissionSdkBleManage.getInstance().removeCmdResultListener(dfuListener);
                    dfuListener = null;
                    HiSiliconFileTransferUtils.getInstance().init();
                    HiSiliconFileTransferUtils.getInstance().sendFileList(files, 30);
                }
            }
        };
        FissionSdkBleManage.getInstance().addCmdResultListener(dfuListener);
        FissionLogUtils.d("wl", "-------------pushMoreHsAgpsData22222222222--------------");
        FissionSdkBleManage.getInstance().checkOTA(String.valueOf(30));
        FissionLogUtils.d("wl", "-------------pushMoreHsAgpsData33333333333--------------");
    }

    public void pushMultipleAgpsData(byte[] b1, byte[] b2, byte[] b3, long currentTime){
        clearPendingListeners();
        // The payload is built before the handshake, so bad input throws here at call time rather
        // than inside the reply callback.
        byte[] result = buildAgpsData(b1, b2, b3, currentTime);
        otaListener = new FissionAtCmdResultListener() {
            @Override
            public void sendFail(String cmd) {

            }

            @Override
            public void sendSuccess(String cmd) {

            }

            @Override
            public void onResultTimeout(String cmd) {

            }

            @Override
            public void onResultError(String cmd) {

            }

            @Override
            public void checkOTA(String cmdId) {
                super.checkOTA(cmdId);
                if(Integer.parseInt(cmdId) == 30){
                    removeCmdResultListener(otaListener);
                    sendChecksumChunks(result);
                }
            }
        };
        addCmdResultListener(otaListener);
        checkOTA(String.valueOf(30));
    }

    /**
     * 组装 AGPS 数据：64 字节头 + 三段数据，头部 0~4 字节为 CRC32
     */
    public final byte[] buildAgpsData(byte[] b1, byte[] b2, byte[] b3, long currentTime){
        // Example with parts of 100, 200 and 50 bytes: a 414-byte buffer with offsets 64, 164 and
        // 364 written into the header next to each part's length.
        int agpsLeft = 64;
        byte[] agpsBytes = new byte[b1.length + agpsLeft + b2.length + b3.length];

        byte[] timeBytes = NumberUtil.longToByte4HighEnd(currentTime);
        byte[] aid1Offset = NumberUtil.intToByte4HighEnd(agpsLeft);
        byte[] aid1Length = NumberUtil.intToByte4HighEnd(b1.length);
        byte[] aid2Offset = NumberUtil.intToByte4HighEnd(b1.length + agpsLeft);
        byte[] aid2Length = NumberUtil.intToByte4HighEnd(b2.length);
        byte[] aid3Offset = NumberUtil.intToByte4HighEnd(b1.length + agpsLeft + b2.length);
        byte[] aid3Length = NumberUtil.intToByte4HighEnd(b3.length);
        // The 64-byte header holds the CRC at 0 to 3, the time at 4 to 7, and three offset and
        // length pairs at 8 to 31; bytes 32 to 63 stay zero.
        System.arraycopy(timeBytes, 0,agpsBytes, 4, 4);
        System.arraycopy(aid1Offset, 0,agpsBytes, 8, 4);
        System.arraycopy(aid1Length, 0,agpsBytes, 12, 4);
        System.arraycopy(aid2Offset, 0,agpsBytes, 16, 4);
        System.arraycopy(aid2Length, 0,agpsBytes, 20, 4);
        System.arraycopy(aid3Offset, 0,agpsBytes,24, 4);
        System.arraycopy(aid3Length, 0,agpsBytes, 28, 4);

        System.arraycopy(b1, 0, agpsBytes, agpsLeft, b1.length);
        System.arraycopy(b2, 0, agpsBytes, b1.length + agpsLeft, b2.length);
        System.arraycopy(b3, 0, agpsBytes, b1.length + agpsLeft + b2.length, b3.length);

        // The CRC covers bytes 4 to the end, including time, offsets and data but not itself, so
        // it is computed last and written into bytes 0 to 3.
        byte[] word = new byte[agpsBytes.length - 4];
        System.arraycopy(agpsBytes, 4, word, 0, word.length);
        long crc32Int = CRC32Checksum.crc32CalWithInitial(word);
        FissionLogUtils.d("wl", "GPS数据--CRC32校验值：" + crc32Int);
        byte[] crcBytes = NumberUtil.longToByte4HighEnd(crc32Int);
        System.arraycopy(crcBytes,0, agpsBytes, 0, 4);

        return agpsBytes;
    }

    public String getVersionName(){
        return "2.1.17";
    }

    /**
     * Cancelled by pushHiSiOnlineDial before a dial transfer starts, if it is set.
     */
    public RxTimerUtil rxTimerUtil;

    /**
     * Runs from dfuStateCallback once the adapter reports state 258. It relies on gattDfuAdapter
     * and filePath being set beforehand, and it reuses an existing dfuConfig, so settings from an
     * earlier run carry over unless overwritten below.
     */
    public final void configureAndStartDfu() {
        OtaDeviceInfo deviceInfo = gattDfuAdapter.getOtaDeviceInfo();

        if (dfuConfig == null) {
            dfuConfig = new DfuConfig();
        }
        dfuConfig.setChannelType(0);

        String address = null;
        // The device address falls back to the cached "last_mac_address" preference when no
        // current MAC was set.
        if(TextUtils.isEmpty(macAddress)){
            address = SPUtils.getInstance().getString("last_mac_address");
        } else {
            address = macAddress;
        }
        dfuConfig.setAddress(address);
        dfuConfig.setLogLevel(3);
        FissionLogUtils.d("传输的路径" + filePath + ", 缓存的蓝牙地址：" + SPUtils.getInstance().getString("last_mac_address"));

        dfuConfig.setOtaWorkMode(16);

        ConnectionParameters parameters = new ConnectionParameters.Builder()
                .minInterval(6)
                .maxInterval(17)
                .latency(0)
                .timeout(500)
                .build();

        dfuConfig.setConnectionParameters(parameters);

        dfuConfig.setPrimaryMtuSize(BleConfig.getMTU());
        dfuConfig.setAutomaticActiveEnabled(true);
        dfuConfig.setBreakpointResumeEnabled(false);
        dfuConfig.setBatteryCheckEnabled(false);
        dfuConfig.setLowBatteryThreshold(30);
        dfuConfig.setBatteryLevelFormat(0);
        dfuConfig.setVersionCheckEnabled(false);
        dfuConfig.setVersionCheckMode(0);
        dfuConfig.setSecretKey(DataConverter.hex2Bytes("REPLACE_WITH_DFU_SECRET_KEY_HEX"));
        dfuConfig.setIcCheckEnabled(false);
        dfuConfig.setSectionSizeCheckEnabled(true);
        dfuConfig.setThroughputEnabled(false);
        dfuConfig.setMtuUpdateEnabled(false);
        dfuConfig.setWaitActiveCmdAckEnabled(false);
        dfuConfig.setConParamUpdateLatencyEnabled(true);
        dfuConfig.setLatencyTimeout(10);
        dfuConfig.setHandoverTimeout(6);

        dfuConfig.addErrorAction(1);
        dfuConfig.addErrorAction(2);
        dfuConfig.addErrorAction(4);
        GlobalGatt.CLOSE_GATT_ENABLED = true;
        dfuConfig.removeCompleteAction(1);

        if (dfuConfig.getOtaWorkMode() == 0) {
            dfuConfig.setWaitDisconnectWhenEnterOtaMode(true);
        }

        dfuConfig.setFlowControlEnabled(true);
        dfuConfig.setFlowControlInterval(0);
        // Copies are taken so that updateSortReference changes a private array, not the library's
        // shared constants.
        int[] sortReferences = Arrays.copyOf(BinParameters.SORT_REFERENCE_ALL, BinParameters.SORT_REFERENCE_ALL.length);
        byte[] filters = Arrays.copyOf(BinParameters.FILTER_INDICATOR_ALL, BinParameters.FILTER_INDICATOR_ALL.length);
        BinIndicator.updateSortReference(sortReferences, 5, 254);

        BinParameters.Builder builder = new BinParameters.Builder()
                .filePath(filePath)
                .suffix("bin")
                .storageType(0)
                .filter(true, filters)
                .sort(true, sortReferences);

        BinParameters binParameters = builder.build();
        dfuConfig.setBinParameters(binParameters);

        // When the "isIcType8763e" preference is set, the procedure starts with protocol 20 and no
        // device info; otherwise the protocol comes from the adapter's device info, or 0 when
        // there is none.
        if(SPUtils.getInstance().getBoolean("isIcType8763e")){
            dfuConfig.setProtocolType(20);
            gattDfuAdapter.startOtaProcedure(dfuConfig, null,true);
        } else {
            if(deviceInfo != null){
                dfuConfig.setProtocolType(deviceInfo.getProtocolType());
            } else {
                dfuConfig.setProtocolType(0);
            }
            gattDfuAdapter.startOtaProcedure(dfuConfig, deviceInfo,true);
        }
        // dfuActive is set only after startOtaProcedure returns, and it makes pushHiSiOnlineDial
        // skip its transfer.
        dfuActive = true;
    }

    public void startWriteQlzData(List<byte[]> contents, int type) {
        clearPendingListeners();

        // QlzWriteListener receives the contents and type; the CCS high-channel switch is queued
        // before the checkOTA request.
        otaListener = new QlzWriteListener(this, contents, type);
        addCmdResultListener(otaListener);
        FissionSdkBleManage.getInstance().setSwitchHighCh(true);
        checkOTA(String.valueOf(type));
    }

    public void pushMoreSport(byte[] bytes, int type) {
        clearPendingListeners();
        // Same handshake as the single-argument pushMoreSport, but the caller supplies the
        // checkOTA type and TypedSportListener receives it.
        otaListener = new TypedSportListener(this, bytes, type);
        addCmdResultListener(otaListener);
        checkOTA(String.valueOf(type));
    }

    /**
     * 移除上一次遗留的 otaListener 和 dfuListener
     */
    public final void clearPendingListeners() {
        // Each slot is read once, unregistered and nulled, so after this call neither field points
        // at a listener from an earlier push.
        FissionAtCmdResultListener pendingOtaListener = otaListener;
        if (pendingOtaListener != null) {
            removeCmdResultListener(pendingOtaListener);
            otaListener = null;
            FissionLogUtils.d("wl", "创建otaListener前， 先移除队列中已存在的otaListener");
        }
        FissionAtCmdResultListener pendingDfuListener = dfuListener;
        if (pendingDfuListener != null) {
            removeCmdResultListener(pendingDfuListener);
            dfuListener = null;
            FissionLogUtils.d("wl", "创建dfuListener前， 先移除队列中已存在的dfuListener");
        }
    }

    public DfuConfig dfuConfig;
    public GattDfuAdapter gattDfuAdapter;
    /**
     * Second pending-listener slot, used by the HiSilicon transfers and by startDfu;
     * clearPendingListeners empties it together with otaListener.
     */
    public FissionAtCmdResultListener dfuListener;
    /**
     * Image path read by configureAndStartDfu; pushHiSiOnlineDial also writes it.
     */
    public String filePath;
    public boolean dfuActive = false;

    /**
     * 监听OTA组件状态的回调
     */
    public final DfuAdapter.DfuHelperCallback dfuStateCallback = new DfuAdapter.DfuHelperCallback() {
        // On failure dfuActive is cleared and the error is forwarded. If still bound, a
        // low-latency scan starts with no listener, no config and an empty filter, and 6500 ms
        // later the service tries to reconnect.
        @Override
        public void onError(int type, int errorCode) {
            super.onError(type, errorCode);
            dfuActive = false;
            if(dfuCallback != null){
                dfuCallback.onError(type, errorCode);
            }
            if(bleComService != null){

                FissionSdkBleManage.getInstance().scanBleDevices(null, null, new ScanSettings.Builder()
                        .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                        .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                        .build(), new ScanFilter.Builder().build());

                RxTimerUtil rxTimerUtil = new RxTimerUtil();
                rxTimerUtil.timer(6500, new RxTimerUtil.RxAction() {
                    @Override
                    public void action(long number) {
                        bleComService.tryReconnect();
                        FissionLogUtils.d("wl", "固件升级失败， 开始重连设备");
                    }
                });
            }
        }

        @Override
        public void onProcessStateChanged(int state, Throughput throughput) {
            super.onProcessStateChanged(state, throughput);
            if(dfuCallback != null){
                dfuCallback.onProcessStateChanged(state, throughput);
            }
            // Process state 258, the branch whose log reports a successful upgrade, clears
            // dfuActive and schedules the same scan and reconnect after 6500 ms as onError.
            if(state == 258){
                dfuActive = false;
                if(bleComService != null){
                    FissionSdkBleManage.getInstance().scanBleDevices(null, null,
                            new ScanSettings.Builder()
                                    .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                                    .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                                    .build(), new ScanFilter.Builder().build());

                    RxTimerUtil rxTimerUtil = new RxTimerUtil();
                    rxTimerUtil.timer(6500, new RxTimerUtil.RxAction() {
                        @Override
                        public void action(long number) {
                            bleComService.tryReconnect();
                            FissionLogUtils.d("wl", "固件升级成功， 开始重连设备");
                        }
                    });
                }
            }
        }

        @Override
        public void onProgressChanged(DfuProgressInfo progressInfo) {
            super.onProgressChanged(progressInfo);
            if(dfuCallback != null){
                dfuCallback.onProgressChanged(progressInfo);
            }
        }

        @Override
        public void onTargetInfoChanged(OtaDeviceInfo info) {
            super.onTargetInfoChanged(info);
            if(dfuCallback != null){
                dfuCallback.onTargetInfoChanged(info);
            }
        }

        @Override
        public void onStateChanged(int state) {
            super.onStateChanged(state);
            if(dfuCallback != null){
                dfuCallback.onStateChanged(state);
            }
            // State 258 is logged as init OK and is what launches configureAndStartDfu, so the
            // upgrade actually starts from the adapter's callback, not from startDfu.
            if (state == 258) {
                LogUtils.d("clx", "----------STATE_INIT_OK");
                configureAndStartDfu();
            } else if (state == 527) {
                LogUtils.d("clx", "----------STATE_PREPARED");
            } else if(state == 4097 || state == 4098){
                LogUtils.d("clx", "---------连接错误：" + state);
            } else {
                LogUtils.d("clx", "---------state：" + state);
            }
        }
    };

    /**
     * Packs whole chars greedily into pieces of at most maxBytes UTF-8 bytes. "aé中" with a limit
     * of 3 gives "aé" (1 + 2 bytes) and then "中" (3 bytes). Null text or a limit of 0 or less
     * returns an empty list.
     */
    public final List<String> splitByUtf8Bytes(String text, int maxBytes) {
        List<String> result = new ArrayList<>();
        if (text == null || maxBytes <= 0) {
            return result;
        }
        StringBuilder chunkBuilder = new StringBuilder();
        int currentByteLength = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            String character = String.valueOf(c);
            int charBytes = character.getBytes(StandardCharsets.UTF_8).length;
            // 如果加上当前 char 后会超出 maxBytes，就开新分片
            if (currentByteLength + charBytes > maxBytes) {
                result.add(chunkBuilder.toString());
                chunkBuilder = new StringBuilder();
                currentByteLength = 0;
            }
            chunkBuilder.append(character);
            currentByteLength += charBytes;
        }
        // 剩余部分作为最后一个分片
        if (chunkBuilder.length() > 0) {
            result.add(chunkBuilder.toString());
        }
        return result;
    }

    public void sendMusicInfo(FissionMusicInfo fissionMusicInfo) {
        if (bleComService != null && fissionMusicInfo != null) {
            // 162-byte block: name at 0, singer at 32, total time at 64 to 65, album at 66, state
            // at 130, progress at 132 to 133, and max and current volume at 134 and 135.
            byte[] bigData = new byte[162];
            if (!TextUtils.isEmpty(fissionMusicInfo.getMusicName())) {
                byte[] musicName = fissionMusicInfo.getMusicName().getBytes();
                // Names over 28 bytes are cut with cutStr(..., 28) plus "...\0"; singer and album
                // are shortened the same way. If cutStr throws, that field stays zero.
                if (musicName.length > 28) {
                    String name = "";
                    try {
                        name = AnyWear.cutStr(fissionMusicInfo.getMusicName(), 28);
                        name = name + "...\0";
                        byte[] sub = AnyWear.subBytes(name.getBytes(), 0, name.getBytes().length);
                        System.arraycopy(sub, 0, bigData, 0, sub.length);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    System.arraycopy(musicName, 0, bigData, 0, musicName.length);
                }
            }

            if (!TextUtils.isEmpty(fissionMusicInfo.getMusicSinger())) {
                byte[] musicSinger = fissionMusicInfo.getMusicSinger().getBytes();
                if (musicSinger.length > 28) {
                    byte[] sub;
                    try {
                        String musicSingerValue = AnyWear.cutStr(fissionMusicInfo.getMusicSinger(), 28);
                        musicSingerValue = musicSingerValue + "...\0";
                        sub = AnyWear.subBytes(musicSingerValue.getBytes(), 0, musicSingerValue.getBytes().length);
                        System.arraycopy(sub, 0, bigData, 32, sub.length);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    System.arraycopy(musicSinger, 0, bigData, 32, musicSinger.length);
                }
            }

            NumberUtil.setIntDataHighEnd(bigData, 64, 66, fissionMusicInfo.getMusicTotalTime());
            if (!TextUtils.isEmpty(fissionMusicInfo.getAlbumName())) {
                byte[] albumName = fissionMusicInfo.getAlbumName().getBytes();
                if (albumName.length > 28) {
                    byte[] sub;
                    try {
                        String nameTemp = AnyWear.cutStr(fissionMusicInfo.getAlbumName(), 28);
                        nameTemp = nameTemp + "...\0";
                        sub = AnyWear.subBytes(nameTemp.getBytes(), 0, nameTemp.getBytes().length);
                        System.arraycopy(sub, 0, bigData, 66, sub.length);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    System.arraycopy(albumName, 0, bigData, 66, albumName.length);
                }
            }
            bigData[130] = (byte) fissionMusicInfo.getState();//播放状态
            NumberUtil.setIntDataHighEnd(bigData, 132, 134, fissionMusicInfo.getProgress());//播放进度
            bigData[134] = (byte) fissionMusicInfo.getMaxVolume();//最大音量
            bigData[135] = (byte) fissionMusicInfo.getCurrentVolume();//当前音量
            bleComService.addBleCmdTask("0404", CMDHelper.getSendBigDataBytes("0404", bigData), 1);
        }
    }
}
