package com.lw.commonsdk.utils;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Rounds the corners of views by clipping them to a rounded outline.
 */
public class ViewRoundUtil {

    public static void setRoundRect(View view, int radius) {
        setRoundRect(view, (float) radius);
    }

    public static void setRoundRect(View view, float radius) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }
}
