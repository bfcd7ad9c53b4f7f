/*
 * Gives typed access to the views of the device_activity_upgrade layout, rooted at a
 * RelativeLayout, including an included layout exposed as its own binding. bind looks up each
 * child by id in a fixed order. For the bottom entry it takes the plain view and wraps it with
 * PublicBottomButtonBinding.bind before moving on. The private constructor runs only after all
 * lookups have returned views, and a failed lookup ends in a NullPointerException naming that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.databinding.PublicBottomButtonBinding;
import com.lw.commonsdk.weight.CircleProgressBar;
import com.lw.module_device.R;

public final class DeviceActivityUpgradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding of the included view under the bottom id, not the view itself; the included views are
   * reached through this object rather than through fields of this class.
   */
  @NonNull
  public final PublicBottomButtonBinding bottom;

  @NonNull
  public final ImageView ivProgress;

  /**
   * The lookup assigns to a CircleProgressBar variable, so a view of another class under
   * progress_bar fails with ClassCastException inside bind.
   */
  @NonNull
  public final CircleProgressBar progressBar;

  @NonNull
  public final TextView tvInstallProgress;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvUpgradeContent;

  @NonNull
  public final TextView tvUpgradeContentTitle;

  @NonNull
  public final TextView tvUpgradeVersion;

  private DeviceActivityUpgradeBinding(@NonNull RelativeLayout rootView,
      @NonNull PublicBottomButtonBinding bottom, @NonNull ImageView ivProgress,
      @NonNull CircleProgressBar progressBar, @NonNull TextView tvInstallProgress,
      @NonNull TextView tvProgress, @NonNull TextView tvUpgradeContent,
      @NonNull TextView tvUpgradeContentTitle, @NonNull TextView tvUpgradeVersion) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.ivProgress = ivProgress;
    this.progressBar = progressBar;
    this.tvInstallProgress = tvInstallProgress;
    this.tvProgress = tvProgress;
    this.tvUpgradeContent = tvUpgradeContent;
    this.tvUpgradeContentTitle = tvUpgradeContentTitle;
    this.tvUpgradeVersion = tvUpgradeVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given; the parent only supplies LayoutParams, and
    // attaching is decided on the next line.
    View root = inflater.inflate(R.layout.device_activity_upgrade, parent, false);
    // parent must be non-null here, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceActivityUpgradeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // With all ids present, eight lookups run in order from bottom to tv_upgrade_version. If
    // tv_progress were absent, the first four succeed and the break leaves id at R.id.tv_progress.
    missingId: {
      id = R.id.bottom;
      // Fetched as a plain View because the included layout is bound separately in the next step.
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      // Wraps the included view in its own binding before iv_progress and later ids are searched;
      // only the wrapper is kept for the constructor.
      PublicBottomButtonBinding binding_bottom = PublicBottomButtonBinding.bind(bottom);

      id = R.id.iv_progress;
      ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircleProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_install_progress;
      TextView tvInstallProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_content;
      TextView tvUpgradeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeContent == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_content_title;
      TextView tvUpgradeContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_version;
      TextView tvUpgradeVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeVersion == null) {
        break missingId;
      }

      return new DeviceActivityUpgradeBinding((RelativeLayout) rootView, binding_bottom, ivProgress,
          progressBar, tvInstallProgress, tvProgress, tvUpgradeContent, tvUpgradeContentTitle,
          tvUpgradeVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
