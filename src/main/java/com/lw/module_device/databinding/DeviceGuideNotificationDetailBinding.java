/*
 * Binds a notification guide detail layout with a ConstraintLayout root: three ImageViews and one
 * Guideline. bind looks them up in field order and builds the binding only when all four are
 * found. Otherwise it throws a NullPointerException naming the first missing id. Both inflate
 * overloads inflate detached, optionally attach to the parent, and then hand the root to bind.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_device.R;

public final class DeviceGuideNotificationDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivGuideTop;

  /**
   * The Guideline only positions other views, but it is still required, so a layout without
   * vertical_line_half cannot be bound.
   */
  @NonNull
  public final Guideline verticalLineHalf;

  private DeviceGuideNotificationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackground, @NonNull ImageView ivConfirm,
      @NonNull ImageView ivGuideTop, @NonNull Guideline verticalLineHalf) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivConfirm = ivConfirm;
    this.ivGuideTop = ivGuideTop;
    this.verticalLineHalf = verticalLineHalf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceGuideNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceGuideNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView, not by the inflater, so the view passed to bind is
    // this layout's root and not the parent; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.device_guide_notification_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceGuideNotificationDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The checks stop at the first miss. With iv_background and iv_confirm found but iv_guide_top
    // absent, id holds R.id.iv_guide_top and vertical_line_half is never searched.
    missingId: {
      id = R.id.iv_background;
      // The same iv_background id appears in other layouts of this module; the lookup only
      // searches inside rootView, so views in other inflated layouts are not matched.
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.iv_guide_top;
      ImageView ivGuideTop = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideTop == null) {
        break missingId;
      }

      id = R.id.vertical_line_half;
      Guideline verticalLineHalf = ViewBindings.findChildViewById(rootView, id);
      if (verticalLineHalf == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new DeviceGuideNotificationDetailBinding((ConstraintLayout) rootView, ivBackground,
          ivConfirm, ivGuideTop, verticalLineHalf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
