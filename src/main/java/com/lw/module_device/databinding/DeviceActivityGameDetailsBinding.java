/*
 * Binds layout device_activity_game_details to seven typed fields: one Button, one ImageView and
 * five TextViews. inflate creates the layout and passes its root to bind, and callers holding a
 * root inflated elsewhere may call bind directly. bind resolves each child by id in a fixed order.
 * It returns the binding only when all are found, and otherwise throws naming the first missing
 * id.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_device.R;

/**
 * Fields use camelCase forms of the layout's snake_case ids, for example btnStartPlay for
 * R.id.btn_start_play. All of them are non-null because only bind constructs the class.
 */
public final class DeviceActivityGameDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStartPlay;

  @NonNull
  public final ImageView ivGameImage;

  @NonNull
  public final TextView tvGameDetail;

  @NonNull
  public final TextView tvGameIntroduce;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGamePrice;

  @NonNull
  public final TextView tvGameRule;

  private DeviceActivityGameDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStartPlay, @NonNull ImageView ivGameImage, @NonNull TextView tvGameDetail,
      @NonNull TextView tvGameIntroduce, @NonNull TextView tvGameName,
      @NonNull TextView tvGamePrice, @NonNull TextView tvGameRule) {
    this.rootView = rootView;
    this.btnStartPlay = btnStartPlay;
    this.ivGameImage = ivGameImage;
    this.tvGameDetail = tvGameDetail;
    this.tvGameIntroduce = tvGameIntroduce;
    this.tvGameName = tvGameName;
    this.tvGamePrice = tvGamePrice;
    this.tvGameRule = tvGameRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceActivityGameDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceActivityGameDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attaching inflate would hand back the parent rather than this root, so attach is false
    // here and the root is added below. That step needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.device_activity_game_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceActivityGameDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the first missing one.
    int id;
    // Any null result breaks out of this labelled block straight to the error path, skipping the
    // constructor.
    missingId: {
      id = R.id.btn_start_play;
      Button btnStartPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnStartPlay == null) {
        break missingId;
      }

      id = R.id.iv_game_image;
      ImageView ivGameImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGameImage == null) {
        break missingId;
      }

      id = R.id.tv_game_detail;
      TextView tvGameDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDetail == null) {
        break missingId;
      }

      id = R.id.tv_game_introduce;
      TextView tvGameIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvGameIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_price;
      TextView tvGamePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGamePrice == null) {
        break missingId;
      }

      id = R.id.tv_game_rule;
      TextView tvGameRule = ViewBindings.findChildViewById(rootView, id);
      if (tvGameRule == null) {
        break missingId;
      }

      // Only reached with all seven views present; the cast requires the given root to be a
      // ConstraintLayout.
      return new DeviceActivityGameDetailsBinding((ConstraintLayout) rootView, btnStartPlay,
          ivGameImage, tvGameDetail, tvGameIntroduce, tvGameName, tvGamePrice, tvGameRule);
    }
    // The ids are checked alphabetically, so if both tv_game_name and tv_game_rule are absent, id
    // stops at R.id.tv_game_name and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
