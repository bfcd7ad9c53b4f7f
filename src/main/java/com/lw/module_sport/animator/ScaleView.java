/*
 * Keeps one view and a scale factor: setMScale stores the factor and applies it to both X and Y
 * scale, and getScale returns it (0 until first set).
 */
package com.lw.module_sport.animator;

import android.view.View;

/**
 * 缩放动画
 */
public class ScaleView {
    private View mView;
    private float mScale;

    public ScaleView(View v){
        mView = v;
    }

    public float getScale() {
        return mScale;
    }

    public void setMScale(float mScale) {
        this.mScale = mScale;
        mView.setScaleX(mScale);
        mView.setScaleY(this.mScale);
    }
}
