/*
 * Drives the first step of email sign-up. The user enters an address, requests a verification
 * code, and then submits that code together with the state of the agreement checkbox. Listeners
 * set up in initialize check the input and change the code button's look. Requests go through
 * mRequestPresenter, and results return through the LoginContract.View callbacks. A successful
 * code send starts a 60-second countdown that blocks resending. After a successful check, the
 * account and code are forwarded to the password screen.
 */
package com.lw.torrevik.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.contracts.LoginContract;
import com.lw.commonsdk.contracts.RequestContract;
import com.lw.commonsdk.data.WebApi;
import com.lw.commonsdk.dialog.DialogRequestStatusView;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.commonsdk.utils.TorreVikUtil;
import com.lw.torrevik.databinding.ActivityRegisterBinding;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CancelAdapt;

public class RegisterActivity extends BaseRequestActivity<ActivityRegisterBinding, PublicLayoutTitleBinding, LoginContract.Presenter> implements LoginContract.View, CancelAdapt {

    /**
     * Holds the running countdown. It is disposed when a new countdown starts, when the account is
     * already registered, and in onDestroy.
     */
    private Disposable mCountdownDisposable;
    /**
     * The account and code are captured when Register is tapped, so onSuccess forwards exactly
     * what was checked rather than what the fields hold later.
     */
    private String mAccount;
    private String mCode;

    @Override
    protected RequestContract.View createRequestView() {
        return new DialogRequestStatusView(this, "");
    }

