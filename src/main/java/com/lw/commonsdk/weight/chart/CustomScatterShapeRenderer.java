package com.lw.commonsdk.weight.chart;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.renderer.scatter.IShapeRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Average dots: a white-centred ring in the data set's colour, small on the dense day view and
 * larger on the week, month and year views.
 */
public class CustomScatterShapeRenderer implements IShapeRenderer {
    private int mDateType;

    public void setDateType(int dateType) {
        mDateType = dateType;
    }

    @Override
    public void renderShape(Canvas c, IScatterDataSet dataSet, ViewPortHandler viewPortHandler, float posX, float posY, Paint renderPaint) {
        float radius = Utils.convertDpToPixel(mDateType == 0 ? 2f : 4f);
        renderPaint.setStyle(Paint.Style.FILL);
        renderPaint.setColor(dataSet.getColor());
        c.drawCircle(posX, posY, radius, renderPaint);
        renderPaint.setColor(Color.WHITE);
        c.drawCircle(posX, posY, radius / 2f, renderPaint);
    }
}
