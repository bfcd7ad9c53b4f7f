/*
 * Holds typed references to the two ImageViews of the device_custom_watch_face_item layout under
 * its LinearLayout root. The inflate overloads create the view tree and hand it to bind, which
 * finds both images by id. bind builds the holder once both images are found, and otherwise throws
 * with the name of the first id that was absent.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_device.R;

/**
 * Fields are final, so a holder cannot be pointed at a different view tree after bind.
 */
public final class DeviceCustomWatchFaceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ImageView ivWatchFace;

  private DeviceCustomWatchFaceItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivType, @NonNull ImageView ivWatchFace) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.ivWatchFace = ivWatchFace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root carries no parent-derived layout params.
   */
  @NonNull
  public static DeviceCustomWatchFaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceCustomWatchFaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, addView does the attaching and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.device_custom_watch_face_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceCustomWatchFaceItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // iv_type is checked before iv_watch_face, so if both are missing the message names iv_type.
    missingId: {
      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.iv_watch_face;
      ImageView ivWatchFace = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchFace == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException at this cast.
      return new DeviceCustomWatchFaceItemBinding((LinearLayout) rootView, ivType, ivWatchFace);
    }
    // Converts the numeric id left by the break into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
