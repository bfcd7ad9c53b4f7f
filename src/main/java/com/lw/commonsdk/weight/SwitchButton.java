package com.lw.commonsdk.weight;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lw.commonres.R;

/**
 * An on/off switch: a rounded track in the checked or unchecked colour with a round button that
 * slides to the right when checked. A click (a tap) toggles it and tells the listener; setChecked
 * tells it too.
 */
public class SwitchButton extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final int mCheckedColor;
    private final int mUncheckColor;
    private final int mButtonColor;
    private final int mBackground;
    private final float mBorderWidth;
    private final int mDuration;
    private boolean mEnableEffect;
    private boolean mChecked;
    private float mFraction;
    private ValueAnimator mAnimator;
    private OnCheckedChangeListener mListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton);
        mChecked = a.getBoolean(R.styleable.SwitchButton_sb_checked, false);
        mCheckedColor = a.getColor(R.styleable.SwitchButton_sb_checked_color, Color.parseColor("#51D367"));
        mUncheckColor = a.getColor(R.styleable.SwitchButton_sb_uncheck_color, Color.parseColor("#DDDDDD"));
        mButtonColor = a.getColor(R.styleable.SwitchButton_sb_button_color, Color.WHITE);
        mBackground = a.getColor(R.styleable.SwitchButton_sb_background, Color.WHITE);
        mBorderWidth = a.getDimension(R.styleable.SwitchButton_sb_border_width, getResources().getDisplayMetrics().density);
        mDuration = a.getInt(R.styleable.SwitchButton_sb_effect_duration, 300);
        mEnableEffect = a.getBoolean(R.styleable.SwitchButton_sb_enable_effect, true);
        a.recycle();
        mFraction = mChecked ? 1 : 0;
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        if (checked == mChecked) {
            return;
        }
        mChecked = checked;
        animateTo(checked ? 1 : 0);
        if (mListener != null) {
            mListener.onCheckedChanged(this, checked);
        }
    }

    /** Whether setChecked and taps slide the button or jump to the new state. */
    public void setEnableEffect(boolean enable) {
        mEnableEffect = enable;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }

    private void animateTo(float target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (!mEnableEffect || !isAttachedToWindow()) {
            mFraction = target;
            invalidate();
            return;
        }
        mAnimator = ValueAnimator.ofFloat(mFraction, target);
        mAnimator.setDuration(mDuration);
        mAnimator.addUpdateListener(animation -> {
            mFraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    /** A click toggles the switch, as CompoundButton does, whether it comes from a tap, accessibility or code. */
    @Override
    public boolean performClick() {
        setChecked(!mChecked);
        return super.performClick();
    }

    /** Without a given size the switch is 58dp by 36dp. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (58 * density), widthMeasureSpec), resolveSize((int) (36 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float radius = height / 2f;
        mRect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(blend(mUncheckColor, mCheckedColor, mFraction));
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        if (mFraction < 1) {
            mPaint.setColor(mBackground);
            float inset = mBorderWidth * (1 - mFraction);
            RectF inner = new RectF(mRect.left + inset, mRect.top + inset, mRect.right - inset, mRect.bottom - inset);
            canvas.drawRoundRect(inner, radius - inset, radius - inset, mPaint);
        }
        float buttonRadius = radius - mBorderWidth;
        float cx = mRect.left + radius + (width - height) * mFraction;
        mPaint.setColor(mButtonColor);
        mPaint.setShadowLayer(mBorderWidth, 0, mBorderWidth / 2f, 0x33000000);
        canvas.drawCircle(cx, mRect.centerY(), buttonRadius, mPaint);
        mPaint.clearShadowLayer();
    }

    private static int blend(int from, int to, float f) {
        return Color.argb(
                (int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * f),
                (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * f),
                (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * f),
                (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * f));
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }
}
