/*
 * Binds a login-options layout: a LinearLayout root, three LinearLayouts and one TextView found by
 * ID, and an llRoot field that is the root itself. bind resolves the children in field order and
 * builds the instance only when all four lookups succeed. Both inflate overloads finish by calling
 * bind.
 */
package com.lw.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.R;

public final class PublicOtherLoginTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFree;

  @NonNull
  public final LinearLayout llGoogle;

  /**
   * Holds the same view as rootView; bind assigns it by casting the root rather than by an ID
   * lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final TextView tvGoogleLogin;

  private PublicOtherLoginTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFree, @NonNull LinearLayout llGoogle, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llWechat, @NonNull TextView tvGoogleLogin) {
    this.rootView = rootView;
    this.llFree = llFree;
    this.llGoogle = llGoogle;
    this.llRoot = llRoot;
    this.llWechat = llWechat;
    this.tvGoogleLogin = tvGoogleLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicOtherLoginTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, then attaches manually if asked. A null parent with
   * attachToParent true throws at addView.
   */
  @NonNull
  public static PublicOtherLoginTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.public_other_login_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicOtherLoginTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_free;
      LinearLayout llFree = ViewBindings.findChildViewById(rootView, id);
      if (llFree == null) {
        break missingId;
      }

      id = R.id.ll_google;
      LinearLayout llGoogle = ViewBindings.findChildViewById(rootView, id);
      if (llGoogle == null) {
        break missingId;
      }

      // Set from the root, not searched for, so this line cannot trigger the missing-view path.
      // The cast fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.tv_google_login;
      TextView tvGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleLogin == null) {
        break missingId;
      }

      return new PublicOtherLoginTypeBinding((LinearLayout) rootView, llFree, llGoogle, llRoot,
          llWechat, tvGoogleLogin);
    }
    // Reached only through a break. id then holds whichever of the four looked-up IDs failed
    // first, and its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
