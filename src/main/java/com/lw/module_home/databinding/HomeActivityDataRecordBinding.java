package com.lw.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lw.commonres.databinding.PublicLayoutCalendarTitleBinding;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.weight.tab.SegmentTabLayout;
import com.lw.module_home.R;

public final class HomeActivityDataRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PublicLayoutTitleBinding title;

  @NonNull
  public final SegmentTabLayout tabLayout;

  @NonNull
  public final PublicLayoutCalendarTitleBinding calendar;

  @NonNull
  public final ViewPager viewPager;

  private HomeActivityDataRecordBinding(@NonNull LinearLayout rootView, @NonNull PublicLayoutTitleBinding title, @NonNull SegmentTabLayout tabLayout, @NonNull PublicLayoutCalendarTitleBinding calendar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.title = title;
    this.tabLayout = tabLayout;
    this.calendar = calendar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityDataRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityDataRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_activity_data_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityDataRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      PublicLayoutTitleBinding binding_title = PublicLayoutTitleBinding.bind(title);

      id = R.id.tab_layout;
      SegmentTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.calendar;
      View calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }
      PublicLayoutCalendarTitleBinding binding_calendar = PublicLayoutCalendarTitleBinding.bind(calendar);

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new HomeActivityDataRecordBinding((LinearLayout) rootView, binding_title, tabLayout,
          binding_calendar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
