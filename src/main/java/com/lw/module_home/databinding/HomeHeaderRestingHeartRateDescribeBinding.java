/*
 * Binds the home_header_resting_heart_rate_describe layout, which exposes no child views, so the
 * binding carries only its ConstraintLayout root.
 */
package com.lw.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lw.module_home.R;

public final class HomeHeaderRestingHeartRateDescribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private HomeHeaderRestingHeartRateDescribeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeaderRestingHeartRateDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeaderRestingHeartRateDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate paths, attaching is done separately so bind gets the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.home_header_resting_heart_rate_describe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeaderRestingHeartRateDescribeBinding bind(@NonNull View rootView) {
    // Casting null would pass silently and leave getRoot returning null, so this check throws a
    // NullPointerException with the message rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view that is not a ConstraintLayout throws ClassCastException here.
    return new HomeHeaderRestingHeartRateDescribeBinding((ConstraintLayout) rootView);
  }
}
