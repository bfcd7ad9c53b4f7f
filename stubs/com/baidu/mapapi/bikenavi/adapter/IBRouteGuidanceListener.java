// Stand-in for the Baidu navigation SDK (com.baidu.mapapi.bikenavi): turn-by-turn guidance.
package com.baidu.mapapi.bikenavi.adapter;

import android.graphics.drawable.Drawable;
import com.baidu.mapapi.bikenavi.model.BikeRouteDetailInfo;
import com.baidu.mapapi.bikenavi.model.BikeSimpleMapInfo;
import com.baidu.mapapi.bikenavi.model.IBRouteIconInfo;
import com.baidu.mapapi.walknavi.model.RouteGuideKind;

public interface IBRouteGuidanceListener {
    void onRouteGuideIconUpdate(Drawable icon);
    void onRouteGuideIconInfoUpdate(IBRouteIconInfo info);
    void onRouteGuideKind(RouteGuideKind kind);
    void onRoadGuideTextUpdate(CharSequence text1, CharSequence text2);
    void onRemainDistanceUpdate(CharSequence distance);
    void onRemainDistanceUpdate(int remainDistance);
    void onRemainTimeUpdate(CharSequence time);
    void onRemainTimeUpdate(int remainTime);
    void onGpsStatusChange(CharSequence text, Drawable icon);
    void onRouteFarAway(CharSequence text, Drawable icon);
    void onRoutePlanYawing(CharSequence text, Drawable icon);
    void onReRouteComplete();
    void onArriveDest();
    void onVibrate();
    void onNaviLocationUpdate();
    void onGetRouteDetailInfo(BikeRouteDetailInfo info);
    void onSimpleMapInfoUpdate(BikeSimpleMapInfo info);
}
