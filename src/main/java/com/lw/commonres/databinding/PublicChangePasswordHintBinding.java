/*
 * Binds the password-change hint layout public_change_password_hint, which has a login button
 * inside a LinearLayout root. inflate builds the view and defers to bind. bind requires btn_login
 * and aliases the root as llRoot, so the holder can be created whether the view comes fresh from
 * inflate or already exists.
 */
package com.lw.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.R;

public final class PublicChangePasswordHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final LinearLayout llRoot;

  private PublicChangePasswordHintBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLogin, @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicChangePasswordHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicChangePasswordHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.public_change_password_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicChangePasswordHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_login is the only child found by id. A layout without it ends in the exception that
      // names btn_login.
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // llRoot is the root itself and not a lookup result. The cast throws ClassCastException if
      // the root is not a LinearLayout, after btn_login has been found.
      LinearLayout llRoot = (LinearLayout) rootView;

      return new PublicChangePasswordHintBinding((LinearLayout) rootView, btnLogin, llRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
