/*
 * Binds the sport short-image share layout, a RelativeLayout root with twenty-four required
 * descendants: a share button, a Flow helper, four ImageViews, a NestedScrollView, a
 * ConstraintLayout share area, thirteen TextViews and three plain Views. Callers get an instance
 * only from inflate or bind; inflate creates the tree and delegates, and bind resolves every ID
 * before calling the private constructor. A failure at any lookup throws a NullPointerException
 * naming that ID, so every public field of a returned binding refers to a view found beneath the
 * given root.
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

public final class ShareFragmentSportShortImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All fields are public final references into the root's tree, set once by the constructor and
   * usable without any further lookups.
   */
  @NonNull
  public final Button btnShare;

  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView ivLaunch;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivShortImage;

  /**
   * Declared and looked up as a plain View, so any view class with this ID passes bind, and no
   * ImageView-specific methods are available without a cast.
   */
  @NonNull
  public final View ivSportData;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Found by searching all descendants of the root, so it may sit at any depth without changing
   * how it is bound.
   */
  @NonNull
  public final ConstraintLayout shareContent;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvKcal;

  @NonNull
  public final TextView tvKcalTitle;

  @NonNull
  public final TextView tvPace;

  @NonNull
  public final TextView tvPaceTitle;

  @NonNull
  public final TextView tvSportDistance;

  @NonNull
  public final TextView tvSportDistanceLabel;

  @NonNull
  public final TextView tvSportName;

  @NonNull
  public final TextView tvSportTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWatchName;

  @NonNull
  public final View vHeartLine1;

  @NonNull
  public final View vHeartLine2;

  /**
   * Takes the root plus twenty-four views in the same order bind finds them. bind passes only
   * non-null references, and the fields are final, so a binding cannot later be pointed at a
   * different tree.
   */
  private ShareFragmentSportShortImageBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnShare, @NonNull Flow flow, @NonNull ImageView ivLaunch,
      @NonNull ImageView ivQrcode, @NonNull ImageView ivShortImage, @NonNull View ivSportData,
      @NonNull ImageView ivUserHead, @NonNull NestedScrollView nestedScrollView,
      @NonNull ConstraintLayout shareContent, @NonNull TextView tvAppName, @NonNull TextView tvKcal,
      @NonNull TextView tvKcalTitle, @NonNull TextView tvPace, @NonNull TextView tvPaceTitle,
      @NonNull TextView tvSportDistance, @NonNull TextView tvSportDistanceLabel,
      @NonNull TextView tvSportName, @NonNull TextView tvSportTime, @NonNull TextView tvTime,
      @NonNull TextView tvTimeTitle, @NonNull TextView tvUserName, @NonNull TextView tvWatchName,
      @NonNull View vHeartLine1, @NonNull View vHeartLine2) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.flow = flow;
    this.ivLaunch = ivLaunch;
    this.ivQrcode = ivQrcode;
    this.ivShortImage = ivShortImage;
    this.ivSportData = ivSportData;
    this.ivUserHead = ivUserHead;
    this.nestedScrollView = nestedScrollView;
    this.shareContent = shareContent;
    this.tvAppName = tvAppName;
    this.tvKcal = tvKcal;
    this.tvKcalTitle = tvKcalTitle;
    this.tvPace = tvPace;
    this.tvPaceTitle = tvPaceTitle;
    this.tvSportDistance = tvSportDistance;
    this.tvSportDistanceLabel = tvSportDistanceLabel;
    this.tvSportName = tvSportName;
    this.tvSportTime = tvSportTime;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvUserName = tvUserName;
    this.tvWatchName = tvWatchName;
    this.vHeartLine1 = vHeartLine1;
    this.vHeartLine2 = vHeartLine2;
  }

  /**
   * Returns the same RelativeLayout on every call; this is the view that inflate added to the
   * parent when attachToParent was true.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareFragmentSportShortImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with a null parent and no attaching, so the returned root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareFragmentSportShortImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching layout params.
    // Attaching is left to the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.share_fragment_sport_short_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind does not check which layout resource rootView came from, only that every required ID
   * exists among its descendants.
   */
  @NonNull
  public static ShareFragmentSportShortImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported below.
    int id;
    // Checks run in the order listed and end at the first gap. With tv_pace missing, the twelve
    // views before it are found, id is R.id.tv_pace at the break, and the eleven after it are
    // never searched.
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

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_short_image;
      ImageView ivShortImage = ViewBindings.findChildViewById(rootView, id);
      if (ivShortImage == null) {
        break missingId;
      }

      id = R.id.iv_sport_data;
      View ivSportData = ViewBindings.findChildViewById(rootView, id);
      if (ivSportData == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      ImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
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

      id = R.id.tv_kcal;
      TextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_kcal_title;
      TextView tvKcalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKcalTitle == null) {
        break missingId;
      }

      id = R.id.tv_pace;
      TextView tvPace = ViewBindings.findChildViewById(rootView, id);
      if (tvPace == null) {
        break missingId;
      }

      id = R.id.tv_pace_title;
      TextView tvPaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceTitle == null) {
        break missingId;
      }

      id = R.id.tv_sport_distance;
      TextView tvSportDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvSportDistance == null) {
        break missingId;
      }

      id = R.id.tv_sport_distance_label;
      TextView tvSportDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSportDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tv_sport_name;
      TextView tvSportName = ViewBindings.findChildViewById(rootView, id);
      if (tvSportName == null) {
        break missingId;
      }

      id = R.id.tv_sport_time;
      TextView tvSportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_watch_name;
      TextView tvWatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchName == null) {
        break missingId;
      }

      id = R.id.v_heart_line1;
      View vHeartLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vHeartLine1 == null) {
        break missingId;
      }

      id = R.id.v_heart_line2;
      View vHeartLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vHeartLine2 == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed. The unchecked cast then requires the
      // root itself to be a RelativeLayout, or a ClassCastException is thrown.
      return new ShareFragmentSportShortImageBinding((RelativeLayout) rootView, btnShare, flow,
          ivLaunch, ivQrcode, ivShortImage, ivSportData, ivUserHead, nestedScrollView, shareContent,
          tvAppName, tvKcal, tvKcalTitle, tvPace, tvPaceTitle, tvSportDistance,
          tvSportDistanceLabel, tvSportName, tvSportTime, tvTime, tvTimeTitle, tvUserName,
          tvWatchName, vHeartLine1, vHeartLine2);
    }
    // getResourceName turns the failing integer ID into its full package:type/entry name, so the
    // message shows a name such as id/tv_pace with its package prefix rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
