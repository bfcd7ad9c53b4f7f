// Stand-in for WheelView: a vertical wheel that shows its adapter's items around a centre row. Dragging or flinging
// scrolls it, it snaps to the nearest item, and the listener is told the index it settles on; tapping a row above or
// below the centre scrolls to it. Cyclic wheels wrap around; the centre item may carry a label.
package com.contrarywind.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private WheelAdapter<?> mAdapter;
    private OnItemSelectedListener mOnItemSelectedListener;
    private final Paint mPaintOuterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintCenterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintIndicator = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mCyclic = true;
    private boolean mCenterLabel = true;
    private String mLabel;
    private int mItemsVisible = 7;
    private float mLineSpacingMultiplier = 1.6f;
    private int mCurrentItem;
    /** Scroll distance in pixels from the current item; positive moves towards later items. */
    private float mOffset;
    private float mLastY, mDownY;
    private boolean mDragging;
    private VelocityTracker mVelocityTracker;
    private ValueAnimator mAnimator;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        setTextSize(18f);
        mPaintOuterText.setColor(0xFFA8A8A8);
        mPaintCenterText.setColor(0xFF2A2A2A);
        mPaintOuterText.setTextAlign(Paint.Align.CENTER);
        mPaintCenterText.setTextAlign(Paint.Align.CENTER);
        mPaintIndicator.setColor(0xFFD5D5D5);
        mPaintIndicator.setStrokeWidth(density);
    }

    /** Text size in sp. */
    public final void setTextSize(float size) {
        float px = size * getResources().getDisplayMetrics().scaledDensity;
        mPaintOuterText.setTextSize(px);
        mPaintCenterText.setTextSize(px);
        requestLayout();
    }

    public final void setAdapter(WheelAdapter<?> adapter) {
        mAdapter = adapter;
        mCurrentItem = 0;
        mOffset = 0f;
        requestLayout();
        invalidate();
    }

    public final WheelAdapter<?> getAdapter() {
        return mAdapter;
    }

    public final void setCurrentItem(int currentItem) {
        stopAnimation();
        mCurrentItem = currentItem;
        mOffset = 0f;
        invalidate();
    }

    public final int getCurrentItem() {
        int count = itemsCount();
        if (count == 0) return 0;
        return mCyclic ? Math.floorMod(mCurrentItem, count) : Math.max(0, Math.min(count - 1, mCurrentItem));
    }

    public final void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
    }

    public void setDividerColor(int dividerColor) {
        mPaintIndicator.setColor(dividerColor);
        invalidate();
    }

    public void setTextColorCenter(int textColorCenter) {
        mPaintCenterText.setColor(textColorCenter);
        invalidate();
    }

    public void setTextColorOut(int textColorOut) {
        mPaintOuterText.setColor(textColorOut);
        invalidate();
    }

    public final void setTypeface(Typeface font) {
        mPaintOuterText.setTypeface(font);
        mPaintCenterText.setTypeface(font);
        invalidate();
    }

    public void setLabel(String label) {
        mLabel = label;
    }

    /** With true the label is drawn on the centre item only, else on every item. */
    public void isCenterLabel(boolean isCenterLabel) {
        mCenterLabel = isCenterLabel;
    }

    public void setItemsVisibleCount(int visibleCount) {
        if (visibleCount % 2 == 0) visibleCount += 1;
        mItemsVisible = visibleCount;
        requestLayout();
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    private int itemsCount() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private float itemHeight() {
        Paint.FontMetrics m = mPaintCenterText.getFontMetrics();
        return (m.bottom - m.top) * mLineSpacingMultiplier;
    }

    private String textAt(int index) {
        Object item = mAdapter.getItem(index);
        if (item == null) return "";
        return item instanceof Integer ? String.format(java.util.Locale.getDefault(), "%02d", (Integer) item) : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * mItemsVisible);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = itemsCount();
        if (count == 0) return;
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float top = centerY - itemHeight / 2f, bottom = centerY + itemHeight / 2f;
        canvas.drawLine(0, top, getWidth(), top, mPaintIndicator);
        canvas.drawLine(0, bottom, getWidth(), bottom, mPaintIndicator);
        int shift = (int) Math.floor(mOffset / itemHeight);
        float rest = mOffset - shift * itemHeight;
        int half = mItemsVisible / 2 + 1;
        Paint.FontMetrics m = mPaintCenterText.getFontMetrics();
        float baselineShift = -(m.ascent + m.descent) / 2f;
        for (int i = -half; i <= half; i++) {
            int index = mCurrentItem + shift + i;
            if (mCyclic) index = Math.floorMod(index, count);
            else if (index < 0 || index >= count) continue;
            float y = centerY + i * itemHeight - rest;
            boolean center = Math.abs(y - centerY) < itemHeight / 2f;
            String text = textAt(index);
            if (mLabel != null && (!mCenterLabel || center)) text = text + mLabel;
            Paint paint = center ? mPaintCenterText : mPaintOuterText;
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * half));
            paint.setAlpha(center ? 255 : (int) (255 * (1f - distance * 0.8f)));
            canvas.drawText(text, getWidth() / 2f, y + baselineShift, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (itemsCount() == 0) return false;
        if (mVelocityTracker == null) mVelocityTracker = VelocityTracker.obtain();
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopAnimation();
                mLastY = mDownY = event.getRawY();
                mDragging = false;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = mLastY - event.getRawY();
                mLastY = event.getRawY();
                if (Math.abs(event.getRawY() - mDownY) > itemHeight() / 4f) mDragging = true;
                mOffset += dy;
                clampOffset();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float itemHeight = itemHeight();
                int target;
                if (mDragging) {
                    mVelocityTracker.computeCurrentVelocity(1000);
                    float velocity = mVelocityTracker.getYVelocity();
                    target = Math.round((mOffset - velocity * 0.15f) / itemHeight);
                } else {
                    target = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                }
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                smoothScrollTo(clampSteps(target) * itemHeight);
                return true;
            default:
                return true;
        }
    }

    private int clampSteps(int steps) {
        if (mCyclic) return steps;
        return Math.max(-mCurrentItem, Math.min(itemsCount() - 1 - mCurrentItem, steps));
    }

    private void clampOffset() {
        if (mCyclic) return;
        float itemHeight = itemHeight();
        mOffset = Math.max(-mCurrentItem * itemHeight - itemHeight / 2f,
                Math.min((itemsCount() - 1 - mCurrentItem) * itemHeight + itemHeight / 2f, mOffset));
    }

    private void smoothScrollTo(float offset) {
        stopAnimation();
        mAnimator = ValueAnimator.ofFloat(mOffset, offset);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(a -> {
            mOffset = (float) a.getAnimatedValue();
            invalidate();
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean mCancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!mCancelled) settle();
            }
        });
        mAnimator.start();
    }

    private void stopAnimation() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    /** Makes the item under the centre current and reports it. */
    private void settle() {
        mCurrentItem += Math.round(mOffset / itemHeight());
        mOffset = 0f;
        mCurrentItem = getCurrentItem();
        invalidate();
        if (mOnItemSelectedListener != null) mOnItemSelectedListener.onItemSelected(mCurrentItem);
    }
}
