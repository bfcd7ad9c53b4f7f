// Stand-in for the HTSmart wristband SDK (com.htsmart.wristband2): draws custom dial backgrounds and previews.
package com.htsmart.wristband2.dial;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class DialDrawer {
    public enum Position { TOP, BOTTOM, LEFT, RIGHT }
    public enum ScaleType { CENTER_CROP }
    public static class Shape {
        private final int width, height;
        private final boolean rectangle;
        private int corners;
        public Shape(int width, int height, boolean rectangle) { this.width = width; this.height = height; this.rectangle = rectangle; }
        /** The stand-in watch (lcd 0) has a 240 x 240 round screen; other lcd codes are unknown. */
        public static Shape createFromLcd(int lcd) { return lcd == 0 ? new Shape(240, 240, false) : null; }
        public int width() { return width; }
        public int height() { return height; }
        public boolean isShapeRectangle() { return rectangle; }
        public void setCorners(int corners) { this.corners = corners; }
        public int corners() { return corners; }
    }
    /** The background scaled (centre crop) to the screen size. */
    public static Bitmap createDialBackground(Bitmap background, Shape shape, ScaleType scaleType) {
        return crop(background, shape.width(), shape.height());
    }
    /** The background with the style picture placed at the time position, scaled to width x height. */
    public static Bitmap createDialPreview(Bitmap background, Bitmap style, Shape shape, ScaleType scaleType, Position position, int styleBaseOnWidth, int width, int height) {
        Bitmap out = Bitmap.createBitmap(shape.width(), shape.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        if (!shape.isShapeRectangle() || shape.corners() > 0) {
            Path clip = new Path();
            float r = shape.isShapeRectangle() ? shape.corners() : Math.min(shape.width(), shape.height()) / 2f;
            clip.addRoundRect(new RectF(0, 0, shape.width(), shape.height()), r, r, Path.Direction.CW);
            canvas.clipPath(clip);
        }
        canvas.drawBitmap(crop(background, shape.width(), shape.height()), 0, 0, null);
        float scale = styleBaseOnWidth > 0 ? shape.width() / (float) styleBaseOnWidth : 1f;
        int sw = Math.max(1, Math.round(style.getWidth() * scale)), sh = Math.max(1, Math.round(style.getHeight() * scale));
        Bitmap s = Bitmap.createScaledBitmap(style, sw, sh, true);
        float x = (shape.width() - sw) / 2f, y = (shape.height() - sh) / 2f;
        switch (position) {
            case TOP: y = 0; break;
            case BOTTOM: y = shape.height() - sh; break;
            case LEFT: x = 0; break;
            case RIGHT: x = shape.width() - sw; break;
        }
        canvas.drawBitmap(s, x, y, new Paint(Paint.ANTI_ALIAS_FLAG));
        return width == shape.width() && height == shape.height() ? out : Bitmap.createScaledBitmap(out, width, height, true);
    }
    private static Bitmap crop(Bitmap src, int w, int h) {
        float scale = Math.max(w / (float) src.getWidth(), h / (float) src.getHeight());
        Matrix m = new Matrix();
        m.setScale(scale, scale);
        m.postTranslate((w - src.getWidth() * scale) / 2f, (h - src.getHeight() * scale) / 2f);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(src, m, new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }
}
