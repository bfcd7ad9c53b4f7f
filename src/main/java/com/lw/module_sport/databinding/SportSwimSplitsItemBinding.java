/*
 * Binds the sport_swim_splits_item layout: a ConstraintLayout root with two Guideline children and
 * three TextViews. inflate always inflates the layout detached, adds it to the parent only when
 * asked, and then calls bind. bind resolves the five children by id in a fixed order and stops at
 * the first one it cannot find. It then throws a NullPointerException that carries that id's
 * resource name, so a layout edit that drops or renames an id fails at bind time rather than
 * later.
 */
package com.lw.module_sport.databinding;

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

import com.lw.module_sport.R;

public final class SportSwimSplitsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guidelines are bound even though they are only positioning helpers, so removing either one
   * from the layout makes bind fail.
   */
  @NonNull
  public final Guideline line;

  @NonNull
  public final Guideline line1;

  @NonNull
  public final TextView tvPace;

  @NonNull
  public final TextView tvSplitsSwolf;

  @NonNull
  public final TextView tvSwimmingStyles;

  private SportSwimSplitsItemBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline line,
      @NonNull Guideline line1, @NonNull TextView tvPace, @NonNull TextView tvSplitsSwolf,
      @NonNull TextView tvSwimmingStyles) {
    this.rootView = rootView;
    this.line = line;
    this.line1 = line1;
    this.tvPace = tvPace;
    this.tvSplitsSwolf = tvSplitsSwolf;
    this.tvSwimmingStyles = tvSwimmingStyles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportSwimSplitsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportSwimSplitsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so the returned view is this layout's root
    // and can be bound directly. A null parent is allowed only while attachToParent is false.
    View root = inflater.inflate(R.layout.sport_swim_splits_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportSwimSplitsItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order line, line1, tv_pace, tv_splits_swolf, tv_swimming_styles. If
    // several ids are missing, only the first one in this order is reported.
    missingId: {
      id = R.id.line;
      Guideline line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      Guideline line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tv_pace;
      TextView tvPace = ViewBindings.findChildViewById(rootView, id);
      if (tvPace == null) {
        break missingId;
      }

      id = R.id.tv_splits_swolf;
      TextView tvSplitsSwolf = ViewBindings.findChildViewById(rootView, id);
      if (tvSplitsSwolf == null) {
        break missingId;
      }

      id = R.id.tv_swimming_styles;
      TextView tvSwimmingStyles = ViewBindings.findChildViewById(rootView, id);
      if (tvSwimmingStyles == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a ConstraintLayout, otherwise it throws a
      // ClassCastException.
      return new SportSwimSplitsItemBinding((ConstraintLayout) rootView, line, line1, tvPace,
          tvSplitsSwolf, tvSwimmingStyles);
    }
    // getResourceName turns the numeric id of the child that failed into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
