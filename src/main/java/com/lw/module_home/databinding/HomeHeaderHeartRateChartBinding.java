/*
 * Gives typed field access to the views of a card-style header that holds a line chart and an
 * empty-state section, with a FrameLayout root. Inflate creates the tree and delegates to bind.
 * Bind checks each required id in order and either builds the instance through the private
 * constructor or throws, naming the first id it could not find. Both the chart and the empty-state
 * views are always bound together.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.lw.module_home.R;

/**
 * Every field is final and non-null once an instance exists, because bind only constructs it after
 * all lookups succeed.
 */
public final class HomeHeaderHeartRateChartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LineChart chart;

  /**
   * This is a ConstraintLayout found by id below the root, so it is a different object from the
   * FrameLayout returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideHorizontalBegin;

  @NonNull
  public final ImageView ivEmptyImage;

  @NonNull
  public final LinearLayout layoutStateEmpty;

  @NonNull
  public final TextView tvEmptySubtitle;

  @NonNull
  public final TextView tvHeartRate;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvModuleName;

  /**
   * The constructor is private, so only bind can create instances.
   */
  private HomeHeaderHeartRateChartBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardView, @NonNull LineChart chart,
      @NonNull ConstraintLayout constraintLayout, @NonNull Guideline guideHorizontalBegin,
      @NonNull ImageView ivEmptyImage, @NonNull LinearLayout layoutStateEmpty,
      @NonNull TextView tvEmptySubtitle, @NonNull TextView tvHeartRate, @NonNull TextView tvLabel,
      @NonNull TextView tvModuleName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.chart = chart;
    this.constraintLayout = constraintLayout;
    this.guideHorizontalBegin = guideHorizontalBegin;
    this.ivEmptyImage = ivEmptyImage;
    this.layoutStateEmpty = layoutStateEmpty;
    this.tvEmptySubtitle = tvEmptySubtitle;
    this.tvHeartRate = tvHeartRate;
    this.tvLabel = tvLabel;
    this.tvModuleName = tvModuleName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeaderHeartRateChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeaderHeartRateChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root. Passing a parent still lets
    // its layout params be generated.
    View root = inflater.inflate(R.layout.home_header_heart_rate_chart, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in field order and stops at the first one that is absent. The root must
   * be a FrameLayout.
   */
  @NonNull
  public static HomeHeaderHeartRateChartBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported after the block.
    int id;
    // Any failed lookup breaks out of this block to the error path. A successful run always
    // returns from inside it.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.chart;
      // The found view is cast to the charting library's LineChart at this assignment. A different
      // view type under this id would throw a ClassCastException.
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.guide_horizontal_begin;
      Guideline guideHorizontalBegin = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontalBegin == null) {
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

      id = R.id.tv_empty_subtitle;
      TextView tvEmptySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySubtitle == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate;
      TextView tvHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_module_name;
      TextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleName == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded. The cast fails if the layout's root is not a
      // FrameLayout.
      return new HomeHeaderHeartRateChartBinding((FrameLayout) rootView, cardView, chart,
          constraintLayout, guideHorizontalBegin, ivEmptyImage, layoutStateEmpty, tvEmptySubtitle,
          tvHeartRate, tvLabel, tvModuleName);
    }
    // The variable id holds the first missing id. For instance, if chart were absent, id would
    // still be the chart id and the message would name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
