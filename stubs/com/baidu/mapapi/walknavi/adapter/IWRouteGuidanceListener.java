// Stand-in for the Baidu navigation SDK (com.baidu.mapapi.walknavi): turn-by-turn guidance.
package com.baidu.mapapi.walknavi.adapter;

import android.graphics.drawable.Drawable;
import android.os.Message;
import com.baidu.mapapi.walknavi.model.IWRouteIconInfo;
import com.baidu.mapapi.walknavi.model.RouteGuideKind;
import com.baidu.mapapi.walknavi.model.WalkSimpleMapInfo;

public interface IWRouteGuidanceListener {
    void onRouteGuideIconUpdate(Drawable icon);
    void onRouteGuideIconInfoUpdate(IWRouteIconInfo info);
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
    void onIndoorEnd(Message msg);
    void onFinalEnd(Message msg);
    void onVibrate();
    void onNaviLocationUpdate();
    void onSimpleMapInfoUpdate(WalkSimpleMapInfo info);
}
