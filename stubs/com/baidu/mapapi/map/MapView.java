// Stand-in for the Baidu map SDK (com.baidu.mapapi): a plain placeholder view in place of the map, with placeholder children where the SDK puts its map surface (0), logo (1) and controls (2).
package com.baidu.mapapi.map;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private String customStylePath;
    private boolean customStyleEnabled;
    public MapView(Context context) { this(context, null); }
    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < 3; i++) addView(new View(context));
    }
    public BaiduMap getMap() { return map; }
    public void onResume() {}
    public void onPause() {}
    public void onDestroy() { map.clear(); }
    public void onSaveInstanceState(Bundle outState) {}
    public void setMapCustomStylePath(String path) { customStylePath = path; }
    public void setMapCustomStyleEnable(boolean enable) { customStyleEnabled = enable; }
    public void showZoomControls(boolean show) { getChildAt(2).setVisibility(show ? VISIBLE : GONE); }
    public void showScaleControl(boolean show) {}
}
