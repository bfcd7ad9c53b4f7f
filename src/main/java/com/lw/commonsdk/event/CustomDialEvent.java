package com.lw.commonsdk.event;

import android.graphics.Bitmap;

/**
 * 自定义表盘背景图选取结果
 */
public class CustomDialEvent {
    private Bitmap bitmap;

    public CustomDialEvent(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
