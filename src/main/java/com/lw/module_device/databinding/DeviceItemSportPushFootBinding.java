/*
 * Binds device_item_sport_push_foot, a ConstraintLayout whose one required child is the v_divider
 * view. Both inflate overloads end in bind. bind returns a binding holding the root and that view,
 * or throws NullPointerException naming v_divider when it is absent.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_device.R;

public final class DeviceItemSportPushFootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View vDivider;

  private DeviceItemSportPushFootBinding(@NonNull ConstraintLayout rootView,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemSportPushFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemSportPushFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so bind receives the layout root. It is attached to parent
    // by hand only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.device_item_sport_push_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemSportPushFootBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.v_divider;
      // v_divider is typed as a plain View, so a view of any class with that id satisfies the
      // lookup.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new DeviceItemSportPushFootBinding((ConstraintLayout) rootView, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
