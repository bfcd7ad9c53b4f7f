// Stand-in for the spp-bluetooth library (cn.wandersnail.bluetooth): SPP connections, bonds and
// event observers. Bond queries and requests go to Android's Bluetooth API.
package cn.wandersnail.bluetooth;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import cn.wandersnail.commons.poster.ThreadMode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class BTManager {
    private static volatile BTManager sInstance;
    private final List<EventObserver> observers = new CopyOnWriteArrayList<>();
    private final Map<String, Connection> connections = new HashMap<>();

    public static Builder getBuilder() {
        return new Builder();
    }

    public static BTManager getInstance() {
        if (sInstance == null) {
            synchronized (BTManager.class) {
                if (sInstance == null) sInstance = new BTManager();
            }
        }
        return sInstance;
    }

    public void initialize(Application application) {
    }

    public synchronized Connection createConnection(BluetoothDevice device) {
        Connection connection = connections.get(device.getAddress());
        if (connection == null) {
            connection = new Connection(this, device);
            connections.put(device.getAddress(), connection);
        }
        return connection;
    }

    public synchronized void disconnectConnection(String address) {
        Connection connection = connections.remove(address);
        if (connection != null) connection.disconnect();
    }

    public void createBond(BluetoothDevice device) {
        device.createBond();
    }

    public void createBond(BluetoothDevice device, BtBondStateCallback callback) {
        if ((device.getBondState() == BluetoothDevice.BOND_BONDED || device.createBond()) && callback != null) {
            callback.onSuccess();
        }
    }

    public void removeBond(String address) {
        try {
            BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
            device.getClass().getMethod("removeBond").invoke(device);
        } catch (Exception ignored) {
        }
    }

    public int getBondState(String address) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !BluetoothAdapter.checkBluetoothAddress(address)) return BluetoothDevice.BOND_NONE;
        return adapter.getRemoteDevice(address).getBondState();
    }

    public void registerObserver(EventObserver observer) {
        if (!observers.contains(observer)) observers.add(observer);
    }

    public void unregisterObserver(EventObserver observer) {
        observers.remove(observer);
    }

    void notifyConnectionState(BluetoothDevice device, int state) {
        for (EventObserver o : observers) o.onConnectionStateChanged(device, state);
    }

    void notifyRead(BluetoothDevice device, byte[] value) {
        for (EventObserver o : observers) o.onRead(device, value);
    }

    void notifyWrite(BluetoothDevice device, String tag, byte[] value, boolean result) {
        for (EventObserver o : observers) o.onWrite(device, tag, value, result);
    }

    public static class Builder {
        public Builder setObserveAnnotationRequired(boolean required) {
            return this;
        }

        public Builder setMethodDefaultThreadMode(ThreadMode mode) {
            return this;
        }

        public BTManager build() {
            return getInstance();
        }
    }
}
