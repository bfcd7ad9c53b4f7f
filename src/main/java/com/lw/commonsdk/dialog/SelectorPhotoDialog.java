package com.lw.commonsdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.lw.commonres.R;
import com.lw.commonsdk.interfaces.Callback;

/**
 * Bottom sheet to take a picture (or the given first action, e.g. scanning) or pick one from the
 * album. The buttons only report to the callback; the caller dismisses.
 */
public class SelectorPhotoDialog extends Dialog {
    private final String mFirstText;
    private final boolean mCancelOutside;
    private Callback mCallback;

    public SelectorPhotoDialog(Context context, boolean cancelOutside) {
        this(context, null, cancelOutside);
    }

    public SelectorPhotoDialog(Context context, String firstText, boolean cancelOutside) {
        super(context);
        mFirstText = firstText;
        mCancelOutside = cancelOutside;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.public_selector_photo);
        setCanceledOnTouchOutside(mCancelOutside);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.public_AnimBottom);
        }
        TextView tvPicture = findViewById(R.id.tv_picture);
        if (!TextUtils.isEmpty(mFirstText)) {
            tvPicture.setText(mFirstText);
        }
        tvPicture.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onClickPicture();
            }
        });
        findViewById(R.id.tv_album).setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onClickAlbum();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }
}
