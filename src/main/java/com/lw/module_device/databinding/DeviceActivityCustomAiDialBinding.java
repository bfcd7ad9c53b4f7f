/*
 * Binds the device_activity_custom_ai_dial layout to typed fields. Its ConstraintLayout root holds
 * a dial area, two images, a guideline, a progress bar, tabs, a text view and a ViewPager2, plus
 * the shared title through a nested binding. The inflate overloads build the tree and call bind,
 * which resolves the views in a fixed order. bind stops at the first absent view and throws with
 * its resource name, so a successful bind leaves no field null.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.module_device.R;

public final class DeviceActivityCustomAiDialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintDial;

  /**
   * Same object as rootView: bind assigns the root itself here instead of searching for a child,
   * so getRoot and this field return one instance.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Nested binding created from the view with id included; its own fields give the title layout's
   * children.
   */
  @NonNull
  public final PublicLayoutTitleBinding included;

  @NonNull
  public final ImageView ivDialImage;

  @NonNull
  public final ImageView ivTimeLocation;

  /**
   * The Guideline is part of the view tree, so it is looked up and required like the other
   * children.
   */
  @NonNull
  public final Guideline line;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSyncDial;

  @NonNull
  public final ViewPager2 viewPager2;

  private DeviceActivityCustomAiDialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintDial, @NonNull ConstraintLayout constraintLayout,
      @NonNull PublicLayoutTitleBinding included, @NonNull ImageView ivDialImage,
      @NonNull ImageView ivTimeLocation, @NonNull Guideline line, @NonNull ProgressBar progressBar,
      @NonNull TabLayout tabLayout, @NonNull TextView tvSyncDial,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.constraintDial = constraintDial;
    this.constraintLayout = constraintLayout;
    this.included = included;
    this.ivDialImage = ivDialImage;
    this.ivTimeLocation = ivTimeLocation;
    this.line = line;
    this.progressBar = progressBar;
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
  public static DeviceActivityCustomAiDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceActivityCustomAiDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params at inflation. When attachToParent is true it must
    // be non-null, because addView is called on it next.
    View root = inflater.inflate(R.layout.device_activity_custom_ai_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceActivityCustomAiDialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every step stores its id before the lookup, so a break leaves id naming the absent view. For
    // example, a missing progress_bar exits right after the guideline check, and later views such
    // as tab_layout are never searched.
    missingId: {
      id = R.id.constraint_dial;
      ConstraintLayout constraintDial = ViewBindings.findChildViewById(rootView, id);
      if (constraintDial == null) {
        break missingId;
      }

      // No lookup is made here, so this step cannot break out. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      PublicLayoutTitleBinding binding_included = PublicLayoutTitleBinding.bind(included);

      id = R.id.iv_dial_image;
      ImageView ivDialImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDialImage == null) {
        break missingId;
      }

      id = R.id.iv_time_location;
      ImageView ivTimeLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeLocation == null) {
        break missingId;
      }

      id = R.id.line;
      Guideline line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      // The root is cast a second time for the rootView parameter, so rootView and
      // constraintLayout end up holding the same object.
      return new DeviceActivityCustomAiDialBinding((ConstraintLayout) rootView, constraintDial,
          constraintLayout, binding_included, ivDialImage, ivTimeLocation, line, progressBar,
          tabLayout, tvSyncDial, viewPager2);
    }
    // The message carries the full resource name in package:type/name form, identifying which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
