// Stand-in for the Baidu navigation SDK (com.baidu.mapapi.walknavi): a guidance icon.
package com.baidu.mapapi.walknavi.model;

import android.graphics.drawable.Drawable;

public class IWRouteIconInfo {
    private Drawable iconDrawable;
    private String iconName;
    public Drawable getIconDrawable() { return iconDrawable; }
    public String getIconName() { return iconName; }
}
