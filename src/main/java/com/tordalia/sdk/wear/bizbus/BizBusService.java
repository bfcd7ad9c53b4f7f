/*
 * Binds the biz bus GATT service on a connected device and sends data through it. updateServices
 * must succeed first, because it fills the two characteristic fields that enableCccd and sendData
 * use. After that, notifications are turned on for the BIZ_BUS_TX_DATA characteristic, and
 * outgoing bytes are written to the BIZ_BUS_RX_DATA characteristic through the shared GattLayer.
 */
package com.tordalia.sdk.wear.bizbus;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.realsil.sdk.core.logger.ZLogger;
import com.tordalia.sdk.wear.WearGattService;
import com.tordalia.sdk.wear.gattlayer.GattLayer;

public final class BizBusService extends WearGattService {

    public BluetoothGattCharacteristic txCharacteristic;
    public BluetoothGattCharacteristic rxCharacteristic;

    public BizBusService(GattLayer gattLayer) {
        super.gattLayer = gattLayer;
    }

    @Override
    public boolean updateServices(BluetoothGatt bluetoothGatt) {
        BluetoothGattService bluetoothService = bluetoothGatt.getService(BizBusProfile.BIZ_BUS_SERVICE);
        if (bluetoothService == null) {
            ZLogger.w("not find BIZ_BUS_SERVICE:" + BizBusProfile.BIZ_BUS_SERVICE);
            return false;
        }

        txCharacteristic = bluetoothService.getCharacteristic(BizBusProfile.BIZ_BUS_TX_DATA);
        rxCharacteristic = bluetoothService.getCharacteristic(BizBusProfile.BIZ_BUS_RX_DATA);
        if (txCharacteristic == null) {
            ZLogger.w("not find BIZ_BUS_TX_DATA:" + BizBusProfile.BIZ_BUS_TX_DATA);
            return false;
        }

        if (rxCharacteristic == null) {
            ZLogger.w("not find BIZ_BUS_RX_DATA:" + BizBusProfile.BIZ_BUS_RX_DATA);
            return false;
        }

        return true;
    }

    @Override
    public boolean enableCccd() {
        // If discovery has not found the tx characteristic, there is nothing to subscribe to, and
        // true is still returned.
        if (txCharacteristic != null) {
            return gattLayer.setCharacteristicNotification(txCharacteristic, true);
        }

        return true;
    }

    public boolean sendData(byte[] data) {
        // Relies on updateServices having set rxCharacteristic.
        return gattLayer.writeCharacteristic(rxCharacteristic, data, true);
    }
}
