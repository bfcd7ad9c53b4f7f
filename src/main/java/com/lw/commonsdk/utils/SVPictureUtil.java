package com.lw.commonsdk.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Joins pictures for long share images.
 */
public class SVPictureUtil {

    /**
     * top above bottom with gap pixels between, as wide as the wider one, on white; either may be
     * null, and then the other comes back.
     */
    public static Bitmap addBitmapMain(Bitmap top, Bitmap bottom, int gap, Paint paint) {
        if (top == null) {
            return bottom;
        }
        if (bottom == null) {
            return top;
        }
        int width = Math.max(top.getWidth(), bottom.getWidth());
        Bitmap result = Bitmap.createBitmap(width, top.getHeight() + gap + bottom.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(top, (width - top.getWidth()) / 2f, 0, paint);
        canvas.drawBitmap(bottom, (width - bottom.getWidth()) / 2f, top.getHeight() + gap, paint);
        return result;
    }
}
