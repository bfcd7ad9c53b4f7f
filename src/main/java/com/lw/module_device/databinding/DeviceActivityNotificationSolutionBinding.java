/*
 * Maps the views of R.layout.device_activity_notification_solution, a NestedScrollView tree of
 * barriers, plain views, images and text views, onto thirty-four public final fields. There are no
 * included layouts here, so every field is a direct view reference. inflate builds the tree and
 * then calls bind. bind looks up each id in the same order the fields are declared, and calls the
 * private constructor only when all of them are present. getRoot returns the scroll view that bind
 * was handed.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonsdk.weight.SpecialTextView;
import com.lw.module_device.R;

public final class DeviceActivityNotificationSolutionBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to NestedScrollView and exposed only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The three Barrier fields are found and required like any other child, so a layout without one
   * of these ids makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierCheck;

  @NonNull
  public final Barrier barrierSingleDetails;

  /**
   * deviceView and deviceView2 are declared as plain View, so a view of any class under those ids
   * satisfies the lookup.
   */
  @NonNull
  public final View deviceView;

  @NonNull
  public final View deviceView2;

  /**
   * The six ImageView fields are checked one after another, from iv_banner through iv_whats_app.
   */
  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivWhatsApp;

  @NonNull
  public final TextView tvAllow;

  @NonNull
  public final TextView tvAllowStyle;

  @NonNull
  public final TextView tvBackgroundPermission;

  @NonNull
  public final TextView tvBanner;

  /**
   * SpecialTextView fields receive the lookup result cast to that class, so a plain TextView under
   * this id fails with ClassCastException, not the missing-view message.
   */
  @NonNull
  public final SpecialTextView tvEnsureStartBp;

  @NonNull
  public final TextView tvNotGetAll;

  @NonNull
  public final TextView tvNotGetSingle;

  @NonNull
  public final TextView tvNotificationStartSingle;

  @NonNull
  public final TextView tvNotificationUsePermission;

  /**
   * This field is typed as SpecialTextView, while the field with the same name in the notification
   * remind binding is a TextView; each class casts to its own declared type.
   */
  @NonNull
  public final SpecialTextView tvRestartNotification;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final SpecialTextView tvStartAppNotificationPermission;

  @NonNull
  public final SpecialTextView tvStartSingleNotification;

  /**
   * The ten fields whose names start with v are plain View references, so only the id has to match
   * for the lookup to succeed.
   */
  @NonNull
  public final View vBgAll;

  @NonNull
  public final View vBgSingle;

  @NonNull
  public final View vBgSingleDetails;

  @NonNull
  public final View vBottomLine;

  @NonNull
  public final View vBottomLineAll;

  @NonNull
  public final View vBottomLineSingleDetails;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineAll;

  @NonNull
  public final View vLineSingle;

  @NonNull
  public final View vNotificationStartSingleBg;

  /**
   * The constructor is private, so instances exist only after bind has found all thirty-four
   * children; no field can be null.
   */
  private DeviceActivityNotificationSolutionBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrier, @NonNull Barrier barrierCheck,
      @NonNull Barrier barrierSingleDetails, @NonNull View deviceView, @NonNull View deviceView2,
      @NonNull ImageView ivBanner, @NonNull ImageView ivCheck, @NonNull ImageView ivHand,
      @NonNull ImageView ivScreen, @NonNull ImageView ivSwitch, @NonNull ImageView ivWhatsApp,
      @NonNull TextView tvAllow, @NonNull TextView tvAllowStyle,
      @NonNull TextView tvBackgroundPermission, @NonNull TextView tvBanner,
      @NonNull SpecialTextView tvEnsureStartBp, @NonNull TextView tvNotGetAll,
      @NonNull TextView tvNotGetSingle, @NonNull TextView tvNotificationStartSingle,
      @NonNull TextView tvNotificationUsePermission,
      @NonNull SpecialTextView tvRestartNotification, @NonNull TextView tvScreen,
      @NonNull SpecialTextView tvStartAppNotificationPermission,
      @NonNull SpecialTextView tvStartSingleNotification, @NonNull View vBgAll,
      @NonNull View vBgSingle, @NonNull View vBgSingleDetails, @NonNull View vBottomLine,
      @NonNull View vBottomLineAll, @NonNull View vBottomLineSingleDetails, @NonNull View vLine,
      @NonNull View vLineAll, @NonNull View vLineSingle,
      @NonNull View vNotificationStartSingleBg) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierCheck = barrierCheck;
    this.barrierSingleDetails = barrierSingleDetails;
    this.deviceView = deviceView;
    this.deviceView2 = deviceView2;
    this.ivBanner = ivBanner;
    this.ivCheck = ivCheck;
    this.ivHand = ivHand;
    this.ivScreen = ivScreen;
    this.ivSwitch = ivSwitch;
    this.ivWhatsApp = ivWhatsApp;
    this.tvAllow = tvAllow;
    this.tvAllowStyle = tvAllowStyle;
    this.tvBackgroundPermission = tvBackgroundPermission;
    this.tvBanner = tvBanner;
    this.tvEnsureStartBp = tvEnsureStartBp;
    this.tvNotGetAll = tvNotGetAll;
    this.tvNotGetSingle = tvNotGetSingle;
    this.tvNotificationStartSingle = tvNotificationStartSingle;
    this.tvNotificationUsePermission = tvNotificationUsePermission;
    this.tvRestartNotification = tvRestartNotification;
    this.tvScreen = tvScreen;
    this.tvStartAppNotificationPermission = tvStartAppNotificationPermission;
    this.tvStartSingleNotification = tvStartSingleNotification;
    this.vBgAll = vBgAll;
    this.vBgSingle = vBgSingle;
    this.vBgSingleDetails = vBgSingleDetails;
    this.vBottomLine = vBottomLine;
    this.vBottomLineAll = vBottomLineAll;
    this.vBottomLineSingleDetails = vBottomLineSingleDetails;
    this.vLine = vLine;
    this.vLineAll = vLineAll;
    this.vLineSingle = vLineSingle;
    this.vNotificationStartSingleBg = vNotificationStartSingleBg;
  }

  /**
   * This returns the same NestedScrollView instance that bind cast, so it can be passed to
   * setContentView or added to a parent.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceActivityNotificationSolutionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params while attach stays false, so the call returns the inflated
   * root for bind rather than the parent.
   */
  @NonNull
  public static DeviceActivityNotificationSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_activity_notification_solution, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceActivityNotificationSolutionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups follow the declared field order, and the first null leaves this block with id still
    // set to that view's id. For example, if both iv_hand and v_line are absent, bind stops at
    // iv_hand and never searches for v_line, so only iv_hand is reported.
    missingId: {
      id = R.id.barrier;
      // Barrier is a View subclass, so the generic lookup can return it and the assignment casts
      // it to Barrier.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier_check;
      Barrier barrierCheck = ViewBindings.findChildViewById(rootView, id);
      if (barrierCheck == null) {
        break missingId;
      }

      id = R.id.barrier_single_details;
      Barrier barrierSingleDetails = ViewBindings.findChildViewById(rootView, id);
      if (barrierSingleDetails == null) {
        break missingId;
      }

      id = R.id.device_view;
      View deviceView = ViewBindings.findChildViewById(rootView, id);
      if (deviceView == null) {
        break missingId;
      }

      id = R.id.device_view2;
      View deviceView2 = ViewBindings.findChildViewById(rootView, id);
      if (deviceView2 == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      ImageView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.iv_screen;
      ImageView ivScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivScreen == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.iv_whats_app;
      ImageView ivWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsApp == null) {
        break missingId;
      }

      id = R.id.tv_allow;
      TextView tvAllow = ViewBindings.findChildViewById(rootView, id);
      if (tvAllow == null) {
        break missingId;
      }

      id = R.id.tv_allow_style;
      TextView tvAllowStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowStyle == null) {
        break missingId;
      }

      id = R.id.tv_background_permission;
      TextView tvBackgroundPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvBackgroundPermission == null) {
        break missingId;
      }

      id = R.id.tv_banner;
      TextView tvBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvBanner == null) {
        break missingId;
      }

      id = R.id.tv_ensure_start_bp;
      // This is the first SpecialTextView lookup; the assignment casts the found view, so a view
      // of a different class throws here before any later id is checked.
      SpecialTextView tvEnsureStartBp = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsureStartBp == null) {
        break missingId;
      }

      id = R.id.tv_not_get_all;
      TextView tvNotGetAll = ViewBindings.findChildViewById(rootView, id);
      if (tvNotGetAll == null) {
        break missingId;
      }

      id = R.id.tv_not_get_single;
      TextView tvNotGetSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotGetSingle == null) {
        break missingId;
      }

      id = R.id.tv_notification_start_single;
      TextView tvNotificationStartSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationStartSingle == null) {
        break missingId;
      }

      id = R.id.tv_notification_use_permission;
      TextView tvNotificationUsePermission = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationUsePermission == null) {
        break missingId;
      }

      id = R.id.tv_restart_notification;
      // The cast here is to SpecialTextView, so the layout must use that class under
      // tv_restart_notification.
      SpecialTextView tvRestartNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvRestartNotification == null) {
        break missingId;
      }

      id = R.id.tv_screen;
      TextView tvScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvScreen == null) {
        break missingId;
      }

      id = R.id.tv_start_app_notification_permission;
      // As with the other SpecialTextView lookups, both a missing id and a wrong class end bind,
      // but only the missing id produces the named message.
      SpecialTextView tvStartAppNotificationPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAppNotificationPermission == null) {
        break missingId;
      }

      id = R.id.tv_start_single_notification;
      SpecialTextView tvStartSingleNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvStartSingleNotification == null) {
        break missingId;
      }

      id = R.id.v_bg_all;
      // From here down, each lookup keeps the plain View type, so no cast can fail and only a
      // missing id can end bind.
      View vBgAll = ViewBindings.findChildViewById(rootView, id);
      if (vBgAll == null) {
        break missingId;
      }

      id = R.id.v_bg_single;
      View vBgSingle = ViewBindings.findChildViewById(rootView, id);
      if (vBgSingle == null) {
        break missingId;
      }

      id = R.id.v_bg_single_details;
      View vBgSingleDetails = ViewBindings.findChildViewById(rootView, id);
      if (vBgSingleDetails == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      id = R.id.v_bottom_line_all;
      View vBottomLineAll = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLineAll == null) {
        break missingId;
      }

      id = R.id.v_bottom_line_single_details;
      View vBottomLineSingleDetails = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLineSingleDetails == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_all;
      View vLineAll = ViewBindings.findChildViewById(rootView, id);
      if (vLineAll == null) {
        break missingId;
      }

      id = R.id.v_line_single;
      View vLineSingle = ViewBindings.findChildViewById(rootView, id);
      if (vLineSingle == null) {
        break missingId;
      }

      id = R.id.v_notification_start_single_bg;
      View vNotificationStartSingleBg = ViewBindings.findChildViewById(rootView, id);
      if (vNotificationStartSingleBg == null) {
        break missingId;
      }

      // The root cast requires a NestedScrollView; a layout rooted in another class throws
      // ClassCastException even after every child was found.
      return new DeviceActivityNotificationSolutionBinding((NestedScrollView) rootView, barrier,
          barrierCheck, barrierSingleDetails, deviceView, deviceView2, ivBanner, ivCheck, ivHand,
          ivScreen, ivSwitch, ivWhatsApp, tvAllow, tvAllowStyle, tvBackgroundPermission, tvBanner,
          tvEnsureStartBp, tvNotGetAll, tvNotGetSingle, tvNotificationStartSingle,
          tvNotificationUsePermission, tvRestartNotification, tvScreen, tvStartAppNotificationPermission,
          tvStartSingleNotification, vBgAll, vBgSingle, vBgSingleDetails, vBottomLine, vBottomLineAll,
          vBottomLineSingleDetails, vLine, vLineAll, vLineSingle, vNotificationStartSingleBg);
    }
    // This is reached only through a break. getResourceName turns the id of the first missing view
    // into its full resource name, and the exception reports only that one view even if later ones
    // are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
