package com.lw.commonsdk.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Tells when the soft keyboard opens or closes in an activity, with the keyboard's height, by
 * watching the visible height of the window.
 */
public class SoftKeyBoardListener {
    private final View mRootView;
    private int mVisibleHeight;
    private OnSoftKeyBoardChangeListener mListener;

    private SoftKeyBoardListener(Activity activity) {
        mRootView = activity.getWindow().getDecorView();
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            mRootView.getWindowVisibleDisplayFrame(rect);
            int visibleHeight = rect.height();
            if (mVisibleHeight == 0) {
                mVisibleHeight = visibleHeight;
                return;
            }
            if (mVisibleHeight == visibleHeight) {
                return;
            }
            // Changes under 200 px are bars and insets, not the keyboard.
            if (mVisibleHeight - visibleHeight > 200) {
                if (mListener != null) {
                    mListener.keyBoardShow(mVisibleHeight - visibleHeight);
                }
                mVisibleHeight = visibleHeight;
            } else if (visibleHeight - mVisibleHeight > 200) {
                if (mListener != null) {
                    mListener.keyBoardHide(visibleHeight - mVisibleHeight);
                }
                mVisibleHeight = visibleHeight;
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        new SoftKeyBoardListener(activity).mListener = listener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
