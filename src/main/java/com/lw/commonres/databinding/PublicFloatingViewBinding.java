/*
 * Binds the public_floating_view layout, whose only view is an ImageView at the root. There is no
 * child lookup: bind casts the root and uses it for both rootView and ivAction, so the two fields
 * hold the same object.
 */
package com.lw.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lw.commonres.R;

public final class PublicFloatingViewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivAction;

  private PublicFloatingViewBinding(@NonNull ImageView rootView, @NonNull ImageView ivAction) {
    this.rootView = rootView;
    this.ivAction = ivAction;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicFloatingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicFloatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.public_floating_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicFloatingViewBinding bind(@NonNull View rootView) {
    // An explicit check takes the place of the missing-ID path: a null root fails with the message
    // rootView instead of a later cast error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivAction is the root itself; a root of any other type throws ClassCastException.
    ImageView ivAction = (ImageView) rootView;

    return new PublicFloatingViewBinding((ImageView) rootView, ivAction);
  }
}
