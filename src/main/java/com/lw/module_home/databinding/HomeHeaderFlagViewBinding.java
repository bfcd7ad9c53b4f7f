/*
 * Wraps one inflated header layout in an object whose public final fields give typed access to
 * each named child view, so callers do not need repeated findViewById calls. Callers obtain an
 * instance only through one of the two inflate overloads or bind. Inflate builds the view tree and
 * passes its root to bind. Bind resolves every child id in a fixed order and either hands all of
 * them to the private constructor or throws on the first one it cannot find. After construction
 * the object holds no other state, and every field is final and non-null.
 */
package com.lw.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonsdk.weight.SportCircleProgressView;
import com.lw.module_home.R;

/**
 * Exposes the layout's views as fields, with the root held privately and returned through getRoot.
 * A failed bind throws, so there is never a half-filled instance.
 */
public final class HomeHeaderFlagViewBinding implements ViewBinding {
  /**
   * This is the same object passed to bind, cast to ConstraintLayout, so getRoot returns exactly
   * the view the caller inflated or supplied.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View calorieView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View distanceView;

  @NonNull
  public final Guideline guideHorizontal1;

  @NonNull
  public final Guideline guideHorizontal2;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivDistance;

  @NonNull
  public final ImageView ivGps;

  @NonNull
  public final ImageView ivKal;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivSppConnect;

  @NonNull
  public final ImageView ivSteps;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final ImageView ivWeatherRefresh;

  /**
   * This field is typed as the project's own progress view. If the layout gives this id to some
   * other view class, the assignment in bind fails with a ClassCastException rather than a
   * missing-view error.
   */
  @NonNull
  public final SportCircleProgressView sportFlagProgress;

  @NonNull
  public final View stepView;

  @NonNull
  public final TextView tvActualStep;

  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceLabel;

  @NonNull
  public final TextView tvGps;

  @NonNull
  public final TextView tvKal;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSppConnect;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTemperatureRange;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final View viewGps;

