// Stand-in for the Baidu navigation SDK (com.baidu.mapapi.bikenavi): bike navigation. The engine starts, but without the online route service no route is found, so navigation never begins.
package com.baidu.mapapi.bikenavi;

import android.app.Activity;
import android.view.View;
import com.baidu.mapapi.bikenavi.adapter.IBEngineInitListener;
import com.baidu.mapapi.bikenavi.adapter.IBRouteGuidanceListener;
import com.baidu.mapapi.bikenavi.adapter.IBRoutePlanListener;
import com.baidu.mapapi.bikenavi.model.BikeNaviDisplayOption;
import com.baidu.mapapi.bikenavi.model.BikeRoutePlanError;
import com.baidu.mapapi.bikenavi.params.BikeNaviLaunchParam;

public class BikeNavigateHelper {
    private static final BikeNavigateHelper INSTANCE = new BikeNavigateHelper();
    public static BikeNavigateHelper getInstance() { return INSTANCE; }
    public void initNaviEngine(Activity activity, IBEngineInitListener listener) { listener.engineInitSuccess(); }
    public void unInitNaviEngine() {}
    public void routePlanWithRouteNode(BikeNaviLaunchParam param, IBRoutePlanListener listener) {
        listener.onRoutePlanStart();
        listener.onRoutePlanFail(BikeRoutePlanError.SERVER_UNUSUAL);
    }
    public void setBikeNaviDisplayOption(BikeNaviDisplayOption option) {}
    public View onCreate(Activity activity) { return new View(activity); }
    public boolean startBikeNavi(Activity activity) { return false; }
    public void setRouteGuidanceListener(Activity activity, IBRouteGuidanceListener listener) {}
    public void resume() {}
    public void quit() {}
}
