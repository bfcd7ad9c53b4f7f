/*
 * Binds the home_layout_heart_rate layout, whose root must be a LinearLayout. inflate builds the
 * tree, may attach it, and passes the root to bind. bind requires a LineChart and a TextView,
 * checked in that order, and throws NullPointerException naming whichever ID is missing first.
 */
package com.lw.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.lw.module_home.R;

public final class HomeLayoutHeartRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final TextView tvHeartRate;

  private HomeLayoutHeartRateBinding(@NonNull LinearLayout rootView, @NonNull LineChart chart,
      @NonNull TextView tvHeartRate) {
    this.rootView = rootView;
    this.chart = chart;
    this.tvHeartRate = tvHeartRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent.
    // Adding to the parent happens by hand, so parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.home_layout_heart_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutHeartRateBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate;
      TextView tvHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRate == null) {
        break missingId;
      }

      // Reached only when both children exist; the LinearLayout cast happens here, after the
      // lookups.
      return new HomeLayoutHeartRateBinding((LinearLayout) rootView, chart, tvHeartRate);
    }
    // If both IDs are absent, only chart is reported, because the block breaks out at the first
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
