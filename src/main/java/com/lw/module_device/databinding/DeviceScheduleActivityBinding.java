/*
 * Binds the device_schedule_activity screen. Its ConstraintLayout root holds a CalendarLayout and
 * a CalendarView from the com.haibin.calendarview library, an included title layout from
 * commonres, an add image, a RecyclerView and a calendar text. inflate builds the tree and
 * delegates to bind, which resolves each child by ID in field order. The included title is handled
 * differently from the other children: its container is found first and then wrapped by
 * PublicLayoutTitleBinding.bind, so its own children are reached through that nested binding.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.module_device.R;

public final class DeviceScheduleActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  /**
   * Nested binding for the included title layout, built from the view found under R.id.included.
   */
  @NonNull
  public final PublicLayoutTitleBinding included;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCalendar;

  private DeviceScheduleActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull PublicLayoutTitleBinding included, @NonNull ImageView ivAdd,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCalendar) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.included = included;
    this.ivAdd = ivAdd;
    this.recyclerView = recyclerView;
    this.tvCalendar = tvCalendar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceScheduleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceScheduleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only contributes layout params. Attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.device_schedule_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceScheduleActivityBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of the labeled block with id still set to the missing child's
    // ID. The code after the block then throws for that ID.
    missingId: {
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

      id = R.id.included;
      // The container is found as a plain View because its concrete type comes from the included
      // layout.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The nested bind runs right after the container is found and before iv_add is looked up.
      // Any failure inside it therefore surfaces ahead of the checks on later children.
      PublicLayoutTitleBinding binding_included = PublicLayoutTitleBinding.bind(included);

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_calendar;
      TextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's ConstraintLayout root.
      return new DeviceScheduleActivityBinding((ConstraintLayout) rootView, calendarLayout,
          calendarView, binding_included, ivAdd, recyclerView, tvCalendar);
    }
    // Reached only through a break. The first child not found, in the order calendarLayout,
    // calendarView, included, iv_add, recycler_view, tv_calendar, is the one named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
