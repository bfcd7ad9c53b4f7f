// Stand-in for Android-PickerView's TimePickerView: wheels for year, month, day, hour, minute and second (those the type
// shows) inside the app's custom layout (wheels found by the ids year, month, day, hour, min, second, else in layout
// order) or a plain row of wheels. The day wheel follows the chosen month, and all wheels keep to the date range.
// show() puts it into its decor view, returnData() hands the picked date to the listener, dismiss() takes it away.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView {
    private static final String[] IDS = {"year", "month", "day", "hour", "min", "second"};
    private final TimePickerBuilder mOptions;
    private final ViewGroup mDecorView;
    private final FrameLayout mRootView;
    private final WheelView[] mWheels = new WheelView[6];
    private final Calendar mStart;
    private final Calendar mEnd;
    private View mClickView;
    private boolean mShowing;
    private boolean mKeyBackCancelable = true;

    public TimePickerView(TimePickerBuilder options) {
        mOptions = options;
        Context context = options.context;
        mDecorView = options.decorView != null ? options.decorView
                : (ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        mRootView = new FrameLayout(context);
        mRootView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (options.outSideColor != -1) mRootView.setBackgroundColor(options.outSideColor);
        mRootView.setOnClickListener(v -> {
            if (mOptions.cancelable) dismiss();
        });
        View content;
        if (options.layoutRes != 0) {
            content = LayoutInflater.from(context).inflate(options.layoutRes, mRootView, false);
            List<WheelView> inOrder = new ArrayList<>();
            collectWheels(content, inOrder);
            for (int i = 0; i < 6; i++) {
                int id = context.getResources().getIdentifier(IDS[i], "id", context.getPackageName());
                mWheels[i] = id != 0 ? content.findViewById(id) : i < inOrder.size() ? inOrder.get(i) : null;
            }
        } else {
            LinearLayout row = new LinearLayout(context);
            for (int i = 0; i < 6; i++) {
                mWheels[i] = new WheelView(context);
                row.addView(mWheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
            content = row;
        }
        content.setBackgroundColor(options.bgColorWheel);
        content.setClickable(true);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = android.view.Gravity.BOTTOM;
        mRootView.addView(content, params);
        if (options.customListener != null) options.customListener.customLayout(content);

        mStart = options.startDate != null ? options.startDate : dateOf(1900, 0, 1);
        mEnd = options.endDate != null ? options.endDate : dateOf(2100, 11, 31);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            WheelView wheel = mWheels[i];
            if (wheel == null) continue;
            wheel.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheel.setTextSize(options.textSizeContent);
            wheel.setCyclic(options.cyclic);
            wheel.setDividerColor(options.dividerColor);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setTextColorOut(options.textColorOut);
            wheel.setItemsVisibleCount(options.itemsVisibleCount);
            wheel.setLabel(options.labels[i]);
            final int field = i;
            wheel.setOnItemSelectedListener(index -> {
                if (field < 2) refreshFrom(field + 1, currentDate());
            });
        }
        setDate(date);
    }

    private static void collectWheels(View view, List<WheelView> out) {
        if (view instanceof WheelView) out.add((WheelView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectWheels(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static Calendar dateOf(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day);
        return c;
    }

    /** Numbers from min to max shown on one wheel. */
    private static final class NumericWheelAdapter implements WheelAdapter<Integer> {
        final int min, max;

        NumericWheelAdapter(int min, int max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public Integer getItem(int index) {
            return index >= 0 && index < getItemsCount() ? min + index : 0;
        }

        @Override
        public int indexOf(Integer o) {
            return o - min;
        }
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private int value(int i, Calendar c) {
        return i == 1 ? c.get(FIELDS[i]) + 1 : c.get(FIELDS[i]);
    }

    /** Shows a date on the wheels. */
    public void setDate(Calendar date) {
        Calendar c = (Calendar) date.clone();
        if (c.before(mStart)) c = (Calendar) mStart.clone();
        if (c.after(mEnd)) c = (Calendar) mEnd.clone();
        refreshFrom(0, c);
    }

    /** Rebuilds the wheels from field i on, keeping each one's value where the range allows. */
    private void refreshFrom(int from, Calendar wanted) {
        boolean atStart = true, atEnd = true;
        for (int i = 0; i < 6; i++) {
            int min, max;
            switch (i) {
                case 0: min = mStart.get(Calendar.YEAR); max = mEnd.get(Calendar.YEAR); break;
                case 1: min = 1; max = 12; break;
                case 2: {
                    Calendar m = dateOf(value(0, wanted), value(1, wanted) - 1, 1);
                    min = 1;
                    max = m.getActualMaximum(Calendar.DAY_OF_MONTH);
                    break;
                }
                case 3: min = 0; max = 23; break;
                default: min = 0; max = 59;
            }
            if (atStart && i > 0) min = Math.max(min, value(i, mStart));
            if (atEnd && i > 0) max = Math.min(max, value(i, mEnd));
            int v = Math.max(min, Math.min(max, value(i, wanted)));
            wanted.set(FIELDS[i], i == 1 ? v - 1 : v);
            atStart = atStart && v == value(i, mStart);
            atEnd = atEnd && v == value(i, mEnd);
            WheelView wheel = mWheels[i];
            if (wheel == null || i < from) continue;
            wheel.setAdapter(new NumericWheelAdapter(min, max));
            wheel.setCurrentItem(v - min);
        }
    }

    private int wheelValue(int i, int fallback) {
        WheelView wheel = mWheels[i];
        if (wheel == null || wheel.getAdapter() == null) return fallback;
        return (Integer) wheel.getAdapter().getItem(wheel.getCurrentItem());
    }

    private Calendar currentDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(wheelValue(0, 1970), wheelValue(1, 1) - 1, 1, wheelValue(3, 0), wheelValue(4, 0), wheelValue(5, 0));
        c.set(Calendar.DAY_OF_MONTH, Math.min(wheelValue(2, 1), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return c;
    }

    /** Hands the date on the wheels to the listener. */
    public void returnData() {
        if (mOptions.timeSelectListener != null) {
            Date date = currentDate().getTime();
            mOptions.timeSelectListener.onTimeSelect(date, mClickView);
        }
    }

    public void show(View v) {
        mClickView = v;
        show();
    }

    public void show() {
        if (mShowing) return;
        mShowing = true;
        mDecorView.addView(mRootView);
        mRootView.requestFocus();
    }

    public boolean isShowing() {
        return mShowing;
    }

    public void dismiss() {
        if (!mShowing) return;
        mShowing = false;
        mDecorView.removeView(mRootView);
    }

    public void setKeyBackCancelable(boolean isCancelable) {
        mKeyBackCancelable = isCancelable;
        mRootView.setFocusable(isCancelable);
        mRootView.setFocusableInTouchMode(isCancelable);
        mRootView.setOnKeyListener(isCancelable ? (View.OnKeyListener) (view, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && mKeyBackCancelable && mShowing) {
                dismiss();
                return true;
            }
            return false;
        } : null);
    }
}
