package com.lw.torrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.databinding.PublicBottomButtonBinding;
import com.lw.commonres.databinding.PublicLayoutPasswordBinding;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.torrevik.R;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PublicLayoutTitleBinding title;

  @NonNull
  public final TextView tvResetPasswordLabel;

  @NonNull
  public final PublicLayoutPasswordBinding viewInputPassword;

  @NonNull
  public final PublicLayoutPasswordBinding viewConfirmPassword;

  @NonNull
  public final PublicBottomButtonBinding bottom;

  private ActivityResetPasswordBinding(@NonNull LinearLayout rootView, @NonNull PublicLayoutTitleBinding title, @NonNull TextView tvResetPasswordLabel, @NonNull PublicLayoutPasswordBinding viewInputPassword, @NonNull PublicLayoutPasswordBinding viewConfirmPassword, @NonNull PublicBottomButtonBinding bottom) {
    this.rootView = rootView;
    this.title = title;
    this.tvResetPasswordLabel = tvResetPasswordLabel;
    this.viewInputPassword = viewInputPassword;
    this.viewConfirmPassword = viewConfirmPassword;
    this.bottom = bottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      PublicLayoutTitleBinding binding_title = PublicLayoutTitleBinding.bind(title);

      id = R.id.tv_reset_password_label;
      TextView tvResetPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPasswordLabel == null) {
        break missingId;
      }

      id = R.id.view_input_password;
      View viewInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewInputPassword == null) {
        break missingId;
      }
      PublicLayoutPasswordBinding binding_viewInputPassword = PublicLayoutPasswordBinding.bind(viewInputPassword);

      id = R.id.view_confirm_password;
      View viewConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmPassword == null) {
        break missingId;
      }
      PublicLayoutPasswordBinding binding_viewConfirmPassword = PublicLayoutPasswordBinding.bind(viewConfirmPassword);

      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      PublicBottomButtonBinding binding_bottom = PublicBottomButtonBinding.bind(bottom);

      return new ActivityResetPasswordBinding((LinearLayout) rootView, binding_title,
          tvResetPasswordLabel, binding_viewInputPassword, binding_viewConfirmPassword,
          binding_bottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
