/*
 * Wraps the list-item layout whose ConstraintLayout root holds one ECGRealTimeChartKt chart, and
 * gives typed access to both. Both inflate overloads inflate the layout and hand the result to
 * bind, and bind can also be called on a view that is already inflated. bind looks up the chart
 * once, and the instance then only holds the two references.
 */
package com.lw.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ethan.ecgwavekt.view.ECGRealTimeChartKt;
import com.lw.module_home.R;

public final class HomeEcgListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ECGRealTimeChartKt ecgChart;

  private HomeEcgListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ECGRealTimeChartKt ecgChart) {
    this.rootView = rootView;
    this.ecgChart = ecgChart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeEcgListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeEcgListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be computed against it, while attaching is left
    // to the separate addView below, so one path serves both the attached and the detached case.
    View root = inflater.inflate(R.layout.home_ecg_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeEcgListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.ecg_chart;
      // The chart is searched for under rootView. If no view carries this id, control skips the
      // return and falls through to the error path.
      ECGRealTimeChartKt ecgChart = ViewBindings.findChildViewById(rootView, id);
      if (ecgChart == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new HomeEcgListItemBinding((ConstraintLayout) rootView, ecgChart);
    }
    // id still holds the id that failed, so the message ends in a name such as id/ecg_chart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
