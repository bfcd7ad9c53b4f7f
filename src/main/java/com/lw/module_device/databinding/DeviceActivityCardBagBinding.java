/*
 * Binds layout device_activity_card_bag to two fields, the Button fab and the RecyclerView
 * rclCard. inflate produces the root and hands it to bind, which looks up both children and throws
 * with the missing one's resource name if either is absent.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_device.R;

public final class DeviceActivityCardBagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button fab;

  @NonNull
  public final RecyclerView rclCard;

  private DeviceActivityCardBagBinding(@NonNull ConstraintLayout rootView, @NonNull Button fab,
      @NonNull RecyclerView rclCard) {
    this.rootView = rootView;
    this.fab = fab;
    this.rclCard = rclCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceActivityCardBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceActivityCardBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below because an attaching inflate would return the parent instead
    // of this root. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.device_activity_card_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceActivityCardBagBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the first missing one.
    int id;
    // If fab is missing, the block exits with id at R.id.fab and rclCard is never looked up; if
    // only rclCard is missing, id is R.id.rclCard.
    missingId: {
      id = R.id.fab;
      Button fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.rclCard;
      RecyclerView rclCard = ViewBindings.findChildViewById(rootView, id);
      if (rclCard == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout or this cast fails.
      return new DeviceActivityCardBagBinding((ConstraintLayout) rootView, fab, rclCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
