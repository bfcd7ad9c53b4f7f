// Stand-in for MPAndroidChart's CandleStickChartRenderer: a shadow line from low to high and a body from open to close,
// coloured by whether the candle rises, falls or stays level.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.CandleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class CandleStickChartRenderer extends DataRenderer {
    protected CandleDataProvider mChart;

    public CandleStickChartRenderer(CandleDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    private static int pick(int color, int fallback) {
        return color == CandleDataSet.COLOR_SKIP ? fallback : color;
    }

    @Override
    public void drawData(Canvas c) {
        CandleData data = mChart.getCandleData();
        if (data == null) return;
        float phase = mAnimator.getPhaseY();
        for (ICandleDataSet set : data.getDataSets()) {
            if (!set.isVisible()) continue;
            Transformer t = mChart.getTransformer(set.getAxisDependency());
            for (int i = 0; i < set.getEntryCount(); i++) {
                CandleEntry e = set.getEntryForIndex(i);
                float x = t.pixelX(e.getX());
                if (!mViewPortHandler.isInBoundsX(x)) continue;
                float open = t.pixelY(e.getOpen() * phase), close = t.pixelY(e.getClose() * phase);
                int color;
                if (e.getOpen() > e.getClose()) color = pick(set.getDecreasingColor(), set.getColor(i));
                else if (e.getOpen() < e.getClose()) color = pick(set.getIncreasingColor(), set.getColor(i));
                else color = pick(set.getNeutralColor(), set.getColor(i));
                mRenderPaint.setColor(color);
                mRenderPaint.setStrokeWidth(set.getShadowWidth());
                c.drawLine(x, t.pixelY(e.getHigh() * phase), x, t.pixelY(e.getLow() * phase), mRenderPaint);
                float left = t.pixelX(e.getX() - 0.5f + set.getBarSpace()), right = t.pixelX(e.getX() + 0.5f - set.getBarSpace());
                if (open == close) {
                    c.drawLine(left, open, right, close, mRenderPaint);
                } else {
                    c.drawRect(left, Math.min(open, close), right, Math.max(open, close), mRenderPaint);
                }
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        CandleData data = mChart.getCandleData();
        if (data == null) return;
        for (ICandleDataSet set : data.getDataSets()) {
            if (!set.isVisible() || !set.isDrawValuesEnabled()) continue;
            mValuePaint.setTextSize(set.getValueTextSize());
            Transformer t = mChart.getTransformer(set.getAxisDependency());
            for (int i = 0; i < set.getEntryCount(); i++) {
                CandleEntry e = set.getEntryForIndex(i);
                drawValue(c, set.getValueFormatter().getPointLabel(e), t.pixelX(e.getX()),
                        t.pixelY(e.getHigh() * mAnimator.getPhaseY()) - 5f, set.getValueTextColor());
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        CandleData data = mChart.getCandleData();
        if (data == null) return;
        for (Highlight h : indices) {
            ICandleDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
            Entry e = data.getEntryForHighlight(h);
            if (set == null || !(e instanceof CandleEntry) || !set.isHighlightEnabled()) continue;
            CandleEntry ce = (CandleEntry) e;
            Transformer t = mChart.getTransformer(set.getAxisDependency());
            float x = t.pixelX(ce.getX()), y = t.pixelY((ce.getHigh() + ce.getLow()) / 2f * mAnimator.getPhaseY());
            h.setDraw(x, y);
            drawHighlightLines(c, x, y, set.getHighLightColor(), true, true);
        }
    }
}
