/*
 * Binds the public_background_run_authorize_popup layout: a ConstraintLayout root with an
 * ImageView, three TextViews and a plain View, all exposed as final fields. Both inflate overloads
 * end in bind. bind looks up the five children one by one and returns a binding only if every
 * lookup succeeds; otherwise it throws a NullPointerException naming the first ID that failed.
 */
package com.lw.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.R;

public final class PublicBackgroundRunAuthorizePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOk;

  /**
   * Typed as a plain View, so bind accepts any view class under vertical_line.
   */
  @NonNull
  public final View verticalLine;

  /**
   * The parameter order matches bind's lookup order.
   */
  private PublicBackgroundRunAuthorizePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHint, @NonNull TextView tvCancel, @NonNull TextView tvMessage,
      @NonNull TextView tvOk, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.ivHint = ivHint;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
    this.tvOk = tvOk;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicBackgroundRunAuthorizePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicBackgroundRunAuthorizePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here even when a parent is given, so the returned root is the inflated view.
    // With attachToParent true, the root is added to parent explicitly, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.public_background_run_authorize_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicBackgroundRunAuthorizePopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Five checks run in a row; for example, if tv_ok and vertical_line are both missing, the
      // search stops at tv_ok and only that ID is reported.
      id = R.id.iv_hint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      return new PublicBackgroundRunAuthorizePopupBinding((ConstraintLayout) rootView, ivHint,
          tvCancel, tvMessage, tvOk, verticalLine);
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
