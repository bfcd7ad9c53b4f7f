/*
 * Wraps the user_activity_order layout, whose root is a LinearLayout holding a tab layout, the
 * included title bar and a NoScrollViewPager. inflate builds the view tree, and bind checks
 * tab_layout, title and view_pager in that order. bind throws for the first one that is absent and
 * otherwise stores all three in final fields for callers to use.
 */
package com.lw.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.weight.NoScrollViewPager;
import com.lw.module_user.R;

public final class UserActivityOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final PublicLayoutTitleBinding title;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Private, so instances come only from bind once all three views are found.
   */
  private UserActivityOrderBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull PublicLayoutTitleBinding title, @NonNull NoScrollViewPager viewPager) {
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
  public static UserActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so parent only provides layout parameters. The root is added
   * to parent with addView only when attachToParent is true.
   */
  @NonNull
  public static UserActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityOrderBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being searched. If both title and view_pager were absent, the break after
    // the title lookup leaves id as the title ID, so that is the one reported.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title view is an included layout and is wrapped in its own binding before the next
      // lookup runs.
      PublicLayoutTitleBinding binding_title = PublicLayoutTitleBinding.bind(title);

      id = R.id.view_pager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires the top-level view to be a LinearLayout; any other root type throws
      // ClassCastException at this cast.
      return new UserActivityOrderBinding((LinearLayout) rootView, tabLayout, binding_title,
          viewPager);
    }
    // Converts the failing numeric ID into its resource name so the NullPointerException message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
