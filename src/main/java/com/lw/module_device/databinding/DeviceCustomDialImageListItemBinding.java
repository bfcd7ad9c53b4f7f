/*
 * Binds an image list item whose ConstraintLayout root holds four ImageViews: the image itself and
 * three selection images. inflate inflates the layout and passes the root to bind. bind takes
 * constraintLayout straight from the root by cast, then finds the four ImageViews by id in order,
 * throwing a NullPointerException naming the first id it cannot find. Because constraintLayout is
 * the root, it and getRoot() refer to the same view.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_device.R;

public final class DeviceCustomDialImageListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed publicly under this name.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivSelectBg;

  @NonNull
  public final ImageView ivSelectCrop;

  private DeviceCustomDialImageListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivImage,
      @NonNull ImageView ivSelect, @NonNull ImageView ivSelectBg, @NonNull ImageView ivSelectCrop) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivImage = ivImage;
    this.ivSelect = ivSelect;
    this.ivSelectBg = ivSelectBg;
    this.ivSelectCrop = ivSelectCrop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceCustomDialImageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceCustomDialImageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params based on parent while
    // leaving attaching to the check below. If attachToParent is true and parent is null, it
    // throws.
    View root = inflater.inflate(R.layout.device_custom_dial_image_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceCustomDialImageListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup and needs no id, so a root of another type throws
      // ClassCastException here rather than the missing-view error. id is not yet assigned at this
      // point, and no break can happen before the first lookup assigns it.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_select_bg;
      ImageView ivSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectBg == null) {
        break missingId;
      }

      id = R.id.iv_select_crop;
      ImageView ivSelectCrop = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectCrop == null) {
        break missingId;
      }

      return new DeviceCustomDialImageListItemBinding((ConstraintLayout) rootView, constraintLayout,
          ivImage, ivSelect, ivSelectBg, ivSelectCrop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
