/*
 * Manages classic Bluetooth as one shared instance. The constructor takes the default adapter and
 * asks for A2DP and headset profile proxies, which arrive later through callbacks and are kept in
 * fields. discovery() empties the result list and starts a scan. The broadcast receiver fills that
 * list with unbonded named devices, appends the bonded set when the scan finishes, and connects
 * any device whose bond state becomes bonded. connect and disConnect go through the headset proxy
 * by reflection, and pair opens an RFCOMM socket on a background thread.
 */
package com.lw.commonsdk.utils;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class CBTManager {
    public static final String TAG = CBTManager.class.getName();
    /**
     * Created by the first getInstance call and reused after that.
     */
    private static CBTManager mManager;
    private BluetoothAdapter mAdapter;
    /**
     * Stays null until the A2DP profile service connects; the A2DP helpers do nothing while it is
     * null.
     */
    private BluetoothA2dp mA2dp;
    /**
     * Counts failed A2DP connect attempts in a row. It goes back to 0 after a success or after the
     * last retry.
     */
    private int retryNum = 0;//重连次数
    /**
     * Stays null until the headset profile service connects; the headset helpers do nothing while
     * it is null.
     */
    private BluetoothHeadset mBluetoothHeadset;

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.d(TAG, "action:" + action);
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            if (action.equals(BluetoothDevice.ACTION_FOUND)) {
                // Already bonded devices are skipped here because the whole bonded set is appended
                // when discovery finishes.
                if (device.getBondState() != BluetoothDevice.BOND_BONDED && device.getName() != null) {
                    result.add(device);
                    Log.d(TAG, "deviceName:" + device.getName());
                }
            } else if (action.equals(BluetoothDevice.ACTION_BOND_STATE_CHANGED)) {
                switch (device.getBondState()) {
                    case BluetoothDevice.BOND_NONE:
                        Log.d(TAG, "取消配对");
                        break;
                    case BluetoothDevice.BOND_BONDING:
                        Log.d(TAG, "正在配对");
                        break;
                    case BluetoothDevice.BOND_BONDED:
                        Log.d(TAG, "完成配对");
                        // When pairing finishes, the device is connected right away through the
                        // headset profile.
                        CBTManager.getInstance(context).connect(device);
                        break;
                }
            } else if (action.equals(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)) {
                Log.d(TAG, "搜索完成");
                // After this, result holds the newly found unbonded devices followed by every
                // bonded device.
                result.addAll(CBTManager.getInstance(context).getBondeDevices());
            } else if (action.equals(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED)) {
                Log.d(TAG, "状态变化");
            }
        }
    };
    private List<BluetoothDevice> result = new ArrayList<>();

    /**
     * The context is used only on the first call; later calls return the existing instance and
     * ignore it.
     */
    public static CBTManager getInstance(Context context) {
        if (mManager == null) {
            mManager = new CBTManager(context);
        }
        return mManager;
    }

    private CBTManager(Context context) {
        mAdapter = BluetoothAdapter.getDefaultAdapter();
        // getProfileProxy returns before the proxy is ready, so mA2dp and mBluetoothHeadset can be
        // null for a while after construction.
        mAdapter.getProfileProxy(context, new BluetoothProfile.ServiceListener() {
            @Override
            public void onServiceConnected(int i, BluetoothProfile bluetoothProfile) {
                mA2dp = (BluetoothA2dp) bluetoothProfile;
            }

            @Override
            public void onServiceDisconnected(int i) {

            }
        }, BluetoothProfile.A2DP);
        mAdapter.getProfileProxy(context, new BluetoothProfile.ServiceListener() {
            @Override
            public void onServiceConnected(int i, BluetoothProfile bluetoothProfile) {
                mBluetoothHeadset = (BluetoothHeadset) bluetoothProfile;
            }

            @Override
            public void onServiceDisconnected(int i) {

            }
        }, BluetoothProfile.HEADSET);

    }

    /**
     * These two methods turn the whole adapter on or off, not just the A2DP profile.
     */
    public void enableA2DP() {
        if (!mAdapter.isEnabled()) {
            mAdapter.enable();
        }
    }

    public void disableA2DP() {
        if (mAdapter.isEnabled()) {
            mAdapter.disable();
        }
    }

    public void discovery() {
        // A running scan is cancelled first, so the new scan begins with an empty list.
        if (mAdapter.isDiscovering()) {
            mAdapter.cancelDiscovery();
        }
        if (!result.isEmpty()) {
            result.clear();
        }
        if (mAdapter.isEnabled()) {
            mAdapter.startDiscovery();
        } else {
            // When the adapter is off, startDiscovery is posted once with a 1000 ms delay. new
            // Handler() uses the calling thread's Looper, so the caller must have one.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mAdapter.startDiscovery();
                }
            }, 1000);
        }
    }

    public void connect(BluetoothDevice device) {
        if (device == null) {
            return;
        }
        // Only the headset profile is connected here.
        doHeadsetConnect(device);
    }

    private void doA2dpConnect(BluetoothDevice device) {
        if (mA2dp != null) {
            // BluetoothHeadset.STATE_CONNECTED is the shared BluetoothProfile constant, so it also
            // works for the A2DP proxy.
            if (mA2dp.getConnectionState(device) != BluetoothHeadset.STATE_CONNECTED) {
                Method connect;
                try {
                    // connect is not part of the public BluetoothA2dp API, so it is found by name
                    // through reflection.
                    connect = mA2dp.getClass().getMethod("connect", BluetoothDevice.class);
                    boolean ret = (boolean) connect.invoke(mA2dp, device);
                    Log.d(TAG, "connect:" + ret + ", 重连次数：" + retryNum);
                    // If every call fails, retryNum goes 0→1→2→3 through recursion, so there are
                    // four invoke attempts in total; the fourth failure resets it to 0.
                    if (!ret && retryNum < 3) {
                        retryNum++;
                        doA2dpConnect(device);
                    } else {
                        retryNum = 0;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Log.d(TAG, "设备已经连接");
            }
        }
    }

    private void doA2dpDisConnect(BluetoothDevice device) {
        if (mA2dp != null) {
            // Disconnect is tried only when the device is currently connected.
            if (mA2dp.getConnectionState(device) == BluetoothHeadset.STATE_CONNECTED) {
                Method disconnect;
                try {
                    disconnect = mA2dp.getClass().getMethod("disconnect", BluetoothDevice.class);
                    boolean ret = (boolean) disconnect.invoke(mA2dp, device);
                    Log.d(TAG, "disconnect:" + ret);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void doHeadsetConnect(BluetoothDevice device) {
        try {
            if (mBluetoothHeadset != null) {
                if (mBluetoothHeadset.getConnectionState(device) != BluetoothHeadset.STATE_CONNECTED) {
                    Method connect;
                    // getDeclaredMethod and setAccessible reach the method declared on the proxy's
                    // own class. The boolean result is not used.
                    connect = mBluetoothHeadset.getClass().getDeclaredMethod("connect", BluetoothDevice.class);
                    connect.setAccessible(true);
                    boolean ret = (boolean) connect.invoke(mBluetoothHeadset, device);
                }
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

    }

    private void doHeadsetDisConnect(BluetoothDevice device) {
        try {
            if (mBluetoothHeadset != null) {
                if (mBluetoothHeadset.getConnectionState(device) == BluetoothHeadset.STATE_CONNECTED) {
                    Method disconnect;
                    disconnect = mBluetoothHeadset.getClass().getDeclaredMethod("disconnect", BluetoothDevice.class);
                    disconnect.setAccessible(true);
                    disconnect.invoke(mBluetoothHeadset, device);
                }
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    public void disConnect(BluetoothDevice device) {
        if (device == null) {
            return;
        }
        // Only the headset profile is disconnected here.
        doHeadsetDisConnect(device);
    }

    public void pair(final BluetoothDevice device) {
        // BluetoothSocket.connect blocks, so the work runs on its own HandlerThread. The finally
        // block stops the thread's looper whether the attempt succeeds or throws.
        final HandlerThread pairThread = new HandlerThread("pair");
        pairThread.start();
        new Handler(pairThread.getLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Pairing is attempted by opening an RFCOMM socket on channel 1, obtained
                    // through the hidden createRfcommSocket method, and closing it right away.
                    Method createBondM = device.getClass().getMethod("createRfcommSocket", int.class);
                    BluetoothSocket invoke = (BluetoothSocket) createBondM.invoke(device, 1);
                    invoke.connect();
                    invoke.close();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    pairThread.quit();
                }
            }
        });
    }

    public Set<BluetoothDevice> getBondeDevices() {
        return mAdapter.getBondedDevices();
    }
}
