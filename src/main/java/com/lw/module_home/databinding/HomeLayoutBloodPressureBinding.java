/*
 * Binds the home_layout_blood_pressure layout, whose root must be a LinearLayout. inflate creates
 * the tree, may add it to a parent, and passes the root to bind. bind needs two children, a
 * LineChart and a TextView, and checks the chart first. It throws NullPointerException naming the
 * first ID it cannot find.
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

public final class HomeLayoutBloodPressureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final TextView tvBloodPressure;

  private HomeLayoutBloodPressureBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart chart, @NonNull TextView tvBloodPressure) {
    this.rootView = rootView;
    this.chart = chart;
    this.tvBloodPressure = tvBloodPressure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    // Because no parent is given, the inflated root's layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the call return the layout root that bind expects. The parent is
    // only used afterwards, so it must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_layout_blood_pressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutBloodPressureBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.tv_blood_pressure;
      TextView tvBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodPressure == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of the wrong type shows up as
      // ClassCastException only when both children exist.
      return new HomeLayoutBloodPressureBinding((LinearLayout) rootView, chart, tvBloodPressure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
