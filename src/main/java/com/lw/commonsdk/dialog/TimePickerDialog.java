package com.lw.commonsdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.lw.commonres.R;
import com.lw.commonsdk.interfaces.Callback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Picks a date and/or time on wheels for year, month, day, hour, minute and second. The six flags
 * say which wheels show (1) or hide (0); hidden parts keep the starting calendar's values.
 * Confirming reports the picked time through renderStarEndTime.
 */
public class TimePickerDialog extends Dialog {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final String mTitle;
    private final Calendar mCalendar;
    private final int mType;
    private final int mYears;
    private final List<Integer> mShown;
    private final List<String> mLabels;
    private Callback mCallback;

    /**
     * @param type  the row being edited, for the caller
     * @param years how many years before the calendar's year the year wheel offers
     */
    public TimePickerDialog(Context context, String title, Calendar calendar, int type, int years,
                            List<Integer> shown, List<String> labels) {
        super(context);
        mTitle = title;
        mCalendar = (Calendar) calendar.clone();
        mType = type;
        mYears = years;
        mShown = shown;
        mLabels = labels;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.public_time_picker_dialog);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.public_AnimBottom);
        }
        ((TextView) findViewById(R.id.tv_title)).setText(mTitle);
        WheelView[] wheels = {findViewById(R.id.year), findViewById(R.id.month), findViewById(R.id.day),
                findViewById(R.id.hour), findViewById(R.id.min), findViewById(R.id.second)};
        int[] selected = new int[6];
        List<List<Integer>> values = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            List<Integer> range = range(i);
            values.add(range);
            List<String> texts = new ArrayList<>();
            for (Integer v : range) {
                texts.add(String.format(Locale.getDefault(), i == 0 ? "%d" : "%02d", i == 1 ? v + 1 : v)
                        + (i < mLabels.size() ? mLabels.get(i) : ""));
            }
            wheels[i].setAdapter(new ArrayWheelAdapter<>(texts));
            wheels[i].setCyclic(i > 0);
            selected[i] = Math.max(0, range.indexOf(mCalendar.get(FIELDS[i])));
            wheels[i].setCurrentItem(selected[i]);
            int wheel = i;
            wheels[i].setOnItemSelectedListener(index -> selected[wheel] = index);
            wheels[i].setVisibility(i < mShown.size() && mShown.get(i) == 1 ? View.VISIBLE : View.GONE);
        }
        findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_keep).setOnClickListener(v -> {
            int day = mCalendar.get(Calendar.DAY_OF_MONTH);
            for (int i = 0; i < 6; i++) {
                if (i == 2) {
                    // A day past the picked month's end becomes its last day.
                    if (wheels[i].getVisibility() == View.VISIBLE) {
                        day = values.get(i).get(selected[i]);
                    }
                    mCalendar.set(Calendar.DAY_OF_MONTH, 1);
                    mCalendar.set(Calendar.DAY_OF_MONTH, Math.min(day,
                            mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
                } else if (wheels[i].getVisibility() == View.VISIBLE) {
                    mCalendar.set(FIELDS[i], values.get(i).get(selected[i]));
                }
            }
            dismiss();
            if (mCallback != null) {
                mCallback.renderStarEndTime(mCalendar.getTimeInMillis());
            }
        });
    }

    private List<Integer> range(int wheel) {
        List<Integer> list = new ArrayList<>();
        int from;
        int to;
        switch (wheel) {
            case 0:
                to = mCalendar.get(Calendar.YEAR);
                from = to - mYears;
                break;
            case 1:
                from = 0;
                to = 11;
                break;
            case 2:
                from = 1;
                to = 31;
                break;
            case 3:
                from = 0;
                to = 23;
                break;
            default:
                from = 0;
                to = 59;
                break;
        }
        for (int v = from; v <= to; v++) {
            list.add(v);
        }
        return list;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }
}
