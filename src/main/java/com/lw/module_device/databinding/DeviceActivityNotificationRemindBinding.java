/*
 * Gives typed access to the views in R.layout.device_activity_notification_remind, whose root is a
 * NestedScrollView. inflate builds the tree and bind then finds five children in field order. bind
 * wraps the list and sw_switch includes in their own bindings, and only a full match reaches the
 * private constructor. A missing child stops bind with a NullPointerException that names that
 * child's id.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.databinding.PublicLayoutRecyclerViewBinding;
import com.lw.commonsdk.databinding.PublicSwitchItemBinding;
import com.lw.commonsdk.weight.SwitchButton;
import com.lw.module_device.R;

public final class DeviceActivityNotificationRemindBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This is the binding of an included layout found under R.id.list, not a view.
   */
  @NonNull
  public final PublicLayoutRecyclerViewBinding list;

  /**
   * swAllSwitch is the SwitchButton view itself, while swSwitch below is the binding of an
   * included item.
   */
  @NonNull
  public final SwitchButton swAllSwitch;

  @NonNull
  public final PublicSwitchItemBinding swSwitch;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvRestartNotification;

  private DeviceActivityNotificationRemindBinding(@NonNull NestedScrollView rootView,
      @NonNull PublicLayoutRecyclerViewBinding list, @NonNull SwitchButton swAllSwitch,
      @NonNull PublicSwitchItemBinding swSwitch, @NonNull TextView textView,
      @NonNull TextView tvRestartNotification) {
    this.rootView = rootView;
    this.list = list;
    this.swAllSwitch = swAllSwitch;
    this.swSwitch = swSwitch;
    this.textView = textView;
    this.tvRestartNotification = tvRestartNotification;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceActivityNotificationRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceActivityNotificationRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root, not the parent, comes back for bind to use.
    View root = inflater.inflate(R.layout.device_activity_notification_remind, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceActivityNotificationRemindBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The order of checks is list, sw_all_switch, sw_switch, text_view, tv_restart_notification.
    // If list is absent, nothing after it is searched and the message names list.
    missingId: {
      id = R.id.list;
      View list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      PublicLayoutRecyclerViewBinding binding_list = PublicLayoutRecyclerViewBinding.bind(list);

      id = R.id.sw_all_switch;
      SwitchButton swAllSwitch = ViewBindings.findChildViewById(rootView, id);
      if (swAllSwitch == null) {
        break missingId;
      }

      id = R.id.sw_switch;
      View swSwitch = ViewBindings.findChildViewById(rootView, id);
      if (swSwitch == null) {
        break missingId;
      }
      // The include root is passed to its binding only after the null check above.
      PublicSwitchItemBinding binding_swSwitch = PublicSwitchItemBinding.bind(swSwitch);

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_restart_notification;
      TextView tvRestartNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvRestartNotification == null) {
        break missingId;
      }

      // The root cast requires a NestedScrollView; a tree rooted in another class throws
      // ClassCastException here.
      return new DeviceActivityNotificationRemindBinding((NestedScrollView) rootView, binding_list,
          swAllSwitch, binding_swSwitch, textView, tvRestartNotification);
    }
    // getResourceName resolves the id left by the failed lookup into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
