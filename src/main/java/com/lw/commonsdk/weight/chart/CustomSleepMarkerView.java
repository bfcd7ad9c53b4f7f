package com.lw.commonsdk.weight.chart;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.lw.commonres.R;

/**
 * The bubble over a selected night of the sleep chart, showing the text set with
 * {@link #setContent(String)} on the given colour.
 */
public class CustomSleepMarkerView extends MarkerView {
    private final TextView mTvContent;

    public CustomSleepMarkerView(Context context, int dateType, int dataType, int color) {
        super(context, R.layout.public_custom_marker_view);
        mTvContent = findViewById(R.id.tv_content);
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(8 * getResources().getDisplayMetrics().density);
        mTvContent.setBackground(background);
    }

    public void setContent(String content) {
        mTvContent.setText(content);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-getWidth() / 2f, -getHeight() - 10);
    }
}
