// Stand-in for the UTE watch SDK (com.yc.pedometer): the link service. connect marks the link up in
// SPUtil and reports CONNECTED_STATUS to the ICallback; no radio is used. Each command the watch
// gets is printed ("watch <- ...").
package com.yc.pedometer.sdk;

import android.content.Context;

import com.yc.pedometer.utils.SPUtil;

public class BluetoothLeService {
    private final Context context;
    private ICallback callback;

    BluetoothLeService(Context context) {
        this.context = context;
    }

    public void setICallback(ICallback callback) {
        this.callback = callback;
    }

    public boolean connect(String address) {
        System.out.println("watch <- connect " + address);
        SPUtil.getInstance(context).setBleConnectStatus(true);
        if (callback != null) callback.OnResult(true, ICallbackStatus.CONNECTED_STATUS);
        return true;
    }

    public void disconnect() {
        if (!SPUtil.getInstance(context).getBleConnectStatus()) return;
        System.out.println("watch <- disconnect");
        SPUtil.getInstance(context).setBleConnectStatus(false);
        if (callback != null) callback.OnResult(true, ICallbackStatus.DISCONNECT_STATUS);
    }

    public void resetBluetoothGatt() {
    }
}
