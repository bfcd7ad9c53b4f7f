/*
 * Binds the home_header_spo_chart layout to typed fields: a FrameLayout root and ten views below
 * it, including a CustomCombinedChart from the com.lw.commonsdk package. Either inflate method
 * builds the tree from the layout resource and passes it to bind. bind resolves each id in turn
 * and builds the binding only once all are found. A missing id stops bind with an exception that
 * names it, so the @NonNull fields hold for every instance that exists.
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

import com.lw.commonsdk.weight.chart.CustomCombinedChart;
import com.lw.module_home.R;

/**
 * Shares id names such as card_view, chart and tv_module_name with HomeHeaderSleepChartBinding.
 * Lookups are made only under this binding's own root, so each binding sees only its own tree.
 */
public final class HomeHeaderSpoChartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Typed as CustomCombinedChart; if the view under R.id.chart in this layout were of another
   * class, the assignment in bind would fail with ClassCastException.
   */
  @NonNull
  public final CustomCombinedChart chart;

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
  public final TextView tvLabel;

  @NonNull
  public final TextView tvModuleName;

  @NonNull
  public final TextView tvSpo;

  private HomeHeaderSpoChartBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull CustomCombinedChart chart, @NonNull ConstraintLayout constraintLayout,
      @NonNull Guideline guideHorizontalBegin, @NonNull ImageView ivEmptyImage,
      @NonNull LinearLayout layoutStateEmpty, @NonNull TextView tvEmptySubtitle,
      @NonNull TextView tvLabel, @NonNull TextView tvModuleName, @NonNull TextView tvSpo) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.chart = chart;
    this.constraintLayout = constraintLayout;
    this.guideHorizontalBegin = guideHorizontalBegin;
    this.ivEmptyImage = ivEmptyImage;
    this.layoutStateEmpty = layoutStateEmpty;
    this.tvEmptySubtitle = tvEmptySubtitle;
    this.tvLabel = tvLabel;
    this.tvModuleName = tvModuleName;
    this.tvSpo = tvSpo;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeaderSpoChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeaderSpoChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns the layout root rather than parent; passing parent
    // still gives the root matching layout params.
    View root = inflater.inflate(R.layout.home_header_spo_chart, parent, false);
    // Attaching requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeaderSpoChartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Ids are checked in the order written; with both chart and tv_spo missing, the exception
    // names chart and tv_spo is never looked up.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.chart;
      CustomCombinedChart chart = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_spo;
      TextView tvSpo = ViewBindings.findChildViewById(rootView, id);
      if (tvSpo == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, so a root of another type fails with ClassCastException
      // only after every id has been found.
      return new HomeHeaderSpoChartBinding((FrameLayout) rootView, cardView, chart,
          constraintLayout, guideHorizontalBegin, ivEmptyImage, layoutStateEmpty, tvEmptySubtitle,
          tvLabel, tvModuleName, tvSpo);
    }
    // id holds the value from the lookup that failed; for example, if the tv_spo view is absent,
    // the resource name ends with id/tv_spo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
