/*
 * Binds the device_header_order layout, a ConstraintLayout holding twelve id'd children: three
 * image views, an ImageFilterView, four text views, a plain view and three Layer helpers. inflate
 * builds the tree from the resource and hands its root to bind. bind resolves each child in
 * constructor order and passes them all to the private constructor. If any lookup returns null, no
 * binding is built and a NullPointerException names the first missing id.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_device.R;

public final class DeviceHeaderOrderBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivUnpaid;

  /**
   * ImageFilterView is a constraintlayout ImageView subclass, so the view at iv_unpaid_tip must be
   * of that class for the lookup's assignment to succeed.
   */
  @NonNull
  public final ImageFilterView ivUnpaidTip;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvMyOrder;

  @NonNull
  public final TextView tvUnpaid;

  @NonNull
  public final View vBg;

  /**
   * Layer is a ConstraintLayout helper that is itself a View, which is why it is found by id like
   * the other children.
   */
  @NonNull
  public final Layer vCancel;

  @NonNull
  public final Layer vFinish;

  @NonNull
  public final Layer vUnpaid;

  /**
   * Private, so instances exist only through bind after all twelve lookups have succeeded.
   */
  private DeviceHeaderOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCancel,
      @NonNull ImageView ivFinish, @NonNull ImageView ivUnpaid,
      @NonNull ImageFilterView ivUnpaidTip, @NonNull TextView tvCancel, @NonNull TextView tvFinish,
      @NonNull TextView tvMyOrder, @NonNull TextView tvUnpaid, @NonNull View vBg,
      @NonNull Layer vCancel, @NonNull Layer vFinish, @NonNull Layer vUnpaid) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivFinish = ivFinish;
    this.ivUnpaid = ivUnpaid;
    this.ivUnpaidTip = ivUnpaidTip;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
    this.tvMyOrder = tvMyOrder;
    this.tvUnpaid = tvUnpaid;
    this.vBg = vBg;
    this.vCancel = vCancel;
    this.vFinish = vFinish;
    this.vUnpaid = vUnpaid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceHeaderOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree stays detached and its root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceHeaderOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when a parent is given, so the returned view is this layout's root;
    // attaching through inflate would return parent instead.
    View root = inflater.inflate(R.layout.device_header_order, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceHeaderOrderBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id left in id.
    int id;
    missingId: {
      // Each step stores the id before searching so the error path can name it. A view found with
      // the wrong class fails with ClassCastException at the assignment instead.
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.iv_unpaid;
      ImageView ivUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (ivUnpaid == null) {
        break missingId;
      }

      id = R.id.iv_unpaid_tip;
      ImageFilterView ivUnpaidTip = ViewBindings.findChildViewById(rootView, id);
      if (ivUnpaidTip == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_my_order;
      TextView tvMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrder == null) {
        break missingId;
      }

      id = R.id.tv_unpaid;
      TextView tvUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (tvUnpaid == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // The Layer lookups come last, so a layout missing only v_cancel passes the first nine
      // checks before failing.
      id = R.id.v_cancel;
      Layer vCancel = ViewBindings.findChildViewById(rootView, id);
      if (vCancel == null) {
        break missingId;
      }

      id = R.id.v_finish;
      Layer vFinish = ViewBindings.findChildViewById(rootView, id);
      if (vFinish == null) {
        break missingId;
      }

      id = R.id.v_unpaid;
      Layer vUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (vUnpaid == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DeviceHeaderOrderBinding((ConstraintLayout) rootView, ivCancel, ivFinish, ivUnpaid,
          ivUnpaidTip, tvCancel, tvFinish, tvMyOrder, tvUnpaid, vBg, vCancel, vFinish, vUnpaid);
    }
    // Reached only through a break; the message carries the full resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
