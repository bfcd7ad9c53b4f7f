/*
 * Wraps the LinearLayout root of a layout that has no id-bound children, so bind makes no child
 * lookups and the binding carries only its root. Inflation follows the same path as the other
 * bindings in this package: inflate detached, then optionally add to the parent.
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

public final class DeviceFragmentCustomWatchFaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DeviceFragmentCustomWatchFaceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceFragmentCustomWatchFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceFragmentCustomWatchFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_fragment_custom_watch_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceFragmentCustomWatchFaceBinding bind(@NonNull View rootView) {
    // The argument is checked before the cast, so a null view fails here with the message
    // "rootView". A root that is not a LinearLayout throws ClassCastException at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DeviceFragmentCustomWatchFaceBinding((LinearLayout) rootView);
  }
}
