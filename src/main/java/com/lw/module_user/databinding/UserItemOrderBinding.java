/*
 * Binds the user_item_order layout: a FrameLayout root with a dial image, two ConstraintLayout
 * Flow helpers, an arrow image and six text views. The six texts are order number, state, price,
 * creation date, dial name and countdown. inflate loads the layout and passes the root to bind.
 * bind looks up all ten children in declaration order and stops at the first absent one. Once bind
 * returns, every field is final and non-null, so callers can set text and images without their own
 * null checks.
 */
package com.lw.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_user.R;

public final class UserItemOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dialImage;

  /**
   * Flow is a layout helper rather than a visible widget, yet it is found by ID like the other
   * children.
   */
  @NonNull
  public final Flow flowGood;

  @NonNull
  public final Flow flowOrder;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvDialName;

  @NonNull
  public final TextView tvOrderCountdown;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvPrice;

  private UserItemOrderBinding(@NonNull FrameLayout rootView, @NonNull ImageView dialImage,
      @NonNull Flow flowGood, @NonNull Flow flowOrder, @NonNull ImageView ivArrowRight,
      @NonNull TextView tvCreateDate, @NonNull TextView tvDialName,
      @NonNull TextView tvOrderCountdown, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderState, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.dialImage = dialImage;
    this.flowGood = flowGood;
    this.flowOrder = flowOrder;
    this.ivArrowRight = ivArrowRight;
    this.tvCreateDate = tvCreateDate;
    this.tvDialName = tvDialName;
    this.tvOrderCountdown = tvOrderCountdown;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderState = tvOrderState;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the root gets matching layout params. The inflater does not attach it;
    // the addView below does, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.user_item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // All ten lookups share one id variable. Each assignment comes just before its lookup, so at
    // any break id names the view that was missing.
    missingId: {
      id = R.id.dial_image;
      ImageView dialImage = ViewBindings.findChildViewById(rootView, id);
      if (dialImage == null) {
        break missingId;
      }

      id = R.id.flow_good;
      // findChildViewById is generic, so the Flow type comes from this assignment. A child with
      // this ID but another class throws ClassCastException here rather than being skipped.
      Flow flowGood = ViewBindings.findChildViewById(rootView, id);
      if (flowGood == null) {
        break missingId;
      }

      id = R.id.flow_order;
      Flow flowOrder = ViewBindings.findChildViewById(rootView, id);
      if (flowOrder == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.tv_create_date;
      TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_dial_name;
      TextView tvDialName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialName == null) {
        break missingId;
      }

      id = R.id.tv_order_countdown;
      TextView tvOrderCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCountdown == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share the TextView type,
      // so swapping two would still compile but bind the wrong views.
      return new UserItemOrderBinding((FrameLayout) rootView, dialImage, flowGood, flowOrder,
          ivArrowRight, tvCreateDate, tvDialName, tvOrderCountdown, tvOrderNo, tvOrderState,
          tvPrice);
    }
    // Example: with the first six children present and tv_order_countdown absent, id holds
    // R.id.tv_order_countdown, and the message ends in "id/tv_order_countdown".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
