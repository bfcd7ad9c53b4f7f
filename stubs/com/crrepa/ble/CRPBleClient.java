// Stand-in for the CRP (Moyoung) watch SDK (com.crrepa.ble): the client that hands out devices.
package com.crrepa.ble;

import android.content.Context;

import com.crrepa.ble.conn.CRPBleDevice;

public class CRPBleClient {
    private final Context context;

    private CRPBleClient(Context context) {
        this.context = context;
    }

    public static CRPBleClient create(Context context) {
        return new CRPBleClient(context.getApplicationContext());
    }

    public CRPBleDevice getBleDevice(String address) {
        return new CRPBleDevice(address);
    }
}
