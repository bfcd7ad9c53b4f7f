/*
 * Answers whether a device, given by address, currently has an HFP link, using a headset profile
 * proxy that the constructor requests and a callback delivers later. Until the proxy arrives,
 * after the service drops, or after release, every query reports disconnected. The volatile
 * released flag lets a proxy that arrives after release be closed at once instead of stored.
 */
package cn.wandersnail.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.util.Log;

public class HfpConnectionChecker {
    private static final String TAG = "HfpConnectionChecker";
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothHeadset bluetoothHeadset;
    private android.bluetooth.BluetoothProfile.ServiceListener profileListener;
    private volatile boolean released;

    public HfpConnectionChecker(Context context) {
        // 获取蓝牙适配器
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Without an adapter no proxy is requested, so queries always report disconnected and
        // release does nothing.
        if (bluetoothAdapter == null) {
            Log.e(TAG, "设备不支持蓝牙");
            return;
        }

        // 定义服务连接监听器
        profileListener = new BluetoothProfile.ServiceListener() {
            @Override
            public void onServiceConnected(int profile, BluetoothProfile proxy) {
                if (profile == BluetoothProfile.HEADSET) {
                    // release() may run before this callback fires, so a late proxy is closed here
                    // rather than kept.
                    if (released) {
                        bluetoothAdapter.closeProfileProxy(BluetoothProfile.HEADSET, proxy);
                        return;
                    }
                    bluetoothHeadset = (BluetoothHeadset) proxy;
                    Log.d(TAG, "HFP 服务连接成功");
                }
            }

            @Override
            public void onServiceDisconnected(int profile) {
                if (profile == BluetoothProfile.HEADSET) {
                    // Clearing the field makes later queries report disconnected until the service
                    // connects again.
                    bluetoothHeadset = null;
                    Log.d(TAG, "HFP 服务断开连接");
                }
            }
        };

        // 获取 HFP 服务
        bluetoothAdapter.getProfileProxy(context, profileListener, BluetoothProfile.HEADSET);
    }

    /**
     * 查询指定设备的 HFP 连接状态
     * @param address 设备的 MAC 地址
     * @return 连接状态：
     *         BluetoothProfile.STATE_DISCONNECTED - 未连接
     *         BluetoothProfile.STATE_CONNECTED - 已连接
     */
    public int getHfpConnectionState(String address) {
        // Covers a proxy not yet delivered, one already released, and a lost service.
        if (bluetoothHeadset == null) {
            return BluetoothProfile.STATE_DISCONNECTED;
        }

        // 获取所有已连接的 HFP 设备
        for (BluetoothDevice device : bluetoothHeadset.getConnectedDevices()) {
            // Exact, case-sensitive comparison with the device's address string.
            if (device.getAddress().equals(address)) {
                return BluetoothProfile.STATE_CONNECTED;
            }
        }

        return BluetoothProfile.STATE_DISCONNECTED;
    }

    /**
     * 释放资源
     */
    public void release() {
        // Set first so a proxy still on its way is closed by the callback instead of stored.
        released = true;
        if (bluetoothHeadset != null && bluetoothAdapter != null) {
            bluetoothAdapter.closeProfileProxy(BluetoothProfile.HEADSET, bluetoothHeadset);
            bluetoothHeadset = null;
        }
    }
}
