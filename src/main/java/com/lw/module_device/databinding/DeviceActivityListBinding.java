/*
 * Binds the device_activity_list layout, rooted in a LinearLayout, to three children: an included
 * layout wrapped in PublicLayoutRecyclerViewBinding, a RelativeLayout and a SpreadView. inflate
 * produces the tree and passes the root to bind. bind builds the binding only when all three ids
 * resolve and otherwise throws a NullPointerException naming the first missing one.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.databinding.PublicLayoutRecyclerViewBinding;
import com.lw.module_device.R;
import com.lw.module_device.weight.SpreadView;

public final class DeviceActivityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included layout under id list. Its inner views are reached through this
   * object.
   */
  @NonNull
  public final PublicLayoutRecyclerViewBinding list;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * findChildViewById returns this field's declared type, so the view under spread_view must be a
   * SpreadView or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SpreadView spreadView;

  private DeviceActivityListBinding(@NonNull LinearLayout rootView,
      @NonNull PublicLayoutRecyclerViewBinding list, @NonNull RelativeLayout rlSearch,
      @NonNull SpreadView spreadView) {
    this.rootView = rootView;
    this.list = list;
    this.rlSearch = rlSearch;
    this.spreadView = spreadView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so bind receives the layout root. A true attachToParent with a
   * null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static DeviceActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in order (list, rl_search, spread_view), and the first one missing stops the
   * chain through break.
   */
  @NonNull
  public static DeviceActivityListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.list;
      View list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested binding is never built from a
      // missing view.
      PublicLayoutRecyclerViewBinding binding_list = PublicLayoutRecyclerViewBinding.bind(list);

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.spread_view;
      SpreadView spreadView = ViewBindings.findChildViewById(rootView, id);
      if (spreadView == null) {
        break missingId;
      }

      return new DeviceActivityListBinding((LinearLayout) rootView, binding_list, rlSearch,
          spreadView);
    }
    // id holds the failed lookup, and its resource name becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
