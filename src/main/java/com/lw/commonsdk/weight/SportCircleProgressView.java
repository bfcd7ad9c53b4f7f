package com.lw.commonsdk.weight;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Three nested goal rings, steps outside, calories in the middle and distance inside, each filled
 * to its percent of the goal (a full ring at 100 or more). Changes animate.
 */
public class SportCircleProgressView extends View {
    private static final int[] COLORS = {Color.parseColor("#FF8A00"), Color.parseColor("#FF4C4C"), Color.parseColor("#2EB5FF")};
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float[] mPercents = new float[3];
    private ValueAnimator mAnimator;

    public SportCircleProgressView(Context context) {
        this(context, null);
    }

    public SportCircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** Percents of the step, calorie and distance goals, reached over duration ms. */
    public void setProgress(float steps, float calories, float distance, long duration) {
        float[] target = {clamp(steps), clamp(calories), clamp(distance)};
        float[] start = mPercents.clone();
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(0, 1);
        mAnimator.setDuration(duration);
        mAnimator.addUpdateListener(animation -> {
            float f = (float) animation.getAnimatedValue();
            for (int i = 0; i < 3; i++) {
                mPercents[i] = start[i] + (target[i] - start[i]) * f;
            }
            invalidate();
        });
        mAnimator.start();
    }

    private static float clamp(float percent) {
        return Float.isNaN(percent) || Float.isInfinite(percent) ? 0 : Math.max(0, Math.min(100, percent));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 12f;
        mPaint.setStrokeWidth(stroke);
        for (int i = 0; i < 3; i++) {
            float inset = stroke / 2f + i * stroke * 1.4f;
            mRect.set((getWidth() - size) / 2f + inset, (getHeight() - size) / 2f + inset,
                    (getWidth() + size) / 2f - inset, (getHeight() + size) / 2f - inset);
            mPaint.setColor(COLORS[i]);
            mPaint.setAlpha(40);
            canvas.drawArc(mRect, 0, 360, false, mPaint);
            mPaint.setAlpha(255);
            canvas.drawArc(mRect, -90, 360 * mPercents[i] / 100f, false, mPaint);
        }
    }
}
