/*
 * Wraps the views of the home_motion_item layout: one ImageView and five TextViews under a
 * LinearLayout root, with no nested bindings. The inflate overloads inflate without attaching, add
 * the root to the parent only when asked and pass it to bind. bind finds each id in field order
 * below the root and either returns the filled holder or throws, naming the first id that is
 * absent.
 */
package com.lw.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_home.R;

public final class HomeMotionItemBinding implements ViewBinding {
  /**
   * Root of this layout; getRoot returns it, and every field below is a descendant located from
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvHeartRate;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTime;

  private HomeMotionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvDate, @NonNull TextView tvDistance, @NonNull TextView tvHeartRate,
      @NonNull TextView tvSpeed, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvHeartRate = tvHeartRate;
    this.tvSpeed = tvSpeed;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMotionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for that parent without
    // adding it. Attaching is a separate, optional step.
    View root = inflater.inflate(R.layout.home_motion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMotionItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups go iv_icon, tv_date, tv_distance, tv_heart_rate, tv_speed, tv_time; the first null
      // ends the search, so later ids are never reported.
      id = R.id.iv_icon;
      // The generic lookup is narrowed to ImageView at this assignment, so a view of another class
      // with this id throws ClassCastException instead of reaching the null check.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate;
      TextView tvHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Built only once all six lookups succeed; the LinearLayout cast fails for any other root
      // type.
      return new HomeMotionItemBinding((LinearLayout) rootView, ivIcon, tvDate, tvDistance,
          tvHeartRate, tvSpeed, tvTime);
    }
    // Only a break reaches this line. For example, when tv_heart_rate is the first absent view, id
    // holds it and the message names tv_heart_rate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
