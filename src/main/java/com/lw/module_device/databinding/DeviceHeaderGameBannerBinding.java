/*
 * Binds the game banner header, whose only looked-up child is a Banner view. inflate builds the
 * layout and bind finds that view by id, returning a holder with the ConstraintLayout root or
 * throwing if the banner is missing.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_device.R;
import com.youth.banner.Banner;

public final class DeviceHeaderGameBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Banner instance from the layout; this holder configures nothing on it.
   */
  @NonNull
  public final Banner bannerAdvertisement;

  private DeviceHeaderGameBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerAdvertisement) {
    this.rootView = rootView;
    this.bannerAdvertisement = bannerAdvertisement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceHeaderGameBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceHeaderGameBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps its layout params for the root while leaving
    // attaching to attachToParent.
    View root = inflater.inflate(R.layout.device_header_game_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceHeaderGameBannerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // With a single lookup, a failure here always reports banner_advertisement.
      id = R.id.banner_advertisement;
      Banner bannerAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdvertisement == null) {
        break missingId;
      }

      return new DeviceHeaderGameBannerBinding((ConstraintLayout) rootView, bannerAdvertisement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
