// Stand-in for the JieLi RCSP SDK (com.jieli.jl_rcsp): base of the RCSP protocol operator.
package com.jieli.jl_rcsp.impl;

import android.bluetooth.BluetoothDevice;

public class RcspOpImpl {
    public BluetoothDevice getConnectedDevice() {
        return null;
    }
}
