package com.tordalia.sdk.wear;

import android.bluetooth.BluetoothGatt;

import com.tordalia.sdk.wear.gattlayer.GattLayer;

public class WearGattService {

    public GattLayer gattLayer;

    /**
     * Provide the gatt client of the connected wear device.
     *
     * @param gattClient the bluetooth gatt client
     * @return process result, true means that GattService parsed all the information well
     */
    public boolean updateServices(BluetoothGatt gattClient) {
        // Always false here, so service parsing counts as failed unless overridden.
        return false;
    }

    /**
     * @return true means that it is ready to enable the configured wear characteristic
     */
    public boolean enableCccd() {
        // Always true here, so the ready check always passes unless overridden.
        return true;
    }
}
