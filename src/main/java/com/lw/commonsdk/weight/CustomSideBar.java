package com.lw.commonsdk.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lw.commonres.R;

/**
 * The A-Z letter index beside a list. Touching or sliding over a letter reports it; lifting the
 * finger reports a reset.
 */
public class CustomSideBar extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mLetterColor;
    private final int mSelectColor;
    private int mSelected = -1;
    private OnLetterChangeListener mListener;

    public CustomSideBar(Context context) {
        this(context, null);
    }

    public CustomSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SideBar);
        mLetterColor = a.getColor(R.styleable.SideBar_letterColor, Color.GRAY);
        mSelectColor = a.getColor(R.styleable.SideBar_selectColor, Color.BLACK);
        mPaint.setTextSize(a.getDimension(R.styleable.SideBar_letterSize, 12 * getResources().getDisplayMetrics().scaledDensity));
        a.recycle();
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mSelected ? mSelectColor : mLetterColor);
            float y = cell * i + cell / 2f - (mPaint.descent() + mPaint.ascent()) / 2f;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (index != mSelected) {
                    mSelected = index;
                    if (mListener != null) {
                        mListener.onLetterChange(LETTERS[index]);
                    }
                    invalidate();
                }
                return true;
            default:
                mSelected = -1;
                if (mListener != null) {
                    mListener.onReset();
                }
                invalidate();
                return true;
        }
    }

    public interface OnLetterChangeListener {
        void onLetterChange(String letter);

        void onReset();
    }
}
