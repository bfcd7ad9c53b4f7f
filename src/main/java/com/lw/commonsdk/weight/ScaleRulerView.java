package com.lw.commonsdk.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal ruler dragged under a fixed centre mark. Values run from min to max in steps of one
 * tenth of a unit when decimal is set, of one unit otherwise; every unitsPerMark-th tick is long
 * and numbered. Base of the two rulers of the profile screens.
 */
abstract class ScaleRulerView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final boolean mDecimal;
    private float mLineSpace = 30;
    private float mLineMaxHeight = 96;
    private float mLineMidHeight = 72;
    private float mLineMinHeight = 42;
    private float mLineWidth = 6;
    private float mTextMarginTop = 36;
    private float mValue;
    private float mMin;
    private float mMax = 100;
    private int mPerMark = 10;
    private float mLastX;

    ScaleRulerView(Context context, AttributeSet attrs, boolean decimal) {
        super(context, attrs);
        mDecimal = decimal;
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(36);
    }

    /** Tick spacing, long, middle and short tick heights, tick width and the number's top margin, in px. */
    public void setParam(int lineSpace, int lineMaxHeight, int lineMidHeight, int lineMinHeight, int lineWidth, int textMarginTop) {
        mLineSpace = lineSpace;
        mLineMaxHeight = lineMaxHeight;
        mLineMidHeight = lineMidHeight;
        mLineMinHeight = lineMinHeight;
        mLineWidth = lineWidth;
        mTextMarginTop = textMarginTop;
        invalidate();
    }

    public void initViewParam(float value, float min, float max, int perMark) {
        mMin = min;
        mMax = max;
        mPerMark = perMark;
        mValue = Math.max(min, Math.min(max, value));
        invalidate();
        notifyValue();
    }

    private float step() {
        return mDecimal ? 0.1f : 1f;
    }

    abstract void notifyValue(float value);

    private void notifyValue() {
        notifyValue(mDecimal ? Math.round(mValue * 10) / 10f : Math.round(mValue));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        int ticks = Math.round((mMax - mMin) / step());
        float offset = (mValue - mMin) / step() * mLineSpace;
        mPaint.setColor(Color.LTGRAY);
        mPaint.setStrokeWidth(mLineWidth);
        for (int i = 0; i <= ticks; i++) {
            float x = centerX - offset + i * mLineSpace;
            if (x < -mLineSpace || x > getWidth() + mLineSpace) {
                continue;
            }
            float height = i % mPerMark == 0 ? mLineMaxHeight : i % (mPerMark / 2 == 0 ? 1 : mPerMark / 2) == 0 ? mLineMidHeight : mLineMinHeight;
            canvas.drawLine(x, 0, x, height, mPaint);
            if (i % mPerMark == 0) {
                float value = mMin + i * step();
                mPaint.setColor(Color.GRAY);
                canvas.drawText(String.valueOf(Math.round(value)), x, mLineMaxHeight + mTextMarginTop + mPaint.getTextSize() / 2, mPaint);
                mPaint.setColor(Color.LTGRAY);
            }
        }
        mPaint.setColor(Color.parseColor("#FF8A00"));
        canvas.drawLine(centerX, 0, centerX, mLineMaxHeight, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - mLastX;
                mLastX = event.getX();
                mValue = Math.max(mMin, Math.min(mMax, mValue - dx / mLineSpace * step()));
                invalidate();
                notifyValue();
                return true;
            default:
                // Snaps to the nearest step.
                mValue = Math.round(mValue / step()) * step();
                invalidate();
                notifyValue();
                return true;
        }
    }
}
