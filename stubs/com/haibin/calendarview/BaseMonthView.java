// Stand-in for haibin CalendarView's base month view: lays out the weeks of one month in a 7-column grid (other months'
// days fill the first and last rows), draws each day through the subclass's hooks, and reports taps and horizontal
// swipes to its CalendarView.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMonthView extends View {
    protected Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mOtherMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSchemeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSelectTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mCurDayTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int mItemHeight;
    protected int mItemWidth;
    protected float mTextBaseLine;
    protected int mYear;
    protected int mMonth;
    protected List<Calendar> mItems = new ArrayList<>();
    CalendarView mCalendarView;
    private float mDownX, mDownY;

    public BaseMonthView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mSchemeTextPaint, mSelectTextPaint, mCurDayTextPaint}) {
            p.setTextAlign(Paint.Align.CENTER);
            p.setTextSize(14 * density);
        }
        mCurMonthTextPaint.setColor(0xFF111111);
        mOtherMonthTextPaint.setColor(0xFFE1E1E1);
        mSchemeTextPaint.setColor(Color.WHITE);
        mSelectTextPaint.setColor(0xFF333333);
        mCurDayTextPaint.setColor(Color.RED);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setColor(0xFFEFEFEF);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0x80CFCFCF);
        mItemHeight = (int) (46 * density);
    }

    /** Shows the month (month 1-12) with the day cells of the weeks it spans. */
    void setup(int year, int month) {
        mYear = year;
        mMonth = month;
        mItems = CalendarView.monthDays(year, month);
        requestLayout();
        invalidate();
    }

    int getLineCount() {
        return mItems.size() / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mItemHeight * Math.max(1, getLineCount()), MeasureSpec.EXACTLY));
    }

    /** Called before the days are drawn, after the cell size is known. */
    protected void onPreviewHook() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = getWidth() / 7;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2f;
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            Calendar scheme = mCalendarView == null ? null : mCalendarView.getScheme(calendar);
            calendar.setScheme(scheme == null ? null : scheme.getScheme());
            calendar.setSchemeColor(scheme == null ? 0 : scheme.getSchemeColor());
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            drawDay(canvas, calendar, i, x, y, scheme != null);
        }
    }

    /** Draws one day cell whose top left corner is x,y. */
    abstract void drawDay(Canvas canvas, Calendar calendar, int index, int x, int y, boolean hasScheme);

    protected boolean isSelected(Calendar calendar) {
        return mCalendarView != null && mCalendarView.isSelected(calendar);
    }

    protected Calendar getIndex(float x, float y) {
        if (mItemWidth <= 0) return null;
        int col = (int) (x / mItemWidth), row = (int) (y / mItemHeight);
        int index = row * 7 + col;
        return col < 7 && index >= 0 && index < mItems.size() ? mItems.get(index) : null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - mDownX, dy = event.getY() - mDownY;
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (mCalendarView == null) return true;
                if (Math.abs(dx) > slop * 3 && Math.abs(dx) > Math.abs(dy)) {
                    mCalendarView.scrollMonth(dx < 0 ? 1 : -1);
                } else if (Math.abs(dx) <= slop && Math.abs(dy) <= slop) {
                    Calendar calendar = getIndex(event.getX(), event.getY());
                    if (calendar != null) mCalendarView.onDayClick(calendar);
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
