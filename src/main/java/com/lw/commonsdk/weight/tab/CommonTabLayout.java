package com.lw.commonsdk.weight.tab;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lw.commonres.R;
import com.lw.commonsdk.interfaces.CustomTabListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs with an optional icon above the title and an underline indicator under the current tab.
 * Attributes are those of TabLayout's tl_* set.
 */
public class CommonTabLayout extends LinearLayout {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mIndicatorColor;
    private final float mIndicatorHeight;
    private final float mIndicatorWidth;
    private final int mTextSelectColor;
    private final int mTextUnselectColor;
    private final float mTextSize;
    private final boolean mIconVisible;
    private List<CustomTabListener> mTabs = new ArrayList<>();
    private int mCurrentTab;
    private OnTabSelectListener mListener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setOrientation(HORIZONTAL);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TabLayout);
        mIndicatorColor = a.getColor(R.styleable.TabLayout_tl_indicator_color, Color.parseColor("#FF8A00"));
        mIndicatorHeight = a.getDimension(R.styleable.TabLayout_tl_indicator_height, 2 * density);
        mIndicatorWidth = a.getDimension(R.styleable.TabLayout_tl_indicator_width, -1);
        mTextSelectColor = a.getColor(R.styleable.TabLayout_tl_textSelectColor, Color.BLACK);
        mTextUnselectColor = a.getColor(R.styleable.TabLayout_tl_textUnSelectColor, Color.GRAY);
        mTextSize = a.getDimension(R.styleable.TabLayout_tl_textSize, 14 * getResources().getDisplayMetrics().scaledDensity);
        mIconVisible = a.getBoolean(R.styleable.TabLayout_tl_iconVisible, false);
        a.recycle();
    }

    public void setTabData(ArrayList<CustomTabListener> tabs) {
        mTabs = tabs;
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            View tab = LayoutInflater.from(getContext()).inflate(R.layout.public_layout_tab_top, this, false);
            TextView title = tab.findViewById(R.id.tv_tab_title);
            title.setText(tabs.get(i).getTabTitle());
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
            tab.findViewById(R.id.iv_tab_icon).setVisibility(mIconVisible ? VISIBLE : GONE);
            int position = i;
            tab.setOnClickListener(v -> {
                if (position == mCurrentTab) {
                    if (mListener != null) {
                        mListener.onTabReselect(position);
                    }
                } else {
                    setCurrentTab(position);
                    if (mListener != null) {
                        mListener.onTabSelect(position);
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        mCurrentTab = Math.min(mCurrentTab, Math.max(0, tabs.size() - 1));
        updateTabs();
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
            boolean selected = i == mCurrentTab;
            View tab = getChildAt(i);
            ((TextView) tab.findViewById(R.id.tv_tab_title)).setTextColor(selected ? mTextSelectColor : mTextUnselectColor);
            if (mIconVisible) {
                CustomTabListener data = mTabs.get(i);
                int icon = selected ? data.getTabSelectedIcon() : data.getTabUnselectedIcon();
                if (icon != 0) {
                    ((ImageView) tab.findViewById(R.id.iv_tab_icon)).setImageResource(icon);
                }
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getChildCount() == 0) {
            return;
        }
        View tab = getChildAt(mCurrentTab);
        float width = mIndicatorWidth > 0 ? mIndicatorWidth : tab.getWidth();
        float left = tab.getLeft() + (tab.getWidth() - width) / 2f;
        mPaint.setColor(mIndicatorColor);
        canvas.drawRect(left, getHeight() - mIndicatorHeight, left + width, getHeight(), mPaint);
    }
}
