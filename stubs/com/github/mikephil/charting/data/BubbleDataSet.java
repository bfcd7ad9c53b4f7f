// Stand-in for MPAndroidChart's BubbleDataSet: bubbles sized by their entries' size, optionally normalised to the largest.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBubbleDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class BubbleDataSet extends DataSet<BubbleEntry> implements IBubbleDataSet {
    private float mMaxSize;
    private boolean mNormalizeSize = true;
    private float mHighlightCircleWidth = 2.5f;

    public BubbleDataSet(List<BubbleEntry> yVals, String label) {
        super(yVals, label);
    }

    @Override
    public void calcMinMax() {
        mMaxSize = 0f;
        super.calcMinMax();
    }

    @Override
    protected void calcMinMax(BubbleEntry e) {
        super.calcMinMax(e);
        if (e.getSize() > mMaxSize) mMaxSize = e.getSize();
    }

    @Override
    public float getMaxSize() {
        return mMaxSize;
    }

    public void setNormalizeSizeEnabled(boolean normalizeSize) {
        mNormalizeSize = normalizeSize;
    }

    @Override
    public boolean isNormalizeSizeEnabled() {
        return mNormalizeSize;
    }

    public void setHighlightCircleWidth(float width) {
        mHighlightCircleWidth = Utils.convertDpToPixel(width);
    }

    @Override
    public float getHighlightCircleWidth() {
        return mHighlightCircleWidth;
    }
}
