// Stand-in for MPAndroidChart's LineChartRenderer: draws line data sets as linear, stepped or bezier paths,
// with fill (colour or drawable), circles, values and highlight lines.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends DataRenderer {
    protected LineDataProvider mChart;

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) return;
        for (ILineDataSet set : data.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) drawDataSet(c, set);
        }
    }

    protected float[] pixels(ILineDataSet set) {
        Transformer t = mChart.getTransformer(set.getAxisDependency());
        int n = set.getEntryCount();
        float[] pts = new float[n * 2];
        for (int i = 0; i < n; i++) {
            Entry e = set.getEntryForIndex(i);
            pts[i * 2] = e.getX();
            pts[i * 2 + 1] = e.getY() * mAnimator.getPhaseY();
        }
        t.pointValuesToPixel(pts);
        return pts;
    }

    protected void drawDataSet(Canvas c, ILineDataSet set) {
        float[] p = pixels(set);
        int n = set.getEntryCount();
        Path line = new Path();
        line.moveTo(p[0], p[1]);
        float intensity = set.getCubicIntensity();
        for (int i = 1; i < n; i++) {
            float x = p[i * 2], y = p[i * 2 + 1], px = p[i * 2 - 2], py = p[i * 2 - 1];
            switch (set.getMode()) {
                case STEPPED:
                    line.lineTo(x, py);
                    line.lineTo(x, y);
                    break;
                case HORIZONTAL_BEZIER: {
                    float cx = (px + x) / 2f;
                    line.cubicTo(cx, py, cx, y, x, y);
                    break;
                }
                case CUBIC_BEZIER: {
                    int pp = Math.max(i - 2, 0), nx = Math.min(i + 1, n - 1);
                    float prevDx = (x - p[pp * 2]) * intensity, prevDy = (y - p[pp * 2 + 1]) * intensity;
                    float curDx = (p[nx * 2] - px) * intensity, curDy = (p[nx * 2 + 1] - py) * intensity;
                    line.cubicTo(px + prevDx, py + prevDy, x - curDx, y - curDy, x, y);
                    break;
                }
                default:
                    line.lineTo(x, y);
            }
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            fill.lineTo(p[n * 2 - 2], mViewPortHandler.contentBottom());
            fill.lineTo(p[0], mViewPortHandler.contentBottom());
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                int save = c.save();
                c.clipPath(fill);
                drawable.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                        (int) mViewPortHandler.contentRight(), (int) mViewPortHandler.contentBottom());
                drawable.draw(c);
                c.restoreToCount(save);
            } else {
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getFillColor());
                mRenderPaint.setAlpha(set.getFillAlpha());
                c.drawPath(fill, mRenderPaint);
                mRenderPaint.setAlpha(255);
            }
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(set.getLineWidth());
        mRenderPaint.setColor(set.getColor());
        c.drawPath(line, mRenderPaint);
        mRenderPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void drawValues(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) return;
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.isVisible() || !set.isDrawValuesEnabled() || set.getEntryCount() == 0) continue;
            mValuePaint.setTextSize(set.getValueTextSize());
            float[] p = pixels(set);
            float offset = (set.isDrawCirclesEnabled() ? set.getCircleRadius() : 0f) + set.getValueTextSize() / 2f;
            for (int i = 0; i < set.getEntryCount(); i++) {
                if (!mViewPortHandler.isInBoundsX(p[i * 2])) continue;
                drawValue(c, set.getValueFormatter().getPointLabel(set.getEntryForIndex(i)), p[i * 2], p[i * 2 + 1] - offset, set.getValueTextColor());
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) return;
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.isVisible() || !set.isDrawCirclesEnabled() || set.getEntryCount() == 0) continue;
            float[] p = pixels(set);
            for (int i = 0; i < set.getEntryCount(); i++) {
                if (!mViewPortHandler.isInBoundsX(p[i * 2])) continue;
                mRenderPaint.setColor(set.getCircleColor(i));
                c.drawCircle(p[i * 2], p[i * 2 + 1], set.getCircleRadius(), mRenderPaint);
                if (set.isDrawCircleHoleEnabled() && set.getCircleHoleRadius() < set.getCircleRadius()) {
                    mRenderPaint.setColor(set.getCircleHoleColor());
                    c.drawCircle(p[i * 2], p[i * 2 + 1], set.getCircleHoleRadius(), mRenderPaint);
                }
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData data = mChart.getLineData();
        if (data == null) return;
        for (Highlight h : indices) {
            ILineDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
            Entry e = data.getEntryForHighlight(h);
            if (set == null || e == null) continue;
            Transformer t = mChart.getTransformer(set.getAxisDependency());
            float x = t.pixelX(e.getX()), y = t.pixelY(e.getY() * mAnimator.getPhaseY());
            h.setDraw(x, y);
            if (set.isDrawHighlightIndicatorsEnabled()) {
                drawHighlightLines(c, x, y, set.getHighLightColor(), true, true);
            }
        }
    }
}
