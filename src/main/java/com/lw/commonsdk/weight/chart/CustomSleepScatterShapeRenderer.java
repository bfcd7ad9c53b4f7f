package com.lw.commonsdk.weight.chart;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.renderer.scatter.IShapeRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Sleep stages as blocks: each point is one x step of the night (0 to the max x), drawn as a
 * block one step wide and a quarter of the chart high (four stages), in the stage's colour.
 */
public class CustomSleepScatterShapeRenderer implements IShapeRenderer {
    private float mMaxX;

    public void setMaxX(float maxX) {
        mMaxX = maxX;
    }

    @Override
    public void renderShape(Canvas c, IScatterDataSet dataSet, ViewPortHandler viewPortHandler, float posX, float posY, Paint renderPaint) {
        float width = viewPortHandler.contentWidth() / (mMaxX + 1);
        float height = viewPortHandler.contentHeight() / 4f;
        renderPaint.setStyle(Paint.Style.FILL);
        renderPaint.setColor(dataSet.getColor());
        c.drawRect(posX, posY - height / 2f, Math.min(posX + width, viewPortHandler.contentRight()), posY + height / 2f, renderPaint);
    }
}
