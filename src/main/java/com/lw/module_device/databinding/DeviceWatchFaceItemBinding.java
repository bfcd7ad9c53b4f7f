/*
 * Gives typed access to the device_watch_face_item layout, a ConstraintLayout root holding a
 * CheckBox, two TextViews and an ImageView. Both inflate overloads build the tree and call bind,
 * which resolves check_box, dial_name, dial_price and iv_watch_face in that order. bind stops at
 * the first missing view, so a binding holds all four or none is made.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_device.R;

public final class DeviceWatchFaceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView dialName;

  @NonNull
  public final TextView dialPrice;

  @NonNull
  public final ImageView ivWatchFace;

  private DeviceWatchFaceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull TextView dialName, @NonNull TextView dialPrice,
      @NonNull ImageView ivWatchFace) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.dialName = dialName;
    this.dialPrice = dialPrice;
    this.ivWatchFace = ivWatchFace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceWatchFaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceWatchFaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the returned View the layout's own root rather than parent, while parent still
    // shapes layout params.
    View root = inflater.inflate(R.layout.device_watch_face_item, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because this branch runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceWatchFaceItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.dial_name;
      TextView dialName = ViewBindings.findChildViewById(rootView, id);
      if (dialName == null) {
        break missingId;
      }

      // If dial_price is missing, check_box and dial_name have already been found, id is
      // dial_price at the break, the message names it, and iv_watch_face is never looked up.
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DeviceWatchFaceItemBinding((ConstraintLayout) rootView, checkBox, dialName,
          dialPrice, ivWatchFace);
    }
    // id holds whichever lookup failed last, and getResourceName turns it into a readable resource
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
