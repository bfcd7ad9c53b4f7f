/*
 * Binds the device_activity_custom_dial layout, rooted in a ConstraintLayout, to typed fields. The
 * fields cover the title, two images, a progress bar, two RelativeLayouts, tabs, a text view and a
 * ViewPager2. Inflation runs through bind, which resolves each child in a fixed order and wraps
 * the included title in its own binding. bind throws with the resource name of the first absent
 * view, so a returned instance has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.module_device.R;

public final class DeviceActivityCustomDialBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind fills it by casting its argument to ConstraintLayout, so a
   * root of another class fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the view with id included, giving access to the title layout's children.
   */
  @NonNull
  public final PublicLayoutTitleBinding included;

  @NonNull
  public final ImageView ivDialBg;

  @NonNull
  public final ImageView ivTimeLocation;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlDial;

  @NonNull
  public final RelativeLayout rlDialBg;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSyncDial;

  @NonNull
  public final ViewPager2 viewPager2;

  private DeviceActivityCustomDialBinding(@NonNull ConstraintLayout rootView,
      @NonNull PublicLayoutTitleBinding included, @NonNull ImageView ivDialBg,
      @NonNull ImageView ivTimeLocation, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlDial, @NonNull RelativeLayout rlDialBg, @NonNull TabLayout tabLayout,
      @NonNull TextView tvSyncDial, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.included = included;
    this.ivDialBg = ivDialBg;
    this.ivTimeLocation = ivTimeLocation;
    this.progressBar = progressBar;
    this.rlDial = rlDial;
    this.rlDialBg = rlDialBg;
    this.tabLayout = tabLayout;
    this.tvSyncDial = tvSyncDial;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceActivityCustomDialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceActivityCustomDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching waits for addView.
    // That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.device_activity_custom_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceActivityCustomDialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before searching, so a break leaves id naming the absent view. For
    // example, a missing rl_dial exits after progress_bar is found, and rl_dial_bg onward is never
    // searched.
    missingId: {
      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      PublicLayoutTitleBinding binding_included = PublicLayoutTitleBinding.bind(included);

      id = R.id.iv_dial_bg;
      ImageView ivDialBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDialBg == null) {
        break missingId;
      }

      id = R.id.iv_time_location;
      ImageView ivTimeLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeLocation == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_dial;
      RelativeLayout rlDial = ViewBindings.findChildViewById(rootView, id);
      if (rlDial == null) {
        break missingId;
      }

      id = R.id.rl_dial_bg;
      RelativeLayout rlDialBg = ViewBindings.findChildViewById(rootView, id);
      if (rlDialBg == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_sync_dial;
      TextView tvSyncDial = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncDial == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two views of the same type,
      // such as ivDialBg and ivTimeLocation or rlDial and rlDialBg, would compile but bind the
      // wrong view.
      return new DeviceActivityCustomDialBinding((ConstraintLayout) rootView, binding_included,
          ivDialBg, ivTimeLocation, progressBar, rlDial, rlDialBg, tabLayout, tvSyncDial,
          viewPager2);
    }
    // getResourceName returns the package:type/name form, so a missing rl_dial yields a message
    // ending in id/rl_dial.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
