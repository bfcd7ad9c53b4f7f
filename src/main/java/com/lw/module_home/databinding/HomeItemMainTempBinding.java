/*
 * Gives typed references to the children of the home_item_main_temp layout, so callers avoid
 * repeated id lookups. Either inflate overload creates the layout and passes the new root to bind.
 * bind finds each required child by id and builds the instance, or throws if any child is absent.
 * The root must be a CardView, and rootView and cardView end up as the same object. Every field is
 * final and set once, so a binding only reflects the view tree it was built from.
 */
package com.lw.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonsdk.weight.TempIndicatorView;
import com.lw.module_home.R;

public final class HomeItemMainTempBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as cardView, because bind casts the one root view
   * for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Group group;

  @NonNull
  public final TempIndicatorView indicatorTemp;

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

  @NonNull
  public final Space vChart;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * ever null.
   */
  private HomeItemMainTempBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull Group group, @NonNull TempIndicatorView indicatorTemp, @NonNull ImageView ivEmpty,
      @NonNull TextView tvData, @NonNull TextView tvDate, @NonNull TextView tvLabel,
      @NonNull TextView tvNoData, @NonNull TextView tvType, @NonNull Space vChart) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.group = group;
    this.indicatorTemp = indicatorTemp;
    this.ivEmpty = ivEmpty;
    this.tvData = tvData;
    this.tvDate = tvDate;
    this.tvLabel = tvLabel;
    this.tvNoData = tvNoData;
    this.tvType = tvType;
    this.vChart = vChart;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemMainTempBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemMainTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given, so the inflater can still
    // build layout params for that parent while attaching is left to the next step.
    View root = inflater.inflate(R.layout.home_item_main_temp, parent, false);
    // When attachToParent is true, parent must not be null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing, the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static HomeItemMainTempBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the root is not a CardView; this cast happens before any child
    // lookup.
    CardView cardView = (CardView) rootView;

    // Views are looked up in order; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.group;
      // findChildViewById searches the descendants of rootView for this id and returns null when
      // nothing matches.
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.indicator_temp;
      TempIndicatorView indicatorTemp = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTemp == null) {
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

      id = R.id.v_chart;
      // vChart is typed as Space, so a view of another type with this id fails with
      // ClassCastException on assignment instead of a null.
      Space vChart = ViewBindings.findChildViewById(rootView, id);
      if (vChart == null) {
        break missingId;
      }

      return new HomeItemMainTempBinding((CardView) rootView, cardView, group, indicatorTemp,
          ivEmpty, tvData, tvDate, tvLabel, tvNoData, tvType, vChart);
    }
    // Reached only through a break, with id still holding the failed lookup; for example, if
    // tv_date is absent, the message names tv_date and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
