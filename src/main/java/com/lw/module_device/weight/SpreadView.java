package com.lw.module_device.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lw.commonres.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索设备时的扩散动画：中心一个实心圆，外面的圆环不断向外扩散并变淡，
 * 每扩散 distance 像素放出一个新圆环，到 maxRadius 时消失。
 */
public class SpreadView extends View {

    private final Paint mCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSpreadPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Float> mSpreadRadius = new ArrayList<>();
    private final List<Integer> mAlphas = new ArrayList<>();
    private float mRadius;
    private float mMaxRadius;
    private float mDistance;
    private int mDelayMilliseconds;

    public SpreadView(Context context) {
        this(context, null);
    }

    public SpreadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpreadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SpreadView, defStyleAttr, 0);
        mRadius = a.getDimension(R.styleable.SpreadView_spread_radius, 100);
        mMaxRadius = a.getDimension(R.styleable.SpreadView_spread_max_radius, 300);
        mDistance = a.getDimension(R.styleable.SpreadView_spread_distance, 5);
        mDelayMilliseconds = a.getInteger(R.styleable.SpreadView_spread_delay_milliseconds, 33);
        mCenterPaint.setColor(a.getColor(R.styleable.SpreadView_spread_center_color, Color.WHITE));
        mSpreadPaint.setColor(a.getColor(R.styleable.SpreadView_spread_spread_color, Color.WHITE));
        a.recycle();
        mSpreadPaint.setStyle(Paint.Style.STROKE);
        mSpreadPaint.setStrokeWidth(2);
        mSpreadRadius.add(0f);
        mAlphas.add(255);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float span = Math.max(mMaxRadius - mRadius, 1);
        for (int i = 0; i < mSpreadRadius.size(); i++) {
            float grown = mSpreadRadius.get(i);
            int alpha = mAlphas.get(i);
            mSpreadPaint.setAlpha(alpha);
            canvas.drawCircle(cx, cy, mRadius + grown, mSpreadPaint);
            if (alpha > 0 && grown < span) {
                mSpreadRadius.set(i, grown + mDistance);
                mAlphas.set(i, Math.max(0, (int) (255 * (1 - (grown + mDistance) / span))));
            }
        }
        // A new ring starts once the newest one has moved out by a quarter of the span.
        if (mSpreadRadius.get(mSpreadRadius.size() - 1) > span / 4) {
            mSpreadRadius.add(0f);
            mAlphas.add(255);
        }
        // Rings that have faded out are dropped, keeping the lists short.
        while (mSpreadRadius.size() > 1 && mAlphas.get(0) <= 0) {
            mSpreadRadius.remove(0);
            mAlphas.remove(0);
        }
        canvas.drawCircle(cx, cy, mRadius, mCenterPaint);
        postInvalidateDelayed(mDelayMilliseconds);
    }
}
