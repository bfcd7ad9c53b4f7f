/*
 * Lets a user recover an account by email. The user requests a verification code, enters it, and
 * the presenter checks it before the app routes to the reset-password screen. Tapping the code
 * button validates the email off the main thread, then calls sendCode. Success starts a 60-second
 * countdown on the button, and failure re-enables the button. "Next step" calls checkCode with the
 * trimmed account and code. The presenter then calls back onSuccess, which navigates with those
 * values, or onFailureMsg, which shows the message in tvTips. Three Rx subscriptions are kept in
 * fields so onDestroy can dispose them.
 */
package com.lw.torrevik.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ClickUtils;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.contracts.LoginContract;
import com.lw.commonsdk.contracts.RequestContract;
import com.lw.commonsdk.dialog.DialogRequestStatusView;
import com.lw.commonsdk.utils.TorreVikUtil;
import com.lw.commonsdk.weight.ViewSizeChangeAnimation;
import com.lw.torrevik.databinding.ActivityForgetPasswordBinding;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * desc: 忘记密码
 */
public class ForgetPasswordActivity extends BaseRequestActivity<ActivityForgetPasswordBinding, PublicLayoutTitleBinding, LoginContract.Presenter> implements LoginContract.View {
    /**
     * mDisposable is the 300 ms timer after the button animation, mCountdownDisposable is the
     * one-second ticker, and mVerificationDisposable is the email-check stream.
     */
    private Disposable mDisposable, mCountdownDisposable, mVerificationDisposable;
    /**
     * Captured when "next step" is tapped and forwarded unchanged by onSuccess.
     */
    private String mAccount, mCode;
    /**
     * Width of the code button taken just before sending a code; startPropertyAnimation uses it
     * when the countdown ends.
     */
    private int mWidth;

    /**
     * initialize calls length() on this extra, so the activity expects it to be present; an empty
     * string means no prefill.
     */
    public static Intent newIntent(Context context, String account) {
        return new Intent(context, ForgetPasswordActivity.class)
                .putExtra("login_account", account);
    }

