package com.lw.commonsdk.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.lw.commonsdk.models.LatLngModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a sport's GPS track as a line, fitted into the view with its proportions kept (longitude
 * to the right, latitude up).
 */
public class TrackLineView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private List<LatLngModel> mPoints = new ArrayList<>();

    public TrackLineView(Context context) {
        this(context, null);
    }

    public TrackLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(6);
    }

    public void setTrackColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    public void setTrackWidth(int width) {
        mPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setData(List<LatLngModel> points) {
        mPoints = points;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPoints.size() < 2) {
            return;
        }
        double minLat = Double.MAX_VALUE, maxLat = -Double.MAX_VALUE, minLng = Double.MAX_VALUE, maxLng = -Double.MAX_VALUE;
        double[][] coordinates = new double[mPoints.size()][2];
        for (int i = 0; i < mPoints.size(); i++) {
            double lat = Double.parseDouble(mPoints.get(i).getLatitude());
            double lng = Double.parseDouble(mPoints.get(i).getLongitude());
            coordinates[i][0] = lat;
            coordinates[i][1] = lng;
            minLat = Math.min(minLat, lat);
            maxLat = Math.max(maxLat, lat);
            minLng = Math.min(minLng, lng);
            maxLng = Math.max(maxLng, lng);
        }
        float margin = mPaint.getStrokeWidth() * 2;
        float width = getWidth() - margin * 2;
        float height = getHeight() - margin * 2;
        double spanLat = Math.max(maxLat - minLat, 1e-9);
        double spanLng = Math.max(maxLng - minLng, 1e-9);
        double scale = Math.min(width / spanLng, height / spanLat);
        float offsetX = (float) (margin + (width - spanLng * scale) / 2);
        float offsetY = (float) (margin + (height - spanLat * scale) / 2);
        mPath.reset();
        for (int i = 0; i < coordinates.length; i++) {
            float x = (float) (offsetX + (coordinates[i][1] - minLng) * scale);
            float y = (float) (offsetY + (maxLat - coordinates[i][0]) * scale);
            if (i == 0) {
                mPath.moveTo(x, y);
            } else {
                mPath.lineTo(x, y);
            }
        }
        canvas.drawPath(mPath, mPaint);
    }
}
