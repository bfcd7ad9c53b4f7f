package com.lw.commonsdk.utils.pay;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lw.commonres.R;
import com.lw.commonsdk.interfaces.Callback;

/**
 * Asks a guest to sign in before buying. Each button dismisses first and then calls the optional
 * callback. The message defaults to signing in for watch faces; {@link #changeMessage(String)}
 * replaces it, also while shown.
 */
public class DialPayLoginHintDialog extends Dialog {
    private final int mType;
    private TextView mTvMessage;
    private Callback mCallback;
    private CharSequence mMessage;

    public DialPayLoginHintDialog(Context context) {
        this(context, 0);
    }

    /** type: the product the purchase is for (6 meeting minutes). */
    public DialPayLoginHintDialog(Context context, int type) {
        super(context);
        mType = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.public_dialog_dial_pay_login_hint);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        mTvMessage = findViewById(R.id.tv_message);
        if (mMessage == null) {
            mMessage = getContext().getString(R.string.public_sign_in_to_buy_watch_faces);
        }
        mTvMessage.setText(mMessage);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
            if (mCallback != null) {
                mCallback.onDialogCancel();
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(v -> {
            dismiss();
            if (mCallback != null) {
                mCallback.onDialogConfirm();
            }
        });
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void changeMessage(String message) {
        mMessage = message;
        if (mTvMessage != null) {
            mTvMessage.setText(message);
        }
    }
}
