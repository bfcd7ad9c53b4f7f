/*
 * Runs the account-deletion flow as a step machine: changeMode reuses one layout for password
 * entry, verification-code entry, the deletion notice with its policy web page, and the completion
 * screen, and records the current step in type. Identity checks go to the presenter through
 * checkAccountPwd, checkCode and sendCode. Its render callbacks show failures in tvTip, start the
 * resend countdown after a code is sent, and advance to the notice step after a passed check.
 * Reaching the notice step sets accountAuthentication, after which the confirm button requests
 * deletion instead of verifying. On deletion success, outLogin resets stored login, device and
 * reminder settings and posts events before the completion screen appears; the back arrow, back
 * key and confirm button all branch on type and accountAuthentication.
 */
package com.lw.module_user.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.contracts.LogoutContract;
import com.lw.commonsdk.contracts.RequestContract;
import com.lw.commonsdk.dialog.DialogRequestStatusView;
import com.lw.commonsdk.event.ConnectedStateEvent;
import com.lw.commonsdk.event.RefreshEvent;
import com.lw.commonsdk.gen.CountryEntity;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.commonsdk.utils.TorreVikUtil;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.commonsdk.utils.SyncDataUtil;
import com.lw.commonsdk.weight.ViewSizeChangeAnimation;
import com.lw.module_user.databinding.UserActivityAccountLogoutBinding;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class UserAccountDeleteActivity extends BaseRequestActivity<UserActivityAccountLogoutBinding, PublicLayoutTitleBinding, LogoutContract.Presenter> implements LogoutContract.View {

    /**
     * Set only through changeMode, which also rebuilds the visible widgets for that step, so
     * assigning this field directly would leave the screen out of step with the click handlers.
     */
    private int type;//0为验证账户登录密码进入界面，1为验证验证码进入界面，2为账号注销，3为注销流程完成
    private Disposable mCountdownDisposable;
    private Disposable mDisposable;
    private Disposable mVerificationDisposable;
    private String account;
    private String accountFormat;
    /**
     * Becomes true on entering step 2, or at once in step 0 when no login account is stored. Once
     * true, the confirm and back handlers stop treating input as a password or code; nothing in
     * this class resets it to false.
     */
    private boolean accountAuthentication;
    /**
     * Row 1 of the country table supplies the area code for SMS codes; when it is missing, an
     * empty area code is sent.
     */
    private CountryEntity mCountryEntity;

    @Override
    protected RequestContract.View createRequestView() {
        return new DialogRequestStatusView(this, "");
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // Read before the listeners are set up, because the send-code handler below reads it when
        // the button is clicked.
        mCountryEntity = DbManager.getDaoSession().getCountryEntityDao().load(1L);
        account = SharedPreferencesUtil.getInstance().getUserAccount();
        if (TorreVikUtil.isEmail(account) && account.length() > 3) {
            accountFormat = account.substring(0, 3) + "******@**.com";
            mBinding.tvDeleteThirdAccount.setText(R.string.public_enter_your_pwd);
            changeMode(0);
        } else if (TorreVikUtil.isMobile(account)) {
            char[] charArray = account.toCharArray();
            for (int i = 0; i < charArray.length; i++) {
                if (i > 2 && i < 7) {
                    charArray[i] = '*';
                }
            }
            accountFormat = String.valueOf(charArray);
            mBinding.tvDeleteThirdAccount.setText(R.string.public_please_enter_verification_code);
            changeMode(1);
        } else {
            // Accounts that are neither email nor phone, including an empty one, take the password
            // step. For an empty account, changeMode(0) marks the user as already authenticated.
            changeMode(0);
        }
        initWeb();

        //点击箭头
        mBinding.title.ivBack.setOnClickListener(view -> {
            if (type == 3) {
                finish();
                ARouter.getInstance().build("/app/GuideActivity")
                        .withInt("ext_guide_index", 3)
                        .navigation();
            } else if (accountAuthentication) {
                finish();
            } else {
                if (TorreVikUtil.isMobile(account) || mBinding.tvForgetPwd.getVisibility() == View.VISIBLE) {//手机号或密码模式，直接返回上一页
                    finish();
                } else {
                    changeMode(0);
                }
            }
        });
        mBinding.checkPassword.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // Changing the transformation moves the cursor to the start, so the next statement
                // puts it back at the end of the text.
                mBinding.etPwdCode.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                mBinding.etPwdCode.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            mBinding.etPwdCode.setSelection(mBinding.etPwdCode.getText().toString().trim().length());
        });
        // The confirm button is enabled only while the agreement box is checked; changeMode(2)
        // disables it so the notice must be accepted first.
        mBinding.checkAgreement.setOnCheckedChangeListener((buttonView, isChecked) -> mBinding.btnConfirm.setEnabled(isChecked));
        //点击“取消”按钮
        mBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //点击“确定”按钮
        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (accountAuthentication) {//账号已经经过验证
                    // Step 0 while verified happens only for accounts with no stored login
                    // account, so confirm skips verification and goes to the notice.
                    if (type == 0) {
                        changeMode(2);
                    } else if (type == 2) {
                        String loginAccount = SharedPreferencesUtil.getInstance().getUserAccount();
                        // A deletion request with no stored login account is sent as kind 2, and
                        // one with an account as kind 1, together with the stored user id.
                        mRequestPresenter.deleteAccount(StringUtils.isEmpty(loginAccount) ? 2 : 1, SharedPreferencesUtil.getInstance().getUserId(), loginAccount);
                    } else {
                        // Only step 3 reaches here while verified, so confirming the completion
                        // screen leaves in the same way as the back arrow.
                        finish();
                        ARouter.getInstance().build("/app/GuideActivity")
                                .withInt("ext_guide_index", 3)
                                .navigation();
                    }
                } else {
                    String pwdCode = mBinding.etPwdCode.getText().toString().trim();
                    // Phone accounts are only ever checked by code, using the same type numbers
                    // (6, 2) that the send-code handler uses for SMS.
                    if (TorreVikUtil.isMobile(account)) {//验证码模式
                        if (StringUtils.isEmpty(pwdCode)) {
                            ToastUtils.showLong(getString(R.string.public_please_enter_verification_code));
                        } else {
                            mRequestPresenter.checkCode(account, pwdCode, 6, 2);
                        }
                    } else {//邮箱验证
                        // tvForgetPwd is visible only in the password step, so its visibility
                        // tells the email password mode apart from the email code mode.
                        if (mBinding.tvForgetPwd.getVisibility() == View.VISIBLE) {//邮箱密码验证模式
                            if (StringUtils.isEmpty(pwdCode)) {
                                ToastUtils.showLong(getString(R.string.public_enter_password));
                            } else if (pwdCode.length() < 6) {
                                ToastUtils.showLong(getString(R.string.public_please_enter_digits_password));
                            } else {
                                mRequestPresenter.checkAccountPwd(account, pwdCode);
                            }
                        } else {//邮箱验证码模式
                            if (StringUtils.isEmpty(pwdCode)) {
                                ToastUtils.showLong(getString(R.string.public_please_enter_verification_code));
                            } else {
                                mRequestPresenter.checkCode(account, pwdCode, 1, 1);
                            }
                        }
                    }
                }
            }
        });
        //点击“忘记密码”选项
        mBinding.tvForgetPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches the email user to code entry without setting accountAuthentication, so
                // a code check is still needed before the notice.
                changeMode(1);
            }
        });
        //点击“发送/重新发送”验证码
        ClickUtils.applySingleDebouncing(mBinding.btnCode, view -> mVerificationDisposable = Observable.<String>create(emitter -> {
                    emitter.onNext(account);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    //发送短信
                    if (TorreVikUtil.isMobile(account)) {
                        mRequestPresenter.sendCode(account, 6, 2, mCountryEntity != null ? mCountryEntity.getAreaCode() : "");
                    } else if (TorreVikUtil.isEmail(account)) {//邮箱
                        mRequestPresenter.sendCode(account, 1, 1, "");
                    } else {
                        ToastUtils.showLong(R.string.public_email_format_error);
                    }
                }));
    }

    @Override
    public void renderSendCodeSuccess() {
        // Disabled here as well as in countdown, so a second send cannot start while the countdown
        // begins.
        mBinding.btnCode.setEnabled(false);
        mBinding.etPwdCode.setHint(R.string.public_please_enter_verification_code);
        countdown();
        //发送成功开始倒计时
    }

    @Override
    public void renderSendCodeFail(String msg) {
        mBinding.tvTip.setText(msg);
        //发送失败
    }

    @Override
    public void renderCheckAccountPwdSuccess() {
        changeMode(2);
        //验证登录密码成功
    }

    @Override
    public void renderCheckAccountPwdFail(String msg) {
        mBinding.tvTip.setText(msg);
        //验证登录密码失败
    }

    @Override
    public void renderCheckCodeSuccess() {
        // Phone and email code checks both lead to the deletion notice.
        changeMode(2);
        //验证验证码成功
    }

    @Override
    public void renderCheckCodeFail(String msg) {
        mBinding.tvTip.setText(msg);
        //验证验证码失败
    }

    @Override
    public void renderDeleteAccountSuccess() {
        //删除账号成功，账号注销登出
        outLogin();
        changeMode(3);
    }

    @Override
    public void renderDeleteAccountFail(String msg) {
        //删除账号失败
        mBinding.tvTip.setText(msg);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Routes the hardware back key through the back arrow's click handler so both exits follow
        // the same step rules; super is skipped for this key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mBinding.title.ivBack.performClick();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // All three subscriptions are disposed because their callbacks touch mBinding and must not
        // run after the activity is destroyed.
        if (mCountdownDisposable != null) {
            mCountdownDisposable.dispose();
        }
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (mVerificationDisposable != null) {
            mVerificationDisposable.dispose();
        }
    }

    @Override
    protected UserActivityAccountLogoutBinding getViewBinding() {
        return UserActivityAccountLogoutBinding.inflate(getLayoutInflater());
    }


    /**
     * Animates btnCode from its current height to the given height over 300 ms. If the heights
     * differ, a 300 ms timer then sets the resend text and stops both this timer and any running
     * countdown.
     */
    private void startPropertyAnimation(int height) {
        // 初始化Animation
        ViewSizeChangeAnimation anim = new ViewSizeChangeAnimation(mBinding.btnCode, mBinding.btnCode.getHeight(), height);
        // 添加控件动画效果
        anim.setDuration(300);
        mBinding.btnCode.startAnimation(anim);

        if (mBinding.btnCode.getHeight() != height) {
            LogUtils.d("dev", "-----重新设置宽高");
            mDisposable = Flowable.timer(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        mBinding.btnCode.setText(R.string.public_repeat_send);
                        if (mDisposable != null) {
                            mDisposable.dispose();
                        }
                        if (mCountdownDisposable != null) {
                            mCountdownDisposable.dispose();
                        }
                    }, throwable -> {
                    });
        }
    }


    /**
     * 倒计时
     */
    private void countdown() {
        mBinding.btnCode.setEnabled(false);
        mBinding.btnCode.setBackgroundResource(R.drawable.public_shape_gray_ee_25dp);
        mBinding.btnCode.setTextColor(getResources().getColor(R.color.public_text_weak_black));
        // A countdown still running is disposed before a new one replaces this disposable.
        if (mCountdownDisposable != null) {
            mCountdownDisposable.dispose();
        }
        // Emits at once and then every second, so the button shows 60, 59, down to 0. The tick
        // numbered 60, about 60 seconds after the start, re-enables and restyles the button and
        // ends the subscription.
        mCountdownDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())//转到主线程
                .subscribe(aLong -> {
                    if (mBinding.btnCode != null) {
                        mBinding.btnCode.setText(String.valueOf(60 - aLong));
                        if (60 - aLong == 0) {
                            LogUtils.d("dev", "倒计时结束");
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

    /**
     * Every step change clears the input field, so text typed for one step never carries into the
     * next.
     */
    private void changeMode(int type) {
        this.type = type;
        mBinding.etPwdCode.setText("");
        if (type == 0) {//密码模式
            // An empty stored account means there is no password to check, so this branch shows a
            // plain confirm prompt with the user name and treats the user as verified.
            if (StringUtils.isEmpty(SharedPreferencesUtil.getInstance().getUserAccount())) {
                accountAuthentication = true;
                mBinding.title.tvTitle.setText(getString(R.string.public_delete_account));
                mBinding.btnConfirm.setText(getString(R.string.public_confirm));
                mBinding.tvDeleteThirdAccount.setText(String.format(getString(R.string.public_confirm_delete_account), SharedPreferencesUtil.getInstance().getUserName()));
                mBinding.tvDeleteThirdAccount.setVisibility(View.VISIBLE);
                mBinding.linProcess.setVisibility(View.GONE);
                mBinding.linAgreement.setVisibility(View.GONE);
            } else {
                if (mBinding.checkPassword.isChecked()) {
                    mBinding.etPwdCode.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mBinding.etPwdCode.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Passwords are limited to 16 characters here, while codes are limited to 6 in
                // step 1; the filter is replaced on each mode change.
                InputFilter[] filters1 = {new InputFilter.LengthFilter(16)};
                mBinding.etPwdCode.setFilters(filters1);
                mBinding.title.tvTitle.setText(getString(R.string.public_close_your_account));
                mBinding.etPwdCode.setSelection(mBinding.etPwdCode.getText().toString().trim().length());
                mBinding.tvForgetPwd.setVisibility(View.VISIBLE);
                mBinding.tvSubTitle.setText(getString(R.string.public_enter_your_pwd));
                mBinding.tvSubTitleAccount.setText(String.format(getString(R.string.public_enter_your_account_pwd), accountFormat));
                mBinding.etPwdCode.setHint(getString(R.string.public_enter_your_pwd));
                mBinding.checkPassword.setVisibility(View.VISIBLE);
                mBinding.btnCode.setVisibility(View.GONE);
                mBinding.linAgreement.setVisibility(View.GONE);
            }
        } else if (type == 1) {//验证码模式
            // Codes are always shown in clear text, whatever the show-password box is set to.
            mBinding.etPwdCode.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            InputFilter[] filters = {new InputFilter.LengthFilter(6)};
            mBinding.etPwdCode.setFilters(filters);
            mBinding.etPwdCode.setSelection(mBinding.etPwdCode.getText().toString().trim().length());
            mBinding.tvForgetPwd.setVisibility(View.GONE);
            mBinding.tvSubTitle.setText(getString(R.string.public_please_enter_verification_code));
            mBinding.tvSubTitleAccount.setText(String.format(getString(R.string.public_enter_your_account_code), accountFormat));
            mBinding.etPwdCode.setHint(getString(R.string.public_please_enter_verification_code));
            mBinding.checkPassword.setVisibility(View.GONE);
            mBinding.linAgreement.setVisibility(View.GONE);
            mBinding.btnCode.setVisibility(View.VISIBLE);
        } else if (type == 2) {//账号注销提示模式
            accountAuthentication = true;
            mBinding.title.tvTitle.setText(getString(R.string.public_notice_for_delete_account));
            mBinding.tvDeleteThirdAccount.setVisibility(View.GONE);
            mBinding.linProcess.setVisibility(View.GONE);
            mBinding.linPolicy.setVisibility(View.VISIBLE);
            mBinding.linAgreement.setVisibility(View.VISIBLE);
            mBinding.btnCancel.setVisibility(View.VISIBLE);
            mBinding.btnConfirm.setText(getString(R.string.public_confirm));
            // The progress bar shown here is hidden by MyWebChromeClient once the page reports 100
            // percent.
            mBinding.webProgress.setVisibility(View.VISIBLE);
            mBinding.webView.loadUrl("https://api.vendor.example/api/v2/user/account/deletePolicy?appType=13");
            mBinding.btnConfirm.setEnabled(false);
        } else {//账号注销成功界面
            mBinding.title.ivBack.setVisibility(View.GONE);
            mBinding.linProcess.setVisibility(View.GONE);
            mBinding.linPolicy.setVisibility(View.GONE);
            mBinding.title.tvTitle.setText(getString(R.string.public_delete_account));
            mBinding.btnCancel.setVisibility(View.GONE);
            mBinding.linAgreement.setVisibility(View.GONE);
            mBinding.tvDeleteThirdAccount.setVisibility(View.VISIBLE);
            // The success text names the stored user name when no login account is stored, and the
            // masked-free account string otherwise.
            mBinding.tvDeleteThirdAccount.setText(String.format(getString(R.string.public_delete_account_success), StringUtils.isEmpty(SharedPreferencesUtil.getInstance().getUserAccount()) ? SharedPreferencesUtil.getInstance().getUserName() : account));
            mBinding.btnConfirm.setText(getString(R.string.public_confirm));
        }
    }


    private void initWeb() {
        WebSettings webSettings = mBinding.webView.getSettings();

        // JavaScript and DOM storage are turned on for the policy page loaded in step 2.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        mBinding.webView.setWebChromeClient(new MyWebChromeClient());
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false keeps link navigation inside this WebView instead of handing it
                // to another app.
                return false;
            }
        });
    }

    class MyWebChromeClient extends WebChromeClient {
        private View myView = null;

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Any exception raised while updating the progress bar is caught and ignored, so a
            // late callback does not crash the page load.
            try {
                mBinding.webProgress.setProgress(newProgress);
                if (newProgress == 100) {
                    mBinding.webProgress.setVisibility(View.GONE);
                }
            } catch (Exception e) {

            }
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            ((ViewGroup) mBinding.webView.getParent()).removeView(mBinding.webView);
            myView = view;
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            if (myView != null) {
                myView = null;
            }
        }
    }

    /**
     * Called only after a successful deletion. It clears synced data, resets login and binding
     * flags, clears stored device addresses and connection name, and disconnects the device with
     * true.
     */
    private void outLogin() {
        SyncDataUtil.getInstance().clearData();
        SharedPreferencesUtil.getInstance().setUserInfo(false);
        SharedPreferencesUtil.getInstance().setLogin(false);
        SharedPreferencesUtil.getInstance().setUnbind(true);
        SharedPreferencesUtil.getInstance().setBindDevice(false);
        SharedPreferencesUtil.getInstance().setBluetoothAddress("");
        SharedPreferencesUtil.getInstance().setCoolHotAddress("");
        LogUtils.d("注销账号解绑：true");
        SdkManager.getInstance().disconnectDevice(true);
        // Reminder and device feature settings are switched off so that no prior user's
        // preferences remain.
        SharedPreferencesUtil.getInstance().setSdkType(0);
        SharedPreferencesUtil.getInstance().setNotificationRemind(false);
        SharedPreferencesUtil.getInstance().setConnectName("");
        SharedPreferencesUtil.getInstance().setCallRemind(false);

        SharedPreferencesUtil.getInstance().setUpdateVersionUrl("");
        SharedPreferencesUtil.getInstance().setNotificationRemind(false);
        SharedPreferencesUtil.getInstance().setSitting(false);
        SharedPreferencesUtil.getInstance().setDrinkWaterRemind(false, "", 0, 0);
        SharedPreferencesUtil.getInstance().setHandWashingRemind(false, 0, 0);
        SharedPreferencesUtil.getInstance().setDndRemind(false);
        SharedPreferencesUtil.getInstance().setHealthRemind(false);
        SharedPreferencesUtil.getInstance().setWristLight(false);
        SharedPreferencesUtil.getInstance().setConnectState(0);
        // The events are posted last, after every stored value is reset, so subscribers that read
        // settings see the logged-out state.
        EventBus.getDefault().post(new ConnectedStateEvent(0));
        EventBus.getDefault().post(new RefreshEvent(13, true));
    }
}
