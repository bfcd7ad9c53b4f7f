/*
 * Binds the GPS header layout, a LinearLayout root holding four TextViews. inflate builds the tree
 * from sport_gps_header_view and passes it to bind. bind finds each TextView in turn and either
 * returns the filled holder or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.lw.module_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_sport.R;

/**
 * gps头部（室内跑/室外跑/骑行/徒步）
 */
@SuppressWarnings("unchecked")
public final class SportGpsHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView indoorRunTv;

  @NonNull
  public final TextView outdoorCycleTv;

  @NonNull
  public final TextView outdoorRunTv;

  @NonNull
  public final TextView outdoorWalkTv;

  private SportGpsHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView indoorRunTv, @NonNull TextView outdoorCycleTv,
      @NonNull TextView outdoorRunTv, @NonNull TextView outdoorWalkTv) {
    this.rootView = rootView;
    this.indoorRunTv = indoorRunTv;
    this.outdoorCycleTv = outdoorCycleTv;
    this.outdoorRunTv = outdoorRunTv;
    this.outdoorWalkTv = outdoorWalkTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportGpsHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportGpsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_gps_header_view, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it
    // unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportGpsHeaderViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in field order, so if both outdoor_cycle_tv and outdoor_walk_tv were missing,
      // the error would name outdoor_cycle_tv, the first one checked.
      id = R.id.indoor_run_tv;
      TextView indoorRunTv = ViewBindings.findChildViewById(rootView, id);
      if (indoorRunTv == null) {
        break missingId;
      }

      id = R.id.outdoor_cycle_tv;
      TextView outdoorCycleTv = ViewBindings.findChildViewById(rootView, id);
      if (outdoorCycleTv == null) {
        break missingId;
      }

      id = R.id.outdoor_run_tv;
      TextView outdoorRunTv = ViewBindings.findChildViewById(rootView, id);
      if (outdoorRunTv == null) {
        break missingId;
      }

      id = R.id.outdoor_walk_tv;
      TextView outdoorWalkTv = ViewBindings.findChildViewById(rootView, id);
      if (outdoorWalkTv == null) {
        break missingId;
      }

      // This cast throws ClassCastException if bind was given a root that is not a LinearLayout.
      return new SportGpsHeaderViewBinding((LinearLayout) rootView, indoorRunTv, outdoorCycleTv,
          outdoorRunTv, outdoorWalkTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
