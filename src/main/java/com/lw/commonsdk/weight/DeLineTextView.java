package com.lw.commonsdk.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lw.commonres.R;

/**
 * Text with a highlight band behind its lower part, running a little past the text on both sides.
 */
public class DeLineTextView extends AppCompatTextView {
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mLineHeight;
    private final float mOutWidth;

    public DeLineTextView(Context context) {
        this(context, null);
    }

    public DeLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DeLineTextView);
        mLinePaint.setColor(a.getColor(R.styleable.DeLineTextView_bg_line_color, Color.TRANSPARENT));
        mLineHeight = a.getDimension(R.styleable.DeLineTextView_bg_line_height, 6 * getResources().getDisplayMetrics().density);
        mOutWidth = a.getDimension(R.styleable.DeLineTextView_bg_line_out_width, 2 * getResources().getDisplayMetrics().density);
        a.recycle();
    }

    public void setBgLineColor(int color) {
        mLinePaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getLayout() != null && getText().length() > 0) {
            float textWidth = getLayout().getLineWidth(0);
            float left = getPaddingLeft() - mOutWidth;
            float bottom = getPaddingTop() + getLayout().getLineBaseline(0) + getPaint().descent();
            canvas.drawRect(Math.max(0, left), bottom - mLineHeight, Math.min(getWidth(), getPaddingLeft() + textWidth + mOutWidth), bottom, mLinePaint);
        }
        super.onDraw(canvas);
    }
}
