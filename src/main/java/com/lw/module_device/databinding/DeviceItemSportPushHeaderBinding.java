/*
 * Binds the device_item_sport_push_header layout: an image view, a text view and the v_divider
 * view under a ConstraintLayout root. The inflate overloads create the tree and pass its root to
 * bind. bind checks iv_right, tv_medal_type and v_divider in that order. It builds the binding
 * once all three are found, and otherwise throws NullPointerException naming the first missing id.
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

public final class DeviceItemSportPushHeaderBinding implements ViewBinding {
  /**
   * This is the root that getRoot returns. It is cast to ConstraintLayout only after the three
   * lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvMedalType;

  @NonNull
  public final View vDivider;

  private DeviceItemSportPushHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRight, @NonNull TextView tvMedalType, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.tvMedalType = tvMedalType;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemSportPushHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemSportPushHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the layout root rather than parent reaches
    // bind. It is added to parent afterwards only when attachToParent is true, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.device_item_sport_push_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemSportPushHeaderBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // id is set before each lookup, so after a break it names the view that was missing. If
    // iv_right is absent, the later ids are never looked up.
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_medal_type;
      TextView tvMedalType = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalType == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // This line runs only when every lookup returned a view. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new DeviceItemSportPushHeaderBinding((ConstraintLayout) rootView, ivRight, tvMedalType,
          vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
