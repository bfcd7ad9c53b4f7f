/*
 * Gives typed references to the six required children of the home_item_sleep_item layout, whose
 * root is a ConstraintLayout. The inflate overloads create the view tree and pass it to bind. bind
 * looks up the children one at a time and builds the binding once all are found. If a lookup
 * returns null, bind stops and throws NullPointerException with that child's resource name. Unlike
 * some other bindings, this one has no public field for the root; it is reachable only through
 * getRoot.
 */
package com.lw.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonsdk.weight.BarPercentView;
import com.lw.module_home.R;

public final class HomeItemSleepItemBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; no public field aliases the root here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarPercentView barPercent;

  /**
   * Guidelines are looked up like any other child, so the layout must give them these ids, or bind
   * fails.
   */
  @NonNull
  public final Guideline guideHorizontal1;

  @NonNull
  public final Guideline guideHorizontalBegin;

  @NonNull
  public final TextView tvSleepPercent;

  @NonNull
  public final TextView tvSleepState;

  @NonNull
  public final TextView tvTempTime;

  private HomeItemSleepItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarPercentView barPercent, @NonNull Guideline guideHorizontal1,
      @NonNull Guideline guideHorizontalBegin, @NonNull TextView tvSleepPercent,
      @NonNull TextView tvSleepState, @NonNull TextView tvTempTime) {
    this.rootView = rootView;
    this.barPercent = barPercent;
    this.guideHorizontal1 = guideHorizontal1;
    this.guideHorizontalBegin = guideHorizontalBegin;
    this.tvSleepPercent = tvSleepPercent;
    this.tvSleepState = tvSleepState;
    this.tvTempTime = tvTempTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemSleepItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemSleepItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, so the parent only supplies layout params; the
    // optional attach happens explicitly afterward.
    View root = inflater.inflate(R.layout.home_item_sleep_item, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemSleepItemBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.bar_percent;
      // findChildViewById returns null when no descendant of rootView has this id, which triggers
      // the break.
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

      id = R.id.tv_sleep_percent;
      TextView tvSleepPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepPercent == null) {
        break missingId;
      }

      id = R.id.tv_sleep_state;
      TextView tvSleepState = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepState == null) {
        break missingId;
      }

      id = R.id.tv_temp_time;
      TextView tvTempTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTempTime == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root that is not a ConstraintLayout
      // fails with ClassCastException only after every child has been found.
      return new HomeItemSleepItemBinding((ConstraintLayout) rootView, barPercent, guideHorizontal1,
          guideHorizontalBegin, tvSleepPercent, tvSleepState, tvTempTime);
    }
    // id holds the id of the first lookup that failed; getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
