/*
 * Binds the wrist-temperature footer, whose whole layout is one TextView. There are no child
 * lookups, so the binding holds only that root. Both inflate overloads inflate the layout and pass
 * it to bind.
 */
package com.lw.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lw.module_home.R;

public final class HomeFooterWristTempBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private HomeFooterWristTempBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFooterWristTempBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFooterWristTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_footer_wrist_temp, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFooterWristTempBinding bind(@NonNull View rootView) {
    // Nothing else dereferences rootView, and casting null succeeds, so this check is what stops a
    // binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must itself be a TextView, or this throws ClassCastException.
    return new HomeFooterWristTempBinding((TextView) rootView);
  }
}
