package com.lw.module_device.adapter.layoutmanager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 滚轮式列表：固定显示 itemCount 行，停下时吸附到中间一行并回调其位置；
 * 离中间越远的行越小（最小 scale），isAlpha 时也越淡。
 */
public class PickerLayoutManager extends LinearLayoutManager {

    public interface OnSelectedViewListener {
        void onSelectedView(View view, int position);
    }

    private final LinearSnapHelper mSnapHelper = new LinearSnapHelper();
    private final int mItemCount;
    private final float mScale;
    private final boolean mIsAlpha;
    private RecyclerView mRecyclerView;
    private OnSelectedViewListener mOnSelectedViewListener;

    public PickerLayoutManager(Context context, int orientation, boolean reverseLayout, int itemCount, float scale, boolean isAlpha) {
        super(context, orientation, reverseLayout);
        mItemCount = itemCount;
        mScale = scale;
        mIsAlpha = isAlpha;
    }

    public void setOnSelectedViewListener(OnSelectedViewListener listener) {
        mOnSelectedViewListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mRecyclerView = view;
        mSnapHelper.attachToRecyclerView(view);
    }

    // onMeasure alone sets the wheel's size; auto-measure would size it to all its rows instead.
    @Override
    public boolean isAutoMeasureEnabled() {
        return false;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        if (state.getItemCount() > 0 && mItemCount > 0) {
            View child = recycler.getViewForPosition(0);
            measureChildWithMargins(child, widthSpec, heightSpec);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            if (getOrientation() == VERTICAL) {
                // Padding of half the spare rows lets the first and last item reach the middle.
                int padding = childHeight * ((mItemCount - 1) / 2);
                mRecyclerView.setClipToPadding(false);
                mRecyclerView.setPadding(0, padding, 0, padding);
                setMeasuredDimension(View.MeasureSpec.getSize(widthSpec), childHeight * mItemCount);
            } else {
                int padding = childWidth * ((mItemCount - 1) / 2);
                mRecyclerView.setClipToPadding(false);
                mRecyclerView.setPadding(padding, 0, padding, 0);
                setMeasuredDimension(childWidth * mItemCount, View.MeasureSpec.getSize(heightSpec));
            }
        } else {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        scaleChildren();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        scaleChildren();
        return scrolled;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        scaleChildren();
        return scrolled;
    }

    private void scaleChildren() {
        boolean vertical = getOrientation() == VERTICAL;
        float middle = vertical ? getHeight() / 2f : getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            float childMiddle = vertical ? (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f
                    : (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
            float fraction = Math.min(1f, Math.abs(middle - childMiddle) / Math.max(middle, 1f));
            float scale = 1f - (1f - mScale) * fraction;
            child.setScaleX(scale);
            child.setScaleY(scale);
            if (mIsAlpha) {
                child.setAlpha(scale);
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && mOnSelectedViewListener != null) {
            View snap = mSnapHelper.findSnapView(this);
            if (snap != null) {
                mOnSelectedViewListener.onSelectedView(snap, getPosition(snap));
            }
        }
    }
}
