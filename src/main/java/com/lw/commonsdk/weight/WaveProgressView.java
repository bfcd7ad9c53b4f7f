package com.lw.commonsdk.weight;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.lw.commonres.R;

/**
 * A circle filled with moving water up to the progress, with a main text and a hint under it.
 */
public class WaveProgressView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final Path mClip = new Path();
    private final int mWaveColor;
    private final int mBgColor;
    private final int mStrokeColor;
    private final float mWaveWidth;
    private final float mWaveHeight;
    private final float mSpeed;
    private final int mMainTextColor;
    private final float mMainTextSize;
    private final int mHintColor;
    private final float mHintSize;
    private final float mTextSpace;
    private String mMainText;
    private String mHintText;
    private int mProgress;
    private int mMax;
    private float mOffset;
    private ValueAnimator mAnimator;

    public WaveProgressView(Context context) {
        this(context, null);
    }

    public WaveProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WaveProgressView);
        mWaveColor = a.getColor(R.styleable.WaveProgressView_wave_color, Color.parseColor("#FF8A00"));
        mBgColor = a.getColor(R.styleable.WaveProgressView_wave_bg_color, Color.parseColor("#F5F5F5"));
        mStrokeColor = a.getColor(R.styleable.WaveProgressView_stroke_color, Color.TRANSPARENT);
        mWaveWidth = a.getDimension(R.styleable.WaveProgressView_wave_width, 120 * density);
        mWaveHeight = a.getDimension(R.styleable.WaveProgressView_wave_height, 8 * density);
        mSpeed = a.getFloat(R.styleable.WaveProgressView_speed, 1f);
        mMainText = a.getString(R.styleable.WaveProgressView_main_text);
        mMainTextColor = a.getColor(R.styleable.WaveProgressView_main_text_color, Color.BLACK);
        mMainTextSize = a.getDimension(R.styleable.WaveProgressView_main_text_size, 24 * density);
        mHintText = a.getString(R.styleable.WaveProgressView_hint_text);
        mHintColor = a.getColor(R.styleable.WaveProgressView_hint_color, Color.GRAY);
        mHintSize = a.getDimension(R.styleable.WaveProgressView_hint_size, 12 * density);
        mTextSpace = a.getDimension(R.styleable.WaveProgressView_text_space, 4 * density);
        mProgress = a.getInt(R.styleable.WaveProgressView_progress, 0);
        mMax = Math.max(1, a.getInt(R.styleable.WaveProgressView_progress_max, 100));
        a.recycle();
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAnimator = ValueAnimator.ofFloat(0, 1);
        mAnimator.setDuration((long) (1500 / Math.max(0.1f, mSpeed)));
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mOffset = (float) animation.getAnimatedValue() * mWaveWidth;
            invalidate();
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimator != null) {
            mAnimator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = size / 2f;
        mClip.reset();
        mClip.addCircle(cx, cy, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mClip);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mBgColor);
        canvas.drawCircle(cx, cy, radius, mPaint);
        float level = cy + radius - size * mProgress / (float) mMax;
        mPath.reset();
        mPath.moveTo(cx - radius - mWaveWidth + mOffset, level);
        for (float x = cx - radius - mWaveWidth + mOffset; x < cx + radius; x += mWaveWidth) {
            mPath.rQuadTo(mWaveWidth / 4, -mWaveHeight, mWaveWidth / 2, 0);
            mPath.rQuadTo(mWaveWidth / 4, mWaveHeight, mWaveWidth / 2, 0);
        }
        mPath.lineTo(cx + radius, cy + radius);
        mPath.lineTo(cx - radius - mWaveWidth, cy + radius);
        mPath.close();
        mPaint.setColor(mWaveColor);
        canvas.drawPath(mPath, mPaint);
        canvas.restore();
        if (Color.alpha(mStrokeColor) != 0) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(mStrokeColor);
            canvas.drawCircle(cx, cy, radius - 1, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
        }
        String main = mMainText != null ? mMainText : mProgress * 100 / mMax + "%";
        mPaint.setColor(mMainTextColor);
        mPaint.setTextSize(mMainTextSize);
        canvas.drawText(main, cx, cy, mPaint);
        if (mHintText != null) {
            mPaint.setColor(mHintColor);
            mPaint.setTextSize(mHintSize);
            canvas.drawText(mHintText, cx, cy + mTextSpace + mHintSize, mPaint);
        }
    }
}
