/*
 * Holds typed references to the name TextView, price TextView and image of the
 * device_dial_recommend_list_item layout, below a ConstraintLayout root. Its view ids match those
 * of the dial list item holder, but it inflates its own layout resource. bind checks the three ids
 * in turn and builds the holder, or throws with the name of the first id it failed to find.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_device.R;

public final class DeviceDialRecommendListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialName;

  @NonNull
  public final TextView dialPrice;

  @NonNull
  public final ImageView ivWatchFace;

  /**
   * Reachable only through bind, so a holder never exists with an unresolved view.
   */
  private DeviceDialRecommendListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialName, @NonNull TextView dialPrice, @NonNull ImageView ivWatchFace) {
    this.rootView = rootView;
    this.dialName = dialName;
    this.dialPrice = dialPrice;
    this.ivWatchFace = ivWatchFace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static DeviceDialRecommendListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceDialRecommendListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only shapes layout params; addView below attaches when
    // requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.device_dial_recommend_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceDialRecommendListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checking stops at the first absent view, so only one missing id is ever reported even if
    // several are absent.
    missingId: {
      id = R.id.dial_name;
      TextView dialName = ViewBindings.findChildViewById(rootView, id);
      if (dialName == null) {
        break missingId;
      }

      id = R.id.dial_price;
      TextView dialPrice = ViewBindings.findChildViewById(rootView, id);
      if (dialPrice == null) {
        break missingId;
      }

      id = R.id.iv_watch_face;
      ImageView ivWatchFace = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchFace == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; another root type throws ClassCastException here.
      return new DeviceDialRecommendListItemBinding((ConstraintLayout) rootView, dialName, dialPrice,
          ivWatchFace);
    }
    // Names the missing view by its resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
