// Stand-in for the Baidu navigation SDK (com.baidu.mapapi.walknavi): navigation status.
package com.baidu.mapapi.walknavi.adapter;

import com.baidu.platform.comapi.walknavi.WalkNaviModeSwitchListener;

public interface IWNaviStatusListener {
    void onWalkNaviModeChange(int mode, WalkNaviModeSwitchListener listener);
    void onNaviExit();
}
