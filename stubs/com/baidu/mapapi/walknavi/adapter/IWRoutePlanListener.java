// Stand-in for the Baidu navigation SDK (com.baidu.mapapi.walknavi): route planning result.
package com.baidu.mapapi.walknavi.adapter;

import com.baidu.mapapi.walknavi.model.WalkRoutePlanError;

public interface IWRoutePlanListener {
    void onRoutePlanStart();
    void onRoutePlanSuccess();
    void onRoutePlanFail(WalkRoutePlanError error);
}
