package ce.com.cenewbluesdk.bluetooth;

import android.bluetooth.BluetoothGattCharacteristic;

/**
 * One queued GATT operation of CEBlueTooth_6; the queue runs them one at a time.
 */
public class BluetoothRequest {

    public enum Type {
        READ, WRITE, ENABLE_NOTIFICATIONS, REQUEST_MTU, REQUEST_CONNECTION_PRIORITY
    }

    private final Type type;
    final BluetoothGattCharacteristic characteristic;
    final byte[] data;
    final int value;

    private BluetoothRequest(Type type, BluetoothGattCharacteristic characteristic, byte[] data, int value) {
        this.type = type;
        this.characteristic = characteristic;
        this.data = data;
        this.value = value;
    }

    public static BluetoothRequest writeRequest(BluetoothGattCharacteristic characteristic, byte[] data) {
        return new BluetoothRequest(Type.WRITE, characteristic, data, 0);
    }

    public static BluetoothRequest enableNotificationsRequest(BluetoothGattCharacteristic characteristic) {
        return new BluetoothRequest(Type.ENABLE_NOTIFICATIONS, characteristic, null, 0);
    }

    public static BluetoothRequest mtuRequest(int mtu) {
        return new BluetoothRequest(Type.REQUEST_MTU, null, null, mtu);
    }

    /** priority: one of BluetoothGatt.CONNECTION_PRIORITY_*. */
    public static BluetoothRequest connectionPriorityRequest(int priority) {
        return new BluetoothRequest(Type.REQUEST_CONNECTION_PRIORITY, null, null, priority);
    }

    public Type getType() {
        return type;
    }
}
