/*
 * Wraps the views of the home_layout_steps layout: an MPAndroidChart BarChart, a
 * CirclePercentView, two TextViews and three included items, each bound through
 * PublicDataItemBinding. The inflate overloads create a detached root, attach it only when asked
 * and pass it to bind. bind looks up the seven ids in field order. It wraps each included item in
 * its nested binding as soon as that item is found, and throws naming the first absent id.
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

import com.github.mikephil.charting.charts.BarChart;
import com.lw.commonres.databinding.PublicDataItemBinding;
import com.lw.commonsdk.weight.CirclePercentView;
import com.lw.module_home.R;

public final class HomeLayoutStepsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here the chart id is resolved as a BarChart; a view of another class with this id fails at the
   * lookup's assignment.
   */
  @NonNull
  public final BarChart chart;

  /**
   * Three fields share the PublicDataItemBinding type, but each wraps a different included view,
   * so their children are separate objects.
   */
  @NonNull
  public final PublicDataItemBinding itemDistance;

  @NonNull
  public final PublicDataItemBinding itemKcal;

  @NonNull
  public final PublicDataItemBinding itemTime;

  @NonNull
  public final CirclePercentView progressView;

  @NonNull
  public final TextView tvActualStep;

  @NonNull
  public final TextView tvStepFlag;

  private HomeLayoutStepsBinding(@NonNull LinearLayout rootView, @NonNull BarChart chart,
      @NonNull PublicDataItemBinding itemDistance, @NonNull PublicDataItemBinding itemKcal,
      @NonNull PublicDataItemBinding itemTime, @NonNull CirclePercentView progressView,
      @NonNull TextView tvActualStep, @NonNull TextView tvStepFlag) {
    this.rootView = rootView;
    this.chart = chart;
    this.itemDistance = itemDistance;
    this.itemKcal = itemKcal;
    this.itemTime = itemTime;
    this.progressView = progressView;
    this.tvActualStep = tvActualStep;
    this.tvStepFlag = tvStepFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always gets the layout's own root; attachment, if
    // requested, is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_layout_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutStepsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.chart;
      BarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      // Each included item is first found as a plain View and then handed to its nested binding's
      // bind; only that binding is kept.
      id = R.id.item_distance;
      View itemDistance = ViewBindings.findChildViewById(rootView, id);
      if (itemDistance == null) {
        break missingId;
      }
      PublicDataItemBinding binding_itemDistance = PublicDataItemBinding.bind(itemDistance);

      id = R.id.item_kcal;
      View itemKcal = ViewBindings.findChildViewById(rootView, id);
      if (itemKcal == null) {
        break missingId;
      }
      PublicDataItemBinding binding_itemKcal = PublicDataItemBinding.bind(itemKcal);

      id = R.id.item_time;
      View itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }
      PublicDataItemBinding binding_itemTime = PublicDataItemBinding.bind(itemTime);

      // Lookups continue in field order after the three items, so a missing progress_view is
      // reported only when every earlier id was found.
      id = R.id.progress_view;
      CirclePercentView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tv_actual_step;
      TextView tvActualStep = ViewBindings.findChildViewById(rootView, id);
      if (tvActualStep == null) {
        break missingId;
      }

      id = R.id.tv_step_flag;
      TextView tvStepFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvStepFlag == null) {
        break missingId;
      }

      // Built only after all seven lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new HomeLayoutStepsBinding((LinearLayout) rootView, chart, binding_itemDistance,
          binding_itemKcal, binding_itemTime, progressView, tvActualStep, tvStepFlag);
    }
    // id holds the lookup that failed; for example, a missing item_kcal after chart and
    // item_distance were found yields a message naming item_kcal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
