/*
 * Holds typed references to the views of the device_custom_dial_preview layout: a RelativeLayout
 * root holding five ImageViews, an inner RelativeLayout and a LinearLayout. Both inflate overloads
 * end in bind. bind looks up each view by id below the root, and then either builds the holder or
 * throws with the name of the first id it could not find. The fields are final, so a holder stays
 * tied to the one view tree it was built from.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_device.R;

public final class DeviceCustomDialPreviewBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it, and rlRoot below refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWatchBottom;

  @NonNull
  public final ImageView ivWatchFace;

  @NonNull
  public final ImageView ivWatchStyle;

  @NonNull
  public final ImageView ivWatchTime;

  @NonNull
  public final ImageView ivWatchTop;

  /**
   * Not looked up by id: bind fills this by casting the root itself, so rlRoot and getRoot() are
   * the same view.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlWatch;

  @NonNull
  public final LinearLayout watchLl;

  private DeviceCustomDialPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivWatchBottom, @NonNull ImageView ivWatchFace,
      @NonNull ImageView ivWatchStyle, @NonNull ImageView ivWatchTime,
      @NonNull ImageView ivWatchTop, @NonNull RelativeLayout rlRoot,
      @NonNull RelativeLayout rlWatch, @NonNull LinearLayout watchLl) {
    this.rootView = rootView;
    this.ivWatchBottom = ivWatchBottom;
    this.ivWatchFace = ivWatchFace;
    this.ivWatchStyle = ivWatchStyle;
    this.ivWatchTime = ivWatchTime;
    this.ivWatchTop = ivWatchTop;
    this.rlRoot = rlRoot;
    this.rlWatch = rlWatch;
    this.watchLl = watchLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DeviceCustomDialPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceCustomDialPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent supplies layout params while
    // addView below does the attaching; with attachToParent true and a null parent, that addView
    // call throws NullPointerException.
    View root = inflater.inflate(R.layout.device_custom_dial_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceCustomDialPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are tried in this order, so when several views are absent the error names the earliest;
    // if iv_watch_style and rl_watch are both missing, id holds R.id.iv_watch_style at the break.
    missingId: {
      id = R.id.iv_watch_bottom;
      // findChildViewById searches the root's descendants, not the root itself, which is why the
      // root is taken by cast further down.
      ImageView ivWatchBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchBottom == null) {
        break missingId;
      }

      id = R.id.iv_watch_face;
      ImageView ivWatchFace = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchFace == null) {
        break missingId;
      }

      id = R.id.iv_watch_style;
      ImageView ivWatchStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchStyle == null) {
        break missingId;
      }

      id = R.id.iv_watch_time;
      ImageView ivWatchTime = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchTime == null) {
        break missingId;
      }

      id = R.id.iv_watch_top;
      ImageView ivWatchTop = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchTop == null) {
        break missingId;
      }

      // The cast runs before rl_watch and watch_ll are checked, so a root of another type throws
      // ClassCastException here rather than reporting a missing id.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rl_watch;
      RelativeLayout rlWatch = ViewBindings.findChildViewById(rootView, id);
      if (rlWatch == null) {
        break missingId;
      }

      id = R.id.watch_ll;
      LinearLayout watchLl = ViewBindings.findChildViewById(rootView, id);
      if (watchLl == null) {
        break missingId;
      }

      return new DeviceCustomDialPreviewBinding((RelativeLayout) rootView, ivWatchBottom, ivWatchFace,
          ivWatchStyle, ivWatchTime, ivWatchTop, rlRoot, rlWatch, watchLl);
    }
    // Turns the failing id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
