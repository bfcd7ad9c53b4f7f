package com.lw.torrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.torrevik.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PublicLayoutTitleBinding includeTitle;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final ImageView ivClearTel;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final CheckBox checkPassword;

  @NonNull
  public final Button btnCode;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView tvCreateAccount;

  @NonNull
  public final ImageView ivThirdLogin;

  @NonNull
  public final CheckBox checkAgreement;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPrivacyPolicy;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull PublicLayoutTitleBinding includeTitle, @NonNull ImageView ivLogo, @NonNull TextView tvAreaCode, @NonNull EditText etAccount, @NonNull ImageView ivClearTel, @NonNull EditText etPassword, @NonNull CheckBox checkPassword, @NonNull Button btnCode, @NonNull TextView tvTips, @NonNull TextView tvForgetPassword, @NonNull Button btnLogin, @NonNull TextView tvCreateAccount, @NonNull ImageView ivThirdLogin, @NonNull CheckBox checkAgreement, @NonNull TextView tvAgreement, @NonNull TextView tvPrivacyPolicy) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.ivLogo = ivLogo;
    this.tvAreaCode = tvAreaCode;
    this.etAccount = etAccount;
    this.ivClearTel = ivClearTel;
    this.etPassword = etPassword;
    this.checkPassword = checkPassword;
    this.btnCode = btnCode;
    this.tvTips = tvTips;
    this.tvForgetPassword = tvForgetPassword;
    this.btnLogin = btnLogin;
    this.tvCreateAccount = tvCreateAccount;
    this.ivThirdLogin = ivThirdLogin;
    this.checkAgreement = checkAgreement;
    this.tvAgreement = tvAgreement;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      PublicLayoutTitleBinding binding_includeTitle = PublicLayoutTitleBinding.bind(includeTitle);

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_area_code;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.iv_clear_tel;
      ImageView ivClearTel = ViewBindings.findChildViewById(rootView, id);
      if (ivClearTel == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.check_password;
      CheckBox checkPassword = ViewBindings.findChildViewById(rootView, id);
      if (checkPassword == null) {
        break missingId;
      }

      id = R.id.btn_code;
      Button btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.tv_create_account;
      TextView tvCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccount == null) {
        break missingId;
      }

      id = R.id.iv_third_login;
      ImageView ivThirdLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdLogin == null) {
        break missingId;
      }

      id = R.id.check_agreement;
      CheckBox checkAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkAgreement == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, binding_includeTitle, ivLogo,
          tvAreaCode, etAccount, ivClearTel, etPassword, checkPassword, btnCode, tvTips,
          tvForgetPassword, btnLogin, tvCreateAccount, ivThirdLogin, checkAgreement, tvAgreement,
          tvPrivacyPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
