/*
 * Wraps a Bluetooth LE GATT client so that a wristband service and a BizBus service share one
 * connection. Service discovery and CCCD enabling are passed to both services, while outgoing data
 * and device-name reads and writes go only through the wristband service. Each GATT result hook
 * first runs the base client's handling. It then matches the characteristic UUID against the
 * configured wristband characteristics or the BizBus profile characteristics and forwards received
 * data, send results and the read name to the optional layer callback.
 */
package com.tordalia.sdk.wear.gattlayer;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.Context;

import com.realsil.sdk.core.bluetooth.connection.le.BluetoothGattClientCallback;
import com.realsil.sdk.core.bluetooth.connection.le.BluetoothGattClientImpl;
import com.tordalia.sdk.wear.WearConfigure;
import com.tordalia.sdk.wear.bizbus.BizBusProfile;
import com.tordalia.sdk.wear.bizbus.BizBusService;
import com.tordalia.sdk.wear.wristband.WristbandService;

/**
 * GATT layer that routes data through the wristband and BizBus services.
 */
public final class GattLayer extends BluetoothGattClientImpl {
    public static final byte CHANNEL_WRISTBAND = 0x00;
    public static final byte CHANNEL_BIZ_BUS = 0x01;

    public final GattLayerCallback layerCallback;
    public final WearConfigure configure;
    public final WristbandService wristbandService;
    public final BizBusService bizBusService;

    public GattLayer(Context context, WearConfigure configure,
            BluetoothGattClientCallback bluetoothCallback,
            GattLayerCallback layerCallback) {
        super(context, bluetoothCallback);

        this.layerCallback = layerCallback;
        this.configure = configure;

        // Both services receive this client and are built only after the callback and
        // configuration fields have been set.
        wristbandService = new WristbandService(this, configure);
        bizBusService = new BizBusService(this);
    }

    @Override
    public boolean enableCccd() {
        // Both calls run before the results are combined, so the BizBus CCCD is still enabled when
        // the wristband one fails; the result is true only if both succeed.
        boolean wristbandEnabled = wristbandService.enableCccd();
        boolean bizBusEnabled = bizBusService.enableCccd();

        return wristbandEnabled && bizBusEnabled;
    }

    /**
     * get device name characteristic
     */
    public void getDeviceName() {
        wristbandService.getDeviceName();
    }

    @Override
    public void processCharacteristicChanged(
            BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic characteristic, byte[] value) {
        // Data from the configured notification characteristic and from the BizBus TX
        // characteristic reach the same onDataReceive, so the callback cannot tell the two
        // channels apart; any other characteristic is handled only by the base class.
        super.processCharacteristicChanged(bluetoothGatt, characteristic, value);

        if (configure.isMatchNotificationCharacteristic(characteristic.getUuid())) {
            if (layerCallback != null) {
                layerCallback.onDataReceive(value);
            }
        } else if (BizBusProfile.BIZ_BUS_TX_DATA.equals(characteristic.getUuid())) {
            if (layerCallback != null) {
                layerCallback.onDataReceive(value);
            }
        }
    }

    @Override
    public void processCharacteristicRead(BluetoothGatt bluetoothGatt,
            BluetoothGattCharacteristic characteristic, byte[] value,
            int status) {
        super.processCharacteristicRead(bluetoothGatt, characteristic, value, status);

        if (configure.isMatchNameCharacteristic(characteristic.getUuid())) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // Only successful reads of the configured name characteristic are reported; the
                // name is decoded from the characteristic's stored value starting at offset 0, not
                // from the value parameter.
                String name = characteristic.getStringValue(0);

                if (layerCallback != null) {
                    layerCallback.onNameReceive(name);
                }
            }
        }
    }

    @Override
    public void processCharacteristicWrite(BluetoothGatt bluetoothGatt,
            BluetoothGattCharacteristic characteristic,
            int status) {
        super.processCharacteristicWrite(bluetoothGatt, characteristic, status);

        // A write completion on the configured write characteristic or the BizBus RX
        // characteristic always invokes onDataSend, passing true only when status is GATT_SUCCESS,
        // so failed writes are reported as false.
        if (configure.isMatchWriteCharacteristic(characteristic.getUuid())) {
            if (layerCallback != null) {
                layerCallback.onDataSend(status == BluetoothGatt.GATT_SUCCESS);
            }
        } else if (BizBusProfile.BIZ_BUS_RX_DATA.equals(characteristic.getUuid())) {
            if (layerCallback != null) {
                layerCallback.onDataSend(status == BluetoothGatt.GATT_SUCCESS);
            }
        }
    }

    @Override
    public void processDescriptorWrite(BluetoothGatt bluetoothGatt,
            BluetoothGattDescriptor descriptor,
            int status) {
        super.processDescriptorWrite(bluetoothGatt, descriptor, status);
    }

    @Override
    public boolean processServices(BluetoothGatt gatt) {
        // Both services always refresh their characteristics; discovery counts as successful when
        // at least one of them is found on the device.
        boolean wristbandFound = wristbandService.updateServices(gatt);
        boolean bizBusFound = bizBusService.updateServices(gatt);

        return wristbandFound || bizBusFound;
    }

    /**
     * send data through the wristband service
     *
     * @param frameHeader frame header
     * @param data        data to send
     */
    public boolean sendData(int frameHeader, byte[] data) {
        return wristbandService.sendData(frameHeader, data);
    }

    /**
     * set device name characteristic
     *
     * @param name device name
     */
    public void setDeviceName(String name) {
        wristbandService.setDeviceName(name);
    }
}
