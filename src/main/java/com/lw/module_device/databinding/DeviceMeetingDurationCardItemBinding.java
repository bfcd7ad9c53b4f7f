/*
 * Binds the meeting duration card. inflate turns the layout into views, and bind collects a Group,
 * a check image, five text views and a background view by id into one immutable holder. Callers
 * then read or change those views through the public fields; the Group lets them show or hide the
 * views it references in one call. If any id is missing, bind throws before building the holder,
 * naming the first missing id in lookup order.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_device.R;

public final class DeviceMeetingDurationCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group. Setting its visibility applies to every view it references, so a
   * referenced view's own visibility can be overridden by the group.
   */
  @NonNull
  public final Group groupNormal;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvMeetingDuration;

  @NonNull
  public final TextView tvMeetingDurationLabel;

  @NonNull
  public final TextView tvMeetingPrice;

  @NonNull
  public final TextView tvMeetingPriceExclusive;

  @NonNull
  public final TextView tvMeetingUnitPrice;

  /**
   * Typed only as View, so no widget-specific methods are reachable through this field without a
   * cast.
   */
  @NonNull
  public final View vBg;

  /**
   * Takes the root and eight children in the same order bind finds them; only bind calls it.
   */
  private DeviceMeetingDurationCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupNormal, @NonNull ImageView ivCheck, @NonNull TextView tvMeetingDuration,
      @NonNull TextView tvMeetingDurationLabel, @NonNull TextView tvMeetingPrice,
      @NonNull TextView tvMeetingPriceExclusive, @NonNull TextView tvMeetingUnitPrice,
      @NonNull View vBg) {
    this.rootView = rootView;
    this.groupNormal = groupNormal;
    this.ivCheck = ivCheck;
    this.tvMeetingDuration = tvMeetingDuration;
    this.tvMeetingDurationLabel = tvMeetingDurationLabel;
    this.tvMeetingPrice = tvMeetingPrice;
    this.tvMeetingPriceExclusive = tvMeetingPriceExclusive;
    this.tvMeetingUnitPrice = tvMeetingUnitPrice;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceMeetingDurationCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, so the root's layout_ attributes are not resolved against a parent
    // until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceMeetingDurationCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. If attachToParent is true, parent must be non-null because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.device_meeting_duration_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceMeetingDurationCardItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Eight lookups run in order. If tvMeetingPrice is missing, the first four succeed, the
      // block exits with id set to tvMeetingPrice, and the last three are skipped.
      id = R.id.groupNormal;
      Group groupNormal = ViewBindings.findChildViewById(rootView, id);
      if (groupNormal == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvMeetingDuration;
      TextView tvMeetingDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingDuration == null) {
        break missingId;
      }

      id = R.id.tvMeetingDurationLabel;
      TextView tvMeetingDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingDurationLabel == null) {
        break missingId;
      }

      id = R.id.tvMeetingPrice;
      TextView tvMeetingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingPrice == null) {
        break missingId;
      }

      id = R.id.tvMeetingPriceExclusive;
      TextView tvMeetingPriceExclusive = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingPriceExclusive == null) {
        break missingId;
      }

      id = R.id.tvMeetingUnitPrice;
      TextView tvMeetingUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingUnitPrice == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      return new DeviceMeetingDurationCardItemBinding((ConstraintLayout) rootView, groupNormal,
          ivCheck, tvMeetingDuration, tvMeetingDurationLabel, tvMeetingPrice,
          tvMeetingPriceExclusive, tvMeetingUnitPrice, vBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
