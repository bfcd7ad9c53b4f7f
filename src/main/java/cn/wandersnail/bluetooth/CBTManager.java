/*
 * Wraps the default Bluetooth adapter in one shared manager that scans for devices, pairs, and
 * connects or disconnects the headset and A2DP profiles through methods reached by reflection. The
 * constructor requests both profile proxies. They arrive later on callbacks, and until then the
 * profile fields are null and the connect helpers do nothing. The broadcast receiver fills the
 * shared result list during a scan. When a bond completes, it calls connect on the singleton, so
 * pairing leads straight into a headset connection attempt.
 */
package cn.wandersnail.bluetooth;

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
    
    /**
     * Created by the first getInstance call; the receiver reaches this same instance again through
     * getInstance.
     */
    private static CBTManager mManager;
    public static final String TAG = CBTManager.class.getName();
    private BluetoothA2dp mA2dp;
    private BluetoothHeadset mBluetoothHeadset;
    private BluetoothAdapter mAdapter;
    /**
     * Scan results: unbonded devices that have a name, found during discovery, followed by the
     * whole bonded set appended when discovery finishes; discovery() empties it before each new
     * scan.
     */
    private List<BluetoothDevice> result = new ArrayList<>();
    /**
     * Counts the extra A2DP connect attempts in the current call chain and goes back to 0 once an
     * attempt succeeds or the limit is reached.
     */
    private int retryNum = 0;
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.d(TAG, "action:" + action);
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            if (action.equals(BluetoothDevice.ACTION_FOUND)) {
                // Bonded devices are skipped here because the finished-discovery branch adds the
                // whole bonded set, and devices with no name are dropped.
                if (device.getBondState() != BluetoothDevice.BOND_BONDED
                        && device.getName() != null) {
                    result.add(device);
                    Log.d(TAG, "deviceName:" + device.getName());
                }
            } else if (action.equals(BluetoothDevice.ACTION_BOND_STATE_CHANGED)) { //状态改变的广播
                switch (device.getBondState()) {
                    case BluetoothDevice.BOND_BONDING:
                        Log.d(TAG, "正在配对");
                        break;
                    case BluetoothDevice.BOND_BONDED:
                        Log.d(TAG, "完成配对");
                        // connect() uses the headset profile, so a newly bonded device gets a
                        // headset connection attempt.
                        CBTManager.getInstance(context).connect(device);//连接设备
                        break;
                    case BluetoothDevice.BOND_NONE:
                        Log.d(TAG, "取消配对");
                    default:
                        break;
                }
            }
            else if(action.equals(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)){
                Log.d(TAG, "搜索完成");
                // Appends the adapter's bonded set after the found devices, so the list ends with
                // devices that are already paired.
                result.addAll(getInstance(context).getBondeDevices());
            }
            else if(action.equals("android.bluetooth.adapter.action.CONNECTION_STATE_CHANGED")){
                Log.d(TAG, "状态变化");
            }
        }
    };
    
    private CBTManager(Context context) {
        mAdapter = BluetoothAdapter.getDefaultAdapter();

        // The proxy is delivered asynchronously, and the cast relies on this callback answering
        // the A2DP request made here.
        mAdapter.getProfileProxy(context, new BluetoothProfile.ServiceListener() {

            @Override
            public void onServiceDisconnected(int profile) {
            }

            @Override
            public void onServiceConnected(int profile, BluetoothProfile proxy) {
                mA2dp = (BluetoothA2dp) proxy;
            }
        }, BluetoothProfile.A2DP);

        mAdapter.getProfileProxy(context, new BluetoothProfile.ServiceListener() {
            @Override
            public void onServiceDisconnected(int profile) {
            }

            @Override
            public void onServiceConnected(int profile, BluetoothProfile proxy) {
                mBluetoothHeadset = (BluetoothHeadset) proxy;
            }
        }, BluetoothProfile.HEADSET);

    }

    /**
     * Calls the proxy's connect method, found among public methods by reflection, unless the
     * device is already connected, and retries a false result by calling itself. Example: four
     * false results in a row move retryNum through 0, 1, 2 and 3. At 3 the limit check fails, so
     * retryNum resets to 0 after four attempts in total.
     */
    private void doA2dpConnect(BluetoothDevice device) {
        if (mA2dp != null) {
            int state = mA2dp.getConnectionState(device);
            if (state != BluetoothA2dp.STATE_CONNECTED) {
                try {
                    Method method = mA2dp.getClass().getMethod("connect", BluetoothDevice.class);
                    boolean connect = (Boolean) method.invoke(mA2dp, device);
                    Log.d(TAG, "connect:" + connect + ", 重连次数：" + retryNum);
                    if (!connect && retryNum < 3) {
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
    /**
     * Disconnects only when the device currently reports connected; any other state, or a proxy
     * that has not arrived yet, leaves the device untouched.
     */
    private void doA2dpDisConnect(BluetoothDevice device) {
        if (mA2dp != null) {
            int state = mA2dp.getConnectionState(device);
            if (state == BluetoothA2dp.STATE_CONNECTED) {
                try {
                    Method method = mA2dp.getClass().getMethod("disconnect", BluetoothDevice.class);
                    boolean disconnected = (Boolean) method.invoke(mA2dp, device);
                    Log.d(TAG, "disconnect:" + disconnected);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * getDeclaredMethod with setAccessible finds the method only if it is declared on the proxy's
     * own runtime class, even when it is not public. The boolean result is not acted on.
     */
    private void doHeadsetConnect(BluetoothDevice device) {
        try {
            if (mBluetoothHeadset != null) {
                int state = mBluetoothHeadset.getConnectionState(device);
                if (state!= BluetoothHeadset.STATE_CONNECTED) {
                    Method method = mBluetoothHeadset.getClass().getDeclaredMethod("connect", BluetoothDevice.class);
                    method.setAccessible(true);
                    boolean connect = (Boolean) method.invoke(mBluetoothHeadset, device);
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
    private void doHeadsetDisConnect(BluetoothDevice device){
        try {
            if (mBluetoothHeadset != null) {
                int state = mBluetoothHeadset.getConnectionState(device);
                if (state == BluetoothHeadset.STATE_CONNECTED) {
                    Method method = mBluetoothHeadset.getClass().getDeclaredMethod("disconnect", BluetoothDevice.class);
                    method.setAccessible(true);
                    method.invoke(mBluetoothHeadset, device);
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
    /**
     * The first call's context is used to request the profile proxies; contexts passed on later
     * calls are ignored.
     */
    public static CBTManager getInstance(Context context) {
        if (mManager == null) {
            mManager = new CBTManager(context);
        }
        return mManager;
    }

    /**
     * Null devices are ignored; anything else is connected over the headset profile only.
     */
    public void connect(BluetoothDevice device) {
        if (null == device) {
            return;
        }
        doHeadsetConnect(device);
    }
    public void disConnect(BluetoothDevice device) {
        if (null == device) {
            return;
        }
        doHeadsetDisConnect(device);
    }

    /**
     * Turns the whole adapter off when it is on, not only the A2DP profile.
     */
    public void disableA2DP() {
        if (mAdapter.isEnabled()) {
            mAdapter.disable();
        }
    }

    /**
     * Cancels any running scan and clears earlier results before starting again, so the list holds
     * only devices from this scan.
     */
    public void discovery() {
        if (mAdapter.isDiscovering()) {
            mAdapter.cancelDiscovery();
        }
        if (!result.isEmpty()) {
            result.clear();
        }
        if (mAdapter.isEnabled()) {
            mAdapter.startDiscovery();
        }
        else{
            // When the adapter is off, a single start is posted 1000 ms later on a Handler bound
            // to the calling thread's Looper. The caller therefore needs a Looper, and the adapter
            // state is not checked again before the start.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    mAdapter.startDiscovery();
                }
            }, 1000);
        }
    }

    public void enableA2DP() {
        if (!mAdapter.isEnabled()) {
            mAdapter.enable();
        }
    }

    public Set<BluetoothDevice> getBondeDevices() {
        return mAdapter.getBondedDevices();
    }

    /**
     * The socket's connect() blocks, so the work runs on its own HandlerThread instead of the
     * caller's thread.
     */
    public void pair(final BluetoothDevice device) {
        final HandlerThread pairThread = new HandlerThread("pair");
        pairThread.start();
        Handler handler = new Handler(pairThread.getLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                BluetoothSocket clientSocket = null;
                try {
                    // 调用底层的connect()连接
                    Method createRfcommSocketMethod = device.getClass().getMethod("createRfcommSocket", int.class);
                    // Opens an RFCOMM socket on channel 1 through the device's createRfcommSocket
                    // method, reached by reflection. The connect attempt is the only step, and its
                    // outcome is not reported back to the caller.
                    clientSocket = (BluetoothSocket) createRfcommSocketMethod.invoke(device, 1);
                    clientSocket.connect();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The socket is closed and the thread quit whether or not connect succeeded,
                    // so each pair call uses one short-lived thread.
                    if (clientSocket != null) {
                        try {
                            clientSocket.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    pairThread.quit();
                }
            }
        });
    }
}
