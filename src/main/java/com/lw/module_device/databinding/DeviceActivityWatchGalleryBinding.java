/*
 * Gives typed access to the views of the device_activity_watch_gallery layout, rooted at a
 * LinearLayout: a SegmentTabLayout, an included title layout and a ViewPager. bind resolves them
 * in that order and wraps the title view in PublicLayoutTitleBinding. It calls the private
 * constructor only when all three are found.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.weight.tab.SegmentTabLayout;
import com.lw.module_device.R;

public final class DeviceActivityWatchGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SegmentTabLayout tabLayout;

  /**
   * Holds the binding of the included title layout rather than its root view.
   */
  @NonNull
  public final PublicLayoutTitleBinding title;

  @NonNull
  public final ViewPager viewPager;

  private DeviceActivityWatchGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull SegmentTabLayout tabLayout, @NonNull PublicLayoutTitleBinding title,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceActivityWatchGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceActivityWatchGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_activity_watch_gallery, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceActivityWatchGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // For example, if view_pager is absent, tab_layout and title resolve, id ends as
    // R.id.view_pager, and the break reaches the exception code below.
    missingId: {
      id = R.id.tab_layout;
      SegmentTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title's inner views come from the included layout's binding, so this class declares no
      // field for them.
      PublicLayoutTitleBinding binding_title = PublicLayoutTitleBinding.bind(title);

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new DeviceActivityWatchGalleryBinding((LinearLayout) rootView, tabLayout,
          binding_title, viewPager);
    }
    // Reports only the first absent id in the order tab_layout, title, view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
