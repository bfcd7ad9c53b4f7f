/*
 * Binds an advertisement header layout with a ConstraintLayout root holding a Banner from the
 * com.youth.banner library and a close ImageView. bind finds the banner first, then the close
 * icon, and builds the binding only when both are found. A missing child ends in a
 * NullPointerException naming its resource id.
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
import com.youth.banner.Banner;

public final class DeviceHeaderAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerAdvertisement;

  @NonNull
  public final ImageView ivClose;

  private DeviceHeaderAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerAdvertisement, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.bannerAdvertisement = bannerAdvertisement;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceHeaderAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceHeaderAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so bind receives it directly; addView attaches it
    // afterwards only when attachToParent is true, with a non-null parent required.
    View root = inflater.inflate(R.layout.device_header_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceHeaderAdBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.banner_advertisement;
      // The result is cast to the Banner type, so the layout must declare this id as that library
      // class; a view of another type would throw ClassCastException at this assignment.
      Banner bannerAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdvertisement == null) {
        break missingId;
      }

      id = R.id.iv_close;
      // Reached only when the banner was found, so a missing iv_close is reported with id set to
      // R.id.iv_close.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; other root types throw
      // ClassCastException.
      return new DeviceHeaderAdBinding((ConstraintLayout) rootView, bannerAdvertisement, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
