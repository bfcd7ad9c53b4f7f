/*
 * Binds the calendar popup layout public_calendar_popup. It exposes the CalendarLayout and
 * CalendarView from the com.haibin.calendarview library, plus an inner LinearLayout and a time
 * label, all under a ConstraintLayout root. inflate hands the new root to bind. bind fetches each
 * child by id in order and builds the holder only when all four are found. constrainRoot is the
 * root itself and not a separate child.
 */
package com.lw.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.lw.commonres.R;

/**
 * 日历
 */
public final class PublicCalendarPopupBinding implements ViewBinding {
  /**
   * This is identical to constrainRoot; both come from the same cast of the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout constrainRoot;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvTime;

  private PublicCalendarPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull ConstraintLayout constrainRoot, @NonNull LinearLayout llRoot,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.constrainRoot = constrainRoot;
    this.llRoot = llRoot;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicCalendarPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicCalendarPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.public_calendar_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicCalendarPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checks run in the order calendarLayout, calendarView, ll_root, tv_time, and the first
      // miss ends the block. If calendarView is absent, id stays R.id.calendarView and the later
      // ids are never looked up.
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

      // The root cast comes after the two calendar lookups, so with a root of the wrong type a
      // missing calendar view is reported before the ClassCastException.
      ConstraintLayout constrainRoot = (ConstraintLayout) rootView;

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new PublicCalendarPopupBinding((ConstraintLayout) rootView, calendarLayout,
          calendarView, constrainRoot, llRoot, tvTime);
    }
    // id here always holds the lookup that returned null, because every break follows an
    // assignment to id and a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
