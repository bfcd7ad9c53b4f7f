/*
 * Binds the views of the device_item_app_store layout to typed fields, so callers reach them
 * without doing their own lookups. Either inflate overload builds the view tree and passes its
 * root to bind. A caller can also call bind directly on a view it has already inflated. bind finds
 * eight required children by id in a fixed order and stores them, with the root, in a new instance
 * whose fields are all final. If any child is missing, binding stops with a NullPointerException
 * that names that id.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_device.R;

public final class DeviceItemAppStoreBinding implements ViewBinding {
  /**
   * This is the layout root that getRoot returns. It is cast to FrameLayout only after all eight
   * lookups succeed, so a root of another type throws ClassCastException at that late point.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView appImage;

  @NonNull
  public final Flow flowDesc;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppSize;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final View vLine;

  private DeviceItemAppStoreBinding(@NonNull FrameLayout rootView, @NonNull ImageView appImage,
      @NonNull Flow flowDesc, @NonNull ImageView ivRight, @NonNull TextView tvAppName,
      @NonNull TextView tvAppSize, @NonNull TextView tvAppVersion, @NonNull TextView tvDesc,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.appImage = appImage;
    this.flowDesc = flowDesc;
    this.ivRight = ivRight;
    this.tvAppName = tvAppName;
    this.tvAppSize = tvAppSize;
    this.tvAppVersion = tvAppVersion;
    this.tvDesc = tvDesc;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemAppStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores any layout params the layout's root declares, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemAppStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params, but the call
    // returns the layout root instead of parent, so bind gets the right view. Attaching is then
    // done by hand. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.device_item_app_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemAppStoreBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Each lookup assigns id before it searches, so after a break, id holds the failing resource.
    // For example, if tv_app_size and v_line are both absent, only tv_app_size is reported,
    // because the checks stop at the first miss.
    missingId: {
      id = R.id.app_image;
      ImageView appImage = ViewBindings.findChildViewById(rootView, id);
      if (appImage == null) {
        break missingId;
      }

      id = R.id.flow_desc;
      Flow flowDesc = ViewBindings.findChildViewById(rootView, id);
      if (flowDesc == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_app_size;
      TextView tvAppSize = ViewBindings.findChildViewById(rootView, id);
      if (tvAppSize == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups returned non-null views.
      return new DeviceItemAppStoreBinding((FrameLayout) rootView, appImage, flowDesc, ivRight,
          tvAppName, tvAppSize, tvAppVersion, tvDesc, vLine);
    }
    // The numeric id is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
