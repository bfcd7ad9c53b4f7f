/*
 * Binds the details_track layout to typed references. inflate builds the view tree and hands it to
 * bind, which finds five TextView children by id and wraps them with the LinearLayout root. Every
 * field is final and set once by the private constructor, and bind calls that constructor only
 * after all five children were found. A missing child makes bind throw a NullPointerException, so
 * it never returns a partial binding.
 */
package com.lw.module_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_sport.R;

public final class DetailsTrackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAvgPace;

  @NonNull
  public final TextView tvAvgPaceLabel;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceLabel;

  @NonNull
  public final TextView tvTime;

  private DetailsTrackBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAvgPace,
      @NonNull TextView tvAvgPaceLabel, @NonNull TextView tvDistance,
      @NonNull TextView tvDistanceLabel, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvAvgPace = tvAvgPace;
    this.tvAvgPaceLabel = tvAvgPaceLabel;
    this.tvDistance = tvDistance;
    this.tvDistanceLabel = tvDistanceLabel;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the call returns the layout root itself. When attaching was
    // requested, the root is added by hand on the next line, and parent must then be non-null.
    View root = inflater.inflate(R.layout.details_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsTrackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_avg_pace;
      TextView tvAvgPace = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPace == null) {
        break missingId;
      }

      id = R.id.tv_avg_pace_label;
      TextView tvAvgPaceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPaceLabel == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_label;
      TextView tvDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new DetailsTrackBinding((LinearLayout) rootView, tvAvgPace, tvAvgPaceLabel, tvDistance,
          tvDistanceLabel, tvTime);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if
    // tv_avg_pace and tv_avg_pace_label were found but tv_distance was not, id is
    // R.id.tv_distance, and getResourceName turns it into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
