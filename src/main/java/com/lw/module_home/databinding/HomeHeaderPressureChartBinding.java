/*
 * Binds the views of the home_header_pressure_chart layout to typed final fields, so callers reach
 * the LineChart, two RecyclerViews, two ConstraintLayouts, three Guidelines, two ImageViews, a
 * LinearLayout, five TextViews and a plain View without their own id lookups. Both inflate
 * overloads end in bind, which looks up the eighteen child ids in a fixed order and builds the
 * object only when all of them are found. The instance holds nothing but these references, set
 * once in the private constructor, and getRoot hands back the LinearLayout the layout must have as
 * its root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.lw.module_home.R;

public final class HomeHeaderPressureChartBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot; bind fills it with the very view it was
   * given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final ConstraintLayout clPressure;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideHorizontalBegin;

  @NonNull
  public final ImageView ivEmptyImage;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutStateEmpty;

  @NonNull
  public final Guideline line1;

  @NonNull
  public final Guideline line2;

  @NonNull
  public final RecyclerView rvPressure;

  @NonNull
  public final RecyclerView rvPreview;

  @NonNull
  public final TextView tvEmptySubtitle;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvModuleName;

  @NonNull
  public final TextView tvPressure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null. The
   * parameter order must match the argument list at the end of bind: the Guidelines, RecyclerViews
   * and TextViews each share a type, so swapped arguments would still compile.
   */
  private HomeHeaderPressureChartBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull LineChart chart, @NonNull ConstraintLayout clPressure,
      @NonNull ConstraintLayout constraintLayout, @NonNull Guideline guideHorizontalBegin,
      @NonNull ImageView ivEmptyImage, @NonNull ImageView ivIcon,
      @NonNull LinearLayout layoutStateEmpty, @NonNull Guideline line1, @NonNull Guideline line2,
      @NonNull RecyclerView rvPressure, @NonNull RecyclerView rvPreview,
      @NonNull TextView tvEmptySubtitle, @NonNull TextView tvLabel, @NonNull TextView tvModuleName,
      @NonNull TextView tvPressure, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.chart = chart;
    this.clPressure = clPressure;
    this.constraintLayout = constraintLayout;
    this.guideHorizontalBegin = guideHorizontalBegin;
    this.ivEmptyImage = ivEmptyImage;
    this.ivIcon = ivIcon;
    this.layoutStateEmpty = layoutStateEmpty;
    this.line1 = line1;
    this.line2 = line2;
    this.rvPressure = rvPressure;
    this.rvPreview = rvPreview;
    this.tvEmptySubtitle = tvEmptySubtitle;
    this.tvLabel = tvLabel;
    this.tvModuleName = tvModuleName;
    this.tvPressure = tvPressure;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers can use LinearLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached; the
   * caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static HomeHeaderPressureChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeaderPressureChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching layout params. Attach stays
    // false because with true the inflater would return the parent instead of the layout root, and
    // bind needs the root.
    View root = inflater.inflate(R.layout.home_header_pressure_chart, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every instance goes through bind, so a layout lacking any expected id fails at inflation
    // rather than at first use of a field.
    return bind(root);
  }

  @NonNull
  public static HomeHeaderPressureChartBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    // Each lookup assigns its id before searching, so the first miss leaves id naming exactly that
    // view: if chart is absent, id is R.id.chart and cl_pressure and every later lookup never run.
    missingId: {
      id = R.id.card_view;
      // findChildViewById looks below rootView and returns null when nothing matches; its generic
      // result takes the declared variable's type, so a view of another class under this id throws
      // ClassCastException instead of yielding null.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.cl_pressure;
      ConstraintLayout clPressure = ViewBindings.findChildViewById(rootView, id);
      if (clPressure == null) {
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

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_state_empty;
      LinearLayout layoutStateEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutStateEmpty == null) {
        break missingId;
      }

      id = R.id.line1;
      Guideline line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      Guideline line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.rv_pressure;
      RecyclerView rvPressure = ViewBindings.findChildViewById(rootView, id);
      if (rvPressure == null) {
        break missingId;
      }

      id = R.id.rv_preview;
      RecyclerView rvPreview = ViewBindings.findChildViewById(rootView, id);
      if (rvPreview == null) {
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

      id = R.id.tv_pressure;
      TextView tvPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvPressure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; any root other than a LinearLayout throws
      // ClassCastException here.
      return new HomeHeaderPressureChartBinding((LinearLayout) rootView, cardView, chart,
          clPressure, constraintLayout, guideHorizontalBegin, ivEmptyImage, ivIcon,
          layoutStateEmpty, line1, line2, rvPressure, rvPreview, tvEmptySubtitle, tvLabel,
          tvModuleName, tvPressure, tvTitle, vLine);
    }
    // Turns the numeric id kept at the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
