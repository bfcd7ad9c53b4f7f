package com.lw.commonsdk.weight;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A round button with an icon. With progress on it acts only when held: a ring fills around it
 * while the finger stays down, and a full ring finishes the action; lifting earlier cancels.
 * Without progress it is a plain click button.
 */
public class ProgressButton extends View {
    private static final long HOLD_DURATION = 1500;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private Bitmap mBitmap;
    private boolean mProgress;
    private int mRingColor = Color.WHITE;
    private int mRingBgColor = Color.parseColor("#CCFFFFFF");
    private float mSweep;
    private ValueAnimator mAnimator;
    private ProgressButtonFinishCallback mListener;

    public ProgressButton(Context context) {
        this(context, null);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        invalidate();
    }

    /** Whether the button must be held until the ring is full. */
    public void setProgress(boolean progress) {
        mProgress = progress;
        mSweep = 0;
        invalidate();
    }

    public void setRingColor(int color) {
        mRingColor = color;
        invalidate();
    }

    public void setRingBgColor(int color) {
        mRingBgColor = color;
        invalidate();
    }

    public void setListener(ProgressButtonFinishCallback listener) {
        mListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mProgress) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (mListener != null) {
                    mListener.onStart();
                }
                mAnimator = ValueAnimator.ofFloat(0, 360);
                mAnimator.setDuration(HOLD_DURATION);
                mAnimator.addUpdateListener(animation -> {
                    mSweep = (float) animation.getAnimatedValue();
                    invalidate();
                    if (mSweep >= 360 && mListener != null) {
                        mListener.onFinish();
                    }
                });
                mAnimator.start();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean finished = mSweep >= 360;
                if (mAnimator != null) {
                    mAnimator.cancel();
                }
                mSweep = 0;
                invalidate();
                if (!finished && mListener != null) {
                    mListener.onEnd();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.min(getWidth(), getHeight()) * 0.06f;
        float size = Math.min(getWidth(), getHeight()) - stroke;
        mRect.set((getWidth() - size) / 2f, (getHeight() - size) / 2f, (getWidth() + size) / 2f, (getHeight() + size) / 2f);
        if (mProgress) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(stroke);
            mPaint.setColor(mRingBgColor);
            canvas.drawArc(mRect, 0, 360, false, mPaint);
            mPaint.setColor(mRingColor);
            canvas.drawArc(mRect, -90, mSweep, false, mPaint);
        }
        if (mBitmap != null) {
            float scale = Math.min(size * 0.8f / mBitmap.getWidth(), size * 0.8f / mBitmap.getHeight());
            float w = mBitmap.getWidth() * scale;
            float h = mBitmap.getHeight() * scale;
            canvas.drawBitmap(mBitmap, null, new RectF((getWidth() - w) / 2f, (getHeight() - h) / 2f, (getWidth() + w) / 2f, (getHeight() + h) / 2f), null);
        }
    }

    public interface ProgressButtonFinishCallback {
        /** The finger went down and the ring starts filling. */
        void onStart();

        /** The finger lifted before the ring was full. */
        void onEnd();

        /** The ring is full. */
        void onFinish();
    }
}
