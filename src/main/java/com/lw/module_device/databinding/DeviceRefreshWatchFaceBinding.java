/*
 * Wraps the device_refresh_watch_face layout, whose root is a LinearLayout holding a progress bar,
 * a RelativeLayout and a text view, and exposes each one as a typed field. inflate builds the view
 * tree from the layout resource and passes it to bind. bind can also be called directly on a root
 * that is already inflated. bind resolves every child by ID and throws if any is absent, so a
 * constructed instance has all fields set.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_device.R;

public final class DeviceRefreshWatchFaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvSyncDial;

  private DeviceRefreshWatchFaceBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvSyncDial) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rlRoot = rlRoot;
    this.tvSyncDial = tvSyncDial;
  }

  /**
   * Returns the LinearLayout root that bind received, cast from the plain View it was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceRefreshWatchFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceRefreshWatchFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // is done by the addView call below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.device_refresh_watch_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceRefreshWatchFaceBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so a break reports exactly the first child not
    // found. For example, if progress_bar is found but rl_root is missing, the exception names
    // rl_root.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tv_sync_dial;
      TextView tvSyncDial = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncDial == null) {
        break missingId;
      }

      // The cast needs rootView to be the layout's LinearLayout root; any other view type throws
      // ClassCastException here.
      return new DeviceRefreshWatchFaceBinding((LinearLayout) rootView, progressBar, rlRoot,
          tvSyncDial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
