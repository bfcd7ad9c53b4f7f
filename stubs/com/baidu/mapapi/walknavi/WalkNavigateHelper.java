// Stand-in for the Baidu navigation SDK (com.baidu.mapapi.walknavi): walk navigation. The engine starts and a route between the start and end given is planned (the straight path, as the route search stand-in plans it), but without the navigation engine the guidance never begins.
package com.baidu.mapapi.walknavi;

import android.app.Activity;
import android.view.View;
import com.baidu.mapapi.walknavi.adapter.IWEngineInitListener;
import com.baidu.mapapi.walknavi.adapter.IWNaviStatusListener;
import com.baidu.mapapi.walknavi.adapter.IWRouteGuidanceListener;
import com.baidu.mapapi.walknavi.adapter.IWRoutePlanListener;
import com.baidu.mapapi.walknavi.model.WalkNaviDisplayOption;
import com.baidu.mapapi.walknavi.model.WalkRoutePlanError;
import com.baidu.mapapi.walknavi.params.WalkNaviLaunchParam;
import com.baidu.platform.comapi.walknavi.WalkNaviModeSwitchListener;

public class WalkNavigateHelper {
    private static final WalkNavigateHelper INSTANCE = new WalkNavigateHelper();
    public static WalkNavigateHelper getInstance() { return INSTANCE; }
    public void initNaviEngine(Activity activity, IWEngineInitListener listener) { listener.engineInitSuccess(); }
    public void unInitNaviEngine() {}
    public void routePlanWithRouteNode(WalkNaviLaunchParam param, IWRoutePlanListener listener) {
        listener.onRoutePlanStart();
        if (param != null) listener.onRoutePlanSuccess();
        else listener.onRoutePlanFail(WalkRoutePlanError.SERVER_UNUSUAL);
    }
    public void setWalkNaviDisplayOption(WalkNaviDisplayOption option) {}
    public View onCreate(Activity activity) { return new View(activity); }
    public boolean startWalkNavi(Activity activity) { return false; }
    public void setWalkNaviStatusListener(IWNaviStatusListener listener) {}
    public void setRouteGuidanceListener(Activity activity, IWRouteGuidanceListener listener) {}
    public void switchWalkNaviMode(Activity activity, int mode, WalkNaviModeSwitchListener listener) { if (listener != null) listener.onFailed(); }
    public void resume() {}
    public void quit() {}
}
