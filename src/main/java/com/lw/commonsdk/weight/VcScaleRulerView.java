package com.lw.commonsdk.weight;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Ruler for whole values, such as a height in centimetres.
 */
public class VcScaleRulerView extends ScaleRulerView {
    private OnValueChangeListener mListener;

    public VcScaleRulerView(Context context) {
        this(context, null);
    }

    public VcScaleRulerView(Context context, AttributeSet attrs) {
        super(context, attrs, false);
    }

    public void setValueChangeListener(OnValueChangeListener listener) {
        mListener = listener;
    }

    @Override
    void notifyValue(float value) {
        if (mListener != null) {
            mListener.onValueChange(value);
        }
    }

    public interface OnValueChangeListener {
        void onValueChange(float value);
    }
}
