package com.lw.commonsdk.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.lw.commonres.R;

/**
 * A horizontal bar filled to a percentage, in one colour or a start-to-end gradient, on a rounded
 * background track.
 */
public class BarPercentView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mBgColor;
    private int mProgressColor;
    private int mStartColor;
    private int mEndColor;
    private boolean mIsGradient;
    private float mBarHeight;
    private float mRadius;
    private float mPercentage;

    public BarPercentView(Context context) {
        this(context, null);
    }

    public BarPercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BarPercentView);
        mBgColor = a.getColor(R.styleable.BarPercentView_barBgColor, Color.parseColor("#EEEEEE"));
        mProgressColor = a.getColor(R.styleable.BarPercentView_barProgressColor, Color.parseColor("#FF8A00"));
        mStartColor = a.getColor(R.styleable.BarPercentView_barStartColor, mProgressColor);
        mEndColor = a.getColor(R.styleable.BarPercentView_barEndColor, mProgressColor);
        mIsGradient = a.getBoolean(R.styleable.BarPercentView_barIsGradient, false);
        mBarHeight = a.getDimension(R.styleable.BarPercentView_barHeight, 0);
        mRadius = a.getDimension(R.styleable.BarPercentView_barRadius, -1);
        a.recycle();
    }

    public void setProgressColor(int color) {
        mProgressColor = color;
        mIsGradient = false;
        invalidate();
    }

    /** Percent from 0 to 100. */
    public void setPercentage(float percentage) {
        mPercentage = Math.max(0, Math.min(100, percentage));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = mBarHeight > 0 ? Math.min(mBarHeight, getHeight()) : getHeight();
        float top = (getHeight() - height) / 2f;
        float radius = mRadius >= 0 ? mRadius : height / 2f;
        mPaint.setShader(null);
        mPaint.setColor(mBgColor);
        mRect.set(0, top, getWidth(), top + height);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        float right = getWidth() * mPercentage / 100f;
        if (right <= 0) {
            return;
        }
        mRect.set(0, top, right, top + height);
        if (mIsGradient) {
            mPaint.setShader(new LinearGradient(0, 0, right, 0, mStartColor, mEndColor, Shader.TileMode.CLAMP));
        } else {
            mPaint.setColor(mProgressColor);
        }
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
    }
}
