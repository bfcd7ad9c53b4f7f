// Stand-in for HMS ScanKit's RemoteView, the camera scanning view. The camera is a device, so this is a plain view:
// it follows the lifecycle calls, keeps the torch state and the result callback, and finds nothing by itself.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

public class RemoteView extends FrameLayout {
    private OnResultCallback mCallback;
    private boolean mLightOn;
    private final Rect mBoundingBox;
    private final boolean mContinuouslyScan;
    private final int mFormat;

    private RemoteView(Context context, Rect boundingBox, boolean continuouslyScan, int format) {
        super(context);
        mBoundingBox = boundingBox;
        mContinuouslyScan = continuouslyScan;
        mFormat = format;
    }

    public void setOnResultCallback(OnResultCallback callback) {
        mCallback = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        mCallback = null;
    }

    public void switchLight() {
        mLightOn = !mLightOn;
    }

    public boolean getLightStatus() {
        return mLightOn;
    }

    public static class Builder {
        private Activity mContext;
        private Rect mBoundingBox;
        private boolean mContinuouslyScan = true;
        private int mFormat;

        public Builder setContext(Activity context) {
            mContext = context;
            return this;
        }

        public Builder setBoundingBox(Rect rect) {
            mBoundingBox = rect;
            return this;
        }

        public Builder setContinuouslyScan(boolean continuouslyScan) {
            mContinuouslyScan = continuouslyScan;
            return this;
        }

        public Builder setFormat(int format, int... formats) {
            mFormat = format;
            for (int f : formats) mFormat |= f;
            return this;
        }

        public RemoteView build() {
            return new RemoteView(mContext, mBoundingBox, mContinuouslyScan, mFormat);
        }
    }
}
