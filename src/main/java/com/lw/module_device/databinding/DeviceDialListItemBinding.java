/*
 * Holds typed references to the name TextView, price TextView and image of the
 * device_dial_list_item layout under a ConstraintLayout root. Both inflate overloads end in bind.
 * bind finds the three children by id and builds the holder, or throws with the name of the first
 * child it could not find.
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

public final class DeviceDialListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialName;

  @NonNull
  public final TextView dialPrice;

  @NonNull
  public final ImageView ivWatchFace;

  /**
   * Private, so instances come only from bind, which checks every argument first.
   */
  private DeviceDialListItemBinding(@NonNull ConstraintLayout rootView,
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
   * Inflates with no parent, so no container layout params are applied.
   */
  @NonNull
  public static DeviceDialListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceDialListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView attaches afterwards when asked, and a null
    // parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.device_dial_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceDialListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // dial_name is tried first, then dial_price, then iv_watch_face; with dial_price and
    // iv_watch_face both missing, the error names dial_price.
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

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new DeviceDialListItemBinding((ConstraintLayout) rootView, dialName, dialPrice,
          ivWatchFace);
    }
    // The id still holds the value of the lookup that failed, and it is turned into its resource
    // name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
