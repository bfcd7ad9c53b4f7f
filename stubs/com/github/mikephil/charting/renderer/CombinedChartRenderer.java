// Stand-in for MPAndroidChart's CombinedChartRenderer: draws the parts of combined data in the order bar, bubble,
// line, candle, scatter, passing each the highlights that point into its part.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class CombinedChartRenderer extends DataRenderer {
    protected final CombinedChart mChart;
    protected final List<DataRenderer> mRenderers = new ArrayList<>();

    public CombinedChartRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        createRenderers();
    }

    public void createRenderers() {
        mRenderers.clear();
        mRenderers.add(new BarChartRenderer(mChart, mAnimator, mViewPortHandler));
        mRenderers.add(new BubbleChartRenderer(mChart, mAnimator, mViewPortHandler));
        mRenderers.add(new LineChartRenderer(mChart, mAnimator, mViewPortHandler));
        mRenderers.add(new CandleStickChartRenderer(mChart, mAnimator, mViewPortHandler));
        mRenderers.add(new ScatterChartRenderer(mChart, mAnimator, mViewPortHandler));
    }

    public List<DataRenderer> getSubRenderers() {
        return mRenderers;
    }

    @Override
    public void drawData(Canvas c) {
        for (DataRenderer r : mRenderers) r.drawData(c);
    }

    @Override
    public void drawValues(Canvas c) {
        for (DataRenderer r : mRenderers) r.drawValues(c);
    }

    @Override
    public void drawExtras(Canvas c) {
        for (DataRenderer r : mRenderers) r.drawExtras(c);
    }

    private ChartData<?> dataOf(DataRenderer r) {
        CombinedData data = mChart.getData();
        if (r instanceof BarChartRenderer) return data.getBarData();
        if (r instanceof BubbleChartRenderer) return data.getBubbleData();
        if (r instanceof LineChartRenderer) return data.getLineData();
        if (r instanceof CandleStickChartRenderer) return data.getCandleData();
        if (r instanceof ScatterChartRenderer) return data.getScatterData();
        return null;
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        CombinedData data = mChart.getData();
        if (data == null) return;
        for (DataRenderer r : mRenderers) {
            ChartData<?> part = dataOf(r);
            int index = part == null ? -1 : data.getAllData().indexOf(part);
            if (index < 0) continue;
            List<Highlight> mine = new ArrayList<>();
            for (Highlight h : indices) {
                if (h.getDataIndex() == index) mine.add(h);
            }
            r.drawHighlighted(c, mine.toArray(new Highlight[0]));
        }
    }
}
