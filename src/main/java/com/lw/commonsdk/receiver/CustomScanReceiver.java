/*
 * Turns background BLE scan results, delivered as broadcast intents, into a reconnect to the saved
 * device. The RxAndroidBle background scanner decodes the intent into results. When the first
 * result's MAC address equals the address saved in preferences and the device reports a name,
 * SdkManager is asked to connect. A BleScanException from decoding is logged and not rethrown.
 */
package com.lw.commonsdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lw.commonsdk.TorreVikApplication;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.polidea.rxandroidble2.exceptions.BleScanException;
import com.polidea.rxandroidble2.scan.BackgroundScanner;
import com.polidea.rxandroidble2.scan.ScanResult;

import java.util.List;

public class CustomScanReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.d("后台持续搜索蓝牙中.....");
        BackgroundScanner backgroundScanner = TorreVikApplication.getRxBleClient().getBackgroundScanner();
        try {
            List<ScanResult> scanResults = backgroundScanner.onScanResultReceived(intent);
            if (scanResults != null && scanResults.size() > 0) {
                // Only the first result is checked; other devices in the same batch are ignored.
                String address = scanResults.get(0).getBleDevice().getMacAddress();
                String name = scanResults.get(0).getBleDevice().getName();
                String bluetoothAddress = SharedPreferencesUtil.getInstance().getBluetoothAddress();
                // A matching address with a null name is skipped, so the device must advertise a
                // name to trigger a reconnect.
                if (name != null && StringUtils.equals(address, bluetoothAddress)) {
                    LogUtils.d("clx", "-----找到连接的设备了");
                    SdkManager.getInstance().connectDevice(bluetoothAddress, false,false);
                }
            }
        } catch (BleScanException exception) {
            LogUtils.e("ScanReceiver", "Failed to scan devices", exception);
        }
    }
}
