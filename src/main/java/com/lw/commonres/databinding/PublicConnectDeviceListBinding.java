/*
 * Binds the device list item layout public_connect_device_list: a device image and a device name
 * TextView inside a CardView root. inflate creates the item and passes its root to bind. bind
 * requires both children, and the holder keeps them with the root.
 */
package com.lw.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.R;

public final class PublicConnectDeviceListBinding implements ViewBinding {
  /**
   * The root type is CardView, so getRoot returns a CardView. bind casts the given view to that
   * type once both children are found.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivDeviceImage;

  @NonNull
  public final TextView tvDeviceName;

  private PublicConnectDeviceListBinding(@NonNull CardView rootView,
      @NonNull ImageView ivDeviceImage, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.ivDeviceImage = ivDeviceImage;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicConnectDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicConnectDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to give the item layout params. attachToParent then decides
    // whether addView runs, and a null parent fails at that call when attachToParent is true.
    View root = inflater.inflate(R.layout.public_connect_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicConnectDeviceListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is looked up before the name. If both are missing, the error names
      // iv_device_image, because that is the first check to fail.
      id = R.id.iv_device_image;
      ImageView ivDeviceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceImage == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      return new PublicConnectDeviceListBinding((CardView) rootView, ivDeviceImage, tvDeviceName);
    }
    // getResourceName converts the id of the failed lookup, either iv_device_image or
    // tv_device_name, into the resource name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
