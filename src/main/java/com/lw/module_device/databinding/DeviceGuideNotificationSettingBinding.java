/*
 * Binds a notification settings layout with a ConstraintLayout root: one ImageView and three
 * TextViews, each exposed as a final field. bind looks up the four children in field order. It
 * returns a binding only when every one is found and otherwise throws a NullPointerException
 * naming the first missing resource id. Both inflate overloads reach bind with the layout's own
 * root.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_device.R;

public final class DeviceGuideNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoticeRights;

  @NonNull
  public final TextView tvEnableTip;

  @NonNull
  public final TextView tvEnableWay;

  @NonNull
  public final TextView tvTitle;

  private DeviceGuideNotificationSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNoticeRights, @NonNull TextView tvEnableTip,
      @NonNull TextView tvEnableWay, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivNoticeRights = ivNoticeRights;
    this.tvEnableTip = tvEnableTip;
    this.tvEnableWay = tvEnableWay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceGuideNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceGuideNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false gives back this layout's root for bind, while still using
    // parent for layout params; addView then attaches it if requested, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.device_guide_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceGuideNotificationSettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any null leaves the block at once. For example, a layout missing tv_enable_way and tv_title
    // reports tv_enable_way, because that lookup runs first.
    missingId: {
      id = R.id.iv_notice_rights;
      ImageView ivNoticeRights = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeRights == null) {
        break missingId;
      }

      id = R.id.tv_enable_tip;
      TextView tvEnableTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableTip == null) {
        break missingId;
      }

      id = R.id.tv_enable_way;
      TextView tvEnableWay = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableWay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // R.id.tv_title is the same id used by the custom dial type layout; the search is limited to
      // rootView, so each binding finds only its own title.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor's argument order must follow the field order, since three of the four
      // children are TextViews and a swap would still compile. The root must be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new DeviceGuideNotificationSettingBinding((ConstraintLayout) rootView,
          ivNoticeRights, tvEnableTip, tvEnableWay, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
