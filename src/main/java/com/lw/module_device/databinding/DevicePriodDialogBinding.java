/*
 * Binds device_priod_dialog, a layout with no child views referenced by id. The binding exposes
 * only its LinearLayout root, which bind checks for null and casts.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lw.module_device.R;

public final class DevicePriodDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DevicePriodDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevicePriodDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevicePriodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, then attached to parent by hand only on request, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.device_priod_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevicePriodDialogBinding bind(@NonNull View rootView) {
    // With no lookups there is no missing-id path. This check makes a null root throw instead of
    // producing a binding whose root is null, since casting null would succeed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a LinearLayout throws ClassCastException.
    return new DevicePriodDialogBinding((LinearLayout) rootView);
  }
}
