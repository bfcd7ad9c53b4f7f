/*
 * Keeps one process-wide tracker of headset (HFP) connections and forwards state changes to
 * registered HfpStateListener objects. Two sources feed the listeners. When the headset proxy
 * first connects, each device that is already connected is reported as connected. After that, the
 * connection-state broadcast reports each change. The listener list is copy-on-write, so
 * notifications iterate a snapshot, and listeners may be added or removed during a callback.
 * release() unregisters the receiver and closes the proxy but leaves the singleton in place.
 */
package cn.wandersnail.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import java.util.concurrent.CopyOnWriteArrayList;

public class HfpConnectionHelper {
    private static final String TAG = "HfpConnectionHelper";
    /**
     * volatile so that the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile HfpConnectionHelper INSTANCE;

    /**
     * Always the application context, because getInstance is the only caller of the constructor.
     */
    private Context context;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothHeadset bluetoothHeadset;
    private android.bluetooth.BluetoothProfile.ServiceListener profileListener;
    private HfpStateReceiver hfpStateReceiver;
    private final CopyOnWriteArrayList<HfpStateListener> listeners = new CopyOnWriteArrayList<>();

    private HfpConnectionHelper(Context context) {
        this.context = context;
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Without an adapter, no proxy is requested and no receiver is registered, so listeners
        // are never notified.
        if (bluetoothAdapter == null) {
            Log.e(TAG, "设备不支持蓝牙");
            return;
        }

        // 定义服务连接监听器
        profileListener = new BluetoothProfile.ServiceListener() {
            @Override
            public void onServiceConnected(int profile, BluetoothProfile proxy) {
                if (profile == BluetoothProfile.HEADSET) {
                    bluetoothHeadset = (BluetoothHeadset) proxy;
                    Log.d(TAG, "HFP 服务连接成功");

                    // 获取已连接的设备
                    for (BluetoothDevice device : bluetoothHeadset.getConnectedDevices()) {
                        Log.d(TAG, "HFP 连接设备: " + device.getName() + " , 地址: " + device.getAddress());
                        notifyHfpConnected(device);
                    }
                }
            }

            @Override
            public void onServiceDisconnected(int profile) {
                if (profile == BluetoothProfile.HEADSET) {
                    bluetoothHeadset = null;
                    Log.d(TAG, "HFP 服务断开连接");
                    // A null device means the whole profile service went away, not a single
                    // device.
                    notifyHfpDisconnected(null);
                }
            }
        };

        // 获取 HFP 服务
        bluetoothAdapter.getProfileProxy(context, profileListener, BluetoothProfile.HEADSET);

        // 注册广播接收器
        registerHfpReceiver();
    }

    public static HfpConnectionHelper getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (HfpConnectionHelper.class) {
                if (INSTANCE == null) {
                    // Storing the application context lets the receiver registration outlive the
                    // caller's component.
                    INSTANCE = new HfpConnectionHelper(context.getApplicationContext());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 通知所有监听器 HFP 连接成功
     */
    private void notifyHfpConnected(BluetoothDevice device) {
        // Listeners are called in the order they were added.
        for (HfpStateListener listener : listeners) {
            listener.onHfpConnected(device);
        }
    }

    /**
     * 通知所有监听器 HFP 正在连接
     */
    private void notifyHfpConnecting(BluetoothDevice device) {
        for (HfpStateListener listener : listeners) {
            listener.onHfpConnecting(device);
        }
    }


    /**
     * 通知所有监听器 HFP 断开连接
     */
    private void notifyHfpDisconnected(BluetoothDevice device) {
        for (HfpStateListener listener : listeners) {
            listener.onHfpDisconnected(device);
        }
    }


    /**
     * 通知所有监听器 HFP 正在断开连接
     */
    private void notifyHfpDisconnecting(BluetoothDevice device) {
        for (HfpStateListener listener : listeners) {
            listener.onHfpDisconnecting(device);
        }
    }

    /**
     * 注册 HFP 状态广播接收器
     */
    private void registerHfpReceiver() {
        hfpStateReceiver = new HfpStateReceiver();
        IntentFilter filter = new IntentFilter(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        // Registered without a scheduler Handler, so onReceive runs on the main thread.
        context.registerReceiver(hfpStateReceiver, filter);
    }

    /**
     * HFP 状态广播接收器
     */
    public class HfpStateReceiver extends BroadcastReceiver {

        private HfpStateReceiver() {}

        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(action)) {
                // A missing state extra is treated as disconnected.
                int state = intent.getIntExtra(BluetoothHeadset.EXTRA_STATE, BluetoothHeadset.STATE_DISCONNECTED);
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                String deviceName = device != null ? device.getName() : "Unknown Device";
                // State values other than these four are not reported to listeners.
                switch (state) {
                    case BluetoothHeadset.STATE_CONNECTED:
                        Log.d(TAG, "HFP 设备连接成功： " + deviceName + ", 地址： " + device.getAddress());
                        notifyHfpConnected(device);
                        break;
                    case BluetoothHeadset.STATE_CONNECTING:
                        Log.d(TAG, "HFP 设备正在连接： " + deviceName);
                        notifyHfpConnecting(device);
                        break;
                    case BluetoothHeadset.STATE_DISCONNECTING:
                        Log.d(TAG, "HFP 设备正在断开连接： " + deviceName);
                        notifyHfpDisconnecting(device);
                        break;
                    case BluetoothHeadset.STATE_DISCONNECTED:
                        Log.d(TAG, "HFP 设备断开连接： " + deviceName + ", 地址： " + device.getAddress());
                        notifyHfpDisconnected(device);
                        break;
                }
            }
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        // The receiver is removed before the proxy is closed. INSTANCE stays set, so a later
        // getInstance returns this same instance.
        unregisterHfpReceiver();
        if (bluetoothHeadset != null) {
            bluetoothAdapter.closeProfileProxy(BluetoothProfile.HEADSET, bluetoothHeadset);
            bluetoothHeadset = null;
        }
    }

    /**
     * 注销 HFP 状态广播接收器
     */
    private void unregisterHfpReceiver() {
        if (hfpStateReceiver != null) {
            context.unregisterReceiver(hfpStateReceiver);
            hfpStateReceiver = null;
        }
    }

    /**
     * 添加 HFP 状态监听器
     */
    public synchronized void addHfpStateListener(HfpStateListener listener) {
        // synchronized makes the contains check and the add a single step, so concurrent calls
        // cannot add the same listener twice; null is ignored.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * 移除 HFP 状态监听器
     */
    public synchronized void removeHfpStateListener(HfpStateListener listener) {
        // Removing a listener that was never added has no effect.
        if (listener != null) {
            listeners.remove(listener);
        }
    }
}
