package com.tordalia.sdk.wear.wristband;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.realsil.sdk.core.logger.ZLogger;
import com.tordalia.sdk.wear.WearConfigure;
import com.tordalia.sdk.wear.WearGattService;
import com.tordalia.sdk.wear.gattlayer.GattLayer;

import java.nio.charset.StandardCharsets;

/**
 * The wristband service of the configured UUIDs: frames go out on the write characteristic in
 * pieces of at most MAX_WRITE_SIZE bytes, notifications come in on the notify characteristic.
 */
public final class WristbandService extends WearGattService {
    /** Largest piece written at once (the ATT payload of the default MTU). */
    public static final int MAX_WRITE_SIZE = 20;

    public final WearConfigure configure;
    public BluetoothGattCharacteristic writeCharacteristic;
    public BluetoothGattCharacteristic notifyCharacteristic;
    public BluetoothGattCharacteristic nameCharacteristic;

    public WristbandService(GattLayer gattLayer, WearConfigure configure) {
        super.gattLayer = gattLayer;
        this.configure = configure;
    }

    @Override
    public boolean updateServices(BluetoothGatt bluetoothGatt) {
        BluetoothGattService service = bluetoothGatt.getService(configure.getGattServiceUuid());
        if (service == null) {
            ZLogger.w("not find wristband service:" + configure.getGattServiceUuid());
            return false;
        }
        writeCharacteristic = service.getCharacteristic(configure.getWriteCharacteristicUuid());
        notifyCharacteristic = service.getCharacteristic(configure.getNotificationCharacteristicUuid());
        nameCharacteristic = service.getCharacteristic(configure.getNameCharacteristicUuid());
        if (writeCharacteristic == null || notifyCharacteristic == null) {
            ZLogger.w("not find wristband write/notify characteristic");
            return false;
        }
        return true;
    }

    @Override
    public boolean enableCccd() {
        if (notifyCharacteristic == null) {
            return false;
        }
        return gattLayer.setCharacteristicNotification(notifyCharacteristic, true);
    }

    /**
     * Writes one frame: the header byte, then data, in pieces of MAX_WRITE_SIZE bytes. False as
     * soon as a piece cannot be written (or before updateServices found the characteristic).
     */
    public boolean sendData(int frameHeader, byte[] data) {
        if (writeCharacteristic == null) {
            ZLogger.w("wristband write characteristic not found");
            return false;
        }
        int length = data == null ? 0 : data.length;
        byte[] frame = new byte[1 + length];
        frame[0] = (byte) frameHeader;
        if (length > 0) {
            System.arraycopy(data, 0, frame, 1, length);
        }
        for (int offset = 0; offset < frame.length; offset += MAX_WRITE_SIZE) {
            int size = Math.min(MAX_WRITE_SIZE, frame.length - offset);
            byte[] piece = new byte[size];
            System.arraycopy(frame, offset, piece, 0, size);
            if (!gattLayer.writeCharacteristic(writeCharacteristic, piece, false)) {
                return false;
            }
        }
        return true;
    }

    /** Starts a read of the name characteristic; the name arrives through the GATT layer. */
    public void getDeviceName() {
        if (nameCharacteristic == null) {
            ZLogger.w("wristband name characteristic not found");
            return;
        }
        gattLayer.readCharacteristic(nameCharacteristic);
    }

    public void setDeviceName(String name) {
        if (nameCharacteristic == null || name == null) {
            ZLogger.w("wristband name characteristic not found");
            return;
        }
        gattLayer.writeCharacteristic(nameCharacteristic, name.getBytes(StandardCharsets.UTF_8), false);
    }
}
