// Stand-in for MPAndroidChart's CombinedData: line, bar, scatter, candle and bubble data drawn in one chart.
// Its data sets are those of all parts; a highlight's data index names the part (its place in getAllData()).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public class CombinedData extends ChartData<IDataSet<? extends Entry>> {
    private LineData mLineData;
    private BarData mBarData;
    private ScatterData mScatterData;
    private CandleData mCandleData;
    private BubbleData mBubbleData;

    public CombinedData() {
        super();
    }

    public void setData(LineData data) {
        mLineData = data;
        notifyDataChanged();
    }

    public void setData(BarData data) {
        mBarData = data;
        notifyDataChanged();
    }

    public void setData(ScatterData data) {
        mScatterData = data;
        notifyDataChanged();
    }

    public void setData(CandleData data) {
        mCandleData = data;
        notifyDataChanged();
    }

    public void setData(BubbleData data) {
        mBubbleData = data;
        notifyDataChanged();
    }

    public LineData getLineData() {
        return mLineData;
    }

    public BarData getBarData() {
        return mBarData;
    }

    public ScatterData getScatterData() {
        return mScatterData;
    }

    public CandleData getCandleData() {
        return mCandleData;
    }

    public BubbleData getBubbleData() {
        return mBubbleData;
    }

    /** The parts that are set, in the order line, bar, scatter, candle, bubble. */
    public List<ChartData<? extends IDataSet<? extends Entry>>> getAllData() {
        List<ChartData<? extends IDataSet<? extends Entry>>> all = new ArrayList<>();
        if (mLineData != null) all.add(mLineData);
        if (mBarData != null) all.add(mBarData);
        if (mScatterData != null) all.add(mScatterData);
        if (mCandleData != null) all.add(mCandleData);
        if (mBubbleData != null) all.add(mBubbleData);
        return all;
    }

    @Override
    protected void calcMinMax() {
        if (mDataSets == null) mDataSets = new ArrayList<>();
        mDataSets.clear();
        for (ChartData<? extends IDataSet<? extends Entry>> data : getAllData()) {
            mDataSets.addAll(data.getDataSets());
        }
        super.calcMinMax();
    }

    @Override
    public Entry getEntryForHighlight(Highlight highlight) {
        List<ChartData<? extends IDataSet<? extends Entry>>> all = getAllData();
        if (highlight.getDataIndex() < 0 || highlight.getDataIndex() >= all.size()) return null;
        return all.get(highlight.getDataIndex()).getEntryForHighlight(highlight);
    }
}
