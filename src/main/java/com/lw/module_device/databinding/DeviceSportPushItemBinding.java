/*
 * Binds the device_sport_push_item layout, with a ConstraintLayout root, to an icon, a selection
 * image and a name text. inflate builds the view and passes it to bind. bind looks up the three
 * ids in order and throws NullPointerException naming the first one it cannot find.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_device.R;

public final class DeviceSportPushItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSportIcon;

  /**
   * ivSportSelect is an ImageView separate from ivSportIcon. This class sets no image or state on
   * either, leaving that to the caller.
   */
  @NonNull
  public final ImageView ivSportSelect;

  @NonNull
  public final TextView tvSportName;

  private DeviceSportPushItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSportIcon, @NonNull ImageView ivSportSelect,
      @NonNull TextView tvSportName) {
    this.rootView = rootView;
    this.ivSportIcon = ivSportIcon;
    this.ivSportSelect = ivSportSelect;
    this.tvSportName = tvSportName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceSportPushItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceSportPushItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent true requires a non-null parent, because the view is added with
    // parent.addView after being inflated detached.
    View root = inflater.inflate(R.layout.device_sport_push_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceSportPushItemBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with its id for the error message.
    int id;
    missingId: {
      // If the icon and the name are both absent, iv_sport_icon is checked first and is the id
      // named in the exception.
      id = R.id.iv_sport_icon;
      ImageView ivSportIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSportIcon == null) {
        break missingId;
      }

      id = R.id.iv_sport_select;
      ImageView ivSportSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSportSelect == null) {
        break missingId;
      }

      id = R.id.tv_sport_name;
      TextView tvSportName = ViewBindings.findChildViewById(rootView, id);
      if (tvSportName == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, after all three lookups have found their views.
      return new DeviceSportPushItemBinding((ConstraintLayout) rootView, ivSportIcon, ivSportSelect,
          tvSportName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
