/*
 * Wraps the user_activity_medal_detail layout in typed references to its medal image, progress
 * bar, inner relative layout, included title bar and four text views. Both inflate overloads build
 * the view tree and pass it to bind. bind looks up every required child by ID, wraps the title in
 * its own binding and stores everything in final fields. Callers then reach the views through
 * these fields and attach getRoot to the screen.
 */
package com.lw.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.module_user.R;

public final class UserActivityMedalDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * Holds a binding for the included title layout rather than a raw view, so the title's own child
   * views are reached as fields of this object.
   */
  @NonNull
  public final PublicLayoutTitleBinding title;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private UserActivityMedalDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMedal, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlRoot, @NonNull PublicLayoutTitleBinding title,
      @NonNull TextView tvFlag, @NonNull TextView tvIntro, @NonNull TextView tvShare,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivMedal = ivMedal;
    this.progressBar = progressBar;
    this.rlRoot = rlRoot;
    this.title = title;
    this.tvFlag = tvFlag;
    this.tvIntro = tvIntro;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityMedalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a container, which suits
    // a root later passed to setContentView.
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so parent only supplies layout parameters. When
   * attachToParent is true the root is attached afterwards with addView. The returned binding is
   * built the same way in both cases.
   */
  @NonNull
  public static UserActivityMedalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_activity_medal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityMedalDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its resource ID into id before searching. The first null breaks out of this
    // block with id still naming that view. For example, if both tv_flag and tv_time were absent,
    // the error would name tv_flag because it is checked first.
    missingId: {
      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.title;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The title ID marks an included layout, so the found view is wrapped by its own binding
      // class instead of being stored directly.
      PublicLayoutTitleBinding title = PublicLayoutTitleBinding.bind(titleView);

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

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind requires the layout's top-level view to be
      // that type; any other root type fails with ClassCastException.
      return new UserActivityMedalDetailBinding((RelativeLayout) rootView, ivMedal, progressBar,
          rlRoot, title, tvFlag, tvIntro, tvShare, tvTime);
    }
    // Reached only through a break. The numeric ID is turned into its full resource name so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
