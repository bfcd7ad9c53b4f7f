// Stand-in for MPAndroidChart's BarLineChartBase: a chart with an x axis and left/right y axes. Each draw fits the axes
// to the data, lays out the content area, draws grid, data, highlights, axes, limit lines, values, legend, description
// and marker. A tap selects the nearest value (tapping it again clears it); dragging moves the selection when enabled.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T>
        implements BarLineScatterCandleBubbleDataProvider {
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected boolean mDragEnabled = true;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mPinchZoomEnabled = false;
    protected boolean mDoubleTapToZoomEnabled = true;
    protected float mMinOffset = 15f;
    protected Paint mAxisPaint;
    private float mTouchStartX, mTouchStartY;
    private boolean mDragging;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return mScaleXEnabled || mScaleYEnabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return mPinchZoomEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return mDoubleTapToZoomEnabled;
    }

    public void setMinOffset(float minOffset) {
        mMinOffset = minOffset;
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) return;
        mData.notifyDataChanged();
        requestLayout();
    }

    /** Fits the axes to the data: x to the data's x range, each y axis to the sets drawn against it. */
    protected void calcMinMax() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        calcYAxis(mAxisLeft);
        calcYAxis(mAxisRight);
    }

    private void calcYAxis(YAxis axis) {
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getAxisDependency() != axis.getAxisDependency() || set.getEntryCount() == 0) continue;
            min = Math.min(min, set.getYMin());
            max = Math.max(max, set.getYMax());
        }
        if (min > max) {
            min = mData.getYMin();
            max = mData.getYMax();
        }
        if (min > max) {
            min = 0f;
            max = 0f;
        }
        axis.calculate(min, max);
    }

    private float labelWidth(YAxis axis) {
        mAxisPaint.setTextSize(axis.getTextSizePx());
        float width = 0f;
        for (int i = 0; i < axis.mEntries.length; i++) {
            width = Math.max(width, mAxisPaint.measureText(axis.getFormattedLabel(i)));
        }
        return width + Utils.convertDpToPixel(axis.getXOffset()) * 2f;
    }

    private boolean drawsLabels(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    /** Lays out the content area inside the axis labels, legend and extra offsets. */
    protected void calculateOffsets() {
        float left = 0f, top = 0f, right = 0f, bottom = 0f;
        if (mLegend.isEnabled() && !legendEntries().isEmpty()) {
            bottom += mLegend.getTextSizePx() + Utils.convertDpToPixel(mLegend.getYOffset()) * 2f;
        }
        if (drawsLabels(mAxisLeft)) left += labelWidth(mAxisLeft);
        if (drawsLabels(mAxisRight)) right += labelWidth(mAxisRight);
        if (drawsLabels(mXAxis)) {
            mAxisPaint.setTextSize(mXAxis.getTextSizePx());
            float height = Utils.calcTextHeight(mAxisPaint, "Q") + Utils.convertDpToPixel(mXAxis.getYOffset()) * 2f;
            XAxis.XAxisPosition position = mXAxis.getPosition();
            if (position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTH_SIDED) bottom += height;
            if (position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.BOTH_SIDED) top += height;
        }
        float min = Utils.convertDpToPixel(mMinOffset);
        mViewPortHandler.restrainViewPort(Math.max(min, left + getExtraLeftOffset()), Math.max(min, top + getExtraTopOffset()),
                Math.max(min, right + getExtraRightOffset()), Math.max(min, bottom + getExtraBottomOffset()));
    }

    protected void prepareValuePxMatrix() {
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isEmpty() || mRenderer == null) return;
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        mData.notifyDataChanged();
        calcMinMax();
        mXAxis.computeAxisValues();
        mAxisLeft.computeAxisValues();
        mAxisRight.computeAxisValues();
        calculateOffsets();
        prepareValuePxMatrix();

        drawGrid(canvas);
        int clip = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        mRenderer.drawData(canvas);
        if (valuesToHighlight()) mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        canvas.restoreToCount(clip);
        mRenderer.drawExtras(canvas);
        drawAxes(canvas);
        drawLimitLines(canvas);
        mRenderer.drawValues(canvas);
        drawLegend(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    private void gridPaint(AxisBase axis) {
        mAxisPaint.setStyle(Paint.Style.STROKE);
        mAxisPaint.setColor(axis.getGridColor());
        mAxisPaint.setStrokeWidth(axis.getGridLineWidth());
        mAxisPaint.setPathEffect(axis.getGridDashPathEffect());
    }

    protected void drawGrid(Canvas c) {
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            gridPaint(mXAxis);
            for (float v : mXAxis.mEntries) {
                float x = mLeftAxisTransformer.pixelX(v);
                if (mViewPortHandler.isInBoundsX(x)) {
                    c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisPaint);
                }
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) continue;
            gridPaint(axis);
            Transformer t = getTransformer(axis.getAxisDependency());
            for (float v : axis.mEntries) {
                float y = t.pixelY(v);
                c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mAxisPaint);
            }
        }
        mAxisPaint.setPathEffect(null);
    }

    private void labelPaint(AxisBase axis, Paint.Align align) {
        mAxisPaint.setStyle(Paint.Style.FILL);
        mAxisPaint.setTypeface(axis.getTypeface());
        mAxisPaint.setTextSize(axis.getTextSizePx());
        mAxisPaint.setColor(axis.getTextColor());
        mAxisPaint.setTextAlign(align);
    }

    private void axisLinePaint(AxisBase axis) {
        mAxisPaint.setStyle(Paint.Style.STROKE);
        mAxisPaint.setColor(axis.getAxisLineColor());
        mAxisPaint.setStrokeWidth(axis.getAxisLineWidth());
    }

    protected void drawAxes(Canvas c) {
        if (mXAxis.isEnabled()) {
            XAxis.XAxisPosition position = mXAxis.getPosition();
            boolean bottom = position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTH_SIDED;
            boolean top = position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.BOTH_SIDED;
            if (mXAxis.isDrawAxisLineEnabled()) {
                axisLinePaint(mXAxis);
                if (bottom) c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(), mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), mAxisPaint);
                if (top) c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(), mViewPortHandler.contentRight(), mViewPortHandler.contentTop(), mAxisPaint);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                labelPaint(mXAxis, Paint.Align.CENTER);
                float yOffset = Utils.convertDpToPixel(mXAxis.getYOffset());
                float textHeight = Utils.calcTextHeight(mAxisPaint, "Q");
                for (int i = 0; i < mXAxis.mEntries.length; i++) {
                    float x = mLeftAxisTransformer.pixelX(mXAxis.mEntries[i]);
                    if (!mViewPortHandler.isInBoundsX(x)) continue;
                    String label = mXAxis.getFormattedLabel(i);
                    if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                        float half = mAxisPaint.measureText(label) / 2f;
                        if (i == 0 && x - half < 0) x = half;
                        if (i == mXAxis.mEntries.length - 1 && x + half > getWidth()) x = getWidth() - half;
                    }
                    if (bottom) c.drawText(label, x, mViewPortHandler.contentBottom() + yOffset + textHeight, mAxisPaint);
                    if (top) c.drawText(label, x, mViewPortHandler.contentTop() - yOffset, mAxisPaint);
                }
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled()) continue;
            boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
            float lineX = left ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
            if (axis.isDrawAxisLineEnabled()) {
                axisLinePaint(axis);
                c.drawLine(lineX, mViewPortHandler.contentTop(), lineX, mViewPortHandler.contentBottom(), mAxisPaint);
            }
            if (!axis.isDrawLabelsEnabled()) continue;
            labelPaint(axis, left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float xOffset = Utils.convertDpToPixel(axis.getXOffset());
            float x = left ? lineX - xOffset : lineX + xOffset;
            float yOffset = Utils.calcTextHeight(mAxisPaint, "A") / 2.5f + Utils.convertDpToPixel(axis.getYOffset());
            Transformer t = getTransformer(axis.getAxisDependency());
            int count = axis.isDrawTopYLabelEntryEnabled() ? axis.mEntries.length : axis.mEntries.length - 1;
            for (int i = 0; i < count; i++) {
                c.drawText(axis.getFormattedLabel(i), x, t.pixelY(axis.mEntries[i]) + yOffset, mAxisPaint);
            }
        }
    }

    protected void drawLimitLines(Canvas c) {
        for (AxisBase axis : new AxisBase[]{mXAxis, mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled()) continue;
            for (LimitLine line : axis.getLimitLines()) {
                if (!line.isEnabled()) continue;
                mAxisPaint.setStyle(Paint.Style.STROKE);
                mAxisPaint.setColor(line.getLineColor());
                mAxisPaint.setStrokeWidth(line.getLineWidth());
                mAxisPaint.setPathEffect(line.getDashPathEffect());
                float labelX, labelY;
                if (axis == mXAxis) {
                    float x = mLeftAxisTransformer.pixelX(line.getLimit());
                    c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisPaint);
                    labelX = x + Utils.convertDpToPixel(line.getXOffset());
                    labelY = mViewPortHandler.contentTop() + line.getTextSizePx();
                } else {
                    float y = getTransformer(((YAxis) axis).getAxisDependency()).pixelY(line.getLimit());
                    c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mAxisPaint);
                    labelX = mViewPortHandler.contentRight() - Utils.convertDpToPixel(line.getXOffset());
                    labelY = y - Utils.convertDpToPixel(line.getYOffset());
                }
                mAxisPaint.setPathEffect(null);
                if (line.getLabel() != null && !line.getLabel().isEmpty()) {
                    labelPaint(line, axis == mXAxis ? Paint.Align.LEFT : Paint.Align.RIGHT);
                    c.drawText(line.getLabel(), labelX, labelY, mAxisPaint);
                }
            }
        }
    }

    private void labelPaint(LimitLine line, Paint.Align align) {
        mAxisPaint.setStyle(Paint.Style.FILL);
        mAxisPaint.setTextSize(line.getTextSizePx());
        mAxisPaint.setColor(line.getTextColor());
        mAxisPaint.setTextAlign(align);
    }

    private List<IDataSet<? extends Entry>> legendEntries() {
        List<IDataSet<? extends Entry>> sets = new ArrayList<>();
        if (mData == null) return sets;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getLabel() != null && set.getForm() != Legend.LegendForm.NONE) sets.add(set);
        }
        return sets;
    }

    protected void drawLegend(Canvas c) {
        if (!mLegend.isEnabled()) return;
        mLegendPaint.setTextSize(mLegend.getTextSizePx());
        mLegendPaint.setTypeface(mLegend.getTypeface());
        mLegendPaint.setTextAlign(Paint.Align.LEFT);
        float x = Utils.convertDpToPixel(mLegend.getXOffset());
        float baseline = getHeight() - Utils.convertDpToPixel(mLegend.getYOffset());
        float textHeight = Utils.calcTextHeight(mLegendPaint, "A");
        for (IDataSet<? extends Entry> set : legendEntries()) {
            Legend.LegendForm form = set.getForm() == Legend.LegendForm.DEFAULT ? mLegend.getForm() : set.getForm();
            float size = Utils.convertDpToPixel(Float.isNaN(set.getFormSize()) ? mLegend.getFormSize() : set.getFormSize());
            if (form != Legend.LegendForm.EMPTY && size > 0f) {
                mLegendPaint.setColor(set.getColor());
                float cy = baseline - textHeight / 2f;
                if (form == Legend.LegendForm.CIRCLE) c.drawCircle(x + size / 2f, cy, size / 2f, mLegendPaint);
                else if (form == Legend.LegendForm.LINE) c.drawRect(x, cy - 1.5f, x + size, cy + 1.5f, mLegendPaint);
                else c.drawRect(x, cy - size / 2f, x + size, cy + size / 2f, mLegendPaint);
                x += size + Utils.convertDpToPixel(5f);
            }
            mLegendPaint.setColor(mLegend.getTextColor());
            c.drawText(set.getLabel(), x, baseline, mLegendPaint);
            x += mLegendPaint.measureText(set.getLabel()) + Utils.convertDpToPixel(10f);
        }
    }

    /** The value nearest to a touch point: nearest in x first, then in y. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) return null;
        Highlight best = null;
        float bestDx = Float.MAX_VALUE, bestDy = Float.MAX_VALUE;
        List<ChartData<? extends IDataSet<? extends Entry>>> parts = new ArrayList<>();
        if (mData instanceof CombinedData) parts.addAll(((CombinedData) mData).getAllData());
        else parts.add(mData);
        for (int dataIndex = 0; dataIndex < parts.size(); dataIndex++) {
            ChartData<? extends IDataSet<? extends Entry>> part = parts.get(dataIndex);
            for (int s = 0; s < part.getDataSetCount(); s++) {
                IDataSet<? extends Entry> set = part.getDataSetByIndex(s);
                if (!set.isVisible() || !set.isHighlightEnabled()) continue;
                Transformer t = getTransformer(set.getAxisDependency());
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    float px = t.pixelX(e.getX()), py = t.pixelY(e.getY());
                    float dx = Math.abs(px - x), dy = Math.abs(py - y);
                    if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
                        bestDx = dx;
                        bestDy = dy;
                        best = new Highlight(e.getX(), e.getY(), px, py, s);
                        if (mData instanceof CombinedData) best.setDataIndex(dataIndex);
                    }
                }
            }
        }
        return best;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchStartX = event.getX();
                mTouchStartY = event.getY();
                mDragging = false;
                if (mDragEnabled && getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (!mDragging && Math.hypot(event.getX() - mTouchStartX, event.getY() - mTouchStartY) > slop) {
                    mDragging = true;
                }
                if (mDragging && mDragEnabled) {
                    Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
                    if (h != null && !h.equalTo(lastHighlighted())) highlightValue(h, true);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!mDragging) {
                    Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
                    highlightValue(h == null || h.equalTo(lastHighlighted()) ? null : h, true);
                    performClick();
                }
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private Highlight lastHighlighted() {
        return valuesToHighlight() ? mIndicesToHighlight[0] : null;
    }
}
