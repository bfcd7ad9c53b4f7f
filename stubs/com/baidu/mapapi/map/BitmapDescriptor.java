// Stand-in for the Baidu map SDK (com.baidu.mapapi): a marker picture.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public class BitmapDescriptor {
    private final Bitmap bitmap;
    private final int resourceId;
    BitmapDescriptor(Bitmap bitmap, int resourceId) { this.bitmap = bitmap; this.resourceId = resourceId; }
    public Bitmap getBitmap() { return bitmap; }
    public int getResourceId() { return resourceId; }
}
