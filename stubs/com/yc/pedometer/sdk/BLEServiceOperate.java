// Stand-in for the UTE watch SDK (com.yc.pedometer): owns the link service; the service is ready at
// once, so a status callback is told straight away.
package com.yc.pedometer.sdk;

import android.content.Context;

public class BLEServiceOperate {
    private static BLEServiceOperate sInstance;
    private final BluetoothLeService service;

    private BLEServiceOperate(Context context) {
        service = new BluetoothLeService(context.getApplicationContext());
    }

    public static synchronized BLEServiceOperate getInstance(Context context) {
        if (sInstance == null) sInstance = new BLEServiceOperate(context);
        return sInstance;
    }

    public void setServiceStatusCallback(ServiceStatusCallback callback) {
        if (callback != null) callback.OnServiceStatuslt(1);
    }

    public BluetoothLeService getBleService() {
        return service;
    }

    public void connect(String address) {
        service.connect(address);
    }

    public void disConnect() {
        service.disconnect();
    }
}
