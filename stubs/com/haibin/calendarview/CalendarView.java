// Stand-in for haibin CalendarView: a week-day bar over a month view. Single (default) or range selection by tapping days,
// scheme days drawn from a map keyed by Calendar.toString(), multi-selected marks, month paging by swipe, scrolling to a
// date, and the select, range, month and week listeners. Days outside 1971-2055 are out of range.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {
    private static final int SELECT_MODE_DEFAULT = 0;
    private static final int SELECT_MODE_SINGLE = 1;
    private static final int SELECT_MODE_RANGE = 2;
    private static final int MIN_YEAR = 1971;
    private static final int MAX_YEAR = 2055;

    private int mSelectMode = SELECT_MODE_DEFAULT;
    private boolean mKeepSelectDay;
    private BaseMonthView mMonthView;
    private int mShowYear;
    private int mShowMonth;
    private final Calendar mCurrentDate;
    private Calendar mSelectedCalendar;
    private Calendar mSelectedStartRangeCalendar;
    private Calendar mSelectedEndRangeCalendar;
    private final List<Calendar> mMultiSelect = new ArrayList<>();
    private Map<String, Calendar> mSchemeDatesMap;
    private OnCalendarSelectListener mCalendarSelectListener;
    private OnCalendarRangeSelectListener mCalendarRangeSelectListener;
    private OnMonthChangeListener mMonthChangeListener;
    private OnWeekChangeListener mWeekChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        mCurrentDate = day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
        mSelectedCalendar = mCurrentDate;
        mShowYear = mCurrentDate.getYear();
        mShowMonth = mCurrentDate.getMonth();
        addView(new WeekBar(context), new LayoutParams(LayoutParams.MATCH_PARENT, (int) (32 * getResources().getDisplayMetrics().density)));
        setMonthView(DefaultMonthView.class);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnWeekChangeListener {
        void onWeekChange(List<Calendar> weekCalendars);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mCalendarSelectListener = listener;
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        mCalendarRangeSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public void setOnWeekChangeListener(OnWeekChangeListener listener) {
        mWeekChangeListener = listener;
    }

    /** Replaces the month view by a new instance of the given BaseMonthView subclass (built with its Context constructor). */
    public void setMonthView(Class<?> cls) {
        BaseMonthView view;
        try {
            view = (BaseMonthView) cls.getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot build month view " + cls, e);
        }
        if (mMonthView != null) removeView(mMonthView);
        mMonthView = view;
        mMonthView.mCalendarView = this;
        addView(mMonthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mMonthView.setup(mShowYear, mShowMonth);
    }

    /** When paging months in the default mode, keep the selected day of month instead of moving to the 1st. */
    public void setDefaultMonthViewSelectDay() {
        mKeepSelectDay = true;
    }

    public void setSelectSingleMode() {
        mSelectMode = SELECT_MODE_SINGLE;
        clearRange();
    }

    public void setSelectRangeMode() {
        mSelectMode = SELECT_MODE_RANGE;
        clearRange();
    }

    private void clearRange() {
        mSelectedStartRangeCalendar = null;
        mSelectedEndRangeCalendar = null;
        mMonthView.invalidate();
    }

    /** Selects a range in range mode, reporting its start and then its end to the range listener. */
    public void setSelectCalendarRange(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        if (mSelectMode != SELECT_MODE_RANGE) return;
        Calendar start = day(startYear, startMonth, startDay);
        Calendar end = day(endYear, endMonth, endDay);
        if (end.compareTo(start) < 0) return;
        mSelectedStartRangeCalendar = start;
        mSelectedEndRangeCalendar = null;
        if (mCalendarRangeSelectListener != null) mCalendarRangeSelectListener.onCalendarRangeSelect(start, false);
        mSelectedEndRangeCalendar = end;
        if (mCalendarRangeSelectListener != null) mCalendarRangeSelectListener.onCalendarRangeSelect(end, true);
        mMonthView.invalidate();
    }

    public void setSchemeDate(Map<String, Calendar> mSchemeDates) {
        mSchemeDatesMap = mSchemeDates;
        // the selected day carries its marking too, as the drawn days do (callers read its scheme)
        if (mSelectedCalendar != null) {
            Calendar scheme = getScheme(mSelectedCalendar);
            mSelectedCalendar.setScheme(scheme == null ? null : scheme.getScheme());
            mSelectedCalendar.setSchemeColor(scheme == null ? 0 : scheme.getSchemeColor());
        }
        mMonthView.invalidate();
    }

    public void putMultiSelect(Calendar... calendars) {
        for (Calendar c : calendars) {
            if (c != null && !mMultiSelect.contains(c)) mMultiSelect.add(c);
        }
        mMonthView.invalidate();
    }

    public int getCurYear() {
        return mCurrentDate.getYear();
    }

    public int getCurMonth() {
        return mCurrentDate.getMonth();
    }

    public int getCurDay() {
        return mCurrentDate.getDay();
    }

    /** The selected day; in range mode the start of the range. */
    public Calendar getSelectedCalendar() {
        return mSelectMode == SELECT_MODE_RANGE ? mSelectedStartRangeCalendar : mSelectedCalendar;
    }

    public List<Calendar> getSelectCalendarRange() {
        List<Calendar> range = new ArrayList<>();
        if (mSelectedStartRangeCalendar == null || mSelectedEndRangeCalendar == null) return range;
        for (Calendar c = mSelectedStartRangeCalendar; c.compareTo(mSelectedEndRangeCalendar) <= 0; c = addDays(c, 1)) {
            range.add(c);
        }
        return range;
    }

    public int getCurrentShowYear() {
        return mShowYear;
    }

    public int getCurrentShowMonth() {
        return mShowMonth;
    }

    public void scrollToCurrent() {
        scrollToCalendar(mCurrentDate.getYear(), mCurrentDate.getMonth(), mCurrentDate.getDay());
    }

    /** Shows the month of the date and, outside range mode, selects the date and tells the select listener. */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar calendar = day(year, month, day);
        if (!isInRange(calendar)) return;
        showMonth(year, month);
        if (mSelectMode != SELECT_MODE_RANGE) {
            select(calendar);
            if (mCalendarSelectListener != null) mCalendarSelectListener.onCalendarSelect(mSelectedCalendar, false);
        }
    }

    /** The stand-in shows the month at once, with or without smooth scrolling. */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        scrollToCalendar(year, month, day);
    }

    public void scrollToNext() {
        scrollMonth(1);
    }

    public void scrollToPre() {
        scrollMonth(-1);
    }

    void scrollMonth(int delta) {
        int index = mShowYear * 12 + mShowMonth - 1 + delta;
        int year = index / 12, month = index % 12 + 1;
        if (year < MIN_YEAR || year > MAX_YEAR) return;
        showMonth(year, month);
        if (mSelectMode == SELECT_MODE_DEFAULT) {
            int dayOfMonth = mKeepSelectDay ? Math.min(mSelectedCalendar.getDay(), daysInMonth(year, month)) : 1;
            select(day(year, month, dayOfMonth));
        }
    }

    private void showMonth(int year, int month) {
        if (year == mShowYear && month == mShowMonth) return;
        mShowYear = year;
        mShowMonth = month;
        mMonthView.setup(year, month);
        if (mMonthChangeListener != null) mMonthChangeListener.onMonthChange(year, month);
    }

    private void select(Calendar calendar) {
        Calendar old = mSelectedCalendar;
        mSelectedCalendar = calendar;
        mMonthView.invalidate();
        if (mWeekChangeListener != null && (old == null || !weekOf(old).contains(calendar))) {
            mWeekChangeListener.onWeekChange(weekOf(calendar));
        }
    }

    /** A tapped day: out-of-range report, else selection in the current mode, then the listener. */
    void onDayClick(Calendar calendar) {
        if (!isInRange(calendar)) {
            if (mSelectMode == SELECT_MODE_RANGE) {
                if (mCalendarRangeSelectListener != null) mCalendarRangeSelectListener.onCalendarSelectOutOfRange(calendar);
            } else if (mCalendarSelectListener != null) {
                mCalendarSelectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        if (!calendar.isCurrentMonth()) showMonth(calendar.getYear(), calendar.getMonth());
        if (mSelectMode == SELECT_MODE_RANGE) {
            boolean isEnd = mSelectedStartRangeCalendar != null && mSelectedEndRangeCalendar == null
                    && calendar.compareTo(mSelectedStartRangeCalendar) >= 0;
            if (isEnd) {
                mSelectedEndRangeCalendar = calendar;
            } else {
                mSelectedStartRangeCalendar = calendar;
                mSelectedEndRangeCalendar = null;
            }
            mMonthView.invalidate();
            if (mCalendarRangeSelectListener != null) mCalendarRangeSelectListener.onCalendarRangeSelect(calendar, isEnd);
            return;
        }
        select(calendar);
        if (mCalendarSelectListener != null) mCalendarSelectListener.onCalendarSelect(calendar, true);
    }

    boolean isSelected(Calendar calendar) {
        if (mSelectMode == SELECT_MODE_RANGE) {
            if (mSelectedStartRangeCalendar == null) return false;
            if (mSelectedEndRangeCalendar == null) return calendar.equals(mSelectedStartRangeCalendar);
            return calendar.compareTo(mSelectedStartRangeCalendar) >= 0 && calendar.compareTo(mSelectedEndRangeCalendar) <= 0;
        }
        return calendar.equals(mSelectedCalendar) || mMultiSelect.contains(calendar);
    }

    Calendar getScheme(Calendar calendar) {
        return mSchemeDatesMap == null ? null : mSchemeDatesMap.get(calendar.toString());
    }

    private static boolean isInRange(Calendar calendar) {
        return calendar.getYear() >= MIN_YEAR && calendar.getYear() <= MAX_YEAR;
    }

    private Calendar day(int year, int month, int day) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        Calendar calendar = from(c);
        calendar.setCurrentMonth(true);
        return calendar;
    }

    private static Calendar from(java.util.Calendar c) {
        Calendar calendar = new Calendar();
        calendar.setYear(c.get(java.util.Calendar.YEAR));
        calendar.setMonth(c.get(java.util.Calendar.MONTH) + 1);
        calendar.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
        calendar.setWeek(c.get(java.util.Calendar.DAY_OF_WEEK) - 1);
        java.util.Calendar now = java.util.Calendar.getInstance();
        calendar.setCurrentDay(now.get(java.util.Calendar.YEAR) == calendar.getYear()
                && now.get(java.util.Calendar.DAY_OF_YEAR) == c.get(java.util.Calendar.DAY_OF_YEAR));
        return calendar;
    }

    static Calendar addDays(Calendar calendar, int days) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        c.add(java.util.Calendar.DAY_OF_MONTH, days);
        return from(c);
    }

    private static int daysInMonth(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /** The seven days, Sunday first, of the week holding the day. */
    static List<Calendar> weekOf(Calendar calendar) {
        List<Calendar> week = new ArrayList<>();
        Calendar sunday = addDays(calendar, -calendar.getWeek());
        for (int i = 0; i < 7; i++) week.add(addDays(sunday, i));
        return week;
    }

    /** The days of the whole weeks that cover the month, each marked as in the month or not. */
    static List<Calendar> monthDays(int year, int month) {
        List<Calendar> days = new ArrayList<>();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int offset = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int count = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        int cells = (int) Math.ceil((offset + count) / 7.0) * 7;
        c.add(java.util.Calendar.DAY_OF_MONTH, -offset);
        for (int i = 0; i < cells; i++) {
            Calendar calendar = from(c);
            calendar.setCurrentMonth(calendar.getMonth() == month);
            days.add(calendar);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return Collections.unmodifiableList(days);
    }

    /** The row of short week-day names over the month. */
    private static final class WeekBar extends View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final String[] mNames = new DateFormatSymbols().getShortWeekdays();

        WeekBar(Context context) {
            super(context);
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTextSize(12 * context.getResources().getDisplayMetrics().density);
            mPaint.setColor(0xFF333333);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float width = getWidth() / 7f;
            for (int i = 0; i < 7; i++) {
                canvas.drawText(mNames[i + 1], width * i + width / 2f, getHeight() / 2f + mPaint.getTextSize() / 3f, mPaint);
            }
        }
    }
}
