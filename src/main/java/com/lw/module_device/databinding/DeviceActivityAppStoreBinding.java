/*
 * Binds the device_activity_app_store layout under a LinearLayout root: an included title section
 * held as a nested binding, a segment tab bar and a pager. inflate creates the tree and passes it
 * to bind. bind checks the three ids in order, builds the nested title binding from the found
 * view, and returns an object only when all three exist. Any absent id ends in a
 * NullPointerException carrying its resource name.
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

public final class DeviceActivityAppStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PublicLayoutTitleBinding included;

  @NonNull
  public final SegmentTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private DeviceActivityAppStoreBinding(@NonNull LinearLayout rootView,
      @NonNull PublicLayoutTitleBinding included, @NonNull SegmentTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.included = included;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceActivityAppStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceActivityAppStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below instead of by the inflater, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.device_activity_app_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceActivityAppStoreBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failure reports the missing one.
    int id;
    missingId: {
      id = R.id.included;
      // Fetched as a plain View because it is the root of an included layout; the nested binding
      // is made from it only after the null check.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      PublicLayoutTitleBinding binding_included = PublicLayoutTitleBinding.bind(included);

      id = R.id.tab_layout;
      SegmentTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new DeviceActivityAppStoreBinding((LinearLayout) rootView, binding_included, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
