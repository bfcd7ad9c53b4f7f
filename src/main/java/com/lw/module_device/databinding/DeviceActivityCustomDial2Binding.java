/*
 * Binds the device_activity_custom_dial_2 layout, a ConstraintLayout, to typed fields. The fields
 * cover the title, a progress bar, a StickerLayout, tabs, three text views, a background view and
 * a ViewPager2. Both inflate overloads end in bind, which resolves the children one by one in a
 * fixed order. If a child is absent, bind throws a NullPointerException naming the first such id,
 * so callers get either a complete binding or an exception.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.weight.stickerview.StickerLayout;
import com.lw.module_device.R;

public final class DeviceActivityCustomDial2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included title layout in its own binding rather than holding the raw view; its inner
   * views are reached through this object.
   */
  @NonNull
  public final PublicLayoutTitleBinding included;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final StickerLayout stickerLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSpaceNum;

  @NonNull
  public final TextView tvSpaceOccupied;

  @NonNull
  public final TextView tvSyncDial;

  /**
   * Typed only as View, so any view class carrying id view_bg in the layout satisfies the lookup.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final ViewPager2 viewPager2;

  private DeviceActivityCustomDial2Binding(@NonNull ConstraintLayout rootView,
      @NonNull PublicLayoutTitleBinding included, @NonNull ProgressBar progressBar,
      @NonNull StickerLayout stickerLayout, @NonNull TabLayout tabLayout,
      @NonNull TextView tvSpaceNum, @NonNull TextView tvSpaceOccupied, @NonNull TextView tvSyncDial,
      @NonNull View viewBg, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.included = included;
    this.progressBar = progressBar;
    this.stickerLayout = stickerLayout;
    this.tabLayout = tabLayout;
    this.tvSpaceNum = tvSpaceNum;
    this.tvSpaceOccupied = tvSpaceOccupied;
    this.tvSyncDial = tvSyncDial;
    this.viewBg = viewBg;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceActivityCustomDial2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceActivityCustomDial2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout params. When
    // attachToParent is true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.device_activity_custom_dial_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceActivityCustomDial2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id is set before each search, so after a break it still names the failed view. For
    // example, if sticker_layout is absent, included and progress_bar are already found and the
    // thrown message names sticker_layout.
    missingId: {
      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      PublicLayoutTitleBinding binding_included = PublicLayoutTitleBinding.bind(included);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sticker_layout;
      // The generic lookup result is cast to StickerLayout on assignment, so a view of another
      // class under this id fails with ClassCastException rather than reaching the missing-view
      // path.
      StickerLayout stickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickerLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_space_num;
      TextView tvSpaceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceNum == null) {
        break missingId;
      }

      id = R.id.tv_space_occupied;
      TextView tvSpaceOccupied = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceOccupied == null) {
        break missingId;
      }

      id = R.id.tv_sync_dial;
      TextView tvSyncDial = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncDial == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout. Views go to the constructor in the same order
      // its fields are declared; several share a type, so a swapped argument would still compile.
      return new DeviceActivityCustomDial2Binding((ConstraintLayout) rootView, binding_included,
          progressBar, stickerLayout, tabLayout, tvSpaceNum, tvSpaceOccupied, tvSyncDial, viewBg,
          viewPager2);
    }
    // getResourceName gives the package:type/name form, so the message ends in something like
    // id/sticker_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
