/*
 * Wraps NestedScrollView so that vertical scrolling is reported to one listener only in steps of
 * at least SCROLL_THRESHOLD, with a separate notice whenever the viewport bottom is within
 * BOTTOM_THRESHOLD of the content end. Each scroll change is measured against lastScrollY, which
 * is the offset at the last reported step and not the previous frame, so small moves add up until
 * one step is crossed. The bottom check runs on every scroll change, independently of the step
 * check, and is not de-duplicated. Both checks use only the first child, and nothing is reported
 * until setOnThresholdScrollListener has been called.
 */
package com.brinotor.smlibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.brinotor.smlibrary.utils.DisplayUtil;

public class ThresholdNestedScrollView extends NestedScrollView {

    // 阈值定义：滑动距离超过20dp时触发事件
    private static final int SCROLL_THRESHOLD = DisplayUtil.dp2px(20.0F);

    // 距离底部的阈值：20dp
    private static final int BOTTOM_THRESHOLD = DisplayUtil.dp2px(20.0F);

    private OnThresholdScrollListener scrollListener;
    private int lastScrollY = 0;
    /**
     * Written only when a step fires, so it holds the direction of the last reported step.
     */
    private boolean isScrollingUp = false;


    public interface OnThresholdScrollListener {
        /**
         * 当向上滑动超过阈值时调用
         */
        void onScrollUpOverThreshold();
        /**
         * 当向下滑动超过阈值时调用
         */
        void onScrollDownOverThreshold();
        /**
         * 当接近底部时调用
         * @param remainingDistance 距离底部的剩余像素
         */
        void onApproachingBottom(int remainingDistance);
    }

    public ThresholdNestedScrollView(Context context) {
        super(context);
    }

    public ThresholdNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThresholdNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnThresholdScrollListener(OnThresholdScrollListener listener) {
        this.scrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        
        // 计算滑动距离
        int deltaY = t - lastScrollY;
        
        // 检查滑动是否超过阈值
        if (Math.abs(deltaY) >= SCROLL_THRESHOLD) {
            // 确定滑动方向
            isScrollingUp = deltaY < 0;
            // The anchor moves only when a step fires, so a reversal before the threshold cancels
            // part of the pending distance. The anchor advances even when no listener is set.
            lastScrollY = t;
            
            // 触发阈值事件
            if (scrollListener != null) {
                if (isScrollingUp) {
                    scrollListener.onScrollUpOverThreshold();
                } else {
                    scrollListener.onScrollDownOverThreshold();
                }
            }
        }
        
        // 检查是否接近底部
        View contentView = getChildAt(0);
        if (contentView != null && scrollListener != null) {
            // A 2000 px content height with t = 1300 and a view height of 680 gives 20. Content
            // shorter than the view gives a negative value, which also passes the check.
            int distanceToBottom = contentView.getMeasuredHeight() - (t + getHeight());
            if (distanceToBottom <= BOTTOM_THRESHOLD) {
                scrollListener.onApproachingBottom(distanceToBottom);
            }
        }
    }

}
