/*
 * Binds the activity_forget_password layout to typed fields. inflate loads the layout and passes
 * its root to bind, which finds each required child by id and builds one holder with final fields.
 * The bottom button and the title bar are included layouts, so each is wrapped in its own binding
 * instead of being kept as a plain view. If any id is absent, bind throws rather than return a
 * partly filled object.
 */
package com.lw.torrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.databinding.PublicBottomButtonBinding;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.torrevik.R;

/**
 * Each instance matches exactly one inflated tree, because bind sets every field once and the
 * fields are final.
 */
public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PublicBottomButtonBinding bottomButton;

  @NonNull
  public final Button btnCode;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final PublicLayoutTitleBinding include;

  @NonNull
  public final ImageView ivClearTel;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so instances come only from bind, which has already checked each view argument for
   * null.
   */
  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull PublicBottomButtonBinding bottomButton, @NonNull Button btnCode,
      @NonNull EditText etAccount, @NonNull EditText etCode,
      @NonNull PublicLayoutTitleBinding include, @NonNull ImageView ivClearTel,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.btnCode = btnCode;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.include = include;
    this.ivClearTel = ivClearTel;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so parent only supplies layout
   * parameters for the root, and attaching happens afterwards through addView. When attachToParent
   * is true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_button;
      View bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }
      // The found view is the root of an included layout, so it is wrapped in its own binding,
      // which exposes that layout's children.
      PublicBottomButtonBinding bottomButton1 = PublicBottomButtonBinding.bind(bottomButton);

      id = R.id.btn_code;
      Button btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      PublicLayoutTitleBinding include1 = PublicLayoutTitleBinding.bind(include);

      id = R.id.iv_clear_tel;
      ImageView ivClearTel = ViewBindings.findChildViewById(rootView, id);
      if (ivClearTel == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with ClassCastException.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, bottomButton1, btnCode,
          etAccount, etCode, include1, ivClearTel, tvTips);
    }
    // Reached only when a lookup returned null. Lookups run in field order, so the first absent id
    // is the one reported: if btn_code and et_code were both missing, the message would name
    // btn_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