    @Override
    protected ActivityForgetPasswordBinding getViewBinding() {
        return ActivityForgetPasswordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected PublicLayoutTitleBinding getTitleViewBinding() {
        // The title views come from mBinding.include instead.
        return null;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        mBinding.include.ivBack.setOnClickListener(view -> onBackPressed());
        mBinding.include.tvTitle.setText(R.string.public_retrieve_password);
        mBinding.bottomButton.btnKeep.setText(R.string.public_next_step);

        // 注册EditText输入框的TextWatcher监听器
        mBinding.etCode.addTextChangedListener(new TextWatcher() { // 验证码输入框
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit to the code field clears an earlier error or hint.
                mBinding.tvTips.setText("");// 重置提示语
                int len = s.length();// 得到验证码输入框输入的内容长度
            }

            public void afterTextChanged(Editable s) {
            }
        });
        mBinding.ivClearTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.etAccount.setText("");
                mBinding.ivClearTel.setVisibility(View.GONE);
            }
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
                // The clear icon is shown only while the account field has text.
                if (s.length() > 0) {
                    mBinding.ivClearTel.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivClearTel.setVisibility(View.GONE);
                }
                if (s.toString().length() > 0) {
                    mBinding.tvTips.setText("");
                }
                // Changes only the button's style; the email is checked again when the button is
                // tapped.
                if (TorreVikUtil.isEmail(s.toString())) {
                    mBinding.btnCode.setTextColor(getResources().getColor(R.color.public_white));
                    mBinding.btnCode.setBackgroundResource(R.drawable.public_shape_round_weak_black_25);
                } else {
                    mBinding.btnCode.setBackgroundResource(R.drawable.public_shape_gray_ee_25dp);
                    mBinding.btnCode.setTextColor(getResources().getColor(R.color.public_text_weak_black));
                }
            }
        });
        mBinding.bottomButton.btnKeep.setOnClickListener(view -> {
            mCode = mBinding.etCode.getText().toString().trim();
            mAccount = mBinding.etAccount.getText().toString().trim();
            // The outcome arrives through onSuccess or onFailureMsg.
            mRequestPresenter.checkCode(true, mAccount, mCode, 1, 1);
        });
        // Single debouncing ignores rapid repeat taps, so only one validation and send happens per
        // tap burst.
        ClickUtils.applySingleDebouncing(mBinding.btnCode, view -> {
            String account = mBinding.etAccount.getText().toString().trim();
            // Emits the account once, maps it to the isEmail result on the IO thread, and handles
            // that result on the main thread.
            mVerificationDisposable = Observable
                    .create((ObservableOnSubscribe<String>) emitter -> {
                        emitter.onNext(account);
                        emitter.onComplete();
                    })
                    .map(accounts -> TorreVikUtil.isEmail(accounts))
                    .subscribeOn(Schedulers.io())// 指定 subscribe() 发生在 IO 线程
                    .observeOn(AndroidSchedulers.mainThread())// 指定 Subscriber 的回调发生在主线程
                    .subscribe(isTrue -> {
                        if (!isTrue) {
                            mBinding.tvTips.setText(R.string.public_email_format_error);
                        } else {
                            // The button stays disabled until onGetCodeFail or the countdown
                            // reaching zero enables it again.
                            mBinding.btnCode.setEnabled(false);
                            mBinding.etCode.setHint(R.string.public_please_enter_verification_code);
                            mBinding.tvTips.setText(R.string.public_please_enter_verification_code);
                            // The width is read before countdown text replaces the label.
                            mWidth = mBinding.btnCode.getWidth();
                            mRequestPresenter.sendCode(account, "", 1, 1);
                        }
                    }, throwable -> {

                    });
        });

        // 如果传入了账号，则填入账号输入框
        if (getIntent().getStringExtra("login_account").length() > 0) {
            mBinding.etAccount.setText(getIntent().getStringExtra("login_account"));
        }
        // Makes the clear icon match whatever text the field starts with.
        mBinding.ivClearTel.setVisibility(mBinding.etAccount.getText().toString().length() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected RequestContract.View createRequestView() {
        // Request progress and status are shown in a dialog.
        return new DialogRequestStatusView(this, "");
    }

    @Override
    public void onFailureMsg(String msg, boolean isApi) {
        // 请求失败
        mBinding.tvTips.setText(msg);
    }

    @Override
    public void onSuccess() {
        // 验证通过跳转到重置密码
        ARouter.getInstance().build("/app/ResetPasswordActivity")
                .withString("login_account", mAccount)
                .withString("login_code", mCode)
                .withInt("login_msg_type", 1)
                .navigation();
    }

    @Override
    public void onGetCodeSuccess() {
        // Sending succeeded, so the button countdown starts.
        mBinding.tvTips.setText(R.string.public_please_enter_verification_code);
        countdown();
    }

    @Override
    public void onGetCodeFail() {
        // Sending failed, so the hint is cleared and the button re-enabled for a retry.
        mBinding.tvTips.setText("");
        mBinding.btnCode.setEnabled(true);
    }

    /**
     * Plays a 300 ms size change on the code button toward the given width. A 300 ms timer,
     * matching the animation, is started only when the button's current height differs from that
     * width. When it fires it sets the "send again" label and disposes both itself and the
     * countdown ticker.
     */
    private void startPropertyAnimation(int width) {
        final Animation animation = new ViewSizeChangeAnimation(mBinding.btnCode, mBinding.btnCode.getHeight(), width);
        animation.setDuration(300);
        mBinding.btnCode.startAnimation(animation);
        if (mBinding.btnCode.getHeight() != width) {
            mDisposable = Flowable.timer(300, TimeUnit.MILLISECONDS)// 计时器
                    .observeOn(AndroidSchedulers.mainThread())// 指定 Subscriber 的回调发生在主线程
                    .subscribe(aLong -> {
                        mBinding.btnCode.setText(R.string.public_repeat_send);
                        if (null != mDisposable) {
                            mDisposable.dispose();
                        }
                        if (null != mCountdownDisposable) {
                            mCountdownDisposable.dispose();
                        }
                    }, throwable -> {

                    });
        }
    }

    private void countdown() {
        mBinding.btnCode.setBackgroundResource(R.drawable.public_shape_gray_ee_25dp);
        mBinding.btnCode.setTextColor(getResources().getColor(R.color.public_text_weak_black));
        // interval(0, 1 s) ticks at once with 0, so the label starts at "60s" and tick n shows 60
        // - n. Tick 60, about 60 s later, shows "0s" and restores the button's size, enabled state
        // and active style.
        mCountdownDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS) // 计时器
                .observeOn(AndroidSchedulers.mainThread()) // 指定 Subscriber 的回调发生在主线程
                .subscribe(aLong -> {
                    // Guards against the binding's button being gone when a tick arrives.
                    if (mBinding.btnCode != null) {
                        mBinding.btnCode.setText(String.format("%ss", 60 - aLong));
                        if (60 - aLong == 0) {// 倒计时完毕-->改变验证码按钮的样式
                            startPropertyAnimation(mWidth);
                            mBinding.btnCode.setEnabled(true);
                            mBinding.btnCode.setBackgroundResource(R.drawable.public_shape_round_weak_black_25);
                            mBinding.btnCode.setTextColor(getResources().getColor(R.color.public_white));
                        }
                    }
                }, throwable -> {
                });
    }

    @Override
    protected void onDestroy() {
        // Disposing all three streams stops timers and callbacks from touching views after the
        // activity is destroyed.
        super.onDestroy();
        if (null != mCountdownDisposable) {
            mCountdownDisposable.dispose();
        }
        if (null != mDisposable) {
            mDisposable.dispose();
        }
        if (null != mVerificationDisposable) {
            mVerificationDisposable.dispose();
        }
    }
}
