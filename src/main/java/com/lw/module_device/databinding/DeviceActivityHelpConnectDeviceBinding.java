/*
 * Binds the device_activity_help_connect_device layout, rooted in a NestedScrollView, to ten typed
 * child views: a button, images, plain views, two LinearLayouts, a RelativeLayout and two
 * TextViews. inflate creates the view tree and hands its root to bind. bind resolves each child by
 * id in declaration order and passes all of them to the private constructor. A lookup that fails
 * stops the process with a NullPointerException carrying the missing id's resource name.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_device.R;

public final class DeviceActivityHelpConnectDeviceBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot needs no cast; bind casts the incoming root to this
   * type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnKeep;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivModel;

  /**
   * Declared as plain View, so any view class with the line_view id satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final View lineView1;

  @NonNull
  public final LinearLayout llScanAdd;

  @NonNull
  public final LinearLayout llSearchAdd;

  @NonNull
  public final RelativeLayout rlNotBind;

  @NonNull
  public final TextView tvDeviceNotBind;

  @NonNull
  public final TextView tvDeviceSure;

  /**
   * Called only from bind, after all ten lookups have returned views.
   */
  private DeviceActivityHelpConnectDeviceBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnKeep, @NonNull ImageView ivArrow, @NonNull ImageView ivModel,
      @NonNull View lineView, @NonNull View lineView1, @NonNull LinearLayout llScanAdd,
      @NonNull LinearLayout llSearchAdd, @NonNull RelativeLayout rlNotBind,
      @NonNull TextView tvDeviceNotBind, @NonNull TextView tvDeviceSure) {
    this.rootView = rootView;
    this.btnKeep = btnKeep;
    this.ivArrow = ivArrow;
    this.ivModel = ivModel;
    this.lineView = lineView;
    this.lineView1 = lineView1;
    this.llScanAdd = llScanAdd;
    this.llSearchAdd = llSearchAdd;
    this.rlNotBind = rlNotBind;
    this.tvDeviceNotBind = tvDeviceNotBind;
    this.tvDeviceSure = tvDeviceSure;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout params until the caller attaches
   * it.
   */
  @NonNull
  public static DeviceActivityHelpConnectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, which keeps the returned view as the layout root for bind. When
   * attachToParent is true, addView does the attaching, and parent must be non-null or addView
   * throws NullPointerException.
   */
  @NonNull
  public static DeviceActivityHelpConnectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_activity_help_connect_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id before searching, so a failed search leaves that id in place when
   * the labelled break skips to the error. Only the first missing view is reported.
   */
  @NonNull
  public static DeviceActivityHelpConnectDeviceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btn_keep;
      Button btnKeep = ViewBindings.findChildViewById(rootView, id);
      if (btnKeep == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_model;
      ImageView ivModel = ViewBindings.findChildViewById(rootView, id);
      if (ivModel == null) {
        break missingId;
      }

      // View type is enough here; no cast to a widget class is needed for these two line views.
      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.line_view1;
      View lineView1 = ViewBindings.findChildViewById(rootView, id);
      if (lineView1 == null) {
        break missingId;
      }

      id = R.id.ll_scan_add;
      LinearLayout llScanAdd = ViewBindings.findChildViewById(rootView, id);
      if (llScanAdd == null) {
        break missingId;
      }

      id = R.id.ll_search_add;
      LinearLayout llSearchAdd = ViewBindings.findChildViewById(rootView, id);
      if (llSearchAdd == null) {
        break missingId;
      }

      id = R.id.rl_not_bind;
      RelativeLayout rlNotBind = ViewBindings.findChildViewById(rootView, id);
      if (rlNotBind == null) {
        break missingId;
      }

      id = R.id.tv_device_not_bind;
      TextView tvDeviceNotBind = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNotBind == null) {
        break missingId;
      }

      id = R.id.tv_device_sure;
      TextView tvDeviceSure = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSure == null) {
        break missingId;
      }

      return new DeviceActivityHelpConnectDeviceBinding((NestedScrollView) rootView, btnKeep,
          ivArrow, ivModel, lineView, lineView1, llScanAdd, llSearchAdd, rlNotBind, tvDeviceNotBind,
          tvDeviceSure);
    }
    // getResourceName converts the failed id into a package:type/name string, such as one ending
    // in id/ll_scan_add, so the exception names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
