// Stand-in for the Baidu navigation SDK (com.baidu.mapapi.bikenavi): a guidance icon.
package com.baidu.mapapi.bikenavi.model;

import android.graphics.drawable.Drawable;

public class IBRouteIconInfo {
    private Drawable iconDrawable;
    private String iconName;
    public Drawable getIconDrawable() { return iconDrawable; }
    public String getIconName() { return iconName; }
}
