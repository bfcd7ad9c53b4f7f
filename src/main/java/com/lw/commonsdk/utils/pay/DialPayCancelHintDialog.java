/*
 * Shows a full-screen, centred confirmation that reuses the shared hint popup layout, with its
 * cancel button and divider made visible and the abandon-purchase message set. onCreate sets the
 * content before adjusting the window and binding views, so setCallback may be called at any time
 * before a click. Each button dismisses the dialog before notifying the callback: cancel through
 * onDialogCancel and confirm through onDialogConfirm. With no callback set, a click only
 * dismisses.
 */
package com.lw.commonsdk.utils.pay;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lw.commonres.R;
import com.lw.commonsdk.interfaces.Callback;

public class DialPayCancelHintDialog extends Dialog {
    private TextView mTvMessage;
    private TextView mBtnCancel;
    private TextView mBtnConfirm;
    private Callback mCallback;

    public DialPayCancelHintDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.public_hint_popup);
        initWindow();
        initView();
    }

    private void initWindow() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            // A colour of 0 is fully transparent, so only the layout's own drawing shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setWindowAnimations(R.style.public_AnimBottom);
            window.setAttributes(params);
        }
    }

    private void initView() {
        mTvMessage = findViewById(R.id.tv_message);
        mBtnCancel = findViewById(R.id.tv_cancel);
        mBtnConfirm = findViewById(R.id.tv_ok);
        mBtnCancel.setVisibility(View.VISIBLE);
        mTvMessage.setText(R.string.public_abandon_the_purchase);
        findViewById(R.id.vertical_line).setVisibility(View.VISIBLE);
        mBtnConfirm.setText(R.string.public_confirm);
        mBtnCancel.setOnClickListener(v -> {
            dismiss();
            if (mCallback != null) {
                mCallback.onDialogCancel();
            }
        });
        mBtnConfirm.setOnClickListener(v -> {
            dismiss();
            if (mCallback != null) {
                mCallback.onDialogConfirm();
            }
        });
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }
}
