/*
 * Gives typed access to the views of the device_activity_sport_push layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, and a caller that already holds the inflated
 * root can call bind directly. bind resolves every required child by resource id in a fixed order.
 * It reaches the private constructor only when all nine lookups succeed, so no instance ever holds
 * a null view. Fields are final and set once.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_device.R;

public final class DeviceActivitySportPushBinding implements ViewBinding {
  /**
   * Same object that bind received; bind casts it to RelativeLayout, so a root of another type
   * fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Group groupWatchSport;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewAll;

  @NonNull
  public final RecyclerView recyclerViewWatch;

  /**
   * Looked up among rootView's descendants, so this is a separate view carrying the rl_root id,
   * not the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvAddSport;

  @NonNull
  public final TextView tvDragTip;

  @NonNull
  public final TextView tvSyncDial;

  @NonNull
  public final TextView tvWatchSport;

  private DeviceActivitySportPushBinding(@NonNull RelativeLayout rootView,
      @NonNull Group groupWatchSport, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewAll, @NonNull RecyclerView recyclerViewWatch,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvAddSport, @NonNull TextView tvDragTip,
      @NonNull TextView tvSyncDial, @NonNull TextView tvWatchSport) {
    this.rootView = rootView;
    this.groupWatchSport = groupWatchSport;
    this.progressBar = progressBar;
    this.recyclerViewAll = recyclerViewAll;
    this.recyclerViewWatch = recyclerViewWatch;
    this.rlRoot = rlRoot;
    this.tvAddSport = tvAddSport;
    this.tvDragTip = tvDragTip;
    this.tvSyncDial = tvSyncDial;
    this.tvWatchSport = tvWatchSport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceActivitySportPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing supplies LayoutParams for the root and the caller must add it
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceActivitySportPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false keeps LayoutParams built from the root's layout
    // attributes but leaves attaching to the next step.
    View root = inflater.inflate(R.layout.device_activity_sport_push, parent, false);
    // Requires a non-null parent whenever attachToParent is true; with a null parent, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceActivitySportPushBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Each step sets id before its search, so a break carries the failed view's id: if
    // progress_bar is absent, group_watch_sport resolves, id becomes R.id.progress_bar, the lookup
    // returns null and control jumps to the code after the block.
    missingId: {
      id = R.id.group_watch_sport;
      Group groupWatchSport = ViewBindings.findChildViewById(rootView, id);
      if (groupWatchSport == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_all;
      RecyclerView recyclerViewAll = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAll == null) {
        break missingId;
      }

      id = R.id.recycler_view_watch;
      RecyclerView recyclerViewWatch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWatch == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tv_add_sport;
      TextView tvAddSport = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSport == null) {
        break missingId;
      }

      id = R.id.tv_drag_tip;
      TextView tvDragTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDragTip == null) {
        break missingId;
      }

      id = R.id.tv_sync_dial;
      TextView tvSyncDial = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncDial == null) {
        break missingId;
      }

      id = R.id.tv_watch_sport;
      TextView tvWatchSport = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchSport == null) {
        break missingId;
      }

      return new DeviceActivitySportPushBinding((RelativeLayout) rootView, groupWatchSport,
          progressBar, recyclerViewAll, recyclerViewWatch, rlRoot, tvAddSport, tvDragTip,
          tvSyncDial, tvWatchSport);
    }
    // Yields the full name, of the form package:id/entry, so an absent tv_drag_tip gives Missing
    // required view with ID: <package>:id/tv_drag_tip; only the first absent view in lookup order
    // is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
