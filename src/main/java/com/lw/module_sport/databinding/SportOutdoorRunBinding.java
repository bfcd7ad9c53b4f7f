package com.lw.module_sport.databinding;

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

import com.lw.module_sport.R;

public final class SportOutdoorRunBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSignal;

  @NonNull
  public final TextView tvGps;

  @NonNull
  public final ImageView ivGpsNavigation;

  @NonNull
  public final TextView tvGpsNavigation;

  @NonNull
  public final View viewBg;

  @NonNull
  public final ImageView ivStartSport;

  private SportOutdoorRunBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSignal, @NonNull TextView tvGps, @NonNull ImageView ivGpsNavigation, @NonNull TextView tvGpsNavigation, @NonNull View viewBg, @NonNull ImageView ivStartSport) {
    this.rootView = rootView;
    this.ivSignal = ivSignal;
    this.tvGps = tvGps;
    this.ivGpsNavigation = ivGpsNavigation;
    this.tvGpsNavigation = tvGpsNavigation;
    this.viewBg = viewBg;
    this.ivStartSport = ivStartSport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportOutdoorRunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportOutdoorRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_outdoor_run, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportOutdoorRunBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_signal;
      ImageView ivSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivSignal == null) {
        break missingId;
      }

      id = R.id.tv_gps;
      TextView tvGps = ViewBindings.findChildViewById(rootView, id);
      if (tvGps == null) {
        break missingId;
      }

      id = R.id.iv_gps_navigation;
      ImageView ivGpsNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivGpsNavigation == null) {
        break missingId;
      }

      id = R.id.tv_gps_navigation;
      TextView tvGpsNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvGpsNavigation == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.iv_start_sport;
      ImageView ivStartSport = ViewBindings.findChildViewById(rootView, id);
      if (ivStartSport == null) {
        break missingId;
      }

      return new SportOutdoorRunBinding((ConstraintLayout) rootView, ivSignal, tvGps,
          ivGpsNavigation, tvGpsNavigation, viewBg, ivStartSport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
