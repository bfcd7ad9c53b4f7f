/*
 * Holds direct references to the offline voice layout's switch and two text views under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind finds each required child by id
 * once, so callers read the public fields instead of repeating lookups, and it throws if any of
 * the three views is absent.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonsdk.weight.SwitchButton;
import com.lw.module_device.R;

public final class DeviceActivityOfflineVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchButton swSwitch;

  @NonNull
  public final TextView tvAuthorize;

  @NonNull
  public final TextView tvInstructions;

  private DeviceActivityOfflineVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchButton swSwitch, @NonNull TextView tvAuthorize,
      @NonNull TextView tvInstructions) {
    this.rootView = rootView;
    this.swSwitch = swSwitch;
    this.tvAuthorize = tvAuthorize;
    this.tvInstructions = tvInstructions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceActivityOfflineVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceActivityOfflineVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.device_activity_offline_voice, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceActivityOfflineVoiceBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup sets id first; a null result breaks out with id still naming that view, and only
    // a full set of hits reaches the return.
    missingId: {
      id = R.id.sw_switch;
      SwitchButton swSwitch = ViewBindings.findChildViewById(rootView, id);
      if (swSwitch == null) {
        break missingId;
      }

      id = R.id.tv_authorize;
      TextView tvAuthorize = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorize == null) {
        break missingId;
      }

      id = R.id.tv_instructions;
      TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      return new DeviceActivityOfflineVoiceBinding((ConstraintLayout) rootView, swSwitch,
          tvAuthorize, tvInstructions);
    }
    // Turns the numeric id into its full resource name for the message, for example one ending in
    // :id/tv_authorize when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
