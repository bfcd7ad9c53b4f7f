package com.lw.commonsdk.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.lw.commonres.R;

/**
 * A ring filled clockwise from the top to a percentage, over a background ring; the fill is one
 * colour or a start-to-end gradient.
 */
public class CirclePercentView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mBgColor;
    private int mProgressColor;
    private int mStartColor;
    private int mEndColor;
    private boolean mIsGradient;
    private float mStrokeWidth;
    private float mPercentage;

    public CirclePercentView(Context context) {
        this(context, null);
    }

    public CirclePercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CirclePercentView);
        mBgColor = a.getColor(R.styleable.CirclePercentView_circleBgColor, Color.parseColor("#EEEEEE"));
        mProgressColor = a.getColor(R.styleable.CirclePercentView_circleProgressColor, Color.parseColor("#FF8A00"));
        mStartColor = a.getColor(R.styleable.CirclePercentView_circleStartColor, mProgressColor);
        mEndColor = a.getColor(R.styleable.CirclePercentView_circleEndColor, mProgressColor);
        mIsGradient = a.getBoolean(R.styleable.CirclePercentView_circleIsGradient, false);
        mStrokeWidth = a.getDimension(R.styleable.CirclePercentView_circleRadiusCp, 10 * getResources().getDisplayMetrics().density);
        a.recycle();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setBgColor(int color) {
        mBgColor = color;
        invalidate();
    }

    public void setProgressColor(int color) {
        mProgressColor = color;
        mIsGradient = false;
        invalidate();
    }

    /** Percent from 0 to 100; more than 100 shows a full ring. */
    public void setPercentage(float percentage) {
        mPercentage = Math.max(0, Math.min(100, percentage));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float half = mStrokeWidth / 2f;
        float left = (getWidth() - size) / 2f + half;
        float top = (getHeight() - size) / 2f + half;
        mRect.set(left, top, left + size - mStrokeWidth, top + size - mStrokeWidth);
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setShader(null);
        mPaint.setColor(mBgColor);
        canvas.drawArc(mRect, 0, 360, false, mPaint);
        if (mPercentage <= 0) {
            return;
        }
        if (mIsGradient) {
            SweepGradient gradient = new SweepGradient(mRect.centerX(), mRect.centerY(), mStartColor, mEndColor);
            android.graphics.Matrix matrix = new android.graphics.Matrix();
            matrix.setRotate(-90, mRect.centerX(), mRect.centerY());
            gradient.setLocalMatrix(matrix);
            mPaint.setShader(gradient);
        } else {
            mPaint.setColor(mProgressColor);
        }
        canvas.drawArc(mRect, -90, 360 * mPercentage / 100f, false, mPaint);
    }
}
