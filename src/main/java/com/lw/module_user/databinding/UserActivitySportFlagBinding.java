/*
 * Binds a layout whose only member is its LinearLayout root, so bind looks up no children and just
 * wraps the view.
 */
package com.lw.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lw.module_user.R;

public final class UserActivitySportFlagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UserActivitySportFlagBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivitySportFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivitySportFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_activity_sport_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivitySportFlagBinding bind(@NonNull View rootView) {
    // This check turns a null argument into a NullPointerException named rootView, since the cast
    // below would let null pass through silently in Java.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view is not a LinearLayout.
    return new UserActivitySportFlagBinding((LinearLayout) rootView);
  }
}
