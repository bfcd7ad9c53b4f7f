/*
 * Wraps the views of the home_layout_spo layout: a CustomBarChart and one TextView under a
 * LinearLayout root. The inflate overloads inflate detached, attach only on request and pass the
 * root to bind. bind finds chart, then tv_blood_oxy, and throws with the first one it cannot find.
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

import com.lw.commonsdk.weight.chart.CustomBarChart;
import com.lw.module_home.R;

public final class HomeLayoutSpoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A custom chart view taken straight from the lookup, with no nested binding around it.
   */
  @NonNull
  public final CustomBarChart chart;

  @NonNull
  public final TextView tvBloodOxy;

  private HomeLayoutSpoBinding(@NonNull LinearLayout rootView, @NonNull CustomBarChart chart,
      @NonNull TextView tvBloodOxy) {
    this.rootView = rootView;
    this.chart = chart;
    this.tvBloodOxy = tvBloodOxy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutSpoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutSpoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params, because attachToRoot is false; a null parent together
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.home_layout_spo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutSpoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.chart;
      CustomBarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.tv_blood_oxy;
      TextView tvBloodOxy = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodOxy == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root throws ClassCastException.
      return new HomeLayoutSpoBinding((LinearLayout) rootView, chart, tvBloodOxy);
    }
    // If chart is found but tv_blood_oxy is not, id holds tv_blood_oxy, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
