/*
 * Binds the home_header_sleep_bar_chart layout, rooted at a FrameLayout, to fourteen typed fields:
 * a BarChart, a Barrier, a CardView, a ConstraintLayout, two Guidelines, an ImageView, three
 * LinearLayouts and four TextViews. Both inflate overloads end in bind, which resolves the
 * fourteen ids one after another and constructs the object only when every one is present,
 * reporting the first absent id in a NullPointerException. The fields are final and set once, so
 * the object refers only to the views found at bind time.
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

import com.github.mikephil.charting.charts.BarChart;
import com.lw.module_home.R;

public final class HomeHeaderSleepBarChartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideHorizontal1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivEmptyImage;

  @NonNull
  public final LinearLayout layoutStateEmpty;

  /**
   * llRoot and llRoot1 are children found by id in bind, distinct from the FrameLayout held in
   * rootView.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llRoot1;

  @NonNull
  public final TextView tvEmptySubtitle;

  @NonNull
  public final TextView tvEyeMovement;

  @NonNull
  public final TextView tvModuleName;

  @NonNull
  public final TextView tvSleep;

  /**
   * Only bind calls this, with barChart through tvSleep in the order bind lists them; the
   * Guidelines, the three LinearLayouts and the four TextViews each share a type, so a swapped
   * argument would compile unnoticed.
   */
  private HomeHeaderSleepBarChartBinding(@NonNull FrameLayout rootView,
      @NonNull BarChart barChart, @NonNull Barrier barrier, @NonNull CardView cardView,
      @NonNull ConstraintLayout constraintLayout, @NonNull Guideline guideHorizontal1,
      @NonNull Guideline guideline2, @NonNull ImageView ivEmptyImage,
      @NonNull LinearLayout layoutStateEmpty, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llRoot1, @NonNull TextView tvEmptySubtitle,
      @NonNull TextView tvEyeMovement, @NonNull TextView tvModuleName, @NonNull TextView tvSleep) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.barrier = barrier;
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.guideHorizontal1 = guideHorizontal1;
    this.guideline2 = guideline2;
    this.ivEmptyImage = ivEmptyImage;
    this.layoutStateEmpty = layoutStateEmpty;
    this.llRoot = llRoot;
    this.llRoot1 = llRoot1;
    this.tvEmptySubtitle = tvEmptySubtitle;
    this.tvEyeMovement = tvEyeMovement;
    this.tvModuleName = tvModuleName;
    this.tvSleep = tvSleep;
  }

  /**
   * Returns the FrameLayout passed to bind, typed narrower than View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeaderSleepBarChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeaderSleepBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the FrameLayout root, while
    // attach stays off so the returned view is that root; addView below does any attaching.
    View root = inflater.inflate(R.layout.home_header_sleep_bar_chart, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeaderSleepBarChartBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    // Lookups run from bar_chart to tv_sleep: if barrier and tv_sleep were both missing, the break
    // after barrier leaves id as R.id.barrier and the remaining twelve lookups never run.
    missingId: {
      id = R.id.bar_chart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.barrier;
      // Barrier and the Guidelines are required here like any visible child, so removing one from
      // the layout makes bind throw.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.guide_horizontal_1;
      Guideline guideHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontal1 == null) {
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

      // The cast demands a FrameLayout root; another root type throws ClassCastException even
      // after all fourteen lookups succeed.
      return new HomeHeaderSleepBarChartBinding((FrameLayout) rootView, barChart, barrier, cardView,
          constraintLayout, guideHorizontal1, guideline2, ivEmptyImage, layoutStateEmpty, llRoot,
          llRoot1, tvEmptySubtitle, tvEyeMovement, tvModuleName, tvSleep);
    }
    // Resolves the id held at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
