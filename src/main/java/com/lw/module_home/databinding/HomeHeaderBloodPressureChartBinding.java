/*
 * Binds the home_header_blood_pressure_chart layout, whose root is a LinearLayout, to twenty-one
 * typed child references plus the root. Inflating goes through inflate, which creates the tree and
 * passes its root to bind. bind resolves each child by ID in a fixed order and builds the binding
 * only after all lookups succeed. The fields cover a Barrier, a LineChart from MPAndroidChart,
 * three CardViews, four Guidelines, six TextViews and three plain views. Callers use the public
 * final fields and never see a partly filled binding.
 */
package com.lw.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.github.mikephil.charting.charts.LineChart;
import com.lw.module_home.R;

public final class HomeHeaderBloodPressureChartBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as LinearLayout rather than
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper, yet bind still requires R.id.barrier1 and throws if it
   * is absent.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CardView cvBpSb;

  @NonNull
  public final CardView cvDb;

  @NonNull
  public final Guideline glCenterLine;

  @NonNull
  public final Guideline glLeftLine;

  @NonNull
  public final Guideline glRightLine;

  @NonNull
  public final Guideline guideHorizontalBegin;

  @NonNull
  public final ImageView ivEmptyImage;

  @NonNull
  public final LinearLayout layoutStateEmpty;

  @NonNull
  public final TextView tvBloodPressure;

  @NonNull
  public final TextView tvBpDb;

  @NonNull
  public final TextView tvBpSb;

  @NonNull
  public final TextView tvEmptySubtitle;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvModuleName;

  /**
   * view1, view2 and view3 are typed as plain View, so any view class under those IDs is accepted
   * and callers see only View methods.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private HomeHeaderBloodPressureChartBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrier1, @NonNull CardView cardView, @NonNull LineChart chart,
      @NonNull ConstraintLayout constraintLayout, @NonNull CardView cvBpSb,
      @NonNull CardView cvDb, @NonNull Guideline glCenterLine, @NonNull Guideline glLeftLine,
      @NonNull Guideline glRightLine, @NonNull Guideline guideHorizontalBegin,
      @NonNull ImageView ivEmptyImage, @NonNull LinearLayout layoutStateEmpty,
      @NonNull TextView tvBloodPressure, @NonNull TextView tvBpDb, @NonNull TextView tvBpSb,
      @NonNull TextView tvEmptySubtitle, @NonNull TextView tvLabel, @NonNull TextView tvModuleName,
      @NonNull View view1, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.cardView = cardView;
    this.chart = chart;
    this.constraintLayout = constraintLayout;
    this.cvBpSb = cvBpSb;
    this.cvDb = cvDb;
    this.glCenterLine = glCenterLine;
    this.glLeftLine = glLeftLine;
    this.glRightLine = glRightLine;
    this.guideHorizontalBegin = guideHorizontalBegin;
    this.ivEmptyImage = ivEmptyImage;
    this.layoutStateEmpty = layoutStateEmpty;
    this.tvBloodPressure = tvBloodPressure;
    this.tvBpDb = tvBpDb;
    this.tvBpSb = tvBpSb;
    this.tvEmptySubtitle = tvEmptySubtitle;
    this.tvLabel = tvLabel;
    this.tvModuleName = tvModuleName;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeaderBloodPressureChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to derive LayoutParams from, so layout_ attributes
    // on the root in the XML are not applied until the caller provides params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeaderBloodPressureChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's own root instead of parent, which
    // bind needs. Attaching happens in the next step and dereferences parent, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_header_blood_pressure_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeaderBloodPressureChartBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block and its ID is reported.
    int id;
    // Twenty-one lookups run in declaration order, barrier1 first and view3 last. Each assigns id
    // before searching, so a break leaves id set to the first missing view, and the remaining
    // lookups never run.
    missingId: {
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.chart;
      // The lookup result is cast to LineChart on assignment. A different view class under
      // R.id.chart throws ClassCastException rather than reaching the missing-view report.
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.cv_bp_sb;
      CardView cvBpSb = ViewBindings.findChildViewById(rootView, id);
      if (cvBpSb == null) {
        break missingId;
      }

      id = R.id.cv_db;
      CardView cvDb = ViewBindings.findChildViewById(rootView, id);
      if (cvDb == null) {
        break missingId;
      }

      id = R.id.gl_center_line;
      Guideline glCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (glCenterLine == null) {
        break missingId;
      }

      id = R.id.gl_left_line;
      Guideline glLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (glLeftLine == null) {
        break missingId;
      }

      id = R.id.gl_right_line;
      Guideline glRightLine = ViewBindings.findChildViewById(rootView, id);
      if (glRightLine == null) {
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

      id = R.id.tv_blood_pressure;
      TextView tvBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodPressure == null) {
        break missingId;
      }

      id = R.id.tv_bp_db;
      TextView tvBpDb = ViewBindings.findChildViewById(rootView, id);
      if (tvBpDb == null) {
        break missingId;
      }

      id = R.id.tv_bp_sb;
      TextView tvBpSb = ViewBindings.findChildViewById(rootView, id);
      if (tvBpSb == null) {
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

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another class throws
      // ClassCastException even though every child was found.
      return new HomeHeaderBloodPressureChartBinding((LinearLayout) rootView, barrier1, cardView,
          chart, constraintLayout, cvBpSb, cvDb, glCenterLine, glLeftLine, glRightLine,
          guideHorizontalBegin, ivEmptyImage, layoutStateEmpty, tvBloodPressure, tvBpDb, tvBpSb,
          tvEmptySubtitle, tvLabel, tvModuleName, view1, view2, view3);
    }
    // Example: if every lookup through tv_blood_pressure succeeds but tv_bp_db is missing, id is
    // R.id.tv_bp_db. The message ends with its package:type/entry resource name, ending in
    // id/tv_bp_db.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
