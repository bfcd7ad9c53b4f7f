/*
 * Binds the device_list_item layout: an image view and two text views under a LinearLayout root.
 * Both inflate overloads end in bind, which finds iv_signal, tv_mac_address and tv_watch_type in
 * that order. bind returns a binding holding them, or throws NullPointerException with the
 * resource name of the first one it cannot find.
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

public final class DeviceListItemBinding implements ViewBinding {
  /**
   * This is the layout root that getRoot returns. It is cast to LinearLayout only after all
   * lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSignal;

  @NonNull
  public final TextView tvMacAddress;

  @NonNull
  public final TextView tvWatchType;

  private DeviceListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSignal,
      @NonNull TextView tvMacAddress, @NonNull TextView tvWatchType) {
    this.rootView = rootView;
    this.ivSignal = ivSignal;
    this.tvMacAddress = tvMacAddress;
    this.tvWatchType = tvWatchType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the returned view is the layout root. It is attached to
    // parent by hand only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.device_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceListItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.iv_signal;
      // The result is assigned to ImageView. A view of another type under this id throws
      // ClassCastException here instead of taking the missing-view path.
      ImageView ivSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivSignal == null) {
        break missingId;
      }

      id = R.id.tv_mac_address;
      TextView tvMacAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMacAddress == null) {
        break missingId;
      }

      id = R.id.tv_watch_type;
      TextView tvWatchType = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchType == null) {
        break missingId;
      }

      // This line is reached only once all three lookups return views.
      return new DeviceListItemBinding((LinearLayout) rootView, ivSignal, tvMacAddress,
          tvWatchType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
