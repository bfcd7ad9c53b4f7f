/*
 * Gives typed references to the children of the home_item_state_pressure layout, whose root is a
 * ConstraintLayout. The root is exposed both through getRoot and as llRoot. inflate creates the
 * view tree and defers to bind, which resolves each child by id in declaration order. The root
 * cast sits in the middle of those lookups. bind returns a binding once all children are found, or
 * throws NullPointerException naming the first child it could not find.
 */
package com.lw.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonsdk.weight.BarPercentView;
import com.lw.module_home.R;

public final class HomeItemStatePressureBinding implements ViewBinding {
  /**
   * Holds the same object as llRoot, since both come from the one root view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarPercentView barPercent;

  @NonNull
  public final Guideline guideHorizontal1;

  @NonNull
  public final Guideline guideHorizontalBegin;

  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final TextView tvPressureProgress;

  @NonNull
  public final TextView tvPressureRange;

  @NonNull
  public final TextView tvPressureStatus;

  @NonNull
  public final View vBottomLine;

  /**
   * vDot is a CardView inside the layout, not the root, and it is found by id like the other
   * children.
   */
  @NonNull
  public final CardView vDot;

  /**
   * Private, so instances come only from bind, after every child has been checked for null.
   */
  private HomeItemStatePressureBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarPercentView barPercent, @NonNull Guideline guideHorizontal1,
      @NonNull Guideline guideHorizontalBegin, @NonNull ConstraintLayout llRoot,
      @NonNull TextView tvPressureProgress, @NonNull TextView tvPressureRange,
      @NonNull TextView tvPressureStatus, @NonNull View vBottomLine, @NonNull CardView vDot) {
    this.rootView = rootView;
    this.barPercent = barPercent;
    this.guideHorizontal1 = guideHorizontal1;
    this.guideHorizontalBegin = guideHorizontalBegin;
    this.llRoot = llRoot;
    this.tvPressureProgress = tvPressureProgress;
    this.tvPressureRange = tvPressureRange;
    this.tvPressureStatus = tvPressureStatus;
    this.vBottomLine = vBottomLine;
    this.vDot = vDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemStatePressureBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemStatePressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach; any attach happens below, so bind always receives
    // the inflated root itself rather than a parent.
    View root = inflater.inflate(R.layout.home_item_state_pressure, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent throws NullPointerException at
      // addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemStatePressureBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.bar_percent;
      BarPercentView barPercent = ViewBindings.findChildViewById(rootView, id);
      if (barPercent == null) {
        break missingId;
      }

      id = R.id.guide_horizontal_1;
      Guideline guideHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontal1 == null) {
        break missingId;
      }

      id = R.id.guide_horizontal_begin;
      Guideline guideHorizontalBegin = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontalBegin == null) {
        break missingId;
      }

      // The root is cast between the guideline and text lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException only after the three earlier lookups succeed,
      // and before the later ones run.
      ConstraintLayout llRoot = (ConstraintLayout) rootView;

      id = R.id.tv_pressure_progress;
      TextView tvPressureProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvPressureProgress == null) {
        break missingId;
      }

      id = R.id.tv_pressure_range;
      TextView tvPressureRange = ViewBindings.findChildViewById(rootView, id);
      if (tvPressureRange == null) {
        break missingId;
      }

      id = R.id.tv_pressure_status;
      TextView tvPressureStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPressureStatus == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      // Typed as plain View, so any kind of view with this id is accepted here.
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      id = R.id.v_dot;
      CardView vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      // The root appears twice in the arguments, once as rootView and once as llRoot, both the
      // same object.
      return new HomeItemStatePressureBinding((ConstraintLayout) rootView, barPercent,
          guideHorizontal1, guideHorizontalBegin, llRoot, tvPressureProgress, tvPressureRange,
          tvPressureStatus, vBottomLine, vDot);
    }
    // Only the first missing child is reported, because the break skips every lookup after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
