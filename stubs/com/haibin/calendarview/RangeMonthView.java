// Stand-in for haibin CalendarView's RangeMonthView: base of month views for range selection; the selected hook is told
// whether the days before and after are selected too, so a range can be drawn as one band.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class RangeMonthView extends BaseMonthView {
    public RangeMonthView(Context context) {
        super(context);
    }

    @Override
    void drawDay(Canvas canvas, Calendar calendar, int index, int x, int y, boolean hasScheme) {
        boolean isSelected = isSelected(calendar);
        boolean isPreSelected = isSelectPreCalendar(calendar);
        boolean isNextSelected = isSelectNextCalendar(calendar);
        if (hasScheme) {
            boolean isDrawSelected = false;
            if (isSelected) isDrawSelected = onDrawSelected(canvas, calendar, x, y, true, isPreSelected, isNextSelected);
            if (isDrawSelected || !isSelected) {
                if (calendar.getSchemeColor() != 0) mSchemePaint.setColor(calendar.getSchemeColor());
                onDrawScheme(canvas, calendar, x, y, isSelected);
            }
        } else if (isSelected) {
            onDrawSelected(canvas, calendar, x, y, false, isPreSelected, isNextSelected);
        }
        onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
    }

    protected final boolean isSelectPreCalendar(Calendar calendar) {
        return isSelected(CalendarView.addDays(calendar, -1));
    }

    protected final boolean isSelectNextCalendar(Calendar calendar) {
        return isSelected(CalendarView.addDays(calendar, 1));
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                              boolean isSelectedPre, boolean isSelectedNext);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
