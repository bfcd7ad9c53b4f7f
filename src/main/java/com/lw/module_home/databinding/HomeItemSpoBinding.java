/*
 * Gives typed references to the children of the home_item_spo layout, whose root is a CardView.
 * Callers either inflate the layout through one of the inflate overloads, or pass an existing root
 * straight to bind. bind resolves eight children by id in a fixed order and returns a binding only
 * when every one exists. On the first miss, it throws NullPointerException with that child's
 * resource name. The root is held twice, as rootView and cardView, and both point to the same
 * object.
 */
package com.lw.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonsdk.weight.chart.CustomCombinedChart;
import com.lw.module_home.R;

public final class HomeItemSpoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  /**
   * The chart view is held as the project's CustomCombinedChart type, so the layout must declare
   * that class for this id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomCombinedChart chart;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvType;

  /**
   * Only called from bind after every lookup has returned non-null, so all final fields hold real
   * views.
   */
  private HomeItemSpoBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull CustomCombinedChart chart, @NonNull Group group, @NonNull ImageView ivEmpty,
      @NonNull TextView tvData, @NonNull TextView tvDate, @NonNull TextView tvLabel,
      @NonNull TextView tvNoData, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.chart = chart;
    this.group = group;
    this.ivEmpty = ivEmpty;
    this.tvData = tvData;
    this.tvDate = tvDate;
    this.tvLabel = tvLabel;
    this.tvNoData = tvNoData;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemSpoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is neither attached nor given a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemSpoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build matching layout params
    // without attaching the view.
    View root = inflater.inflate(R.layout.home_item_spo, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, since addView is then called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemSpoBinding bind(@NonNull View rootView) {
    // Throws ClassCastException before any child lookup if the root is not a CardView.
    CardView cardView = (CardView) rootView;

    // Views are looked up in order; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.chart;
      // findChildViewById searches rootView's descendants; a null result breaks out and leaves id
      // set to this child's id.
      CustomCombinedChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The first two arguments are the same root view, cast once here and once at the top of the
      // method.
      return new HomeItemSpoBinding((CardView) rootView, cardView, chart, group, ivEmpty, tvData,
          tvDate, tvLabel, tvNoData, tvType);
    }
    // Runs only after a break, so id names the first absent child; for example, a missing group
    // means chart was found, and the later lookups were skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
