package com.lw.commonsdk.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A bar of coloured ranges (each taking its share of the width) with a triangle above it marking
 * a progress from 0 to 100.
 */
public class TempIndicatorView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private List<Line> mLines = new ArrayList<>();
    private int mProgress;

    public TempIndicatorView(Context context) {
        this(context, null);
    }

    public TempIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // a plain track until setData gives the ranges (the temperature card gives none)
        mLines.add(new Line(1, Color.LTGRAY));
    }

    public void setData(List<Line> lines) {
        mLines = lines;
        invalidate();
    }

    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float markHeight = getHeight() * 0.4f;
        float barTop = markHeight + getHeight() * 0.1f;
        float barHeight = getHeight() - barTop;
        float total = 0;
        for (Line line : mLines) {
            total += line.weight;
        }
        float x = barHeight / 2f;
        float width = getWidth() - barHeight;
        mPaint.setStrokeWidth(barHeight);
        mPaint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < mLines.size(); i++) {
            Line line = mLines.get(i);
            float length = total == 0 ? 0 : (float) (width * line.weight / total);
            mPaint.setStrokeCap(i == 0 || i == mLines.size() - 1 ? Paint.Cap.ROUND : Paint.Cap.BUTT);
            mPaint.setColor(line.color);
            canvas.drawLine(x, barTop + barHeight / 2f, x + length, barTop + barHeight / 2f, mPaint);
            x += length;
        }
        float markX = barHeight / 2f + width * mProgress / 100f;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.DKGRAY);
        mPath.reset();
        mPath.moveTo(markX - markHeight / 2f, 0);
        mPath.lineTo(markX + markHeight / 2f, 0);
        mPath.lineTo(markX, markHeight);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }

    /** A range of the bar: its share of the width and its colour. */
    public static class Line {
        final double weight;
        final int color;

        public Line(double weight, int color) {
            this.weight = weight;
            this.color = color;
        }
    }
}
