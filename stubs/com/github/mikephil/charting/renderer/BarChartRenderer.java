// Stand-in for MPAndroidChart's BarChartRenderer: draws each bar entry as a rectangle from zero to its value,
// coloured by the data set's getColor(entry index), with values and highlighted bars.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {
    protected BarDataProvider mChart;
    protected RectF mBarRect = new RectF();

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    /** The pixel rectangle of one bar. */
    protected RectF barRect(IBarDataSet set, Entry e) {
        Transformer t = mChart.getTransformer(set.getAxisDependency());
        float half = mChart.getBarData().getBarWidth() / 2f;
        float y = e.getY() * mAnimator.getPhaseY();
        mBarRect.set(t.pixelX(e.getX() - half), t.pixelY(Math.max(y, 0f)), t.pixelX(e.getX() + half), t.pixelY(Math.min(y, 0f)));
        return mBarRect;
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        for (IBarDataSet set : data.getDataSets()) {
            if (set.isVisible()) drawDataSet(c, set);
        }
    }

    protected void drawDataSet(Canvas c, IBarDataSet set) {
        for (int i = 0; i < set.getEntryCount(); i++) {
            RectF r = barRect(set, set.getEntryForIndex(i));
            if (r.right < mViewPortHandler.contentLeft() || r.left > mViewPortHandler.contentRight()) continue;
            mRenderPaint.setColor(set.getColor(i));
            c.drawRect(r, mRenderPaint);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        for (IBarDataSet set : data.getDataSets()) {
            if (!set.isVisible() || !set.isDrawValuesEnabled()) continue;
            mValuePaint.setTextSize(set.getValueTextSize());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                RectF r = barRect(set, e);
                float y = mChart.isDrawValueAboveBarEnabled() ? r.top - 5f : r.top + set.getValueTextSize() + 5f;
                drawValue(c, set.getValueFormatter().getPointLabel(e), r.centerX(), y, set.getValueTextColor());
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        for (Highlight h : indices) {
            IBarDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
            Entry e = data.getEntryForHighlight(h);
            if (set == null || e == null || !set.isHighlightEnabled()) continue;
            RectF r = barRect(set, e);
            h.setDraw(r.centerX(), r.top);
            mHighlightPaint.setStyle(android.graphics.Paint.Style.FILL);
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setAlpha(set.getHighLightAlpha());
            c.drawRect(r, mHighlightPaint);
            mHighlightPaint.setAlpha(255);
            mHighlightPaint.setStyle(android.graphics.Paint.Style.STROKE);
        }
    }
}
