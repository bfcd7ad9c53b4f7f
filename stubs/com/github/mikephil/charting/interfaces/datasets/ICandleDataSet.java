// Stand-in for MPAndroidChart's ICandleDataSet.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.CandleEntry;

public interface ICandleDataSet extends IDataSet<CandleEntry> {
    float getBarSpace();

    float getShadowWidth();

    int getIncreasingColor();

    int getDecreasingColor();

    int getNeutralColor();
}
