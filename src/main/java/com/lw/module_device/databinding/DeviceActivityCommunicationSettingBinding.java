/*
 * Binds the device_activity_communication_setting layout, whose root is a LinearLayout, to typed
 * fields for a quick-reply image, the RelativeLayout holding it and the shared title bar. The
 * inflate overloads create the view tree and delegate to bind. bind looks up the three views in
 * order and throws naming the first one absent, so every field of a returned instance is set.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.module_device.R;

public final class DeviceActivityCommunicationSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQuickReply;

  @NonNull
  public final RelativeLayout rlytQuickReply;

  /**
   * Nested binding over the view with id title, built by PublicLayoutTitleBinding.bind; the
   * title's children are reached through this object rather than as direct fields.
   */
  @NonNull
  public final PublicLayoutTitleBinding title;

  private DeviceActivityCommunicationSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivQuickReply, @NonNull RelativeLayout rlytQuickReply,
      @NonNull PublicLayoutTitleBinding title) {
    this.rootView = rootView;
    this.ivQuickReply = ivQuickReply;
    this.rlytQuickReply = rlytQuickReply;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceActivityCommunicationSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceActivityCommunicationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, because addView is then called on
    // it. When it is false, the parent only supplies layout params.
    View root = inflater.inflate(R.layout.device_activity_communication_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceActivityCommunicationSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_quick_reply;
      ImageView ivQuickReply = ViewBindings.findChildViewById(rootView, id);
      if (ivQuickReply == null) {
        break missingId;
      }

      id = R.id.rlyt_quick_reply;
      RelativeLayout rlytQuickReply = ViewBindings.findChildViewById(rootView, id);
      if (rlytQuickReply == null) {
        break missingId;
      }

      // The title view is only checked for presence here; its children are resolved by the nested
      // bind call that follows.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      PublicLayoutTitleBinding binding_title = PublicLayoutTitleBinding.bind(title);

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new DeviceActivityCommunicationSettingBinding((LinearLayout) rootView, ivQuickReply,
          rlytQuickReply, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
