/*
 * Bar chart data set that colours each bar by its value, choosing between the first two colours of
 * its colour list.
 */
package com.lw.module_home.entity;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public class StepBarDataSet extends BarDataSet {

    public StepBarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }

    @Override
    public int getColor(int index) {
        BarEntry entry = getEntryForIndex(index);
        if (entry.getY() > 50) {
            return mColors.get(1);
        } else {
            return mColors.get(0);
        }
    }
}
