/*
 * Gives typed references to the children of the home_item_menstrual_cycle layout, whose root is a
 * CardView. The inflate overloads create the view tree and delegate to bind, which is also the
 * entry point for a view that was inflated elsewhere. bind checks the eight children one by one.
 * It returns a binding only when all of them are present; otherwise it throws an exception naming
 * the first child it could not find. rootView and cardView refer to the same root object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_home.R;

public final class HomeItemMenstrualCycleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it holds the same CardView as the public cardView
   * field.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivMenstrualGone;

  @NonNull
  public final ImageView ivMenstrualVisible;

  @NonNull
  public final RecyclerView rclMenstrual;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMenstrual;

  @NonNull
  public final TextView tvMenstrualState;

  @NonNull
  public final TextView tvNoData;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already checked for null.
   */
  private HomeItemMenstrualCycleBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView ivEmpty, @NonNull ImageView ivMenstrualGone,
      @NonNull ImageView ivMenstrualVisible, @NonNull RecyclerView rclMenstrual,
      @NonNull TextView tvDate, @NonNull TextView tvMenstrual, @NonNull TextView tvMenstrualState,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivEmpty = ivEmpty;
    this.ivMenstrualGone = ivMenstrualGone;
    this.ivMenstrualVisible = ivMenstrualVisible;
    this.rclMenstrual = rclMenstrual;
    this.tvDate = tvDate;
    this.tvMenstrual = tvMenstrual;
    this.tvMenstrualState = tvMenstrualState;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemMenstrualCycleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemMenstrualCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root's layout params for
    // that parent without attaching it.
    View root = inflater.inflate(R.layout.home_item_menstrual_cycle, parent, false);
    // A true attachToParent with a null parent throws NullPointerException on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemMenstrualCycleBinding bind(@NonNull View rootView) {
    // A root that is not a CardView fails here with ClassCastException, before any child lookup.
    CardView cardView = (CardView) rootView;

    // Views are looked up in order; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_empty;
      // findChildViewById walks the descendants of rootView and returns null when none has this
      // id.
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_menstrual_gone;
      ImageView ivMenstrualGone = ViewBindings.findChildViewById(rootView, id);
      if (ivMenstrualGone == null) {
        break missingId;
      }

      id = R.id.iv_menstrual_visible;
      ImageView ivMenstrualVisible = ViewBindings.findChildViewById(rootView, id);
      if (ivMenstrualVisible == null) {
        break missingId;
      }

      id = R.id.rcl_menstrual;
      // Only the reference is captured here; no adapter or layout manager is set on the
      // RecyclerView.
      RecyclerView rclMenstrual = ViewBindings.findChildViewById(rootView, id);
      if (rclMenstrual == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_menstrual;
      TextView tvMenstrual = ViewBindings.findChildViewById(rootView, id);
      if (tvMenstrual == null) {
        break missingId;
      }

      id = R.id.tv_menstrual_state;
      TextView tvMenstrualState = ViewBindings.findChildViewById(rootView, id);
      if (tvMenstrualState == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast repeats the one done at the top, so the first two arguments are the same view.
      return new HomeItemMenstrualCycleBinding((CardView) rootView, cardView, ivEmpty,
          ivMenstrualGone, ivMenstrualVisible, rclMenstrual, tvDate, tvMenstrual, tvMenstrualState,
          tvNoData);
    }
    // id still holds the lookup that failed, so only the first missing child is reported; later
    // ones are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
