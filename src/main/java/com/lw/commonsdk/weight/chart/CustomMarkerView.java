package com.lw.commonsdk.weight.chart;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.lw.commonres.R;
import com.lw.commonsdk.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The bubble shown over a selected chart value. The chart's screen sets its text with
 * {@link #setContent(String)} when a value is selected; the bubble takes the data's colour (or
 * the colour given to {@link #setEndColor(int)}). With a time list (one time per x, day view),
 * the selected point's time is shown before the text.
 *
 * @param dateType 0 day, 1 week, 2 month, 3 year
 * @param dataType the measurement shown (1 heart rate, 2 blood oxygen, 4 sleep, 5 steps, ...)
 */
public class CustomMarkerView extends MarkerView {
    private final TextView mTvContent;
    private final int mDateType;
    private final int mDataType;
    private String mContent = "";
    private List<Long> mTimeList = new ArrayList<>();

    public CustomMarkerView(Context context, int dateType, int dataType, int color) {
        super(context, R.layout.public_custom_marker_view);
        mDateType = dateType;
        mDataType = dataType;
        mTvContent = findViewById(R.id.tv_content);
        setEndColor(color);
    }

    public void setContent(String content) {
        mContent = content;
        mTvContent.setText(content);
    }

    public void setEndColor(int color) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(8 * getResources().getDisplayMetrics().density);
        mTvContent.setBackground(background);
    }

    public void setTimeList(List<Long> timeList) {
        mTimeList = timeList;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        int index = (int) e.getX();
        if (mDateType == 0 && index >= 0 && index < mTimeList.size()) {
            mTvContent.setText(DateUtil.format(mTimeList.get(index), 6) + " " + mContent);
        } else {
            mTvContent.setText(mContent);
        }
        super.refreshContent(e, highlight);
    }

    /** Centred above the selected point. */
    @Override
    public MPPointF getOffset() {
        return new MPPointF(-getWidth() / 2f, -getHeight() - 10);
    }
}
