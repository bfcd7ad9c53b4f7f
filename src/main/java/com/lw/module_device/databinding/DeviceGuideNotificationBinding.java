/*
 * Binds a notification guide layout with a FrameLayout root, holding thirteen required children: a
 * ConstraintLayout, a Guideline, six ImageViews, four TextViews and a RelativeLayout. Both inflate
 * overloads lead into bind. bind resolves the children one at a time in field order and passes
 * them in the same order to the private constructor. The first child it cannot find stops binding
 * with a NullPointerException naming that child's resource id, so a returned binding has every
 * field set.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_device.R;

public final class DeviceGuideNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clGuide;

  /**
   * A ConstraintLayout Guideline only positions other views and draws nothing, yet it still has an
   * id here and is required like the visible children.
   */
  @NonNull
  public final Guideline guideHorizontalBegin;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivListArrow;

  @NonNull
  public final TextView ivOpenLater;

  @NonNull
  public final TextView ivOpenNow;

  @NonNull
  public final ImageView ivStarLeft;

  @NonNull
  public final ImageView ivStarRight;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final TextView tvEnableNotification;

  @NonNull
  public final TextView tvEnableNotification2;

  /**
   * Parameters are positional and several share a type: six ImageViews and four TextViews.
   * Swapping two same-typed arguments in the call in bind would still compile but would assign
   * views to the wrong fields, so the argument order must match the field order.
   */
  private DeviceGuideNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clGuide, @NonNull Guideline guideHorizontalBegin,
      @NonNull ImageView ivArrow, @NonNull ImageView ivBackground, @NonNull ImageView ivIcon,
      @NonNull ImageView ivListArrow, @NonNull TextView ivOpenLater, @NonNull TextView ivOpenNow,
      @NonNull ImageView ivStarLeft, @NonNull ImageView ivStarRight,
      @NonNull RelativeLayout rlNotification, @NonNull TextView tvEnableNotification,
      @NonNull TextView tvEnableNotification2) {
    this.rootView = rootView;
    this.clGuide = clGuide;
    this.guideHorizontalBegin = guideHorizontalBegin;
    this.ivArrow = ivArrow;
    this.ivBackground = ivBackground;
    this.ivIcon = ivIcon;
    this.ivListArrow = ivListArrow;
    this.ivOpenLater = ivOpenLater;
    this.ivOpenNow = ivOpenNow;
    this.ivStarLeft = ivStarLeft;
    this.ivStarRight = ivStarRight;
    this.rlNotification = rlNotification;
    this.tvEnableNotification = tvEnableNotification;
    this.tvEnableNotification2 = tvEnableNotification2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceGuideNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceGuideNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns this layout's FrameLayout root, which bind expects, and addView
    // attaches it afterwards only when asked. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.device_guide_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceGuideNotificationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Thirteen lookups run in a fixed order, each replacing id before it searches. For example, if
    // everything up to iv_open_later is found but iv_open_now is missing, id holds
    // R.id.iv_open_now when control leaves the block, and that name appears in the exception.
    missingId: {
      id = R.id.cl_guide;
      ConstraintLayout clGuide = ViewBindings.findChildViewById(rootView, id);
      if (clGuide == null) {
        break missingId;
      }

      id = R.id.guide_horizontal_begin;
      Guideline guideHorizontalBegin = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontalBegin == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_list_arrow;
      ImageView ivListArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivListArrow == null) {
        break missingId;
      }

      id = R.id.iv_open_later;
      // findChildViewById casts its result to the declared variable type, so a view with this id
      // of an unrelated type would throw ClassCastException here rather than returning null.
      TextView ivOpenLater = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenLater == null) {
        break missingId;
      }

      id = R.id.iv_open_now;
      TextView ivOpenNow = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenNow == null) {
        break missingId;
      }

      id = R.id.iv_star_left;
      ImageView ivStarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivStarLeft == null) {
        break missingId;
      }

      id = R.id.iv_star_right;
      ImageView ivStarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivStarRight == null) {
        break missingId;
      }

      id = R.id.rl_notification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.tv_enable_notification;
      TextView tvEnableNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableNotification == null) {
        break missingId;
      }

      id = R.id.tv_enable_notification2;
      TextView tvEnableNotification2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableNotification2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The root cast requires a
      // FrameLayout, and any other root throws ClassCastException.
      return new DeviceGuideNotificationBinding((FrameLayout) rootView, clGuide,
          guideHorizontalBegin, ivArrow, ivBackground, ivIcon, ivListArrow, ivOpenLater, ivOpenNow,
          ivStarLeft, ivStarRight, rlNotification, tvEnableNotification, tvEnableNotification2);
    }
    // Reached only by a break. id then holds the id of the first child not found, and
    // getResourceName turns it into a readable entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
