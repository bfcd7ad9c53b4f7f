/*
 * Binds a location list item whose RelativeLayout root holds three ImageViews for the image, the
 * selection mark and the watch time. inflate inflates the layout and calls bind, which finds the
 * three images by id in that order and throws a NullPointerException naming the first missing one.
 * Only then does it take relativeLayout from the root by cast, so relativeLayout and getRoot()
 * return the same view.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_device.R;

public final class DeviceCustomDialLocationListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivWatchTime;

  /**
   * Points to rootView itself rather than to a separate child.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  private DeviceCustomDialLocationListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImage, @NonNull ImageView ivSelect, @NonNull ImageView ivWatchTime,
      @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivSelect = ivSelect;
    this.ivWatchTime = ivWatchTime;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceCustomDialLocationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceCustomDialLocationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done below when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.device_custom_dial_location_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceCustomDialLocationListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.iv_watch_time;
      ImageView ivWatchTime = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchTime == null) {
        break missingId;
      }

      // The cast comes after the lookups. If any image is absent, that is reported as a missing
      // view first; otherwise a root of the wrong type fails here with ClassCastException.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      return new DeviceCustomDialLocationListItemBinding((RelativeLayout) rootView, ivImage,
          ivSelect, ivWatchTime, relativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
