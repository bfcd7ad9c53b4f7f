/*
 * Binds the sport long-image share layout, whose RelativeLayout root holds a share button, a Flow
 * helper, three ImageViews, a NestedScrollView, a ConstraintLayout share area and two TextViews.
 * inflate produces the tree and hands it to bind, which looks up all nine children by ID in
 * declaration order and builds the binding only when each one exists. Any miss aborts with a
 * NullPointerException carrying the resource name of the first absent ID, so a partly populated
 * binding is never returned.
 */
package com.lw.module_share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_share.R;

public final class ShareFragmentSportLongImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView ivLaunch;

  @NonNull
  public final ImageView ivLongImage;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Looked up by ID anywhere beneath the root, so it need not be a direct child of it.
   */
  @NonNull
  public final ConstraintLayout shareContent;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvWatchName;

  private ShareFragmentSportLongImageBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnShare, @NonNull Flow flow, @NonNull ImageView ivLaunch,
      @NonNull ImageView ivLongImage, @NonNull ImageView ivQrcode,
      @NonNull NestedScrollView nestedScrollView, @NonNull ConstraintLayout shareContent,
      @NonNull TextView tvAppName, @NonNull TextView tvWatchName) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.flow = flow;
    this.ivLaunch = ivLaunch;
    this.ivLongImage = ivLongImage;
    this.ivQrcode = ivQrcode;
    this.nestedScrollView = nestedScrollView;
    this.shareContent = shareContent;
    this.tvAppName = tvAppName;
    this.tvWatchName = tvWatchName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareFragmentSportLongImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, producing a detached root without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareFragmentSportLongImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards gives the root the parent's layout params
    // while leaving attachment to the caller's flag. A null parent with attachToParent true throws
    // at addView.
    View root = inflater.inflate(R.layout.share_fragment_sport_long_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareFragmentSportLongImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported below.
    int id;
    // Each step overwrites id before searching, so at any break id is exactly the ID that failed.
    // For example, a layout lacking iv_qrcode breaks out after btn_share, flow, iv_launch and
    // iv_long_image succeed, and nestedScrollView onward is never looked up.
    missingId: {
      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.iv_launch;
      ImageView ivLaunch = ViewBindings.findChildViewById(rootView, id);
      if (ivLaunch == null) {
        break missingId;
      }

      id = R.id.iv_long_image;
      ImageView ivLongImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLongImage == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.share_content;
      ConstraintLayout shareContent = ViewBindings.findChildViewById(rootView, id);
      if (shareContent == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_watch_name;
      TextView tvWatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchName == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout. Any other root type throws a
      // ClassCastException here, after all lookups have passed.
      return new ShareFragmentSportLongImageBinding((RelativeLayout) rootView, btnShare, flow,
          ivLaunch, ivLongImage, ivQrcode, nestedScrollView, shareContent, tvAppName, tvWatchName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
