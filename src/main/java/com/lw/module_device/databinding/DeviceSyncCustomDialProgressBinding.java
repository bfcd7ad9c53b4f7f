/*
 * Gives typed access to the device_sync_custom_dial_progress layout, a LinearLayout root holding a
 * progress TextView and a WaveProgressView. Both inflate overloads build the view tree and then
 * call bind, and bind also accepts a root that was inflated elsewhere. Each path ends in the
 * private constructor only after every child is found, so no instance ever holds a null view. bind
 * checks tv_progress before wave_progress.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonsdk.weight.WaveProgressView;
import com.lw.module_device.R;

public final class DeviceSyncCustomDialProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final WaveProgressView waveProgress;

  private DeviceSyncCustomDialProgressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvProgress, @NonNull WaveProgressView waveProgress) {
    this.rootView = rootView;
    this.tvProgress = tvProgress;
    this.waveProgress = waveProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceSyncCustomDialProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceSyncCustomDialProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false makes the returned
    // View the layout's own LinearLayout rather than parent, which is what bind casts; attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.device_sync_custom_dial_progress, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceSyncCustomDialProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.wave_progress;
      WaveProgressView waveProgress = ViewBindings.findChildViewById(rootView, id);
      if (waveProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new DeviceSyncCustomDialProgressBinding((LinearLayout) rootView, tvProgress,
          waveProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
