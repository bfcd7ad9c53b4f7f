package com.lw.commonsdk.weight.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.CombinedChart;

/**
 * The app's combined chart (range candles, average dots and lines in one): no description, legend
 * or zooming; a tap selects a value and shows the marker.
 */
public class CustomCombinedChart extends CombinedChart {

    public CustomCombinedChart(Context context) {
        super(context);
        setUp();
    }

    public CustomCombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    public CustomCombinedChart(Context context, AttributeSet attrs, int defStyle) {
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
