/*
 * Binds the home_header_blood_lipid_chart layout, whose root is a LinearLayout, to twenty typed
 * child references plus the root. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up each child by ID in a fixed order and passes all of them to the private
 * constructor, so an instance exists only when every lookup succeeded. The children include a
 * LineChart from MPAndroidChart, a Material TabLayout and a RecyclerView, alongside cards,
 * guidelines, texts and plain views.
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
import com.google.android.material.tabs.TabLayout;
import com.lw.module_home.R;

public final class HomeHeaderBloodLipidChartBinding implements ViewBinding {
  /**
   * Private, so the root is reached through getRoot, whose return type is narrowed from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewPre;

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
  public final RecyclerView rvPreview;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvEmptySubtitle;

  @NonNull
  public final TextView tvHeartRate;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvModuleName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so the lookup accepts any view class under R.id.v_line, and callers get
   * only View methods without a cast. The same holds for vPlaceholder.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vPlaceholder;

  private HomeHeaderBloodLipidChartBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull CardView cardViewPre, @NonNull LineChart chart,
      @NonNull ConstraintLayout clPressure, @NonNull ConstraintLayout constraintLayout,
      @NonNull Guideline guideHorizontalBegin, @NonNull ImageView ivEmptyImage,
      @NonNull ImageView ivIcon, @NonNull LinearLayout layoutStateEmpty, @NonNull Guideline line1,
      @NonNull Guideline line2, @NonNull RecyclerView rvPreview, @NonNull TabLayout tabLayout,
      @NonNull TextView tvEmptySubtitle, @NonNull TextView tvHeartRate, @NonNull TextView tvLabel,
      @NonNull TextView tvModuleName, @NonNull TextView tvTitle, @NonNull View vLine,
      @NonNull View vPlaceholder) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardViewPre = cardViewPre;
    this.chart = chart;
    this.clPressure = clPressure;
    this.constraintLayout = constraintLayout;
    this.guideHorizontalBegin = guideHorizontalBegin;
    this.ivEmptyImage = ivEmptyImage;
    this.ivIcon = ivIcon;
    this.layoutStateEmpty = layoutStateEmpty;
    this.line1 = line1;
    this.line2 = line2;
    this.rvPreview = rvPreview;
    this.tabLayout = tabLayout;
    this.tvEmptySubtitle = tvEmptySubtitle;
    this.tvHeartRate = tvHeartRate;
    this.tvLabel = tvLabel;
    this.tvModuleName = tvModuleName;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vPlaceholder = vPlaceholder;
  }

  /**
   * Returns the same LinearLayout object that bind received and stored, not a copy. It is the view
   * to attach wherever this header is shown.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeaderBloodLipidChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot create LayoutParams for the root, so the XML's
    // layout_ attributes on the root are not applied. The caller must set params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeaderBloodLipidChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root rather than parent, so bind
    // always receives a LinearLayout-rooted tree. The manual addView below then requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_header_blood_lipid_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeaderBloodLipidChartBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block and its ID is reported.
    int id;
    // Twenty lookups run in declaration order, card_view first and v_placeholder last. Each
    // assigns id before searching, so on a break id names the view that was not found. No lookup
    // after the first failure runs.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_view_pre;
      CardView cardViewPre = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPre == null) {
        break missingId;
      }

      id = R.id.chart;
      // The lookup result is cast to the declared type on assignment. A view under R.id.chart that
      // is not a LineChart therefore throws ClassCastException here, not a NullPointerException
      // from the missing-view path.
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

      id = R.id.rv_preview;
      RecyclerView rvPreview = ViewBindings.findChildViewById(rootView, id);
      if (rvPreview == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      id = R.id.v_placeholder;
      View vPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vPlaceholder == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout whose root is another class fails here with
      // ClassCastException, after all twenty children were found.
      return new HomeHeaderBloodLipidChartBinding((LinearLayout) rootView, cardView, cardViewPre,
          chart, clPressure, constraintLayout, guideHorizontalBegin, ivEmptyImage, ivIcon,
          layoutStateEmpty, line1, line2, rvPreview, tabLayout, tvEmptySubtitle, tvHeartRate,
          tvLabel, tvModuleName, tvTitle, vLine, vPlaceholder);
    }
    // Example: if card_view, card_view_pre and chart are found but cl_pressure is not, the break
    // leaves id equal to R.id.cl_pressure. getResourceName returns its package:type/entry form
    // ending in id/cl_pressure, which completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
