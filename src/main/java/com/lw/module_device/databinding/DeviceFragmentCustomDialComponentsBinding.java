/*
 * Holds typed references to four RecyclerViews and two title TextViews of the
 * device_fragment_custom_dial_components layout, below a ConstraintLayout root. The inflate
 * overloads create the tree and pass it to bind. bind looks up all six children in a fixed order
 * and builds the holder only if every one is found. Otherwise it throws an exception naming the
 * first id that was absent, so a layout edit that drops or renames an id shows up at bind time
 * rather than later.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_device.R;

public final class DeviceFragmentCustomDialComponentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each RecyclerView is a distinct field, so code that fills one list does not affect the others.
   */
  @NonNull
  public final RecyclerView recyclerViewComponentStyle;

  @NonNull
  public final RecyclerView recyclerViewComponentStyleImage;

  @NonNull
  public final RecyclerView recyclerViewWatchStatus;

  @NonNull
  public final RecyclerView recyclerViewWatchStatusImage;

  /**
   * tvTitle and tvTitle2 are separate views, found by the tv_title and tv_title2 ids respectively.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Private and reached only from bind, after all six views have been found.
   */
  private DeviceFragmentCustomDialComponentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewComponentStyle,
      @NonNull RecyclerView recyclerViewComponentStyleImage,
      @NonNull RecyclerView recyclerViewWatchStatus,
      @NonNull RecyclerView recyclerViewWatchStatusImage, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.recyclerViewComponentStyle = recyclerViewComponentStyle;
    this.recyclerViewComponentStyleImage = recyclerViewComponentStyleImage;
    this.recyclerViewWatchStatus = recyclerViewWatchStatus;
    this.recyclerViewWatchStatusImage = recyclerViewWatchStatusImage;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout params apply and nothing is attached.
   */
  @NonNull
  public static DeviceFragmentCustomDialComponentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceFragmentCustomDialComponentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the parent only provides layout params; addView attaches it when
    // requested, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.device_fragment_custom_dial_components, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceFragmentCustomDialComponentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The six lookups run in this order and stop at the first failure; if
    // recycler_view_watch_status and tv_title2 are both missing, id holds
    // R.id.recycler_view_watch_status when the block is left.
    missingId: {
      id = R.id.recycler_view_component_style;
      RecyclerView recyclerViewComponentStyle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewComponentStyle == null) {
        break missingId;
      }

      // The _image lists are looked up after their plain counterparts, so a missing
      // recycler_view_component_style is reported ahead of a missing
      // recycler_view_component_style_image.
      id = R.id.recycler_view_component_style_image;
      RecyclerView recyclerViewComponentStyleImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewComponentStyleImage == null) {
        break missingId;
      }

      id = R.id.recycler_view_watch_status;
      RecyclerView recyclerViewWatchStatus = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWatchStatus == null) {
        break missingId;
      }

      id = R.id.recycler_view_watch_status_image;
      RecyclerView recyclerViewWatchStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWatchStatusImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here, after
      // all six lookups.
      return new DeviceFragmentCustomDialComponentsBinding((ConstraintLayout) rootView,
          recyclerViewComponentStyle, recyclerViewComponentStyleImage, recyclerViewWatchStatus,
          recyclerViewWatchStatusImage, tvTitle, tvTitle2);
    }
    // Converts the failing id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
