/*
 * Gives typed access to the device_view_head_quick_reply layout, a ConstraintLayout root with a
 * SwitchButton and a TextView. Both inflate overloads route through bind, which looks up
 * sw_quick_reply and then text_view. It returns a binding holding both, or throws naming the first
 * one it could not find.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonsdk.weight.SwitchButton;
import com.lw.module_device.R;

public final class DeviceViewHeadQuickReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchButton swQuickReply;

  @NonNull
  public final TextView textView;

  private DeviceViewHeadQuickReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchButton swQuickReply, @NonNull TextView textView) {
    this.rootView = rootView;
    this.swQuickReply = swQuickReply;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceViewHeadQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceViewHeadQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the returned View the layout's ConstraintLayout instead of parent, and parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.device_view_head_quick_reply, parent, false);
    if (attachToParent) {
      // parent must be non-null on this branch, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceViewHeadQuickReplyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.sw_quick_reply;
      SwitchButton swQuickReply = ViewBindings.findChildViewById(rootView, id);
      if (swQuickReply == null) {
        break missingId;
      }

      // Reached only if sw_quick_reply was found; id now holds text_view so a break here reports
      // that id.
      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DeviceViewHeadQuickReplyBinding((ConstraintLayout) rootView, swQuickReply,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
