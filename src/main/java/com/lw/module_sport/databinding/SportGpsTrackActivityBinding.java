/*
 * Binds the GPS track screen layout. inflate builds sport_gps_track_activity and hands the root to
 * bind, which finds twenty child views by id. These are a button, a Flow helper, images, a map
 * view, a progress bar, a Space, text views and plain views, and bind stores them in one holder
 * whose fields never change. constrainRoot is not looked up: it is the root itself, so
 * constrainRoot and getRoot() return the same object. Any missing child stops binding with a
 * NullPointerException that names its id.
 */
package com.lw.module_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.lw.module_sport.R;

/**
 * gps轨迹
 */
@SuppressWarnings("unchecked")
public final class SportGpsTrackActivityBinding implements ViewBinding {
  /**
   * Same object as constrainRoot; both come from casting the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSaveVideo;

  /**
   * Holds the root, not a child; bind sets it from rootView rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout constrainRoot;

  /**
   * Flow is a ConstraintLayout helper, yet it is found by id like any other child and must sit
   * under the root.
   */
  @NonNull
  public final Flow flowUserInfo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivUserHead;

  /**
   * bind only finds this map view and does not start or configure it, so any lifecycle calls the
   * map needs are left to the code that holds this binding.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final Space spaceBetween;

  @NonNull
  public final TextView tvSportCalorie;

  @NonNull
  public final TextView tvSportCalorieLabel;

  @NonNull
  public final TextView tvSportDistance;

  @NonNull
  public final TextView tvSportDistanceLabel;

  @NonNull
  public final TextView tvSportDuration;

  @NonNull
  public final TextView tvSportName;

  @NonNull
  public final TextView tvSportTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vBottomGradation;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vTopGradation;

  @NonNull
  public final View viewLoading;

  /**
   * Receives the root twice, as rootView and as constrainRoot; bind passes the same view for both.
   */
  private SportGpsTrackActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSaveVideo, @NonNull ConstraintLayout constrainRoot,
      @NonNull Flow flowUserInfo, @NonNull ImageView ivBack, @NonNull ImageView ivPlay,
      @NonNull ImageView ivUserHead, @NonNull MapView mapView,
      @NonNull ProgressBar progressLoading, @NonNull Space spaceBetween,
      @NonNull TextView tvSportCalorie, @NonNull TextView tvSportCalorieLabel,
      @NonNull TextView tvSportDistance, @NonNull TextView tvSportDistanceLabel,
      @NonNull TextView tvSportDuration, @NonNull TextView tvSportName,
      @NonNull TextView tvSportTime, @NonNull TextView tvUserName,
      @NonNull View vBottomGradation, @NonNull View vLine, @NonNull View vTopGradation,
      @NonNull View viewLoading) {
    this.rootView = rootView;
    this.btnSaveVideo = btnSaveVideo;
    this.constrainRoot = constrainRoot;
    this.flowUserInfo = flowUserInfo;
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.ivUserHead = ivUserHead;
    this.mapView = mapView;
    this.progressLoading = progressLoading;
    this.spaceBetween = spaceBetween;
    this.tvSportCalorie = tvSportCalorie;
    this.tvSportCalorieLabel = tvSportCalorieLabel;
    this.tvSportDistance = tvSportDistance;
    this.tvSportDistanceLabel = tvSportDistanceLabel;
    this.tvSportDuration = tvSportDuration;
    this.tvSportName = tvSportName;
    this.tvSportTime = tvSportTime;
    this.tvUserName = tvUserName;
    this.vBottomGradation = vBottomGradation;
    this.vLine = vLine;
    this.vTopGradation = vTopGradation;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportGpsTrackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportGpsTrackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is always false here, so the addView below is
    // the one place the root joins a parent.
    View root = inflater.inflate(R.layout.sport_gps_track_activity, parent, false);
    // A true attachToParent together with a null parent throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportGpsTrackActivityBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_save_video;
      Button btnSaveVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveVideo == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups. A root that is not a ConstraintLayout
      // therefore throws ClassCastException at this point, but only after btn_save_video was
      // found; a missing btn_save_video is still reported first.
      ConstraintLayout constrainRoot = (ConstraintLayout) rootView;

      // Each id is stored before its lookup so the break path reports the right one; a layout
      // lacking only v_line ends with id equal to R.id.v_line.
      id = R.id.flow_user_info;
      Flow flowUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (flowUserInfo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      ImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.map_view;
      // The result is cast to MapView, the declared type of the local variable, with no check that
      // the view found really is one.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.space_between;
      Space spaceBetween = ViewBindings.findChildViewById(rootView, id);
      if (spaceBetween == null) {
        break missingId;
      }

      id = R.id.tv_sport_calorie;
      TextView tvSportCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvSportCalorie == null) {
        break missingId;
      }

      id = R.id.tv_sport_calorie_label;
      TextView tvSportCalorieLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSportCalorieLabel == null) {
        break missingId;
      }

      id = R.id.tv_sport_distance;
      TextView tvSportDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvSportDistance == null) {
        break missingId;
      }

      id = R.id.tv_sport_distance_label;
      TextView tvSportDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSportDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tv_sport_duration;
      TextView tvSportDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvSportDuration == null) {
        break missingId;
      }

      id = R.id.tv_sport_name;
      TextView tvSportName = ViewBindings.findChildViewById(rootView, id);
      if (tvSportName == null) {
        break missingId;
      }

      id = R.id.tv_sport_time;
      TextView tvSportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v_bottom_gradation;
      View vBottomGradation = ViewBindings.findChildViewById(rootView, id);
      if (vBottomGradation == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_top_gradation;
      View vTopGradation = ViewBindings.findChildViewById(rootView, id);
      if (vTopGradation == null) {
        break missingId;
      }

      id = R.id.view_loading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // rootView is cast a second time here; the result is the same object as constrainRoot.
      return new SportGpsTrackActivityBinding((ConstraintLayout) rootView, btnSaveVideo,
          constrainRoot, flowUserInfo, ivBack, ivPlay, ivUserHead, mapView, progressLoading,
          spaceBetween, tvSportCalorie, tvSportCalorieLabel, tvSportDistance, tvSportDistanceLabel,
          tvSportDuration, tvSportName, tvSportTime, tvUserName, vBottomGradation, vLine,
          vTopGradation, viewLoading);
    }
    // getResourceName converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
