/*
 * Gives typed access to the views of the device_activity_take_picture layout, whose root is a
 * ConstraintLayout and which holds a CameraX PreviewView. Both inflate overloads end in bind,
 * which looks up eight required children in a fixed order. It builds the instance through the
 * private constructor only after every lookup has found its view. A failed lookup ends in a
 * NullPointerException naming that view's resource.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_device.R;

public final class DeviceActivityTakePictureBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so this is set only when the layout's top view
   * has that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout cameraCaptureButton;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvTitle;

  /**
   * CameraX view that shows the camera preview; it is resolved last, and its id viewFinder is
   * written in camel case, unlike the other ids.
   */
  @NonNull
  public final PreviewView viewFinder;

  private DeviceActivityTakePictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout cameraCaptureButton, @NonNull ImageView ivAction,
      @NonNull ImageView ivBack, @NonNull ImageView ivPhoto, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvCountDown, @NonNull TextView tvTitle, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.cameraCaptureButton = cameraCaptureButton;
    this.ivAction = ivAction;
    this.ivBack = ivBack;
    this.ivPhoto = ivPhoto;
    this.rlRoot = rlRoot;
    this.tvCountDown = tvCountDown;
    this.tvTitle = tvTitle;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceActivityTakePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached for the caller to place, for example
    // through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceActivityTakePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; a parent, when given, only supplies LayoutParams
    // for the root.
    View root = inflater.inflate(R.layout.device_activity_take_picture, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceActivityTakePictureBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Views are checked in declaration order, camera_capture_button first and viewFinder last. If
    // both iv_back and tv_title were absent, the break would happen at iv_back, with id holding
    // R.id.iv_back.
    missingId: {
      id = R.id.camera_capture_button;
      RelativeLayout cameraCaptureButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraCaptureButton == null) {
        break missingId;
      }

      id = R.id.iv_action;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      return new DeviceActivityTakePictureBinding((ConstraintLayout) rootView,
          cameraCaptureButton, ivAction, ivBack, ivPhoto, rlRoot, tvCountDown, tvTitle, viewFinder);
    }
    // Converts the stored id to its resource name for the message, so the error points at the one
    // view that stopped binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
