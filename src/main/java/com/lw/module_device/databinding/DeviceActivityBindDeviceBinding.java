/*
 * Binds the device_activity_bind_device layout to typed fields so callers can reach its views
 * without repeated id lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up nine views by id in a fixed order, wraps the included title layout in its
 * own binding, and passes everything to the private constructor. If any lookup comes back empty,
 * bind stops at that view and throws with its resource name, so a finished instance holds every
 * field non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.module_device.R;

public final class DeviceActivityBindDeviceBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reached only through getRoot. bind casts the view it receives to
   * RelativeLayout, so that view must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button;

  /**
   * Not a view but a nested binding built from the view with id included; the shared title
   * layout's own children are reached through it.
   */
  @NonNull
  public final PublicLayoutTitleBinding included;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivWatch;

  @NonNull
  public final LinearLayout llBindFail;

  @NonNull
  public final LinearLayout llBindSuccess;

  @NonNull
  public final TextView tvBindFail;

  @NonNull
  public final TextView tvBindSuccess;

  @NonNull
  public final TextView tvState;

  private DeviceActivityBindDeviceBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull PublicLayoutTitleBinding included, @NonNull ImageView ivImage,
      @NonNull ImageView ivWatch, @NonNull LinearLayout llBindFail,
      @NonNull LinearLayout llBindSuccess, @NonNull TextView tvBindFail,
      @NonNull TextView tvBindSuccess, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.button = button;
    this.included = included;
    this.ivImage = ivImage;
    this.ivWatch = ivWatch;
    this.llBindFail = llBindFail;
    this.llBindSuccess = llBindSuccess;
    this.tvBindFail = tvBindFail;
    this.tvBindSuccess = tvBindSuccess;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceActivityBindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceActivityBindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from it
    // while the attach itself waits for addView. When attachToParent is true the parent must be
    // non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.device_activity_bind_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceActivityBindDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so after a break id still names the view that failed,
    // and views after it are never looked up. For instance, if iv_watch is absent, button,
    // included and iv_image are found first, then the block exits with id equal to R.id.iv_watch.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      PublicLayoutTitleBinding binding_included = PublicLayoutTitleBinding.bind(included);

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_watch;
      ImageView ivWatch = ViewBindings.findChildViewById(rootView, id);
      if (ivWatch == null) {
        break missingId;
      }

      id = R.id.ll_bind_fail;
      LinearLayout llBindFail = ViewBindings.findChildViewById(rootView, id);
      if (llBindFail == null) {
        break missingId;
      }

      id = R.id.ll_bind_success;
      LinearLayout llBindSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llBindSuccess == null) {
        break missingId;
      }

      id = R.id.tv_bind_fail;
      TextView tvBindFail = ViewBindings.findChildViewById(rootView, id);
      if (tvBindFail == null) {
        break missingId;
      }

      id = R.id.tv_bind_success;
      TextView tvBindSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvBindSuccess == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new DeviceActivityBindDeviceBinding((RelativeLayout) rootView, button, binding_included,
          ivImage, ivWatch, llBindFail, llBindSuccess, tvBindFail, tvBindSuccess, tvState);
    }
    // getResourceName yields the full package:type/name form, so the message ends in something
    // like id/iv_watch and identifies which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
