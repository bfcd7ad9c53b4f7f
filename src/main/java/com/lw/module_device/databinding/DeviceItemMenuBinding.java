/*
 * Gives typed access to the device_item_menu layout: a text view, a nested LinearLayout and the
 * v_line view, each found by id. Whether the layout is inflated here or passed in as an existing
 * view, it goes through bind. bind checks item_sport_name, ll_item_bg and v_line in that order and
 * fails on the first missing one with a NullPointerException naming it.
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

import com.lw.module_device.R;

public final class DeviceItemMenuBinding implements ViewBinding {
  /**
   * This is the LinearLayout root that getRoot returns. llItemBg is looked up by id, separately
   * from this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemSportName;

  @NonNull
  public final LinearLayout llItemBg;

  @NonNull
  public final View vLine;

  private DeviceItemMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView itemSportName,
      @NonNull LinearLayout llItemBg, @NonNull View vLine) {
    this.rootView = rootView;
    this.itemSportName = itemSportName;
    this.llItemBg = llItemBg;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the returned root is the layout's own. It is added to
    // parent only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.device_item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemMenuBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.item_sport_name;
      TextView itemSportName = ViewBindings.findChildViewById(rootView, id);
      if (itemSportName == null) {
        break missingId;
      }

      id = R.id.ll_item_bg;
      // The result is assigned to a LinearLayout. If the view with this id is of another type, the
      // failure is a ClassCastException here, not the missing-view error.
      LinearLayout llItemBg = ViewBindings.findChildViewById(rootView, id);
      if (llItemBg == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // This line is reached only after all three lookups succeed. The root is cast to
      // LinearLayout at this point.
      return new DeviceItemMenuBinding((LinearLayout) rootView, itemSportName, llItemBg, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
