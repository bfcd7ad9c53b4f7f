// Stand-in for haibin CalendarView's default month view: a ring for the selected day, a filled circle in the scheme
// colour for scheme days, and the day number.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

public final class DefaultMonthView extends MonthView {
    public DefaultMonthView(Context context) {
        super(context);
    }

    private float radius() {
        return Math.min(mItemWidth, mItemHeight) / 2f - 4f;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        mSelectedPaint.setStyle(hasScheme ? Paint.Style.STROKE : Paint.Style.FILL);
        mSelectedPaint.setStrokeWidth(3f);
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, radius(), mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, radius() - 4f, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        Paint paint;
        if (!calendar.isCurrentMonth()) paint = mOtherMonthTextPaint;
        else if (hasScheme) paint = mSchemeTextPaint;
        else if (isSelected) paint = mSelectTextPaint;
        else if (calendar.isCurrentDay()) paint = mCurDayTextPaint;
        else paint = mCurMonthTextPaint;
        canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine, paint);
    }
}
