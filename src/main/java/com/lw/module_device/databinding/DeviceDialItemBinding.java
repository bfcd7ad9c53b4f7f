/*
 * Holds typed references to the children of the device_dial_item layout under a ConstraintLayout
 * root: a title TextView, an ImageView, a Guideline, a RecyclerView and a plain View. The inflate
 * overloads build the tree and pass it to bind. bind looks up the five children in a fixed order
 * and either returns the holder or throws with the first absent id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_device.R;

public final class DeviceDialItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialType;

  @NonNull
  public final ImageView ivRight;

  /**
   * A Guideline is looked up like any other child, so removing it from the layout makes bind fail
   * even though it draws nothing.
   */
  @NonNull
  public final Guideline line;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as plain View, so any view type carrying the view_click id satisfies the lookup.
   */
  @NonNull
  public final View viewClick;

  private DeviceDialItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dialType,
      @NonNull ImageView ivRight, @NonNull Guideline line, @NonNull RecyclerView recyclerView,
      @NonNull View viewClick) {
    this.rootView = rootView;
    this.dialType = dialType;
    this.ivRight = ivRight;
    this.line = line;
    this.recyclerView = recyclerView;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static DeviceDialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceDialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without adding the view; attaching is
    // left to addView, which throws NullPointerException if the parent is null.
    View root = inflater.inflate(R.layout.device_dial_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceDialItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of lookups decides the reported id; if line and view_click are both absent, the
    // exception names line.
    missingId: {
      id = R.id.dial_type;
      TextView dialType = ViewBindings.findChildViewById(rootView, id);
      if (dialType == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.line;
      Guideline line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_click;
      // This lookup is the last one; the holder is built only after it succeeds.
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all five
      // lookups have passed.
      return new DeviceDialItemBinding((ConstraintLayout) rootView, dialType, ivRight, line,
          recyclerView, viewClick);
    }
    // Resolves the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
