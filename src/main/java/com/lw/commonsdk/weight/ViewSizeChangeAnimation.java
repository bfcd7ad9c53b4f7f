package com.lw.commonsdk.weight;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Animates a view's size from its current height and width to the given ones.
 */
public class ViewSizeChangeAnimation extends Animation {
    private final View mView;
    private final int mTargetHeight;
    private final int mTargetWidth;
    private int mStartHeight;
    private int mStartWidth;

    public ViewSizeChangeAnimation(View view, int targetHeight, int targetWidth) {
        mView = view;
        mTargetHeight = targetHeight;
        mTargetWidth = targetWidth;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        mStartHeight = mView.getHeight();
        mStartWidth = mView.getWidth();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        mView.getLayoutParams().height = (int) (mStartHeight + (mTargetHeight - mStartHeight) * interpolatedTime);
        mView.getLayoutParams().width = (int) (mStartWidth + (mTargetWidth - mStartWidth) * interpolatedTime);
        mView.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
