/*
 * Binds the units screen: a LinearLayout root with an image, a unit row, a temperature row, the
 * included title, and four text views. inflate builds the layout and passes the root to bind. bind
 * looks up the eight ids in a fixed order, wraps the title include as soon as it is found, and
 * constructs the holder only when all are present. The first missing id stops the search and is
 * named in a NullPointerException.
 */
package com.lw.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.module_user.R;

public final class UserActivityUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRight;

  /**
   * Nested LinearLayout found by id, separate from the root LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout llUnit;

  @NonNull
  public final RelativeLayout rlTemperature;

  @NonNull
  public final PublicLayoutTitleBinding title;

  @NonNull
  public final TextView tvLongUnit;

  @NonNull
  public final TextView tvTemperatureUnit;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWeightUnit;

  private UserActivityUnitBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRight,
      @NonNull LinearLayout llUnit, @NonNull RelativeLayout rlTemperature,
      @NonNull PublicLayoutTitleBinding title, @NonNull TextView tvLongUnit,
      @NonNull TextView tvTemperatureUnit, @NonNull TextView tvUnit, @NonNull TextView tvWeightUnit) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.llUnit = llUnit;
    this.rlTemperature = rlTemperature;
    this.title = title;
    this.tvLongUnit = tvLongUnit;
    this.tvTemperatureUnit = tvTemperatureUnit;
    this.tvUnit = tvUnit;
    this.tvWeightUnit = tvWeightUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is neither attached nor given
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true would make inflate return parent instead of the layout root, and bind would
    // then cast and search the wrong view, so attaching is left to the check below.
    View root = inflater.inflate(R.layout.user_activity_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityUnitBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_unit;
      LinearLayout llUnit = ViewBindings.findChildViewById(rootView, id);
      if (llUnit == null) {
        break missingId;
      }

      id = R.id.rl_temperature;
      RelativeLayout rlTemperature = ViewBindings.findChildViewById(rootView, id);
      if (rlTemperature == null) {
        break missingId;
      }

      // title is checked before the four text views, so a layout missing both title and tv_unit
      // reports title.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      PublicLayoutTitleBinding binding_title = PublicLayoutTitleBinding.bind(title);

      id = R.id.tv_long_unit;
      TextView tvLongUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLongUnit == null) {
        break missingId;
      }

      id = R.id.tv_temperature_unit;
      TextView tvTemperatureUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_weight_unit;
      TextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException.
      return new UserActivityUnitBinding((LinearLayout) rootView, ivRight, llUnit, rlTemperature,
          binding_title, tvLongUnit, tvTemperatureUnit, tvUnit, tvWeightUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
