package com.velvenex.librecuts.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The seek strip of the video editor: a rounded track with the played part filled and a handle at
 * the current position. Nothing in the editor sets it yet, so it shows the start of the video.
 */
public class CustomVideoSeeker extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mPosition;

    public CustomVideoSeeker(Context context) {
        this(context, null);
    }

    public CustomVideoSeeker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight() / 3f;
        float top = (getHeight() - height) / 2f;
        mRect.set(0, top, getWidth(), top + height);
        mPaint.setColor(Color.DKGRAY);
        canvas.drawRoundRect(mRect, height / 2f, height / 2f, mPaint);
        float x = getWidth() * mPosition;
        mPaint.setColor(Color.WHITE);
        mRect.set(0, top, x, top + height);
        canvas.drawRoundRect(mRect, height / 2f, height / 2f, mPaint);
        canvas.drawCircle(Math.max(getHeight() / 2f, Math.min(x, getWidth() - getHeight() / 2f)), getHeight() / 2f, getHeight() / 2f, mPaint);
    }
}
