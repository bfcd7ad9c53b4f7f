/*
 * Final step of both password reset and sign-up: the user enters a new password twice, and the
 * screen either changes the password or completes registration. The login_msg_type extra decides
 * which of the two runs. The account and verification code arrive as intent extras and are sent
 * with the password through mRequestPresenter. After a password change, a popup offers to log in
 * with the same account and password. The user info that comes back decides whether the user lands
 * on MainActivity or BackgroundProcessActivity.
 */
package com.lw.torrevik.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.contracts.LoginContract;
import com.lw.commonsdk.contracts.RequestContract;
import com.lw.commonsdk.dialog.CustomPopupWindow;
import com.lw.commonsdk.dialog.DialogRequestStatusView;
import com.lw.commonsdk.entities.UserInfoEntity;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.commonsdk.utils.TorreVikUtil;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.torrevik.databinding.ActivityResetPasswordBinding;

public class ResetPasswordActivity extends BaseRequestActivity<ActivityResetPasswordBinding, PublicLayoutTitleBinding, LoginContract.Presenter> implements LoginContract.View {


    /**
     * Read from the login_account extra in initialize. It is used by changePassword, registerExt
     * and the popup's login call.
     */
    private String mAccount;

    @Override
    protected RequestContract.View createRequestView() {
        return new DialogRequestStatusView(this, "");
    }

    @Override
    protected ActivityResetPasswordBinding getViewBinding() {
        return ActivityResetPasswordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        mBinding.title.ivBack.setOnClickListener(v -> onBackPressed());
        // A login_msg_type of 1 means reset. Any other value, including the default 0 and the 4
        // sent by sign-up, takes the set-password path. The value is read once and captured by the
        // click handler below.
        int loginMsgType = getIntent().getIntExtra("login_msg_type", 0);
        String code = getIntent().getStringExtra("login_code");
        getIntent().getStringExtra("login_account");
        if (loginMsgType == 1) {
            mBinding.title.tvTitle.setText(R.string.public_reset_password);
            mBinding.tvResetPasswordLabel.setText(R.string.public_enter_a_new_password);
        } else {
            mBinding.title.tvTitle.setText(R.string.public_set_password);
            mBinding.tvResetPasswordLabel.setText(R.string.public_password);
        }
        mBinding.bottom.btnKeep.setText(R.string.public_next_step);
        mBinding.viewInputPassword.etPassword.setHint(R.string.public_enter_a_new_password);
        mBinding.viewConfirmPassword.etPassword.setHint(R.string.public_confirm_the_new_password_again);
        // Each password field shows its clear icon only while it has text, and tapping the icon
        // empties the field and hides the icon again.
        mBinding.viewInputPassword.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mBinding.viewInputPassword.ivClearTel.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        mBinding.viewInputPassword.ivClearTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.viewInputPassword.etPassword.setText("");
                mBinding.viewInputPassword.ivClearTel.setVisibility(View.GONE);
            }
        });
        mBinding.viewConfirmPassword.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mBinding.viewConfirmPassword.ivClearTel.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        mBinding.viewConfirmPassword.ivClearTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.viewConfirmPassword.etPassword.setText("");
                mBinding.viewConfirmPassword.ivClearTel.setVisibility(View.GONE);
            }
        });
        mAccount = getStringExtra("login_account");
        mBinding.bottom.btnKeep.setOnClickListener(v -> {
            String password = mBinding.viewInputPassword.etPassword.getText().toString().trim();
            // Both fields are trimmed, so leading and trailing spaces don't count. A password
            // failing isPassword shows a toast and sends nothing, even before the two fields are
            // compared.
            if (!TorreVikUtil.isPassword(password)){
                ToastUtils.showLong(R.string.public_the_password_must_begin_with_a_letter);
                return;
            }
            String confirmPassword = mBinding.viewConfirmPassword.etPassword.getText().toString().trim();
            // On a match, the branch fixed by loginMsgType sends the account, password and code
            // from the intent.
            if (StringUtils.equals(password, confirmPassword)) {
                if (loginMsgType == 1) {
                    mRequestPresenter.changePassword(mAccount, password, code);
                } else {
                    mRequestPresenter.registerExt(mAccount, password, code);
                }
            } else {
                // A mismatch is reported with the centered custom toast and sends no request.
                showImageToast(this, getString(R.string.public_if_the_password_is_inconsistent));
            }
        });
    }

    @Override
    public void changePasswordSuccess() {
        // The popup fills the screen because neither dimension wraps, and it is built with
        // isDisableBack(true). Its login button logs in with mAccount and whatever the first
        // password field holds when it is tapped.
        CustomPopupWindow.builder().contentView(CustomPopupWindow.inflateView(this, R.layout.public_change_password_hint))
                .customListener(contentView -> {
                    Button btnLogin = contentView.findViewById(R.id.btn_login);
                    btnLogin.setOnClickListener(v -> mRequestPresenter.login(
                            mAccount,
                            mBinding.viewInputPassword.etPassword.getText().toString().trim(),
                            1));
                }).isHeightWrap(false).isWidthWrap(false).isDisableBack(true).build().show();
    }

    @Override
    public void renderUserInfo(UserInfoEntity userInfoEntity) {
        // Runs the interface's default handling first and then routes the user. If getIsGuide() is
        // not 1, MainActivity opens, and when a Bluetooth address is stored the SDK is initialized
        // with the stored type and reconnects. If it is 1, BackgroundProcessActivity opens with
        // process_type 1.
        LoginContract.View.super.renderUserInfo(userInfoEntity);
        if (userInfoEntity.getIsGuide() != 1) {
            startActivityAndFinish(new Intent(this, MainActivity.class));
            if (!StringUtils.isEmpty(SharedPreferencesUtil.getInstance().getBluetoothAddress())) {
                LogUtils.d("初始化sdk：" + SharedPreferencesUtil.getInstance().getSdkType());
                SdkManager.getInstance().init(getApplication(), SharedPreferencesUtil.getInstance().getSdkType());
                SdkManager.getInstance().connectDevice(SharedPreferencesUtil.getInstance().getBluetoothAddress(), false, false);
            }
        } else {
            Intent intent = new Intent(this, BackgroundProcessActivity.class);
            intent.putExtra("process_type", 1);
            startActivityAndFinish(intent);
        }
    }





    /**
     * Inflates view_toast with no parent, so its root layout params are ignored. The toast is
     * centered and then shifted 280 pixels down.
     */
    private void showImageToast(Context cx, String msg) {
        View layout = LayoutInflater.from(cx).inflate(com.lw.torrevik.R.layout.view_toast, null);
        TextView toastText = layout.findViewById(com.lw.torrevik.R.id.tv_message);
        toastText.setText(msg);

        Toast toast = new Toast(cx);
        toast.setGravity(Gravity.CENTER, 0, 280);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }
}
