/*
 * Binds the device_activity_screen layout, which is only two included layouts, a bottom button bar
 * and a list, under a LinearLayout root. bind finds each included view by id and wraps it in its
 * own binding. Callers reach the bottom buttons and the list's views through the nested bottom and
 * list objects.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.databinding.PublicBottomButtonBinding;
import com.lw.commonres.databinding.PublicLayoutRecyclerViewBinding;
import com.lw.module_device.R;

public final class DeviceActivityScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PublicBottomButtonBinding bottom;

  /**
   * Views inside the included list layout are fields of this nested binding, not of this class.
   */
  @NonNull
  public final PublicLayoutRecyclerViewBinding list;

  private DeviceActivityScreenBinding(@NonNull LinearLayout rootView,
      @NonNull PublicBottomButtonBinding bottom, @NonNull PublicLayoutRecyclerViewBinding list) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceActivityScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceActivityScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView below attaches only when attachToParent is true, and that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.device_activity_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceActivityScreenBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      // Bottom is wrapped before list is searched, so the two nested binds run in the order
      // bottom, then list.
      PublicBottomButtonBinding binding_bottom = PublicBottomButtonBinding.bind(bottom);

      id = R.id.list;
      View list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      PublicLayoutRecyclerViewBinding binding_list = PublicLayoutRecyclerViewBinding.bind(list);

      return new DeviceActivityScreenBinding((LinearLayout) rootView, binding_bottom, binding_list);
    }
    // Here id is R.id.bottom or R.id.list, whichever lookup first returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
