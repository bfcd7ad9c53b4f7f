package com.lw.commonsdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lw.commonres.R;
import com.lw.commonsdk.contracts.RequestContract;

/**
 * Shows a request as a modal loading dialog with the given message (none when empty). The dialog
 * closes when the request ends; a failure or a missing network is also told in a toast.
 */
public class DialogRequestStatusView implements RequestContract.View {
    private final Context mContext;
    private final String mMessage;
    private Dialog mDialog;

    public DialogRequestStatusView(Context context, String message) {
        mContext = context;
        mMessage = message;
    }

    @Override
    public void loading() {
        if (mDialog == null) {
            mDialog = new Dialog(mContext);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(R.layout.public_loading);
            mDialog.setCancelable(false);
            mDialog.setCanceledOnTouchOutside(false);
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            TextView tvContent = mDialog.findViewById(R.id.tv_content);
            if (tvContent != null) {
                tvContent.setText(mMessage);
                tvContent.setVisibility(TextUtils.isEmpty(mMessage) ? View.GONE : View.VISIBLE);
            }
        }
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    @Override
    public void offline() {
        dismiss();
        ToastUtils.showShort(StringUtils.getString(R.string.public_not_network));
    }

    @Override
    public void failure(Throwable error) {
        dismiss();
        ToastUtils.showShort(error == null || TextUtils.isEmpty(error.getMessage())
                ? StringUtils.getString(R.string.public_not_network_please_try_again_later) : error.getMessage());
    }

    @Override
    public void complete() {
        dismiss();
    }

    @Override
    public void empty(CharSequence text) {
        dismiss();
    }

    private void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
