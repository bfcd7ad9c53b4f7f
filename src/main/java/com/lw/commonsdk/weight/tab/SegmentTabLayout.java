package com.lw.commonsdk.weight.tab;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lw.commonres.R;

/**
 * Segmented tabs: equal segments in a rounded bar, the current one on a rounded indicator in the
 * selected text colour.
 */
public class SegmentTabLayout extends LinearLayout {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final int mBarColor;
    private final int mBarStrokeColor;
    private final float mBarStrokeWidth;
    private final int mIndicatorColor;
    private final float mIndicatorRadius;
    private final float mIndicatorMargin;
    private final int mTextSelectColor;
    private final int mTextUnselectColor;
    private final float mTextSize;
    private final boolean mTextBold;
    private int mCurrentTab;
    private OnTabSelectListener mListener;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setOrientation(HORIZONTAL);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SegmentTabLayout);
        mBarColor = a.getColor(R.styleable.SegmentTabLayout_tl_bar_color, Color.TRANSPARENT);
        mBarStrokeColor = a.getColor(R.styleable.SegmentTabLayout_tl_bar_stroke_color, Color.parseColor("#FF8A00"));
        mBarStrokeWidth = a.getDimension(R.styleable.SegmentTabLayout_tl_bar_stroke_width, density);
        mIndicatorColor = a.getColor(R.styleable.SegmentTabLayout_tl_indicator_color, Color.parseColor("#FF8A00"));
        mIndicatorRadius = a.getDimension(R.styleable.SegmentTabLayout_tl_indicator_corner_radius, -1);
        mIndicatorMargin = a.getDimension(R.styleable.SegmentTabLayout_tl_indicator_margin_top, 0);
        mTextSelectColor = a.getColor(R.styleable.SegmentTabLayout_tl_textSelectColor, Color.WHITE);
        mTextUnselectColor = a.getColor(R.styleable.SegmentTabLayout_tl_textUnSelectColor, Color.parseColor("#FF8A00"));
        mTextSize = a.getDimension(R.styleable.SegmentTabLayout_tl_textSize, 13 * getResources().getDisplayMetrics().scaledDensity);
        mTextBold = a.getInt(R.styleable.SegmentTabLayout_tl_textBold, 0) != 0;
        a.recycle();
    }

    public void setTabData(String[] titles) {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            View tab = LayoutInflater.from(getContext()).inflate(R.layout.public_layout_tab_segment, this, false);
            TextView title = tab.findViewById(R.id.tv_tab_title);
            title.setText(titles[i]);
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
            title.setGravity(Gravity.CENTER);
            if (mTextBold) {
                title.getPaint().setFakeBoldText(true);
            }
            int position = i;
            tab.setOnClickListener(v -> select(position));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        mCurrentTab = Math.min(mCurrentTab, Math.max(0, titles.length - 1));
        updateTabs();
    }

    private void select(int position) {
        if (position == mCurrentTab) {
            if (mListener != null) {
                mListener.onTabReselect(position);
            }
            return;
        }
        setCurrentTab(position);
        if (mListener != null) {
            mListener.onTabSelect(position);
        }
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        updateTabs();
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView title = getChildAt(i).findViewById(R.id.tv_tab_title);
            title.setTextColor(i == mCurrentTab ? mTextSelectColor : mTextUnselectColor);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = mIndicatorRadius >= 0 ? mIndicatorRadius : getHeight() / 2f;
        float half = mBarStrokeWidth / 2f;
        mRect.set(half, half, getWidth() - half, getHeight() - half);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mBarColor);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        if (getChildCount() > 0) {
            View tab = getChildAt(mCurrentTab);
            mRect.set(tab.getLeft() + mIndicatorMargin, mIndicatorMargin, tab.getRight() - mIndicatorMargin, getHeight() - mIndicatorMargin);
            mPaint.setColor(mIndicatorColor);
            canvas.drawRoundRect(mRect, radius, radius, mPaint);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mBarStrokeWidth);
        mPaint.setColor(mBarStrokeColor);
        mRect.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
    }
}
