/*
 * Binds layout device_activity_meeting_details to a CommonTabLayout and a ViewPager. inflate
 * builds the layout and forwards the root to bind, which finds tab_layout and then view_pager and
 * throws with the first missing id's resource name.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lw.commonsdk.weight.tab.CommonTabLayout;
import com.lw.module_device.R;

/**
 * Only bind constructs this class, so tabLayout and viewPager are never null.
 */
public final class DeviceActivityMeetingDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private DeviceActivityMeetingDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceActivityMeetingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceActivityMeetingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attaching inflate would return the parent, so the root is inflated detached and attached
    // below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.device_activity_meeting_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceActivityMeetingDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the first missing one.
    int id;
    // If tab_layout is missing, the block exits with id at R.id.tab_layout and view_pager is not
    // searched; if only view_pager is missing, id is R.id.view_pager.
    missingId: {
      id = R.id.tab_layout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Both views exist at this point; the cast requires the root to be a ConstraintLayout.
      return new DeviceActivityMeetingDetailsBinding((ConstraintLayout) rootView, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
