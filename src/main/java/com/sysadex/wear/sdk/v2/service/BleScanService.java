/*
 * Runs one RxAndroidBle scan at a time as a bound Android service. Unless the config asks for
 * continuous scanning, a timer stops the scan. Clients bind, get the service through LocalBinder,
 * then call startScan. Results go to a supplied BleScanResultListener, or to the service's own
 * logging handlers when none is given. The scanDisposable field doubles as the scanning flag: it
 * is set on subscribe and cleared by stopScan or by doFinally when the stream ends. onDestroy
 * stops the scan and cancels any pending timer.
 */
package com.sysadex.wear.sdk.v2.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.blankj.utilcode.util.SPUtils;
import com.sysadex.wear.sdk.v2.FissionSdkBleManage;
import com.sysadex.wear.sdk.v2.callback.BleScanResultListener;
import com.sysadex.wear.sdk.v2.config.BleScanConfig;
import com.sysadex.wear.sdk.v2.utils.FissionLogUtils;
import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.scan.ScanFilter;
import com.polidea.rxandroidble2.scan.ScanResult;
import com.polidea.rxandroidble2.scan.ScanSettings;
import com.vellario.wear.sdk.util.RxTimerUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 需要在清单文件里注册
 */
public class BleScanService extends Service {
    public BleScanService() {
    }

    /**
     * The same binder instance is returned for every bind, so all clients reach the same service
     * object.
     */
    public LocalBinder binder = new LocalBinder();

    /**
     * Timer from the latest non-continuous scan. It is cancelled before each new scan and in
     * onDestroy, so an old timer cannot stop a newer scan.
     */
    public RxTimerUtil rxTimer;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopScan();
        if(rxTimer!=null){
            rxTimer.cancelTimer();
        }
    }


    public void startScan(ScanSettings scanSettings , ScanFilter... scanFilters){
        startScan(null,null,scanSettings,scanFilters);
    }

    public void startScan(BleScanConfig bleScanConfig,ScanSettings scanSettings , ScanFilter... scanFilters){
        startScan(null,bleScanConfig,scanSettings,scanFilters);
    }

    /**
     * A null config is replaced by a default BleScanConfig. Any running scan is disposed first, so
     * at most one subscription is held.
     */
    public void startScan(BleScanResultListener resultListener,BleScanConfig bleScanConfig,ScanSettings scanSettings , ScanFilter... scanFilters){
        if(bleScanConfig == null){
            bleScanConfig = new BleScanConfig();
        }
        if(isScanning()){
            stopScan();
        }
        // Without this, a timer left from an earlier timed scan could fire stopScan part way
        // through this one.
        if(rxTimer!=null){
            rxTimer.cancelTimer();
        }

        RxBleClient rxBleClient = FissionSdkBleManage.getInstance().getRxBleClient();


        // Results are delivered on the main thread. doFinally clears the field when the stream
        // completes, fails or is disposed, so isScanning turns false after a scan error too.
        scanDisposable = rxBleClient.scanBleDevices(
                scanSettings,
                scanFilters
        )
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::clearScanDisposable)
                .subscribe(
                        resultListener != null ? resultListener::onScanResult:this::onScanResult,
                        resultListener != null ? resultListener::onScanFailure: this::onScanFailure
                );

        FissionLogUtils.d("wl", "开始Ble扫描, 缓存连接mac地址："+ SPUtils.getInstance().getString("last_mac_address"));

        // Only timed scans get a timer. When it fires after getScanDuration, the scan stops, and
        // onScanFinish is called only if a listener was passed in.
        if(!bleScanConfig.isContinuousScan()){
            rxTimer = new RxTimerUtil();
            rxTimer.timer(bleScanConfig.getScanDuration(), new RxTimerUtil.RxAction() {
                @Override
                public void action(long number) {
                    stopScan();
                    if(resultListener != null){
                        resultListener.onScanFinish();
                        FissionLogUtils.d("reconnect", "扫描结束, 缓存连接mac:"+SPUtils.getInstance().getString("last_mac_address"));
                    }
                }
            });
        }

    }

    public Disposable scanDisposable;

    public boolean isScanning() {
        return scanDisposable != null;
    }

    /**
     * Does nothing when no scan is running. The dispose is followed by an explicit clear, so the
     * state is reset even before doFinally runs.
     */
    public void stopScan(){
        if(isScanning()){
            scanDisposable.dispose();
            clearScanDisposable();
            FissionLogUtils.d("wl", "结束Ble扫描");
        }
    }

    public final void clearScanDisposable() {
        scanDisposable = null;
    }

    public final void onScanResult(ScanResult bleScanResult) {
        FissionLogUtils.d("wl", "BleScanResultListener is null, onScanResult : "+bleScanResult.getBleDevice().getMacAddress());
    }

    public final void onScanFailure(Throwable throwable) {
        FissionLogUtils.d("wl", "BleScanResultListener is null, onScanFailure: "+throwable.toString());
    }

    public class LocalBinder extends Binder {
        public BleScanService getService() {
            return BleScanService.this;
        }
    }

}
