package com.lw.commonsdk.weight.netwrok;

import android.view.LayoutInflater;
import android.view.View;

/**
 * One page of a {@link StateLayout} (loading, empty...). The page is inflated from
 * {@link #getLayoutId()} when it is bound to its layout.
 */
public abstract class BaseStateView {
    private StateLayout mParentView;
    private View mStateView;
    private OnAnewRequestNetworkListener mOnAnewRequestNetworkListener;

    public abstract int getLayoutId();

    public abstract Integer getStateCode();

    public void bindParentView(StateLayout parentView) {
        mParentView = parentView;
        mStateView = LayoutInflater.from(parentView.getContext()).inflate(getLayoutId(), parentView, false);
    }

    public StateLayout getParentView() {
        return mParentView;
    }

    public View getStateView() {
        return mStateView;
    }

    public void setOnAnewRequestNetworkListener(OnAnewRequestNetworkListener onAnewRequestNetworkListener) {
        mOnAnewRequestNetworkListener = onAnewRequestNetworkListener;
    }

    /**
     * Shows the page. With click set, a tap on the page asks the listener to request again.
     */
    public void display(CharSequence message, boolean click) {
        if (click && mOnAnewRequestNetworkListener != null) {
            mStateView.setOnClickListener(v -> mOnAnewRequestNetworkListener.onAnewRequestNetwork());
        } else {
            mStateView.setOnClickListener(null);
            mStateView.setClickable(false);
        }
    }
}
