// Stand-in for MPAndroidChart's ChartAnimator: the y phase (0..1) that grows the drawn data during animateY.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

public class ChartAnimator {
    protected float mPhaseY = 1f;
    protected float mPhaseX = 1f;
    private final ValueAnimator.AnimatorUpdateListener mListener;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        mListener = listener;
    }

    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            mPhaseY = (float) a.getAnimatedValue();
            mListener.onAnimationUpdate(a);
        });
        mPhaseY = 0f;
        animator.start();
    }

    public float getPhaseY() {
        return mPhaseY;
    }

    public float getPhaseX() {
        return mPhaseX;
    }
}
