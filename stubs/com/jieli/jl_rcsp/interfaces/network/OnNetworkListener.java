// Stand-in for the JieLi RCSP SDK (com.jieli.jl_rcsp): network module reports.
package com.jieli.jl_rcsp.interfaces.network;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.model.device.settings.v0.NetworkInfo;
import com.jieli.jl_rcsp.model.device.settings.v0.NetworkOTAState;

public interface OnNetworkListener {
    void onNetworkInfo(BluetoothDevice device, NetworkInfo info);
    void onNetworkOTAState(BluetoothDevice device, NetworkOTAState state);
}
