// Stand-in for MPAndroidChart's ScatterDataSet: points drawn by a shape renderer (square or circle, or one set by the app).
package com.github.mikephil.charting.data;

import android.graphics.Paint;

import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.renderer.scatter.IShapeRenderer;

import java.util.List;

public class ScatterDataSet extends DataSet<Entry> implements IScatterDataSet {
    private float mShapeSize = 15f;
    private float mScatterShapeHoleRadius = 0f;
    private int mScatterShapeHoleColor = 0x00FFFFFF;
    protected IShapeRenderer mShapeRenderer;

    public ScatterDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
        setScatterShape(ScatterChart.ScatterShape.SQUARE);
    }

    public void setScatterShape(ScatterChart.ScatterShape shape) {
        mShapeRenderer = getRendererForShape(shape);
    }

    public static IShapeRenderer getRendererForShape(ScatterChart.ScatterShape shape) {
        if (shape == ScatterChart.ScatterShape.CIRCLE) {
            return (c, dataSet, viewPortHandler, posX, posY, renderPaint) -> {
                renderPaint.setStyle(Paint.Style.FILL);
                c.drawCircle(posX, posY, dataSet.getScatterShapeSize() / 2f, renderPaint);
            };
        }
        return (c, dataSet, viewPortHandler, posX, posY, renderPaint) -> {
            float half = dataSet.getScatterShapeSize() / 2f;
            renderPaint.setStyle(Paint.Style.FILL);
            c.drawRect(posX - half, posY - half, posX + half, posY + half, renderPaint);
        };
    }

    public void setShapeRenderer(IShapeRenderer shapeRenderer) {
        mShapeRenderer = shapeRenderer;
    }

    @Override
    public IShapeRenderer getShapeRenderer() {
        return mShapeRenderer;
    }

    public void setScatterShapeSize(float size) {
        mShapeSize = size;
    }

    @Override
    public float getScatterShapeSize() {
        return mShapeSize;
    }

    public void setScatterShapeHoleRadius(float radius) {
        mScatterShapeHoleRadius = radius;
    }

    @Override
    public float getScatterShapeHoleRadius() {
        return mScatterShapeHoleRadius;
    }

    public void setScatterShapeHoleColor(int color) {
        mScatterShapeHoleColor = color;
    }

    @Override
    public int getScatterShapeHoleColor() {
        return mScatterShapeHoleColor;
    }
}
