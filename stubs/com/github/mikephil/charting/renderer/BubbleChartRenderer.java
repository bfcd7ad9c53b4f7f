// Stand-in for MPAndroidChart's BubbleChartRenderer: filled circles whose diameter follows the entry size,
// at most one x step or the content height when normalised.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BubbleData;
import com.github.mikephil.charting.data.BubbleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBubbleDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BubbleChartRenderer extends DataRenderer {
    protected BubbleDataProvider mChart;

    public BubbleChartRenderer(BubbleDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    protected float diameter(IBubbleDataSet set, BubbleEntry e, Transformer t) {
        if (!set.isNormalizeSizeEnabled()) return e.getSize();
        float reference = Math.min(mViewPortHandler.contentHeight(), Math.abs(t.xValueToPixelLength(1f)));
        float factor = set.getMaxSize() == 0f ? 1f : (float) Math.sqrt(e.getSize() / set.getMaxSize());
        return factor * reference;
    }

    @Override
    public void drawData(Canvas c) {
        BubbleData data = mChart.getBubbleData();
        if (data == null) return;
        for (IBubbleDataSet set : data.getDataSets()) {
            if (!set.isVisible()) continue;
            Transformer t = mChart.getTransformer(set.getAxisDependency());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BubbleEntry e = set.getEntryForIndex(i);
                float x = t.pixelX(e.getX()), y = t.pixelY(e.getY() * mAnimator.getPhaseY());
                if (!mViewPortHandler.isInBoundsX(x)) continue;
                mRenderPaint.setColor(set.getColor(i));
                c.drawCircle(x, y, diameter(set, e, t) / 2f, mRenderPaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        BubbleData data = mChart.getBubbleData();
        if (data == null) return;
        for (IBubbleDataSet set : data.getDataSets()) {
            if (!set.isVisible() || !set.isDrawValuesEnabled()) continue;
            mValuePaint.setTextSize(set.getValueTextSize());
            Transformer t = mChart.getTransformer(set.getAxisDependency());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BubbleEntry e = set.getEntryForIndex(i);
                drawValue(c, set.getValueFormatter().getPointLabel(e), t.pixelX(e.getX()),
                        t.pixelY(e.getY() * mAnimator.getPhaseY()) + set.getValueTextSize() / 2f, set.getValueTextColor());
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BubbleData data = mChart.getBubbleData();
        if (data == null) return;
        for (Highlight h : indices) {
            IBubbleDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
            Entry e = data.getEntryForHighlight(h);
            if (set == null || !(e instanceof BubbleEntry) || !set.isHighlightEnabled()) continue;
            Transformer t = mChart.getTransformer(set.getAxisDependency());
            float x = t.pixelX(e.getX()), y = t.pixelY(e.getY() * mAnimator.getPhaseY());
            h.setDraw(x, y);
            mHighlightPaint.setStyle(Paint.Style.STROKE);
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setStrokeWidth(set.getHighlightCircleWidth());
            c.drawCircle(x, y, diameter(set, (BubbleEntry) e, t) / 2f, mHighlightPaint);
        }
    }
}
