package com.lw.commonsdk.weight.netwrok;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds the content views plus one page per request state. Showing a state page hides the
 * content; {@link #showContentView()} hides the state pages again.
 */
public class StateLayout extends FrameLayout {
    public static final int LOADING_STATE = 1;
    public static final int EMPTY_STATE = 2;

    private final Map<Integer, BaseStateView> mStateViews = new LinkedHashMap<>();
    private OnAnewRequestNetworkListener mOnAnewRequestNetworkListener;

    public StateLayout(Context context) {
        super(context);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Registers a state page; a later page with the same state code replaces the earlier. */
    public void addStateView(BaseStateView stateView) {
        BaseStateView old = mStateViews.remove(stateView.getStateCode());
        if (old != null && old.getStateView() != null) {
            removeView(old.getStateView());
        }
        stateView.bindParentView(this);
        stateView.setOnAnewRequestNetworkListener(mOnAnewRequestNetworkListener);
        stateView.getStateView().setVisibility(GONE);
        mStateViews.put(stateView.getStateCode(), stateView);
        addView(stateView.getStateView());
    }

    public void setOnAnewRequestNetworkListener(OnAnewRequestNetworkListener onAnewRequestNetworkListener) {
        mOnAnewRequestNetworkListener = onAnewRequestNetworkListener;
        for (BaseStateView stateView : mStateViews.values()) {
            stateView.setOnAnewRequestNetworkListener(onAnewRequestNetworkListener);
        }
    }

    /** Shows the page of stateCode with message over hidden content; an unknown code does nothing. */
    public void showStateView(int stateCode, CharSequence message, boolean click) {
        BaseStateView target = mStateViews.get(stateCode);
        if (target == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == target.getStateView() ? VISIBLE : GONE);
        }
        target.display(message, click);
    }

    public void showContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(isStateView(child) ? GONE : VISIBLE);
        }
    }

    private boolean isStateView(View view) {
        for (BaseStateView stateView : mStateViews.values()) {
            if (stateView.getStateView() == view) {
                return true;
            }
        }
        return false;
    }
}
