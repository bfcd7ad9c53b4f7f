// Stand-in for the Baidu navigation SDK (com.baidu.platform): result of a walk navigation mode switch.
package com.baidu.platform.comapi.walknavi;

public interface WalkNaviModeSwitchListener {
    void onSuccess();
    void onFailed();
}
