package com.lw.commonsdk.weight.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;

/**
 * The app's bar chart: no description, legend or zooming; a tap selects a bar and shows the
 * marker.
 */
public class CustomBarChart extends BarChart {

    public CustomBarChart(Context context) {
        super(context);
        setUp();
    }

    public CustomBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    public CustomBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setUp();
    }

    private void setUp() {
        getDescription().setEnabled(false);
        getLegend().setEnabled(false);
        setScaleEnabled(false);
        setDoubleTapToZoomEnabled(false);
        setDrawMarkers(true);
    }
}
