/*
 * Shows the outcome of a dial payment in one of three states: waiting with a loading view, error
 * with cancel and feedback buttons, or success with a single finishing button. The constructor
 * stores the state and the order number, and onCreate binds the views before applying the state
 * through setType, which can be called again later to switch states. The click handlers check the
 * current state, so cancel and feedback act only in the error state, and the keep button never
 * acts in it.
 */
package com.lw.commonsdk.utils.pay;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.lw.commonsdk.R;
import com.lw.commonsdk.interfaces.Callback;
import com.lw.commonsdk.weight.PayRedirectWaitingView;

public class DialPaySuccessDialog extends Dialog {

    public static final int DIALOG_STATE_WAITING = 0;
    public static final int DIALOG_STATE_ERROR = 1;
    public static final int DIALOG_STATE_SUCCESS = 2;
    private ImageView mIvPayResult, mIvPayStatus;
    private TextView mTvMessage;
    private Button mBtnKeep;
    private Button mBtnCancel;
    private Button mBtnConfirm;
    private PayRedirectWaitingView mPayLoading;
    private Callback mCallback;
    private int type = DIALOG_STATE_WAITING;
    /**
     * Order number forwarded to the feedback screen from the error state.
     */
    private String orderNo;

    public DialPaySuccessDialog(Context context, int type, String orderNo) {
        super(context);
        this.type = type;
        this.orderNo = orderNo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_pay_result);
        initWindow();
        initView();
        setType(type);
    }

    private void initWindow() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setWindowAnimations(com.lw.commonres.R.style.public_AnimBottom);
            window.setAttributes(params);
        }
    }

    /**
     * Touches the views that initView finds, so it needs onCreate to have run first, because the
     * view fields are null before that. A value other than the three constants only stores the
     * type.
     */
    public void setType(int type) {
        this.type = type;
        switch (type) {
            case DIALOG_STATE_WAITING:
                mIvPayResult.setVisibility(View.INVISIBLE);
                mBtnKeep.setVisibility(View.INVISIBLE);
                mBtnCancel.setVisibility(View.INVISIBLE);
                mBtnConfirm.setVisibility(View.INVISIBLE);
                // INVISIBLE keeps the hidden buttons' space so the layout does not shift, while
                // the loading view is made GONE in the other states.
                mPayLoading.setVisibility(View.VISIBLE);
                mTvMessage.setText(String.format(StringUtils.getString(com.lw.commonres.R.string.public_processing), "..."));
                break;
            case DIALOG_STATE_ERROR:
                mIvPayResult.setImageResource(com.lw.commonres.R.mipmap.ic_pay_abnormal);
                mBtnKeep.setText(StringUtils.getString(com.lw.commonres.R.string.public_sure));
                mIvPayResult.setVisibility(View.VISIBLE);
                mBtnKeep.setVisibility(View.INVISIBLE);
                mBtnCancel.setVisibility(View.VISIBLE);
                mBtnConfirm.setVisibility(View.VISIBLE);
                mPayLoading.setVisibility(View.GONE);
                mTvMessage.setText(StringUtils.getString(com.lw.commonres.R.string.public_the_order_is_abnormal));
                break;
            case DIALOG_STATE_SUCCESS:
                mIvPayResult.setImageResource(com.lw.commonres.R.mipmap.pic_pay_success);
                mBtnKeep.setText(StringUtils.getString(com.lw.commonres.R.string.public_complete));
                mIvPayResult.setVisibility(View.VISIBLE);
                mBtnKeep.setVisibility(View.VISIBLE);
                mBtnCancel.setVisibility(View.INVISIBLE);
                mBtnConfirm.setVisibility(View.INVISIBLE);
                mPayLoading.setVisibility(View.GONE);
                mTvMessage.setText(StringUtils.getString(com.lw.commonres.R.string.public_successful_purchase));
                break;
        }
    }

    private void initView() {
        mIvPayResult = findViewById(R.id.iv_pay_success);
        mTvMessage = findViewById(R.id.tv_message);
        mBtnKeep = findViewById(R.id.btn_keep);
        mPayLoading = findViewById(R.id.pay_loading);
        mBtnConfirm = findViewById(R.id.btn_confirm);
        mBtnCancel = findViewById(R.id.btn_cancel);
        // Outside the error state, dismisses the dialog and then reports onDialogConfirm to the
        // callback if one is set.
        mBtnKeep.setOnClickListener(v -> {
            if(type == DIALOG_STATE_ERROR){
                return;
            }
            dismiss();
            if (mCallback != null) {
                mCallback.onDialogConfirm();
            }
        });
        // In the error state, cancel only closes the dialog and does not notify the callback.
        mBtnCancel.setOnClickListener(v -> {
            if(type != DIALOG_STATE_ERROR){
                return;
            }
            dismiss();
        });
        // In the error state, closes the dialog and opens the feedback route through ARouter with
        // problem type 6 and the order number from the constructor.
        mBtnConfirm.setOnClickListener(v -> {
            if(type != DIALOG_STATE_ERROR){
                return;
            }
            dismiss();
            ARouter.getInstance().build("/user/feedback")
                    .withInt("ext_problem_type", 6)
                    .withString("ext_order_no", orderNo)
                    .navigation();
        });
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
