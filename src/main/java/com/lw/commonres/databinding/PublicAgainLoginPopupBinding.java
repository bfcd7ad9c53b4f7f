/*
 * Binds the public_again_login_popup layout: a LinearLayout root with a Button, an ImageView and a
 * TextView. Callers either inflate the layout, optionally attaching it to a parent, or bind an
 * existing root. Both paths end in bind, which returns only when all three children exist and
 * otherwise throws, naming the missing one.
 */
package com.lw.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.R;

public final class PublicAgainLoginPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgainLogin;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvInstruction;

  /**
   * Only bind calls this, so every field is non-null as the annotations state.
   */
  private PublicAgainLoginPopupBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAgainLogin, @NonNull ImageView ivClose, @NonNull TextView tvInstruction) {
    this.rootView = rootView;
    this.btnAgainLogin = btnAgainLogin;
    this.ivClose = ivClose;
    this.tvInstruction = tvInstruction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicAgainLoginPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicAgainLoginPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.public_again_login_popup, parent, false);
    if (attachToParent) {
      // The manual add is needed because inflate was told not to attach; parent must be non-null
      // on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicAgainLoginPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Children are checked in the order btn_again_login, iv_close, tv_instruction; the first
      // missing one stops the search and is the one reported.
      id = R.id.btn_again_login;
      Button btnAgainLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnAgainLogin == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_instruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      return new PublicAgainLoginPopupBinding((LinearLayout) rootView, btnAgainLogin, ivClose,
          tvInstruction);
    }
    // For example, with iv_close missing, id still holds R.id.iv_close here and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
