// Stand-in for the BluetoothKit fork in the Veepoo SDK (com.inuker.bluetooth.library): JieLi firmware upgrade listener.
package com.inuker.bluetooth.library.jieli.ota;

import com.jieli.jl_bt_ota.model.base.BaseError;

public class JLOTAHolder {
    public interface OnJLDeviceOTAListener {
        void onOTAStart();
        void onProgress(float progress);
        void onNeedReconnect(String address, String dfuLangAddress, boolean isReconnectBySdk);
        void onDFULangConnectSuccess(String dfuLangAddress);
        void onDFULangConnectFailed(String dfuLangAddress);
        void onOTASuccess();
        void onOTAFailed(BaseError error);
    }
}
