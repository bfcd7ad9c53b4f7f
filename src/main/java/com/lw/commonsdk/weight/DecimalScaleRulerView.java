package com.lw.commonsdk.weight;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Ruler for values with one decimal, such as a weight in kilograms.
 */
public class DecimalScaleRulerView extends ScaleRulerView {
    private OnValueChangeListener mListener;

    public DecimalScaleRulerView(Context context) {
        this(context, null);
    }

    public DecimalScaleRulerView(Context context, AttributeSet attrs) {
        super(context, attrs, true);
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
