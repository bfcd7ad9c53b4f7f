/*
 * Binds the alarm setting layout under a LinearLayout root: cancel and keep buttons, a time
 * selection frame, and two included layouts, a list and a title. inflate creates the tree and
 * calls bind, which checks five ids in order and wraps the list and title views in their own
 * bindings. bind returns only when every view is present.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.databinding.PublicLayoutRecyclerViewBinding;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.module_device.R;

public final class DeviceActivitySettingAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnKeep;

  @NonNull
  public final PublicLayoutRecyclerViewBinding list;

  /**
   * A plain container found by id; unlike list and title, it carries no nested binding.
   */
  @NonNull
  public final FrameLayout timeSelect;

  @NonNull
  public final PublicLayoutTitleBinding title;

  private DeviceActivitySettingAlarmBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnKeep, @NonNull PublicLayoutRecyclerViewBinding list,
      @NonNull FrameLayout timeSelect, @NonNull PublicLayoutTitleBinding title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnKeep = btnKeep;
    this.list = list;
    this.timeSelect = timeSelect;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceActivitySettingAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceActivitySettingAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only provides layout params; the attach step is explicit
    // below.
    View root = inflater.inflate(R.layout.device_activity_setting_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceActivitySettingAlarmBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Order is btn_cancel, btn_keep, list, time_select, title; a missing btn_cancel stops the
      // bind before anything else is searched.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_keep;
      Button btnKeep = ViewBindings.findChildViewById(rootView, id);
      if (btnKeep == null) {
        break missingId;
      }

      id = R.id.list;
      View list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      // The list binding is built as soon as its view is found, before time_select is searched.
      PublicLayoutRecyclerViewBinding binding_list = PublicLayoutRecyclerViewBinding.bind(list);

      id = R.id.time_select;
      FrameLayout timeSelect = ViewBindings.findChildViewById(rootView, id);
      if (timeSelect == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      PublicLayoutTitleBinding binding_title = PublicLayoutTitleBinding.bind(title);

      // The cast requires a LinearLayout root, and the arguments follow the constructor's
      // parameter order.
      return new DeviceActivitySettingAlarmBinding((LinearLayout) rootView, btnCancel, btnKeep,
          binding_list, timeSelect, binding_title);
    }
    // Example: if both buttons and list are found but time_select is not, id equals
    // R.id.time_select and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
