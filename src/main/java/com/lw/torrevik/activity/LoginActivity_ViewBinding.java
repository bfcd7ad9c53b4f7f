/*
 * Binds each view field of LoginActivity to the view with its layout id and clears the fields
 * again on unbind. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches a given root. Each lookup throws if the id is missing, and typed
 * lookups also throw if the view has another class. unbind may be called only once per binding.
 */
package com.lw.torrevik.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lw.torrevik.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the decor view, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the view is absent or of another class, and the quoted
    // field name identifies the field in that error.
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mLinearLayout'", LinearLayout.class);
    target.mTvLoginState = Utils.findRequiredViewAsType(source, R.id.tv_login_state, "field 'mTvLoginState'", TextView.class);
    target.mTvForgetPassword = Utils.findRequiredViewAsType(source, R.id.tv_forget_password, "field 'mTvForgetPassword'", TextView.class);
    target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mEtAccount'", EditText.class);
    target.mBtnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    target.mTvPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy, "field 'mTvPrivacyPolicy'", TextView.class);
    target.mTvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'mTvAgreement'", TextView.class);
    target.mTvOtherLogin = Utils.findRequiredViewAsType(source, R.id.tv_other_login, "field 'mTvOtherLogin'", TextView.class);
    target.mCheckPassword = Utils.findRequiredViewAsType(source, R.id.check_password, "field 'mCheckPassword'", CheckBox.class);
    target.mCheckAgreement = Utils.findRequiredViewAsType(source, R.id.check_agreement, "field 'mCheckAgreement'", CheckBox.class);
    // Plain View lookups with no cast, used for fields declared as View.
    target.mViewInputPassword = Utils.findRequiredView(source, R.id.view_input_password, "field 'mViewInputPassword'");
    target.mViewConfirmPassword = Utils.findRequiredView(source, R.id.view_confirm_password, "field 'mViewConfirmPassword'");
    target.mTvCreateAccount = Utils.findRequiredViewAsType(source, R.id.tv_create_account, "field 'mTvCreateAccount'", TextView.class);
    target.mLoginGoogle = Utils.findRequiredViewAsType(source, R.id.login_with_google, "field 'mLoginGoogle'", ImageView.class);
    target.mLoginFree = Utils.findRequiredViewAsType(source, R.id.login_with_free, "field 'mLoginFree'", ImageView.class);
    target.llOtherLogin = Utils.findRequiredViewAsType(source, R.id.ll_other_login, "field 'llOtherLogin'", LinearLayout.class);
    target.mLayoutLogin = Utils.findRequiredView(source, R.id.layout_login, "field 'mLayoutLogin'");
    target.mIvClearTel = Utils.findRequiredViewAsType(source, R.id.iv_clear_tel, "field 'mIvClearTel'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first so this binding no longer holds the activity.
    this.target = null;

    // Nulling every field releases the activity's references to its views; after this the activity
    // must not use them.
    target.mIvLogo = null;
    target.mLinearLayout = null;
    target.mTvLoginState = null;
    target.mTvForgetPassword = null;
    target.mEtAccount = null;
    target.mBtnLogin = null;
    target.mTvPrivacyPolicy = null;
    target.mTvAgreement = null;
    target.mTvOtherLogin = null;
    target.mCheckPassword = null;
    target.mCheckAgreement = null;
    target.mViewInputPassword = null;
    target.mViewConfirmPassword = null;
    target.mTvCreateAccount = null;
    target.mLoginGoogle = null;
    target.mLoginFree = null;
    target.llOtherLogin = null;
    target.mLayoutLogin = null;
    target.mIvClearTel = null;
  }
}
