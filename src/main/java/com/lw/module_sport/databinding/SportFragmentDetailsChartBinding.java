/*
 * Binds the sport_fragment_details_chart layout, a NestedScrollView that holds four included chart
 * sections: cadence, calorie, heart and pace. Instead of exposing each included child as a plain
 * view, bind finds it by ID and wraps it in that section's own binding class. Callers therefore
 * reach chart views through the nested binding fields. Lookups run in the order above, and the
 * first missing section ID ends bind with an exception naming it.
 */
package com.lw.module_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_sport.R;

public final class SportFragmentDetailsChartBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A nested binding for the cadence section; its inner views are reached through this object
   * rather than through this class.
   */
  @NonNull
  public final SportChartCadenceBinding layoutCadenceChart;

  @NonNull
  public final SportChartCalorieBinding layoutCalorieChart;

  @NonNull
  public final SportChartHeartBinding layoutHeartChart;

  @NonNull
  public final SportChartPaceBinding layoutPaceChart;

  private SportFragmentDetailsChartBinding(@NonNull NestedScrollView rootView,
      @NonNull SportChartCadenceBinding layoutCadenceChart,
      @NonNull SportChartCalorieBinding layoutCalorieChart,
      @NonNull SportChartHeartBinding layoutHeartChart,
      @NonNull SportChartPaceBinding layoutPaceChart) {
    this.rootView = rootView;
    this.layoutCadenceChart = layoutCadenceChart;
    this.layoutCalorieChart = layoutCalorieChart;
    this.layoutHeartChart = layoutHeartChart;
    this.layoutPaceChart = layoutPaceChart;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SportFragmentDetailsChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportFragmentDetailsChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; it must be non-null when attachToParent is true, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.sport_fragment_details_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportFragmentDetailsChartBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, which names its ID.
    int id;
    missingId: {
      // id is set before each lookup, so if layout_heart_chart is missing, for example, the
      // message names that ID.
      id = R.id.layout_cadence_chart;
      View layoutCadenceChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutCadenceChart == null) {
        break missingId;
      }
      // The found child is wrapped by the nested binding's bind right after its null check, so
      // each section is bound before the next section is looked up.
      SportChartCadenceBinding binding_layoutCadenceChart = SportChartCadenceBinding.bind(layoutCadenceChart);

      id = R.id.layout_calorie_chart;
      View layoutCalorieChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalorieChart == null) {
        break missingId;
      }
      SportChartCalorieBinding binding_layoutCalorieChart = SportChartCalorieBinding.bind(layoutCalorieChart);

      id = R.id.layout_heart_chart;
      View layoutHeartChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeartChart == null) {
        break missingId;
      }
      SportChartHeartBinding binding_layoutHeartChart = SportChartHeartBinding.bind(layoutHeartChart);

      id = R.id.layout_pace_chart;
      View layoutPaceChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaceChart == null) {
        break missingId;
      }
      SportChartPaceBinding binding_layoutPaceChart = SportChartPaceBinding.bind(layoutPaceChart);

      // The root must be a NestedScrollView; the four nested bindings are stored as they were
      // built above.
      return new SportFragmentDetailsChartBinding((NestedScrollView) rootView,
          binding_layoutCadenceChart, binding_layoutCalorieChart, binding_layoutHeartChart,
          binding_layoutPaceChart);
    }
    // Turns the failing ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
