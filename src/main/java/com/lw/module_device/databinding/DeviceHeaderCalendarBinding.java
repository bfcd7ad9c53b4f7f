/*
 * Binds the device_header_calendar layout, whose LinearLayout root is the only view it holds,
 * because no child views are looked up.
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

public final class DeviceHeaderCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DeviceHeaderCalendarBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceHeaderCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceHeaderCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root rather than parent; attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.device_header_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceHeaderCalendarBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so without this check a null view would become a binding with
    // a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DeviceHeaderCalendarBinding((LinearLayout) rootView);
  }
}