  /**
   * The constructor is private so bind is the only caller. That guarantees each argument has
   * already been null-checked there.
   */
  private HomeHeaderFlagViewBinding(@NonNull ConstraintLayout rootView, @NonNull View calorieView,
      @NonNull CardView cardView, @NonNull View distanceView, @NonNull Guideline guideHorizontal1,
      @NonNull Guideline guideHorizontal2, @NonNull Guideline guideline2, @NonNull ImageView ivAction,
      @NonNull ImageView ivDistance, @NonNull ImageView ivGps, @NonNull ImageView ivKal,
      @NonNull ImageView ivNext, @NonNull ImageView ivSppConnect, @NonNull ImageView ivSteps,
      @NonNull ImageView ivWeather, @NonNull ImageView ivWeatherRefresh,
      @NonNull SportCircleProgressView sportFlagProgress, @NonNull View stepView,
      @NonNull TextView tvActualStep, @NonNull TextView tvCalorie, @NonNull TextView tvDistance,
      @NonNull TextView tvDistanceLabel, @NonNull TextView tvGps, @NonNull TextView tvKal,
      @NonNull TextView tvLocation, @NonNull TextView tvSppConnect, @NonNull TextView tvStep,
      @NonNull TextView tvTemperature, @NonNull TextView tvTemperatureRange,
      @NonNull TextView tvWeather, @NonNull View viewGps) {
    this.rootView = rootView;
    this.calorieView = calorieView;
    this.cardView = cardView;
    this.distanceView = distanceView;
    this.guideHorizontal1 = guideHorizontal1;
    this.guideHorizontal2 = guideHorizontal2;
    this.guideline2 = guideline2;
    this.ivAction = ivAction;
    this.ivDistance = ivDistance;
    this.ivGps = ivGps;
    this.ivKal = ivKal;
    this.ivNext = ivNext;
    this.ivSppConnect = ivSppConnect;
    this.ivSteps = ivSteps;
    this.ivWeather = ivWeather;
    this.ivWeatherRefresh = ivWeatherRefresh;
    this.sportFlagProgress = sportFlagProgress;
    this.stepView = stepView;
    this.tvActualStep = tvActualStep;
    this.tvCalorie = tvCalorie;
    this.tvDistance = tvDistance;
    this.tvDistanceLabel = tvDistanceLabel;
    this.tvGps = tvGps;
    this.tvKal = tvKal;
    this.tvLocation = tvLocation;
    this.tvSppConnect = tvSppConnect;
    this.tvStep = tvStep;
    this.tvTemperature = tvTemperature;
    this.tvTemperatureRange = tvTemperatureRange;
    this.tvWeather = tvWeather;
    this.viewGps = viewGps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root receives no layout params generated by a container.
   * A caller that adds it somewhere later must make sure it gets suitable params.
   */
  @NonNull
  public static HomeHeaderFlagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView
   * directly.
   */
  @NonNull
  public static HomeHeaderFlagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent then only supplies
    // layout params, and the call returns the layout's own root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.home_header_flag_view, parent, false);
    // The attach happens only after inflation, by adding the returned root. Bind still runs
    // against the layout root, not against the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each child id in the root in the same order as the fields and stops at the first one
   * that is absent. The root itself must be a ConstraintLayout, or the final cast throws.
   */
  @NonNull
  public static HomeHeaderFlagViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported after the block.
    int id;
    // A break from this labeled block skips the return and falls through to the error path below.
    // Normal completion never reaches the lines after the block, because the block always ends in
    // a return.
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants and returns null when the
      // id is not present. For example, if card_view were missing, the calorie_view lookup would
      // succeed, id would then be set to card_view, and the break would report card_view without
      // checking any later ids.
      id = R.id.calorie_view;
      View calorieView = ViewBindings.findChildViewById(rootView, id);
      if (calorieView == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.distance_view;
      View distanceView = ViewBindings.findChildViewById(rootView, id);
      if (distanceView == null) {
        break missingId;
      }

      id = R.id.guide_horizontal1;
      Guideline guideHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontal1 == null) {
        break missingId;
      }

      id = R.id.guide_horizontal2;
      Guideline guideHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontal2 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_action;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.iv_distance;
      ImageView ivDistance = ViewBindings.findChildViewById(rootView, id);
      if (ivDistance == null) {
        break missingId;
      }

      id = R.id.iv_gps;
      ImageView ivGps = ViewBindings.findChildViewById(rootView, id);
      if (ivGps == null) {
        break missingId;
      }

      id = R.id.iv_kal;
      ImageView ivKal = ViewBindings.findChildViewById(rootView, id);
      if (ivKal == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_spp_connect;
      ImageView ivSppConnect = ViewBindings.findChildViewById(rootView, id);
      if (ivSppConnect == null) {
        break missingId;
      }

      id = R.id.iv_steps;
      ImageView ivSteps = ViewBindings.findChildViewById(rootView, id);
      if (ivSteps == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.iv_weather_refresh;
      ImageView ivWeatherRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherRefresh == null) {
        break missingId;
      }

      // The lookup is generic, so the cast to SportCircleProgressView happens at this assignment.
      id = R.id.sport_flag_progress;
      SportCircleProgressView sportFlagProgress = ViewBindings.findChildViewById(rootView, id);
      if (sportFlagProgress == null) {
        break missingId;
      }

      id = R.id.step_view;
      View stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.tv_actual_step;
      TextView tvActualStep = ViewBindings.findChildViewById(rootView, id);
      if (tvActualStep == null) {
        break missingId;
      }

      id = R.id.tv_calorie;
      TextView tvCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorie == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_label;
      TextView tvDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tv_gps;
      TextView tvGps = ViewBindings.findChildViewById(rootView, id);
      if (tvGps == null) {
        break missingId;
      }

      id = R.id.tv_kal;
      TextView tvKal = ViewBindings.findChildViewById(rootView, id);
      if (tvKal == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_spp_connect;
      TextView tvSppConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvSppConnect == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_temperature_range;
      TextView tvTemperatureRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureRange == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.view_gps;
      View viewGps = ViewBindings.findChildViewById(rootView, id);
      if (viewGps == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast requires the root of the layout to be a
      // ConstraintLayout.
      return new HomeHeaderFlagViewBinding((ConstraintLayout) rootView, calorieView, cardView,
          distanceView, guideHorizontal1, guideHorizontal2, guideline2, ivAction, ivDistance, ivGps,
          ivKal, ivNext, ivSppConnect, ivSteps, ivWeather, ivWeatherRefresh, sportFlagProgress,
          stepView, tvActualStep, tvCalorie, tvDistance, tvDistanceLabel, tvGps, tvKal, tvLocation,
          tvSppConnect, tvStep, tvTemperature, tvTemperatureRange, tvWeather, viewGps);
    }
    // Reached only through a break. At that point id still holds the first id that was not found,
    // and getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with empty
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
