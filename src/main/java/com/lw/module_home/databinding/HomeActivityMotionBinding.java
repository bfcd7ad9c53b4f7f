/*
 * Binds the home_activity_motion layout, whose root is a LinearLayout, into typed references: the
 * CalendarLayout and CalendarView widgets plus three included layouts (calendar, list and title),
 * each wrapped in its own binding. inflate inflates the layout unattached and passes the root to
 * bind. bind looks up each ID in turn, builds the holder only when all five exist, and otherwise
 * throws naming the first missing ID.
 */
package com.lw.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.lw.commonres.databinding.PublicLayoutCalendarTitleBinding;
import com.lw.commonres.databinding.PublicLayoutRecyclerViewBinding;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.module_home.R;

public final class HomeActivityMotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of an included layout, not the view itself; its root was found under R.id.calendar,
   * and list and title below are held the same way.
   */
  @NonNull
  public final PublicLayoutCalendarTitleBinding calendar;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final PublicLayoutRecyclerViewBinding list;

  @NonNull
  public final PublicLayoutTitleBinding title;

  private HomeActivityMotionBinding(@NonNull LinearLayout rootView,
      @NonNull PublicLayoutCalendarTitleBinding calendar, @NonNull CalendarLayout calendarLayout,
      @NonNull CalendarView calendarView, @NonNull PublicLayoutRecyclerViewBinding list,
      @NonNull PublicLayoutTitleBinding title) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.list = list;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityMotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind receives this layout's root; a parent, when given, only shapes
    // the root's LayoutParams until the manual addView.
    View root = inflater.inflate(R.layout.home_activity_motion, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityMotionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error message.
    int id;
    // Lookup order decides the message: the first missing ID among calendar, calendarLayout,
    // calendarView, list and title is the one reported.
    missingId: {
      id = R.id.calendar;
      View calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }
      // Wrapping comes right after the null check, so the nested bind never sees null; its own
      // failures propagate unchanged.
      PublicLayoutCalendarTitleBinding binding_calendar = PublicLayoutCalendarTitleBinding.bind(calendar);

      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.list;
      View list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      PublicLayoutRecyclerViewBinding binding_list = PublicLayoutRecyclerViewBinding.bind(list);

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      PublicLayoutTitleBinding binding_title = PublicLayoutTitleBinding.bind(title);

      // The cast requires the layout's root to be a LinearLayout.
      return new HomeActivityMotionBinding((LinearLayout) rootView, binding_calendar, calendarLayout,
          calendarView, binding_list, binding_title);
    }
    // Converts the ID of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
