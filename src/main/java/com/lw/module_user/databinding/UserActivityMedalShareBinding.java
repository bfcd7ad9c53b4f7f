/*
 * Wraps the user_activity_medal_share layout in typed references. These cover a share button, a
 * card holding the share content, medal, QR code and avatar images, the included title bar, six
 * text views and two plain line views. inflate builds the tree and hands it to bind. bind searches
 * fourteen children in a fixed order and fails on the first absent one, so a binding exists only
 * when all are present. The fields stay fixed for the life of the instance, so re-inflating the
 * layout needs a new binding.
 */
package com.lw.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.module_user.R;

public final class UserActivityMedalShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnShare;

  /**
   * Typed as the androidx CardView, so the view with ID cv_share_content must be that class or its
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CardView cvShareContent;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivUserAvatar;

  /**
   * Binding for the included title layout, so the title's inner views are reached through this
   * object rather than looked up again.
   */
  @NonNull
  public final PublicLayoutTitleBinding title;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvScanDownloadApp;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed only as View, so any view class placed in the layout for v_line_left or v_line_right
   * satisfies these two fields.
   */
  @NonNull
  public final View vLineLeft;

  @NonNull
  public final View vLineRight;

  /**
   * Private, so the only way to get an instance is through bind, after all fourteen lookups have
   * succeeded.
   */
  private UserActivityMedalShareBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnShare, @NonNull CardView cvShareContent, @NonNull ImageView ivMedal,
      @NonNull ImageView ivQrCode, @NonNull ImageView ivUserAvatar,
      @NonNull PublicLayoutTitleBinding title, @NonNull TextView tvAppName,
      @NonNull TextView tvFlag, @NonNull TextView tvIntro, @NonNull TextView tvScanDownloadApp,
      @NonNull TextView tvTime, @NonNull TextView tvUserName, @NonNull View vLineLeft,
      @NonNull View vLineRight) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.cvShareContent = cvShareContent;
    this.ivMedal = ivMedal;
    this.ivQrCode = ivQrCode;
    this.ivUserAvatar = ivUserAvatar;
    this.title = title;
    this.tvAppName = tvAppName;
    this.tvFlag = tvFlag;
    this.tvIntro = tvIntro;
    this.tvScanDownloadApp = tvScanDownloadApp;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.vLineLeft = vLineLeft;
    this.vLineRight = vLineRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityMedalShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created without container layout parameters
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false. The parent only shapes the layout
   * parameters, and addView attaches the root afterwards when attachToParent is true.
   */
  @NonNull
  public static UserActivityMedalShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_activity_medal_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityMedalShareBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id always holds the ID being searched. For example, if
    // iv_qr_code is absent, the search stops after iv_medal, id keeps iv_qr_code, and the later
    // views are never searched.
    missingId: {
      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cv_share_content;
      CardView cvShareContent = ViewBindings.findChildViewById(rootView, id);
      if (cvShareContent == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.title;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The title ID belongs to an included layout, so the found view is handed to that layout's
      // binding instead of being stored as a raw view.
      PublicLayoutTitleBinding title = PublicLayoutTitleBinding.bind(titleView);

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_scan_download_app;
      TextView tvScanDownloadApp = ViewBindings.findChildViewById(rootView, id);
      if (tvScanDownloadApp == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v_line_left;
      View vLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLineLeft == null) {
        break missingId;
      }

      id = R.id.v_line_right;
      View vLineRight = ViewBindings.findChildViewById(rootView, id);
      if (vLineRight == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout means bind accepts only a layout whose top-level view
      // is a RelativeLayout. Any other type throws ClassCastException here.
      return new UserActivityMedalShareBinding((RelativeLayout) rootView, btnShare, cvShareContent,
          ivMedal, ivQrCode, ivUserAvatar, title, tvAppName, tvFlag, tvIntro, tvScanDownloadApp,
          tvTime, tvUserName, vLineLeft, vLineRight);
    }
    // Only reached after a break. The resource name of the failing ID goes into the
    // NullPointerException message so the absent view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
