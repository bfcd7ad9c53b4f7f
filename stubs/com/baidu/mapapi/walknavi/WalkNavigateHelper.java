// Stand-in for the Baidu navigation SDK (com.baidu.mapapi.walknavi): walk navigation. The engine starts and a route between the start and end given is planned (the straight path, as the route search stand-in plans it). Navigation on it gives its guidance: one step straight on over the route's real distance (its time at 5 km/h), then, once that time has passed, the arrival.
package com.baidu.mapapi.walknavi;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import com.baidu.mapapi.utils.DistanceUtil;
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
    /** The route planned last, and whether navigation on it runs. */
    private WalkNaviLaunchParam route;
    private boolean navigating;
    public static WalkNavigateHelper getInstance() { return INSTANCE; }
    public void initNaviEngine(Activity activity, IWEngineInitListener listener) { listener.engineInitSuccess(); }
    public void unInitNaviEngine() {}
    public void routePlanWithRouteNode(WalkNaviLaunchParam param, IWRoutePlanListener listener) {
        listener.onRoutePlanStart();
        route = param;
        if (param != null) listener.onRoutePlanSuccess();
        else listener.onRoutePlanFail(WalkRoutePlanError.SERVER_UNUSUAL);
    }
    public void setWalkNaviDisplayOption(WalkNaviDisplayOption option) {}
    public View onCreate(Activity activity) { return new View(activity); }
    public boolean startWalkNavi(Activity activity) { return navigating = route != null; }
    public void setWalkNaviStatusListener(IWNaviStatusListener listener) {}

    /** The guidance of the route being navigated: the step to go, then the arrival when its walking time has passed. */
    public void setRouteGuidanceListener(Activity activity, IWRouteGuidanceListener listener) {
        if (!navigating) return;
        int metres = (int) Math.round(DistanceUtil.getDistance(route.getStartNodeInfo().getLocation(), route.getEndNodeInfo().getLocation()));
        long seconds = Math.round(metres / (5 / 3.6));
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            listener.onRemainDistanceUpdate(metres + " m");
            listener.onRemainTimeUpdate((seconds + 59) / 60 + " min");
            listener.onRoadGuideTextUpdate("Go straight ", metres + " m");
        });
        main.postDelayed(() -> {
            if (!navigating) return;
            listener.onRoadGuideTextUpdate("You have arrived", "");
            listener.onArriveDest();
        }, seconds * 1000);
    }
    public void switchWalkNaviMode(Activity activity, int mode, WalkNaviModeSwitchListener listener) { if (listener != null) listener.onFailed(); }
    public void resume() {}
    public void quit() { navigating = false; }
}
