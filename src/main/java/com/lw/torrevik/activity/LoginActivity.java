/*
 * Runs a login screen with two modes, email and password or phone number and SMS code, and hands
 * every request to the contract presenter while showing results here. The isVerificationCodeLogin
 * flag records the current mode, and the two render methods set it while reshaping the same
 * account and password fields for that mode. The login button, the forgot-password link and the
 * action toggle all read that flag to decide what to do. A successful code request starts a
 * 60-second button countdown held in mCountdownDisposable, and third-party sign-in results come
 * back through onActivityResult for Google or the event bus for WeChat. A successful login ends in
 * renderUserInfo, which picks the next screen.
 */
package com.lw.torrevik.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.contracts.LoginContract;
import com.lw.commonsdk.contracts.RequestContract;
import com.lw.commonsdk.contracts.request.ThirdUserInfo;
import com.lw.commonsdk.data.WebApi;
import com.lw.commonsdk.dialog.DialogRequestStatusView;
import com.lw.commonsdk.entities.UserInfoEntity;
import com.lw.commonsdk.event.WeChatOAuthCallbackEvent;
import com.lw.commonsdk.glide.GlideApp;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.commonsdk.utils.TorreVikUtil;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.torrevik.activity.kt.GuideActivity;
import com.lw.torrevik.databinding.ActivityLoginBinding;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;

public class LoginActivity extends BaseRequestActivity<ActivityLoginBinding, PublicLayoutTitleBinding, LoginContract.Presenter> implements LoginContract.View {

    /**
     * True while the screen is in phone-and-code mode, where the password field holds the SMS
     * code; false in email mode.
     */
    private boolean isVerificationCodeLogin;
    /**
     * Set only by renderVerificationCodeOrMailLogin; renderMailLogin uses whether it is empty to
     * decide if a switch back to phone login is offered.
     */
    private String mAreaCode;
    /**
     * Created lazily on the first Google result and then reused, so each later sign-in overwrites
     * its identity and nickname.
     */
    private ThirdUserInfo mThirdUserInfo;
    /**
     * Holds the running resend countdown so it can be replaced by a new one or stopped in
     * onDestroy.
     */
    private Disposable mCountdownDisposable;


