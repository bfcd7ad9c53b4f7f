/*
 * Binds the device_header_connect_view layout to typed references for its thirteen id'd child
 * views under a LinearLayout root. inflate turns the layout resource into a view tree and passes
 * the root to bind, and bind can also be called on a tree inflated elsewhere. bind fetches each
 * child in a fixed order, and the private constructor stores them in final public fields only if
 * all are present. The first absent child ends the lookup with a NullPointerException that names
 * it.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_device.R;

public final class DeviceHeaderConnectViewBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and non-null once a binding exists, because bind returns nothing
   * until each lookup has succeeded.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final ImageView ivWatch;

  @NonNull
  public final RelativeLayout linUserInfo;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llQrCode;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewDot;

  private DeviceHeaderConnectViewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView ivRight, @NonNull ImageView ivUserAvatar,
      @NonNull ImageView ivWatch, @NonNull RelativeLayout linUserInfo, @NonNull View lineView,
      @NonNull LinearLayout llQrCode, @NonNull RelativeLayout rlRoot, @NonNull Space space,
      @NonNull TextView tvState, @NonNull TextView tvType, @NonNull TextView tvUserName,
      @NonNull View viewDot) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivRight = ivRight;
    this.ivUserAvatar = ivUserAvatar;
    this.ivWatch = ivWatch;
    this.linUserInfo = linUserInfo;
    this.lineView = lineView;
    this.llQrCode = llQrCode;
    this.rlRoot = rlRoot;
    this.space = space;
    this.tvState = tvState;
    this.tvType = tvType;
    this.tvUserName = tvUserName;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceHeaderConnectViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated detached, with no container layout params, so the caller adds getRoot
    // to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceHeaderConnectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent, and attaching
    // is a separate step. Using true would hand parent to bind, which would then search and cast
    // the wrong view.
    View root = inflater.inflate(R.layout.device_header_connect_view, parent, false);
    // Precondition: a true flag with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceHeaderConnectViewBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id left in id.
    int id;
    missingId: {
      // Lookups follow the constructor parameter order, and id is reassigned before each one so
      // the failure path knows which lookup broke.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      // R.id.iv_watch is also looked up by DeviceHeaderAppStoreMeBinding. The search is confined
      // to rootView's descendants, so only this tree's view is returned.
      id = R.id.iv_watch;
      ImageView ivWatch = ViewBindings.findChildViewById(rootView, id);
      if (ivWatch == null) {
        break missingId;
      }

      id = R.id.lin_user_info;
      RelativeLayout linUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (linUserInfo == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_qr_code;
      LinearLayout llQrCode = ViewBindings.findChildViewById(rootView, id);
      if (llQrCode == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_dot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout and throws ClassCastException otherwise.
      return new DeviceHeaderConnectViewBinding((LinearLayout) rootView, cardView, ivRight,
          ivUserAvatar, ivWatch, linUserInfo, lineView, llQrCode, rlRoot, space, tvState, tvType,
          tvUserName, viewDot);
    }
    // Example: if only tv_state is missing, the first nine lookups pass, id holds R.id.tv_state,
    // and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
