package com.sysadex.wear.sdk.v2.callback;

import com.polidea.rxandroidble2.scan.ScanResult;

/**
 * 蓝牙扫描监听
 */
public interface BleScanResultListener {

    /**
     * 扫描到设备
     */
    void onScanResult(ScanResult scanResult);

    /**
     * 扫描出错，按需覆写
     */
    default void onScanFailure(Throwable throwable) {
    }

    /**
     * 扫描时间到，扫描结束
     */
    void onScanFinish();
}
