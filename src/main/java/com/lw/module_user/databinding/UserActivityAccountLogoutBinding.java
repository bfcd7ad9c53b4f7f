/*
 * Binds the account deletion screen layout, with its buttons, check boxes, code input, policy web
 * view with progress bar and included title, to typed final fields. inflate creates the layout and
 * calls bind, which checks the ids one after another, wraps the title include in its own binding
 * and builds the object only after every lookup succeeds. If any id is absent, bind throws a
 * NullPointerException naming the first one, and a view whose tag differs from its field type
 * throws ClassCastException.
 */
package com.lw.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.module_user.R;

public final class UserActivityAccountLogoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the root view cast to LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCode;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CheckBox checkAgreement;

  @NonNull
  public final CheckBox checkPassword;

  @NonNull
  public final EditText etPwdCode;

  @NonNull
  public final LinearLayout linAgreement;

  /**
   * Typed as FrameLayout despite the lin prefix; the lin_policy element must stay a FrameLayout or
   * bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout linPolicy;

  @NonNull
  public final LinearLayout linProcess;

  /**
   * Holds the included title layout's binding, not the raw include view.
   */
  @NonNull
  public final PublicLayoutTitleBinding title;

  @NonNull
  public final TextView tvDeleteThirdAccount;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSubTitleAccount;

  @NonNull
  public final TextView tvTip;

  /**
   * A separate ProgressBar beside webView; it is not updated by this class.
   */
  @NonNull
  public final ProgressBar webProgress;

  /**
   * Held as a reference only; no page is loaded here.
   */
  @NonNull
  public final WebView webView;

  /**
   * Private: bind is the only caller, and it passes views already checked for null.
   */
  private UserActivityAccountLogoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnCode, @NonNull Button btnConfirm,
      @NonNull CheckBox checkAgreement, @NonNull CheckBox checkPassword,
      @NonNull EditText etPwdCode, @NonNull LinearLayout linAgreement,
      @NonNull FrameLayout linPolicy, @NonNull LinearLayout linProcess,
      @NonNull PublicLayoutTitleBinding title, @NonNull TextView tvDeleteThirdAccount,
      @NonNull TextView tvForgetPwd, @NonNull TextView tvSubTitle,
      @NonNull TextView tvSubTitleAccount, @NonNull TextView tvTip,
      @NonNull ProgressBar webProgress, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCode = btnCode;
    this.btnConfirm = btnConfirm;
    this.checkAgreement = checkAgreement;
    this.checkPassword = checkPassword;
    this.etPwdCode = etPwdCode;
    this.linAgreement = linAgreement;
    this.linPolicy = linPolicy;
    this.linProcess = linProcess;
    this.title = title;
    this.tvDeleteThirdAccount = tvDeleteThirdAccount;
    this.tvForgetPwd = tvForgetPwd;
    this.tvSubTitle = tvSubTitle;
    this.tvSubTitleAccount = tvSubTitleAccount;
    this.tvTip = tvTip;
    this.webProgress = webProgress;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityAccountLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; use the three-argument overload to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityAccountLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the view is added by hand below so that
    // bind still receives the layout root.
    View root = inflater.inflate(R.layout.user_activity_account_logout, parent, false);
    // Callers passing true must give a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityAccountLogoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On a break, id names the view that was not found, and control drops to the exception below.
    missingId: {
      // Lookups follow alphabetical id order, so when several ids are missing the first one in
      // this order is reported.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_code;
      Button btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.check_agreement;
      CheckBox checkAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkAgreement == null) {
        break missingId;
      }

      id = R.id.check_password;
      CheckBox checkPassword = ViewBindings.findChildViewById(rootView, id);
      if (checkPassword == null) {
        break missingId;
      }

      id = R.id.et_pwd_code;
      EditText etPwdCode = ViewBindings.findChildViewById(rootView, id);
      if (etPwdCode == null) {
        break missingId;
      }

      id = R.id.lin_agreement;
      LinearLayout linAgreement = ViewBindings.findChildViewById(rootView, id);
      if (linAgreement == null) {
        break missingId;
      }

      id = R.id.lin_policy;
      FrameLayout linPolicy = ViewBindings.findChildViewById(rootView, id);
      if (linPolicy == null) {
        break missingId;
      }

      id = R.id.lin_process;
      LinearLayout linProcess = ViewBindings.findChildViewById(rootView, id);
      if (linProcess == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs the nested binding's own required-view checks before the remaining lookups continue.
      PublicLayoutTitleBinding binding_title = PublicLayoutTitleBinding.bind(title);

      id = R.id.tv_delete_third_account;
      TextView tvDeleteThirdAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteThirdAccount == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_account;
      TextView tvSubTitleAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleAccount == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.web_progress;
      ProgressBar webProgress = ViewBindings.findChildViewById(rootView, id);
      if (webProgress == null) {
        break missingId;
      }

      // Last lookup; once it passes, every required view is known to be present.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order, which matches the field order
      // above.
      return new UserActivityAccountLogoutBinding((LinearLayout) rootView, btnCancel, btnCode,
          btnConfirm, checkAgreement, checkPassword, etPwdCode, linAgreement, linPolicy, linProcess,
          binding_title, tvDeleteThirdAccount, tvForgetPwd, tvSubTitle, tvSubTitleAccount, tvTip,
          webProgress, webView);
    }
    // getResourceName gives a package:id/name string used to name the missing view in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
