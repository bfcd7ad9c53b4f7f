/*
 * Holds typed references to the views of the device_custom_notification layout: a LinearLayout
 * root, a CircleProgressBar and two TextViews. Both inflate overloads funnel into bind, which
 * finds each child by id. bind returns a holder only when all three children exist, and otherwise
 * throws an exception naming the first id it missed.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonsdk.weight.CircleProgressBar;
import com.lw.module_device.R;

public final class DeviceCustomNotificationBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; llRoot holds the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleProgressBar circleBar;

  /**
   * Filled by casting the root rather than by an id lookup, so it is the same view as getRoot().
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvFlagNum;

  @NonNull
  public final TextView tvTodayNum;

  private DeviceCustomNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull CircleProgressBar circleBar, @NonNull LinearLayout llRoot,
      @NonNull TextView tvFlagNum, @NonNull TextView tvTodayNum) {
    this.rootView = rootView;
    this.circleBar = circleBar;
    this.llRoot = llRoot;
    this.tvFlagNum = tvFlagNum;
    this.tvTodayNum = tvTodayNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment.
   */
  @NonNull
  public static DeviceCustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceCustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that parent only supplies layout params; attaching happens through
    // addView, which throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.device_custom_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceCustomNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order sets which id is reported: with both circle_bar and tv_today_num absent, id is
    // still R.id.circle_bar when the block is left.
    missingId: {
      id = R.id.circle_bar;
      CircleProgressBar circleBar = ViewBindings.findChildViewById(rootView, id);
      if (circleBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, before tv_flag_num is
      // checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_flag_num;
      TextView tvFlagNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFlagNum == null) {
        break missingId;
      }

      id = R.id.tv_today_num;
      TextView tvTodayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayNum == null) {
        break missingId;
      }

      return new DeviceCustomNotificationBinding((LinearLayout) rootView, circleBar, llRoot,
          tvFlagNum, tvTodayNum);
    }
    // Resolves the stored id to its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
