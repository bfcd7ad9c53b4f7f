package com.lw.commonsdk.weight.stickerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * A picture (the dial background) with stickers drawn over it. Movable stickers can be dragged;
 * the labels (sample texts) of all stickers can be hidden, e.g. before taking the dial preview.
 */
public class StickerLayout extends AppCompatImageView {
    private final List<Sticker> mStickers = new ArrayList<>();
    private Sticker mDragging;
    private float mLastX;
    private float mLastY;

    public StickerLayout(Context context) {
        this(context, null);
    }

    public StickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        StickerManager.getInstance().addLayout(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        StickerManager.getInstance().removeLayout(this);
    }

    public void addSticker(Sticker sticker) {
        if (!mStickers.contains(sticker)) {
            mStickers.add(sticker);
        }
        invalidate();
    }

    public void removeSticker(Sticker sticker) {
        mStickers.remove(sticker);
        invalidate();
    }

    public void removeAllSticker() {
        mStickers.clear();
        invalidate();
    }

    public List<Sticker> getAllSticker() {
        return mStickers;
    }

    public void hideAllLabel() {
        for (Sticker sticker : mStickers) {
            sticker.setShowLabel(false);
        }
        invalidate();
    }

    public void showAllLabel() {
        for (Sticker sticker : mStickers) {
            sticker.setShowLabel(true);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Sticker sticker : mStickers) {
            sticker.draw(canvas);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDragging = null;
                // The topmost movable sticker under the finger is taken.
                for (int i = mStickers.size() - 1; i >= 0; i--) {
                    Sticker sticker = mStickers.get(i);
                    if (sticker.isMove() && sticker.contains(event.getX(), event.getY())) {
                        mDragging = sticker;
                        break;
                    }
                }
                mLastX = event.getX();
                mLastY = event.getY();
                return mDragging != null;
            case MotionEvent.ACTION_MOVE:
                if (mDragging != null) {
                    mDragging.translate(event.getX() - mLastX, event.getY() - mLastY);
                    mLastX = event.getX();
                    mLastY = event.getY();
                    invalidate();
                }
                return true;
            default:
                mDragging = null;
                return true;
        }
    }
}