    @Override
    protected ActivityLoginBinding getViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected RequestContract.View createRequestView() {
        return new DialogRequestStatusView(this, "");
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // Forces left-to-right order so the area code prefix does not flip in right-to-left
        // locales.
        mBinding.tvAreaCode.setTextDirection(View.TEXT_DIRECTION_LTR);
        mRequestPresenter.getLoginType();
        mBinding.includeTitle.ivBack.setOnClickListener(v -> onBackPressed());
        // The action text is set only by the render methods, so empty text means no other mode was
        // offered and the tap is ignored.
        mBinding.includeTitle.tvAction.setOnClickListener(v -> {
            if (StringUtils.isEmpty(mBinding.includeTitle.tvAction.getText())) {
                return;
            }
            // Toggles modes; switching back to code mode reuses the area code saved by the last
            // code-mode render.
            if (isVerificationCodeLogin) {
                renderMailLogin();
            } else {
                renderVerificationCodeOrMailLogin(mAreaCode);
            }
        });

        GlideApp.with(this).load(R.mipmap.ic_launcher).miniThumb(10).into(mBinding.ivLogo);
        mBinding.etAccount.setText(SharedPreferencesUtil.getInstance().getUserAccount());
        // Needed because the text watcher below is attached after setText, so the prefilled
        // account would not trigger it.
        mBinding.ivClearTel.setVisibility(SharedPreferencesUtil.getInstance().getUserAccount().length() > 0 ? View.VISIBLE : View.GONE);
        mBinding.btnCode.setOnClickListener(v -> {
            if (mBinding.etAccount.getText().toString().isEmpty()) {
                mBinding.tvForgetPassword.setVisibility(View.GONE);
                mBinding.tvTips.setText(getString(R.string.public_please_enter_the_phone_number));
                return;
            }

            // Checks run in order: empty number first, then format, and each failure hides the
            // forgot-password line so the tip text shows alone.
            if (!TorreVikUtil.isMobile(mBinding.etAccount.getText().toString())) {
                mBinding.tvForgetPassword.setVisibility(View.GONE);
                mBinding.tvTips.setText(getString(R.string.public_phone_number_format_error));
                return;
            }
            // 发送验证码
            mRequestPresenter.sendCode(mBinding.etAccount.getText().toString(), mAreaCode, 3, 2);
        });
        // The show-password checkbox swaps the transformation, which can move the cursor, so the
        // selection is reset afterwards.
        mBinding.checkPassword.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // 显示密码
                mBinding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                // 隐藏密码
                mBinding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Uses the trimmed length, so the cursor lands before any leading or trailing
            // whitespace rather than at the true end of the text.
            mBinding.etPassword.setSelection(mBinding.etPassword.getText().toString().trim().length());
        });
        // Password recovery only makes sense in email mode, so the link is inert while in code
        // mode even when visible.
        mBinding.tvForgetPassword.setOnClickListener(v -> {
            if (isVerificationCodeLogin) {
                return;
            }
            ARouter.getInstance().build("/app/ForgetPasswordActivity").withString("login_account", mBinding.etAccount.getText().toString().trim()).navigation();
        });
        mBinding.etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mBinding.ivClearTel.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        mBinding.ivClearTel.setOnClickListener(v -> {
            mBinding.etAccount.setText("");
            mBinding.ivClearTel.setVisibility(View.GONE);
        });
        mBinding.tvCreateAccount.setOnClickListener(v -> {
            startActivity(RegisterActivity.class);
        });

        mBinding.tvAgreement.setOnClickListener(v -> {
            ARouter.getInstance().build("/app/WebActivity").withString("web_url", WebApi.AGREEMENT)
                    .withString("web_title", getString(R.string.public_agreement)).navigation();
        });

        mBinding.tvPrivacyPolicy.setOnClickListener(v -> {
            ARouter.getInstance().build("/app/WebActivity").withString("web_url", WebApi.PRIVACY)
                    .withString("web_title", getString(R.string.public_privacy)).navigation();
        });
        // Code mode is validated here before calling login; email mode passes the raw fields, the
        // negated agreement state and the button label to registerOrLogin, which does its own
        // checks.
        mBinding.btnLogin.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(this);
            // 验证码登录
            if (isVerificationCodeLogin) {
                if (StringUtils.isEmpty(mBinding.etAccount.getText().toString().trim())) {
                    mBinding.tvForgetPassword.setVisibility(View.GONE);
                    mBinding.tvTips.setText(R.string.public_please_enter_the_phone_number);
                    return;
                }
                if (!TorreVikUtil.isMobile(mBinding.etAccount.getText().toString().trim())) {
                    mBinding.tvForgetPassword.setVisibility(View.GONE);
                    mBinding.tvTips.setText(R.string.public_phone_number_format_error);
                    return;
                }
                // The code must be exactly six characters after trimming, so "12345" or "1234567"
                // is rejected before any request.
                if (mBinding.etPassword.getText().toString().trim().length() != 6) {
                    mBinding.tvTips.setText(R.string.public_error_code);
                    mBinding.tvForgetPassword.setVisibility(View.GONE);
                    return;
                }
                // The agreement check comes last, so format errors are reported even when the box
                // is unchecked.
                if (!mBinding.checkAgreement.isChecked()) {
                    ToastUtils.showLong(R.string.public_you_have_not_checked_the_privacy_policy_and_user_agreement);
                    return;
                }
                // 登录
                mRequestPresenter.login(mBinding.etAccount.getText().toString().trim(), mBinding.etPassword.getText().toString().trim(), 2);
            } else {
                // 普通登录
                mRequestPresenter.registerOrLogin(this, !mBinding.checkAgreement.isChecked(), mBinding.etAccount.getText().toString().trim(), mBinding.etPassword.getText().toString().trim(), "", mBinding.btnLogin.getText().toString());
            }
        });

        // The second test compares two different literals and is always true, so only whether the
        // app_name string equals the fixed name chooses WeChat over Google.
        boolean isWeChat = StringUtils.equals("OnWear Pro", StringUtils.getString(R.string.app_name)) && !StringUtils.equals("google", "yingyongbao");
        GlideApp.with(this).load(isWeChat ? R.mipmap.ic_login_wechat : R.mipmap.ic_login_google).original().into(mBinding.ivThirdLogin);
        // Both providers need the agreement box checked before the presenter is asked to start
        // sign-in.
        mBinding.ivThirdLogin.setOnClickListener(v -> {
            if (!mBinding.checkAgreement.isChecked()) {
                ToastUtils.showLong(R.string.public_you_have_not_checked_the_privacy_policy_and_user_agreement);
                return;
            }
            if (isWeChat) {
                mRequestPresenter.requestWeChat(this);
            } else {
                mRequestPresenter.requestGoogle(this);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 11 is handled, as the Google sign-in result; other codes go to the
        // superclass alone.
        if (requestCode == 11) {
            // Google登录的回调
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // google登录成功
                GoogleSignInAccount account = task.getResult(ApiException.class);
                if (mThirdUserInfo == null) {
                    mThirdUserInfo = new ThirdUserInfo();
                }
                mThirdUserInfo.setUserIdentify(account.getEmail());
                mThirdUserInfo.setNickname(account.getDisplayName());
                // The email address becomes the third-party identity and is sent with login type
                // 5.
                mRequestPresenter.thirdLogin(5, mThirdUserInfo);
            } catch (ApiException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void renderMailLogin() {
        // Puts the shared fields into email mode: a 100-character email field, a masked
        // 30-character password, no code button or tips, and a visible forgot-password link.
        isVerificationCodeLogin = false;
        mBinding.includeTitle.tvTitle.setText(R.string.public_email_login);
        if (!StringUtils.isEmpty(mAreaCode)) {
            // Without a known area code the action text is left as it was, so phone login is
            // offered only after code mode has run once.
            mBinding.includeTitle.tvAction.setText(R.string.public_number_login);
        }
        mBinding.etAccount.setHint(R.string.public_please_input_email_adr);
        mBinding.etAccount.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        mBinding.etAccount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        mBinding.tvAreaCode.setVisibility(View.GONE);
        mBinding.etPassword.setHint(R.string.public_enter_password);
        mBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mBinding.etPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        mBinding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mBinding.btnCode.setVisibility(View.GONE);
        mBinding.tvTips.setVisibility(View.GONE);
        mBinding.tvForgetPassword.setVisibility(View.VISIBLE);
        mBinding.tvForgetPassword.setText(R.string.public_forget_password);
        mBinding.tvForgetPassword.setGravity(Gravity.END);
        mBinding.tvForgetPassword.setTextSize(16);
        mBinding.tvCreateAccount.setVisibility(View.VISIBLE);
        // Email mode starts with the agreement pre-checked, while code mode clears it, so the user
        // must tick it again after switching.
        mBinding.checkAgreement.setChecked(true);
    }

    @Override
    public void renderVerificationCodeOrMailLogin(String areaCode) {
        // The password field now carries the SMS code: a phone keypad, a six-character limit and
        // no masking.
        isVerificationCodeLogin = true;
        mAreaCode = areaCode;
        mBinding.includeTitle.tvTitle.setText(R.string.public_number_login);
        mBinding.includeTitle.tvAction.setText(R.string.public_email_login);
        mBinding.etAccount.setHint(R.string.public_please_enter_the_phone_number);
        mBinding.etAccount.setInputType(InputType.TYPE_CLASS_PHONE);
        mBinding.etAccount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        mBinding.tvAreaCode.setVisibility(View.VISIBLE);
        // The label always shows this fixed prefix; the areaCode argument is only stored in
        // mAreaCode for sendCode.
        mBinding.tvAreaCode.setText("+86");
        mBinding.etPassword.setTransformationMethod(SingleLineTransformationMethod.getInstance());
        mBinding.etPassword.setHint(R.string.public_please_enter_verification_code);
        mBinding.etPassword.setInputType(InputType.TYPE_CLASS_PHONE);
        mBinding.etPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        mBinding.btnCode.setVisibility(View.VISIBLE);
        mBinding.tvTips.setVisibility(View.VISIBLE);
        // The forgot-password view is reused as an auto-registration notice and shown only while
        // no tip text is present, so the two messages never stack.
        mBinding.tvForgetPassword.setVisibility(StringUtils.isEmpty(mBinding.tvTips.getText()) ? View.VISIBLE : View.GONE);
        mBinding.tvForgetPassword.setText(R.string.public_unregistered_mobile_numbers_will_be_automatically_registered);
        mBinding.tvForgetPassword.setGravity(Gravity.START);
        mBinding.tvForgetPassword.setTextSize(14);
        mBinding.tvCreateAccount.setVisibility(View.GONE);
        mBinding.checkAgreement.setChecked(false);
    }

    @Override
    public void onGetCodeSuccess() {
        // Clears any old code and starts the resend countdown once the code has been sent.
        mBinding.tvTips.setText(R.string.public_please_enter_verification_code);
        mBinding.tvForgetPassword.setVisibility(View.GONE);
        mBinding.etPassword.setText("");
        countdown();

    }

    /**
     * 倒计时
     */
    private void countdown() {
        // The button is greyed and disabled first, so a second tap cannot request another code
        // mid-countdown.
        mBinding.btnCode.setEnabled(false);
        mBinding.btnCode.setBackgroundResource(R.drawable.public_shape_gray_ee_25dp);
        mBinding.btnCode.setTextColor(getResources().getColor(R.color.public_text_weak_black));
        // Disposing the old timer stops two intervals from writing to the button at once.
        if (mCountdownDisposable != null) {
            mCountdownDisposable.dispose();
        }
        // interval emits 0, 1, 2 and so on from the first second, so the label runs 60s, 59s down
        // to 0s; at tick 60 the check below passes, restores the button and stops the timer, so
        // the 0s label is replaced at once.
        mCountdownDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            mBinding.btnCode.setText(String.format("%ss", 60 - aLong));
            if (60 - aLong == 0) {
                mBinding.btnCode.setEnabled(true);
                mBinding.btnCode.setText(getString(R.string.public_repeat_send));
                mBinding.btnCode.setTextColor(getResources().getColor(R.color.public_white));
                mBinding.btnCode.setBackgroundResource(R.drawable.public_primary_round_touch_bg);
                mCountdownDisposable.dispose();
            }
        }, throwable -> {

        });
    }

    @Override
    public void onFailureMsg(String msg, boolean isNetError) {
        // Every failure message goes to the centred custom toast; the network-error flag is not
        // used here.
        showImageToast(this, msg);
    }

    @Override
    public void renderUserInfo(UserInfoEntity userInfo) {
        // The contract's default handling runs before navigation, and any guide screen still open
        // is closed so Back cannot return to it.
        LoginContract.View.super.renderUserInfo(userInfo);
        ActivityUtils.finishActivity(GuideActivity.class);
        // A value of 1 sends the user to profile input with process_type 1; any other value goes
        // straight to the main screen.
        if (userInfo.getIsGuide() == 1) {
            // 需要引导
            startActivityAndFinish(new Intent(this, UserInfoInputActivity.class).putExtra("process_type", 1));
        } else {
            startActivityAndFinish(new Intent(this, MainActivity.class));
            // The device SDK is started and a reconnect attempted only when a Bluetooth address
            // was saved earlier, and init runs with the saved SDK type before connectDevice.
            if (!StringUtils.isEmpty(SharedPreferencesUtil.getInstance().getBluetoothAddress())) {
                LogUtils.d("初始化sdk：" + SharedPreferencesUtil.getInstance().getSdkType());
                SdkManager.getInstance().init(getApplication(), SharedPreferencesUtil.getInstance().getSdkType());
                SdkManager.getInstance().connectDevice(SharedPreferencesUtil.getInstance().getBluetoothAddress(), false, false);
            }
        }
    }

    /**
     * 微信登录成功
     *
     * @param event 微信登录回调事件event
     */
    @Subscribe
    public void onEvent(WeChatOAuthCallbackEvent event) {
        // Passes the authorization code from the WeChat callback to the presenter to finish the
        // login.
        mRequestPresenter.requestLoginFormWeChat(event.getCode());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops presenter work and the countdown so no tick or response touches the binding after
        // the screen is gone.
        mRequestPresenter.dispose();
        if (mCountdownDisposable != null) {
            mCountdownDisposable.dispose();
        }
    }

    @Override
    protected boolean useEventBus() {
        // Returning true opts this screen into event delivery, which onEvent depends on.
        return true;
    }

    private void showImageToast(Context context, String errorMsg) {
        // Inflated with a null parent, so the root's layout parameters are not applied and the
        // toast view sizes itself.
        View layout = LayoutInflater.from(context).inflate(com.lw.torrevik.R.layout.view_toast, null);
        TextView tvMessage = layout.findViewById(com.lw.torrevik.R.id.tv_message);
        tvMessage.setText(errorMsg);
        Toast toast = new Toast(this);
        // Centred, then shifted 280 pixels down so it sits below the form's middle.
        toast.setGravity(Gravity.CENTER, 0, 280);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }
}
