/*
 * Binds an empty-state layout whose LinearLayout root contains an image and a subtitle text.
 * inflate inflates the layout and passes the root to bind, which finds the image and the subtitle
 * by id and throws a NullPointerException naming the first one missing. layoutStateContainer is
 * not looked up: it is the root view itself, so it and getRoot() return the same object.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_device.R;

public final class DeviceAppStoreEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmptyImage;

  /**
   * Refers to the same LinearLayout as rootView, so a change made through either field affects the
   * one view.
   */
  @NonNull
  public final LinearLayout layoutStateContainer;

  @NonNull
  public final TextView tvEmptySubtitle;

  private DeviceAppStoreEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmptyImage, @NonNull LinearLayout layoutStateContainer,
      @NonNull TextView tvEmptySubtitle) {
    this.rootView = rootView;
    this.ivEmptyImage = ivEmptyImage;
    this.layoutStateContainer = layoutStateContainer;
    this.tvEmptySubtitle = tvEmptySubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceAppStoreEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceAppStoreEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Adding to it is done below when attachToParent is true,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.device_app_store_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceAppStoreEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_empty_image;
      ImageView ivEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyImage == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id lookup, so it can never be missing and never
      // leads to the throw below. A root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout layoutStateContainer = (LinearLayout) rootView;

      id = R.id.tv_empty_subtitle;
      TextView tvEmptySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySubtitle == null) {
        break missingId;
      }

      return new DeviceAppStoreEmptyBinding((LinearLayout) rootView, ivEmptyImage,
          layoutStateContainer, tvEmptySubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
