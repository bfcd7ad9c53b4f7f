package com.lw.commonsdk.weight.stickerview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

/**
 * One movable picture on a {@link StickerLayout}: a bitmap at a scale, placed by a matrix, with an
 * optional sample text drawn to its right (e.g. "98%" beside a battery icon). dstPoints holds the
 * placed corners (top-left, top-right, bottom-right, bottom-left) as x, y pairs in layout pixels.
 */
public class Sticker {
    public float[] dstPoints = new float[8];
    private final float[] mSrcPoints;
    private final Matrix mMatrix = new Matrix();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String mText;
    private Bitmap mBitmap;
    private Bitmap mStickerBitmap;
    private int mType;
    private boolean mMove = true;
    private boolean mShowLabel = true;

    public Sticker(Context context, Bitmap bitmap, float scale) {
        this(context, bitmap, "", 0, 0, scale);
    }

    public Sticker(Context context, Bitmap bitmap, String text, float x, float y, float scale) {
        mBitmap = bitmap;
        mStickerBitmap = bitmap;
        mText = text;
        mSrcPoints = new float[]{0, 0, bitmap.getWidth(), 0, bitmap.getWidth(), bitmap.getHeight(), 0, bitmap.getHeight()};
        mMatrix.postScale(scale, scale);
        mMatrix.postTranslate(x, y);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(bitmap.getHeight() * Math.max(scale, 0.1f) * 0.8f);
        updatePoints();
        StickerManager.getInstance().addSticker(this);
    }

    /** The original picture. */
    public Bitmap getBitmap() {
        return mBitmap;
    }

    /** Replaces the picture that is drawn (e.g. a recoloured copy). */
    public void setStickerBitmap(Bitmap stickerBitmap) {
        mStickerBitmap = stickerBitmap;
    }

    public Bitmap getStickerBitmap() {
        return mStickerBitmap;
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
    }

    /** Whether the sticker can be dragged. */
    public void setMove(boolean move) {
        mMove = move;
    }

    public boolean isMove() {
        return mMove;
    }

    void setShowLabel(boolean showLabel) {
        mShowLabel = showLabel;
    }

    void translate(float dx, float dy) {
        mMatrix.postTranslate(dx, dy);
        updatePoints();
    }

    private void updatePoints() {
        mMatrix.mapPoints(dstPoints, mSrcPoints);
    }

    boolean contains(float x, float y) {
        float left = Math.min(dstPoints[0], dstPoints[6]);
        float right = Math.max(dstPoints[2], dstPoints[4]);
        float top = Math.min(dstPoints[1], dstPoints[3]);
        float bottom = Math.max(dstPoints[5], dstPoints[7]);
        return x >= left && x <= right && y >= top && y <= bottom;
    }

    void draw(Canvas canvas) {
        canvas.drawBitmap(mStickerBitmap, mMatrix, null);
        if (mShowLabel && mText != null && !mText.isEmpty()) {
            canvas.drawText(mText, dstPoints[2] + mTextPaint.getTextSize() / 4, dstPoints[5] - (dstPoints[5] - dstPoints[3]) / 4, mTextPaint);
        }
    }
}
