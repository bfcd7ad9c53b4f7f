/*
 * Binds a list item whose ConstraintLayout root holds a red dot View and a title TextView. Both
 * inflate overloads end in bind, which takes constrainRoot from the root itself, then finds
 * red_dot and tv_title by id. It throws a NullPointerException naming the first one missing.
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

import com.lw.module_device.R;

public final class DeviceCustomDialListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same view as rootView, obtained by casting the root rather than by id.
   */
  @NonNull
  public final ConstraintLayout constrainRoot;

  /**
   * Plain View type, so any widget with id red_dot satisfies the lookup.
   */
  @NonNull
  public final View redDot;

  @NonNull
  public final TextView tvTitle;

  private DeviceCustomDialListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainRoot, @NonNull View redDot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constrainRoot = constrainRoot;
    this.redDot = redDot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceCustomDialListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceCustomDialListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout params only. Attaching waits for attachToParent, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.device_custom_dial_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceCustomDialListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is no lookup here, so this step cannot reach the throw. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout constrainRoot = (ConstraintLayout) rootView;

      id = R.id.red_dot;
      View redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DeviceCustomDialListItemBinding((ConstraintLayout) rootView, constrainRoot, redDot,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
