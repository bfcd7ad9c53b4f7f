/*
 * Binds the sport_activity_set_up layout. It exposes no child views, so the binding only wraps the
 * LinearLayout root returned by getRoot.
 */
package com.lw.module_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lw.module_sport.R;

public final class SportActivitySetUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SportActivitySetUpBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportActivitySetUpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportActivitySetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached; when attachToParent is true it is added to parent by hand,
    // which then must be non-null.
    View root = inflater.inflate(R.layout.sport_activity_set_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportActivitySetUpBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation, and its message names
    // the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast needs a LinearLayout root; any other view type throws ClassCastException.
    return new SportActivitySetUpBinding((LinearLayout) rootView);
  }
}
