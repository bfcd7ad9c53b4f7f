/*
 * Wraps the views of the home_layout_sleep layout: one RecyclerView and six TextViews, all direct
 * fields with no nested bindings. The inflate overloads produce a detached root, optionally add it
 * to the parent, and delegate to bind. bind searches the tree under the root for each id in field
 * order. It stops at the first one that is missing and reports its resource name in a
 * NullPointerException.
 */
package com.lw.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_home.R;

public final class HomeLayoutSleepBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; every other field is a descendant found
   * beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDeepTime;

  @NonNull
  public final TextView tvLightTime;

  @NonNull
  public final TextView tvReviveTime;

  @NonNull
  public final TextView tvSleepState;

  @NonNull
  public final TextView tvSleepTimeLong;

  @NonNull
  public final TextView tvTempTime;

  private HomeLayoutSleepBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvDeepTime,
      @NonNull TextView tvLightTime, @NonNull TextView tvReviveTime,
      @NonNull TextView tvSleepState, @NonNull TextView tvSleepTimeLong,
      @NonNull TextView tvTempTime) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvDeepTime = tvDeepTime;
    this.tvLightTime = tvLightTime;
    this.tvReviveTime = tvReviveTime;
    this.tvSleepState = tvSleepState;
    this.tvSleepTimeLong = tvSleepTimeLong;
    this.tvTempTime = tvTempTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root for it while leaving it unattached.
    // parent.addView then attaches it only when asked, and that call fails with a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.home_layout_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutSleepBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run recycler_view first, then the six text views in field order. The first absent
      // id stops the search, so later ids are never checked or reported.
      id = R.id.recycler_view;
      // findChildViewById is generic, so its result is narrowed to RecyclerView at this
      // assignment. A view of another class carrying this id would throw ClassCastException here
      // rather than reach the null check.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_deep_time;
      TextView tvDeepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepTime == null) {
        break missingId;
      }

      id = R.id.tv_light_time;
      TextView tvLightTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLightTime == null) {
        break missingId;
      }

      id = R.id.tv_revive_time;
      TextView tvReviveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReviveTime == null) {
        break missingId;
      }

      id = R.id.tv_sleep_state;
      TextView tvSleepState = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepState == null) {
        break missingId;
      }

      id = R.id.tv_sleep_time_long;
      TextView tvSleepTimeLong = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTimeLong == null) {
        break missingId;
      }

      id = R.id.tv_temp_time;
      TextView tvTempTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTempTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups return non-null, which is what lets every field carry
      // @NonNull.
      return new HomeLayoutSleepBinding((LinearLayout) rootView, recyclerView, tvDeepTime,
          tvLightTime, tvReviveTime, tvSleepState, tvSleepTimeLong, tvTempTime);
    }
    // id still holds the failed lookup; for example, a layout lacking only tv_revive_time yields a
    // message naming tv_revive_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
