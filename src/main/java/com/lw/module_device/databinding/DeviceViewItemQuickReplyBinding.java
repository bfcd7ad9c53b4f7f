/*
 * Gives typed access to the device_view_item_quick_reply layout, a ConstraintLayout root with an
 * ImageView and two TextViews. inflate creates the tree and hands it to bind, which checks
 * iv_right, tv_quick_reply and tv_quick_reply_content in that order. Each binding holds all three
 * views, or bind throws naming the first one missing.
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

public final class DeviceViewItemQuickReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvQuickReply;

  @NonNull
  public final TextView tvQuickReplyContent;

  private DeviceViewItemQuickReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRight, @NonNull TextView tvQuickReply,
      @NonNull TextView tvQuickReplyContent) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.tvQuickReply = tvQuickReply;
    this.tvQuickReplyContent = tvQuickReplyContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceViewItemQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceViewItemQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned View rather than parent; parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.device_view_item_quick_reply, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, so parent must be non-null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceViewItemQuickReplyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_quick_reply;
      TextView tvQuickReply = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickReply == null) {
        break missingId;
      }

      // If only this view is missing, the first two lookups pass, id is tv_quick_reply_content at
      // the break, and the message names it.
      id = R.id.tv_quick_reply_content;
      TextView tvQuickReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickReplyContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DeviceViewItemQuickReplyBinding((ConstraintLayout) rootView, ivRight,
          tvQuickReply, tvQuickReplyContent);
    }
    // getResourceName maps the numeric id left by the last assignment to its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
