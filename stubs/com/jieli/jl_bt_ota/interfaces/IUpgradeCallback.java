// Stand-in for the JieLi OTA SDK (com.jieli.jl_bt_ota): progress of a firmware upgrade.
package com.jieli.jl_bt_ota.interfaces;

import com.jieli.jl_bt_ota.model.base.BaseError;

public interface IUpgradeCallback {
    void onStartOTA();
    void onNeedReconnect(String address, boolean isNewReconnectWay);
    void onProgress(int type, float progress);
    void onStopOTA();
    void onCancelOTA();
    void onError(BaseError error);
}
