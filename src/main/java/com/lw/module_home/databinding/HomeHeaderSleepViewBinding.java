/*
 * Binds the home_header_sleep_view layout, whose root must be a CardView, to typed fields for an
 * image, a Guideline, a RecyclerView and four text views. inflate builds the tree and passes its
 * root to bind. bind takes the root itself as the cardView field and looks up the rest by id, so
 * cardView and getRoot refer to the same object. Any missing id makes bind throw instead of
 * returning a binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_home.R;

public final class HomeHeaderSleepViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView: bind casts the root into it rather than finding a child
   * by id.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Guideline line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvSleepDate;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTempTime;

  /**
   * Takes rootView and cardView as separate parameters even though bind passes the same view for
   * both.
   */
  private HomeHeaderSleepViewBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView image, @NonNull Guideline line, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvEndTime, @NonNull TextView tvSleepDate, @NonNull TextView tvStartTime,
      @NonNull TextView tvTempTime) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.image = image;
    this.line = line;
    this.recyclerView = recyclerView;
    this.tvEndTime = tvEndTime;
    this.tvSleepDate = tvSleepDate;
    this.tvStartTime = tvStartTime;
    this.tvTempTime = tvTempTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeaderSleepViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeaderSleepViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns the layout root rather than parent; passing parent
    // still gives the root matching layout params.
    View root = inflater.inflate(R.layout.home_header_sleep_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeaderSleepViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any id is checked, so a root that is not a CardView throws
      // ClassCastException here even when all ids are present. findChildViewById looks only below
      // the root, so it could not return the root for card_view.
      CardView cardView = (CardView) rootView;

      // Lookups proceed in the order written; if both tv_start_time and tv_temp_time are missing,
      // the exception names tv_start_time.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.line;
      Guideline line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_sleep_date;
      TextView tvSleepDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepDate == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_temp_time;
      TextView tvTempTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTempTime == null) {
        break missingId;
      }

      // This second cast of rootView repeats the earlier one and cannot fail once that one has
      // passed.
      return new HomeHeaderSleepViewBinding((CardView) rootView, cardView, image, line, recyclerView,
          tvEndTime, tvSleepDate, tvStartTime, tvTempTime);
    }
    // id holds the value from the lookup that failed, and getResourceName turns it into the name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
