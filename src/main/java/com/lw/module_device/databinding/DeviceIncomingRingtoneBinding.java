/*
 * Binds the device_incoming_ringtone layout, whose root is a NestedScrollView, to its five id'd
 * children: two RecyclerViews, two TextViews and a plain View. inflate creates the tree, and bind
 * resolves the children in order. bind hands them to the private constructor only when none is
 * missing; otherwise it throws a NullPointerException naming the first id not found.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_device.R;

public final class DeviceIncomingRingtoneBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView onlineRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvOnlineRingtone;

  @NonNull
  public final TextView tvWatchRingtone;

  /**
   * Typed as plain View, so any View subclass at R.id.view satisfies the lookup.
   */
  @NonNull
  public final View view;

  private DeviceIncomingRingtoneBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView onlineRecyclerView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvOnlineRingtone, @NonNull TextView tvWatchRingtone, @NonNull View view) {
    this.rootView = rootView;
    this.onlineRecyclerView = onlineRecyclerView;
    this.recyclerView = recyclerView;
    this.tvOnlineRingtone = tvOnlineRingtone;
    this.tvWatchRingtone = tvWatchRingtone;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceIncomingRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceIncomingRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so bind gets the layout root rather than parent. Attaching follows
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.device_incoming_ringtone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceIncomingRingtoneBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id left in id.
    int id;
    missingId: {
      // online_recycler_view is checked first, so if both lists are missing the message names it
      // rather than recycler_view.
      id = R.id.online_recycler_view;
      RecyclerView onlineRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (onlineRecyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_online_ringtone;
      TextView tvOnlineRingtone = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineRingtone == null) {
        break missingId;
      }

      id = R.id.tv_watch_ringtone;
      TextView tvWatchRingtone = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchRingtone == null) {
        break missingId;
      }

      // This is the last lookup; reaching it means the other four children were found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a NestedScrollView.
      return new DeviceIncomingRingtoneBinding((NestedScrollView) rootView, onlineRecyclerView,
          recyclerView, tvOnlineRingtone, tvWatchRingtone, view);
    }
    // getResourceName expands the int id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
