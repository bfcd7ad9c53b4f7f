/*
 * Gives typed access to the views of the device_activity_dial_sync layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind. bind looks up fifteen child views by id and
 * passes them, with the root, to the private constructor, so each public field is set once and is
 * non-null after a successful call. The title child is an included layout wrapped in its own
 * PublicLayoutTitleBinding. If any lookup fails, bind throws rather than returning a partly filled
 * binding.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.module_device.R;

public final class DeviceActivityDialSyncBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It stays private and is reached only through getRoot, which
   * returns it typed as RelativeLayout instead of plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialImage;

  @NonNull
  public final TextView dialName;

  @NonNull
  public final TextView dialPrice;

  @NonNull
  public final Group groupDial;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rclRecommend;

  /**
   * Wraps the included title layout. Reach its inner views through this binding, not through id
   * lookups on the root.
   */
  @NonNull
  public final PublicLayoutTitleBinding title;

  @NonNull
  public final TextView tvDialTip;

  @NonNull
  public final TextView tvDownloads;

  @NonNull
  public final TextView tvGuessYouLike;

  @NonNull
  public final TextView tvSyncDial;

  @NonNull
  public final TextView tvZipSize;

  @NonNull
  public final View vHorLine;

  @NonNull
  public final View vLine;

  /**
   * Called only from bind, and only after every lookup has succeeded, so no argument ever arrives
   * null.
   */
  private DeviceActivityDialSyncBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialImage, @NonNull TextView dialName, @NonNull TextView dialPrice,
      @NonNull Group groupDial, @NonNull ImageView ivCollect, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rclRecommend, @NonNull PublicLayoutTitleBinding title,
      @NonNull TextView tvDialTip, @NonNull TextView tvDownloads, @NonNull TextView tvGuessYouLike,
      @NonNull TextView tvSyncDial, @NonNull TextView tvZipSize, @NonNull View vHorLine,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.dialImage = dialImage;
    this.dialName = dialName;
    this.dialPrice = dialPrice;
    this.groupDial = groupDial;
    this.ivCollect = ivCollect;
    this.progressBar = progressBar;
    this.rclRecommend = rclRecommend;
    this.title = title;
    this.tvDialTip = tvDialTip;
    this.tvDownloads = tvDownloads;
    this.tvGuessYouLike = tvGuessYouLike;
    this.tvSyncDial = tvSyncDial;
    this.tvZipSize = tvZipSize;
    this.vHorLine = vHorLine;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached. The caller must add getRoot() to the screen itself.
   */
  @NonNull
  public static DeviceActivityDialSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. Attaching through the inflater would return the
   * parent instead of the layout root that bind needs, so the root is added with addView
   * afterwards. Passing attachToParent as true with a null parent makes addView throw
   * NullPointerException.
   */
  @NonNull
  public static DeviceActivityDialSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_activity_dial_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked in a fixed order, and bind stops at the first one not found under
   * rootView. The error therefore names only one missing view even when several are absent.
   * rootView must be a RelativeLayout, or the cast in the final return throws ClassCastException.
   */
  @NonNull
  public static DeviceActivityDialSyncBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.dial_image;
      ImageView dialImage = ViewBindings.findChildViewById(rootView, id);
      if (dialImage == null) {
        break missingId;
      }

      id = R.id.dial_name;
      TextView dialName = ViewBindings.findChildViewById(rootView, id);
      if (dialName == null) {
        break missingId;
      }

      id = R.id.dial_price;
      TextView dialPrice = ViewBindings.findChildViewById(rootView, id);
      if (dialPrice == null) {
        break missingId;
      }

      id = R.id.group_dial;
      Group groupDial = ViewBindings.findChildViewById(rootView, id);
      if (groupDial == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcl_recommend;
      RecyclerView rclRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rclRecommend == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because it is the root of an included layout, then wrapped in
      // its own binding below.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      PublicLayoutTitleBinding binding_title = PublicLayoutTitleBinding.bind(title);

      id = R.id.tv_dial_tip;
      TextView tvDialTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDialTip == null) {
        break missingId;
      }

      id = R.id.tv_downloads;
      TextView tvDownloads = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloads == null) {
        break missingId;
      }

      id = R.id.tv_guess_you_like;
      TextView tvGuessYouLike = ViewBindings.findChildViewById(rootView, id);
      if (tvGuessYouLike == null) {
        break missingId;
      }

      id = R.id.tv_sync_dial;
      TextView tvSyncDial = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncDial == null) {
        break missingId;
      }

      id = R.id.tv_zip_size;
      TextView tvZipSize = ViewBindings.findChildViewById(rootView, id);
      if (tvZipSize == null) {
        break missingId;
      }

      id = R.id.v_hor_line;
      View vHorLine = ViewBindings.findChildViewById(rootView, id);
      if (vHorLine == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new DeviceActivityDialSyncBinding((RelativeLayout) rootView, dialImage, dialName,
          dialPrice, groupDial, ivCollect, progressBar, rclRecommend, binding_title, tvDialTip,
          tvDownloads, tvGuessYouLike, tvSyncDial, tvZipSize, vHorLine, vLine);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // turns it into the package:type/name form used in the message; if dial_name is absent, the
    // text ends in id/dial_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
