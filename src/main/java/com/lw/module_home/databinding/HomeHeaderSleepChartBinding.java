/*
 * Binds the home_header_sleep_chart layout to typed fields. Either inflate method builds the view
 * tree from the layout resource and hands its root to bind. bind looks up sixteen child views by
 * id and stores them in one immutable holder. The root must be a FrameLayout and every listed id
 * must be present below it; otherwise bind fails rather than returning a partial binding. Callers
 * then use getRoot to place the tree and the public fields, such as the ScatterChart and the text
 * and image views, to fill it in.
 */
package com.lw.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.ScatterChart;
import com.lw.module_home.R;

/**
 * Instances are created only by bind, so each field refers to a view that was actually found in
 * the tree under rootView.
 */
public final class HomeHeaderSleepChartBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; its static type is FrameLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ScatterChart chart;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivEmptyImage;

  @NonNull
  public final LinearLayout layoutStateEmpty;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llRoot1;

  @NonNull
  public final TextView tvEmptySubtitle;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEyeMovement;

  @NonNull
  public final TextView tvModuleName;

  @NonNull
  public final TextView tvSleep;

  @NonNull
  public final TextView tvSleepRemark;

  @NonNull
  public final TextView tvStartTime;

  private HomeHeaderSleepChartBinding(@NonNull FrameLayout rootView, @NonNull Barrier barrier,
      @NonNull CardView cardView, @NonNull ScatterChart chart,
      @NonNull ConstraintLayout constraintLayout, @NonNull Guideline guideline2,
      @NonNull ImageView ivEmptyImage, @NonNull LinearLayout layoutStateEmpty,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llRoot1,
      @NonNull TextView tvEmptySubtitle, @NonNull TextView tvEndTime, @NonNull TextView tvEyeMovement,
      @NonNull TextView tvModuleName, @NonNull TextView tvSleep, @NonNull TextView tvSleepRemark,
      @NonNull TextView tvStartTime) {
    // The constructor only stores references; no view is looked up, created or changed here.
    this.rootView = rootView;
    this.barrier = barrier;
    this.cardView = cardView;
    this.chart = chart;
    this.constraintLayout = constraintLayout;
    this.guideline2 = guideline2;
    this.ivEmptyImage = ivEmptyImage;
    this.layoutStateEmpty = layoutStateEmpty;
    this.llRoot = llRoot;
    this.llRoot1 = llRoot1;
    this.tvEmptySubtitle = tvEmptySubtitle;
    this.tvEndTime = tvEndTime;
    this.tvEyeMovement = tvEyeMovement;
    this.tvModuleName = tvModuleName;
    this.tvSleep = tvSleep;
    this.tvSleepRemark = tvSleepRemark;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers can use FrameLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeaderSleepChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeaderSleepChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when attaching, because inflate would then return the parent
    // instead of the layout root. The parent is still passed so the root gets layout params that
    // match that container.
    View root = inflater.inflate(R.layout.home_header_sleep_chart, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id fails only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static HomeHeaderSleepChartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup break straight to the error path below; only a pass
    // in which every lookup succeeds reaches the return inside it.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches below rootView, and ids are checked in the order written here.
      // If several views are missing, only the first in this order is named; with barrier and
      // chart both absent, the message names barrier.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.chart;
      ScatterChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_empty_image;
      ImageView ivEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyImage == null) {
        break missingId;
      }

      id = R.id.layout_state_empty;
      LinearLayout layoutStateEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutStateEmpty == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.ll_root1;
      LinearLayout llRoot1 = ViewBindings.findChildViewById(rootView, id);
      if (llRoot1 == null) {
        break missingId;
      }

      id = R.id.tv_empty_subtitle;
      TextView tvEmptySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySubtitle == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_eye_movement;
      TextView tvEyeMovement = ViewBindings.findChildViewById(rootView, id);
      if (tvEyeMovement == null) {
        break missingId;
      }

      id = R.id.tv_module_name;
      TextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleName == null) {
        break missingId;
      }

      id = R.id.tv_sleep;
      TextView tvSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvSleep == null) {
        break missingId;
      }

      id = R.id.tv_sleep_remark;
      TextView tvSleepRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepRemark == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, so a root of another type passes all id checks and then
      // fails with ClassCastException.
      return new HomeHeaderSleepChartBinding((FrameLayout) rootView, barrier, cardView, chart,
          constraintLayout, guideline2, ivEmptyImage, layoutStateEmpty, llRoot, llRoot1,
          tvEmptySubtitle, tvEndTime, tvEyeMovement, tvModuleName, tvSleep, tvSleepRemark,
          tvStartTime);
    }
    // id still holds the value from the lookup that failed, and getResourceName turns it into a
    // qualified resource name. For example, if the chart view is absent, the name ends with
    // id/chart.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps bind's @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