    @Override
    protected ActivityRegisterBinding getViewBinding() {
        return ActivityRegisterBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        mBinding.title.ivBack.setOnClickListener(v -> onBackPressed());
        mBinding.title.tvTitle.setText(R.string.public_register);
        mBinding.btnCode.setOnClickListener(v -> {
            // Empty and malformed addresses are reported in tvTips and stop before any request.
            // The untrimmed text is checked and sent here, unlike the trimmed account that
            // Register uses.
            if (mBinding.etRegisterAccount.getText().toString().isEmpty()) {
                mBinding.tvTips.setText(getString(R.string.public_email_is_empty));
                return;
            }
            if (!TorreVikUtil.isEmail(mBinding.etRegisterAccount.getText().toString())) {
                mBinding.tvTips.setText(getString(R.string.public_pls_retry_account));
                return;
            }
            mRequestPresenter.sendCode(mBinding.etRegisterAccount.getText().toString(), "", 4, 1);
        });
        // When DateUtil.isChinese() is false, the agreement box starts checked. Otherwise the user
        // must tick it.
        if (!DateUtil.isChinese()) {
            mBinding.checkAgreement.setChecked(true);
        }
        // Sets the clear icon for any text already in the field, because the watcher below only
        // reacts to later edits.
        mBinding.ivClearTel.setVisibility(mBinding.etRegisterAccount.getText().toString().length() > 0 ? View.VISIBLE : View.GONE);
        mBinding.ivClearTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.etRegisterAccount.setText("");
                mBinding.ivClearTel.setVisibility(View.GONE);
            }
        });
        mBinding.btnRegister.setOnClickListener(view -> {
            mAccount = mBinding.etRegisterAccount.getText().toString().trim();
            mCode = mBinding.etCode.getText().toString().trim();
            // The agreement state is passed to the presenter together with the account and code
            // rather than checked here.
            mRequestPresenter.checkCode(mBinding.checkAgreement.isChecked(), mAccount, mCode, 1, 4);
        });
        mBinding.etRegisterAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text clears an earlier tip. The code button only looks active
                // while the text is a valid email. It stays clickable, and its click handler
                // repeats the email check.
                mBinding.ivClearTel.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                if (s.toString().length() > 0) {
                    mBinding.tvTips.setText("");
                }
                if (TorreVikUtil.isEmail(s.toString())) {
                    mBinding.btnCode.setTextColor(getResources().getColor(R.color.public_white));
                    mBinding.btnCode.setBackgroundResource(R.drawable.public_shape_round_weak_black_25);
                } else {
                    mBinding.btnCode.setBackgroundResource(R.drawable.public_shape_gray_ee_25dp);
                    mBinding.btnCode.setTextColor(getResources().getColor(R.color.public_text_weak_black));
                }
            }
        });
        // Both links open WebActivity by route path, passing the page URL and title as extras.
        mBinding.tvAgreement.setOnClickListener(v -> ARouter.getInstance().build("/app/WebActivity").withString("web_url", WebApi.AGREEMENT).withString("web_title", getString(R.string.public_agreement)).navigation());
        mBinding.tvPrivacyPolicy.setOnClickListener(v -> ARouter.getInstance().build("/app/WebActivity").withString("web_url", WebApi.PRIVACY).withString("web_title", getString(R.string.public_privacy)).navigation());
    }


    @Override
    public void onGetCodeSuccess() {
        // Prompts for the code and locks the button until the countdown ends.
        mBinding.tvTips.setText(R.string.public_please_enter_verification_code);
        countdown();
    }

    @Override
    public void onGetCodeFail() {
        // On failure the tip is cleared and the button is re-enabled, so the user can retry at
        // once.
        mBinding.tvTips.setText("");
        mBinding.btnCode.setEnabled(true);
    }


    /**
     * Disposing any earlier countdown first stops two timers from writing the same label.
     */
    private void countdown() {
        mBinding.btnCode.setEnabled(false);
        mBinding.btnCode.setBackgroundResource(R.drawable.public_shape_gray_ee_25dp);
        mBinding.btnCode.setTextColor(getResources().getColor(R.color.public_text_weak_black));
        int time = 60;
        if (mCountdownDisposable != null) {
            mCountdownDisposable.dispose();
        }
        // interval emits 0 immediately and then one value each second, so the label reads 60s, 59s
        // … 0s. At tick 60, time - aLong is 0: the button is re-enabled, relabeled and restyled,
        // and the subscription disposes itself, about 60 seconds after the send.
        mCountdownDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (mBinding.btnCode != null) {
                        mBinding.btnCode.setText(String.format("%ss", time - aLong));
                        if (time - aLong == 0) {
                            mBinding.btnCode.setEnabled(true);
                            mBinding.btnCode.setText(getString(R.string.public_repeat_send));
                            mBinding.btnCode.setTextColor(getResources().getColor(R.color.public_white));
                            mBinding.btnCode.setBackgroundResource(R.drawable.public_shape_round_weak_black_25);
                            mCountdownDisposable.dispose();
                        }
                    }
                }, throwable -> {

                });
    }


    @Override
    protected void onDestroy() {
        // Stops the countdown so its callback cannot touch the binding after the screen is
        // destroyed.
        if (mCountdownDisposable != null) {
            mCountdownDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onSuccess() {
        // Sends login_msg_type 4. ResetPasswordActivity treats any value other than 1 as the
        // set-password case, which calls registerExt.
        ARouter.getInstance().build("/app/ResetPasswordActivity")
                .withString("login_account", mAccount)
                .withString("login_code", mCode).withInt("login_msg_type", 4).navigation();
    }

    @Override
    public void onFailureMsg(String msg, boolean isUserInfo) {
        mBinding.tvTips.setText(msg);
        // Only the exact already-registered message resets the code button and stops the
        // countdown, so another address can be tried at once. Any other message is also shown as a
        // long toast.
        if (msg.equals(getString(R.string.public_account_has_register))) {
            mBinding.btnCode.setEnabled(true);
            mBinding.btnCode.setText(getString(R.string.public_repeat_send));
            mBinding.btnCode.setTextColor(getResources().getColor(R.color.public_white));
            mBinding.btnCode.setBackground(getDrawable(R.drawable.public_shape_round_black_25));
            if (mCountdownDisposable != null) {
                mCountdownDisposable.dispose();
            }
        } else {
            ToastUtils.showLong(msg);
        }
    }


}
