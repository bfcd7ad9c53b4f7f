// Stand-in for ECGWaveKt's ECGRealTimeChartKt: a view that scrolls the ECG samples it is fed across a light grid,
// the newest at the right, scaled to the range of the samples on screen. Int.MAX_VALUE marks an invalid sample.
package com.ethan.ecgwavekt.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ECGRealTimeChartKt extends View {
    private static final int CAPACITY = 2048;
    private final int[] mSamples = new int[CAPACITY];
    private int mCount;
    private int mHead;
    private final Paint mWavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridPaint = new Paint();
    private final float mStep;

    public ECGRealTimeChartKt(Context context) {
        this(context, null);
    }

    public ECGRealTimeChartKt(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mStep = density;
        mWavePaint.setColor(Color.rgb(232, 65, 65));
        mWavePaint.setStyle(Paint.Style.STROKE);
        mWavePaint.setStrokeWidth(1.5f * density);
        mGridPaint.setColor(Color.rgb(250, 220, 220));
        mGridPaint.setStrokeWidth(1f);
    }

    /** Appends samples, skipping invalid ones, and redraws. */
    public void addData(int[] data) {
        if (data == null) return;
        for (int v : data) {
            if (v == Integer.MAX_VALUE) continue;
            mSamples[(mHead + mCount) % CAPACITY] = v;
            if (mCount < CAPACITY) mCount++;
            else mHead = (mHead + 1) % CAPACITY;
        }
        postInvalidate();
    }

    public void clearData() {
        mCount = 0;
        mHead = 0;
        postInvalidate();
    }

    public int getSampleCount() {
        return mCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = 5 * mStep;
        for (float x = 0; x < getWidth(); x += cell) canvas.drawLine(x, 0, x, getHeight(), mGridPaint);
        for (float y = 0; y < getHeight(); y += cell) canvas.drawLine(0, y, getWidth(), y, mGridPaint);
        int visible = Math.min(mCount, (int) (getWidth() / mStep) + 1);
        if (visible < 2) return;
        int first = mCount - visible;
        int min = Integer.MAX_VALUE, max = Integer.MIN_VALUE;
        for (int i = first; i < mCount; i++) {
            int v = mSamples[(mHead + i) % CAPACITY];
            min = Math.min(min, v);
            max = Math.max(max, v);
        }
        float range = max == min ? 1f : max - min;
        float pad = getHeight() * 0.1f;
        float height = getHeight() - 2 * pad;
        Path path = new Path();
        for (int i = 0; i < visible; i++) {
            int v = mSamples[(mHead + first + i) % CAPACITY];
            float x = getWidth() - (visible - 1 - i) * mStep;
            float y = pad + height - (v - min) / range * height;
            if (i == 0) path.moveTo(x, y);
            else path.lineTo(x, y);
        }
        canvas.drawPath(path, mWavePaint);
    }
}
