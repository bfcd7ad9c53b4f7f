// Stand-in for MPAndroidChart's Transformer: maps values to pixels of the content rectangle and back.
package com.github.mikephil.charting.utils;

public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    private float mXMin, mXRange = 1f, mYMin, mYRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        mXMin = xChartMin;
        mXRange = deltaX == 0f ? 1f : deltaX;
        mYMin = yChartMin;
        mYRange = deltaY == 0f ? 1f : deltaY;
    }

    public float pixelX(float x) {
        return mViewPortHandler.contentLeft() + (x - mXMin) / mXRange * mViewPortHandler.contentWidth();
    }

    public float pixelY(float y) {
        return mViewPortHandler.contentBottom() - (y - mYMin) / mYRange * mViewPortHandler.contentHeight();
    }

    /** Turns x,y value pairs into pixel positions in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = pixelX(pts[i]);
            pts[i + 1] = pixelY(pts[i + 1]);
        }
    }

    public MPPointF getPixelForValues(float x, float y) {
        return new MPPointF(pixelX(x), pixelY(y));
    }

    public MPPointF getValuesByTouchPoint(float px, float py) {
        float x = mXMin + (px - mViewPortHandler.contentLeft()) / mViewPortHandler.contentWidth() * mXRange;
        float y = mYMin + (mViewPortHandler.contentBottom() - py) / mViewPortHandler.contentHeight() * mYRange;
        return new MPPointF(x, y);
    }

    /** Length in pixels of a distance along the x axis. */
    public float xValueToPixelLength(float dx) {
        return dx / mXRange * mViewPortHandler.contentWidth();
    }
}
