/*
 * Wraps the sport_fragment_indoor_run layout and exposes only its ConstraintLayout root, because
 * no child views are bound. inflate creates the layout and passes it to bind, which does nothing
 * but a null check and a cast.
 */
package com.lw.module_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lw.module_sport.R;

public final class SportFragmentIndoorRunBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SportFragmentIndoorRunBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportFragmentIndoorRunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportFragmentIndoorRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; a non-null parent is required when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.sport_fragment_indoor_run, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportFragmentIndoorRunBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only guard, and it fails
    // fast even when a caller ignores the @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout fails this cast.
    return new SportFragmentIndoorRunBinding((ConstraintLayout) rootView);
  }
}
