package com.lw.commonsdk.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page dots under a ViewPager: one dot per page, the current one drawn long and dark.
 */
public class ViewPagerBottomIndicatorView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mCount;
    private int mCurrent;

    public ViewPagerBottomIndicatorView(Context context) {
        this(context, null);
    }

    public ViewPagerBottomIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindViewPager(ViewPager viewPager) {
        mCount = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        mCurrent = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrent = position;
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCount == 0) {
            return;
        }
        float dot = getHeight();
        float space = dot;
        float total = mCount * dot + (mCount - 1) * space + dot * 2;
        float x = (getWidth() - total) / 2f;
        for (int i = 0; i < mCount; i++) {
            float length = i == mCurrent ? dot * 3 : dot;
            mPaint.setColor(i == mCurrent ? Color.DKGRAY : Color.LTGRAY);
            mRect.set(x, 0, x + length, dot);
            canvas.drawRoundRect(mRect, dot / 2f, dot / 2f, mPaint);
            x += length + space;
        }
    }
}
