/*
 * Binds the scan screen layout under a ConstraintLayout root: back and flash icons, a scan line
 * and scan area image, two guidelines, frame and relative layouts, and three text views. inflate
 * builds the tree and calls bind, which looks up twelve ids in order and returns a binding only
 * when all are found. The root itself is also exposed as the constraintLayout field, so getRoot
 * and that field return the same view.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_device.R;

public final class DeviceActivityScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivScanLine;

  /**
   * Guidelines are ConstraintLayout positioning helpers that draw nothing, yet bind still requires
   * both.
   */
  @NonNull
  public final Guideline line1;

  @NonNull
  public final Guideline line2;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final FrameLayout rim;

  @NonNull
  public final FrameLayout rlScan;

  @NonNull
  public final ImageView scanArea;

  @NonNull
  public final TextView tvFlash;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvTitle;

  private DeviceActivityScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivFlash, @NonNull ImageView ivScanLine, @NonNull Guideline line1,
      @NonNull Guideline line2, @NonNull RelativeLayout relativeLayout, @NonNull FrameLayout rim,
      @NonNull FrameLayout rlScan, @NonNull ImageView scanArea, @NonNull TextView tvFlash,
      @NonNull TextView tvScan, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivBack = ivBack;
    this.ivFlash = ivFlash;
    this.ivScanLine = ivScanLine;
    this.line1 = line1;
    this.line2 = line2;
    this.relativeLayout = relativeLayout;
    this.rim = rim;
    this.rlScan = rlScan;
    this.scanArea = scanArea;
    this.tvFlash = tvFlash;
    this.tvScan = tvScan;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params; attaching is done by addView, so both paths go
    // through bind with the same root.
    View root = inflater.inflate(R.layout.device_activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceActivityScanBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup; if the root is not a ConstraintLayout this throws
      // ClassCastException instead of the missing-view exception below.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
      id = R.id.iv_back;
      // From here the ids are checked in field order, and the first null exits the block with id
      // left on that view.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      ImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.iv_scan_line;
      ImageView ivScanLine = ViewBindings.findChildViewById(rootView, id);
      if (ivScanLine == null) {
        break missingId;
      }

      id = R.id.line1;
      // Guidelines use the same child search as the other views, so a guideline missing from the
      // layout stops the bind like any other view.
      Guideline line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      Guideline line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rim;
      FrameLayout rim = ViewBindings.findChildViewById(rootView, id);
      if (rim == null) {
        break missingId;
      }

      id = R.id.rl_scan;
      FrameLayout rlScan = ViewBindings.findChildViewById(rootView, id);
      if (rlScan == null) {
        break missingId;
      }

      id = R.id.scan_area;
      ImageView scanArea = ViewBindings.findChildViewById(rootView, id);
      if (scanArea == null) {
        break missingId;
      }

      id = R.id.tv_flash;
      TextView tvFlash = ViewBindings.findChildViewById(rootView, id);
      if (tvFlash == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again here and passed twice, once as the root and once as
      // constraintLayout.
      return new DeviceActivityScanBinding((ConstraintLayout) rootView, constraintLayout, ivBack,
          ivFlash, ivScanLine, line1, line2, relativeLayout, rim, rlScan, scanArea, tvFlash, tvScan,
          tvTitle);
    }
    // Example: with iv_back through rim found but rl_scan absent, id is R.id.rl_scan and
    // getResourceName yields its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
