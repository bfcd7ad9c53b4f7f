package com.lw.commonsdk.weight;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.lw.commonres.R;

/**
 * A row of dots that hop one after another while a payment redirects. It animates only while
 * visible.
 */
public class PayRedirectWaitingView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mDotCount;
    private final float mRadius;
    private final float mSpace;
    private final float mMoveDistance;
    private float mPhase;
    private ValueAnimator mAnimator;

    public PayRedirectWaitingView(Context context) {
        this(context, null);
    }

    public PayRedirectWaitingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PayRedirectWaitingView);
        mDotCount = a.getInt(R.styleable.PayRedirectWaitingView_redirect_dot_count, 3);
        mRadius = a.getDimension(R.styleable.PayRedirectWaitingView_redirect_dot_radius, 4 * density);
        mSpace = a.getDimension(R.styleable.PayRedirectWaitingView_redirect_dot_space, 8 * density);
        mMoveDistance = a.getDimension(R.styleable.PayRedirectWaitingView_redirect_dot_move_distance, 6 * density);
        a.recycle();
        mPaint.setColor(Color.parseColor("#FF8A00"));
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE && isShown()) {
            start();
        } else if (mAnimator != null) {
            mAnimator.cancel();
        }
    }

    private void start() {
        if (mAnimator != null && mAnimator.isRunning()) {
            return;
        }
        mAnimator = ValueAnimator.ofFloat(0, mDotCount);
        mAnimator.setDuration(300L * mDotCount);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mPhase = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimator != null) {
            mAnimator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = mDotCount * mRadius * 2 + (mDotCount - 1) * mSpace;
        float x = (getWidth() - total) / 2f + mRadius;
        for (int i = 0; i < mDotCount; i++) {
            float d = Math.abs(mPhase - i - 0.5f);
            float lift = d < 0.5f ? (float) Math.sin((0.5f - d) * Math.PI) * mMoveDistance : 0;
            canvas.drawCircle(x, getHeight() / 2f - lift, mRadius, mPaint);
            x += mRadius * 2 + mSpace;
        }
    }
}
