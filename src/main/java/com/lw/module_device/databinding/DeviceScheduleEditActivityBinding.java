/*
 * Maps the views of the device_schedule_edit_activity layout to typed, final fields, so callers
 * can reach them without their own findViewById calls. A caller gets an instance from one of the
 * two inflate methods, which build the view tree and pass it to bind, or calls bind on a tree it
 * already has. bind looks up every required id below the root in a fixed order and wraps the
 * included title layout in its own binding. It then either hands every result to the private
 * constructor or throws, naming the first id it could not find. The built object holds no other
 * state and exposes the tree's root through getRoot.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.module_device.R;

/**
 * Instances come only from bind, because the constructor is private, so every field is filled in
 * before any caller sees the object.
 */
public final class DeviceScheduleEditActivityBinding implements ViewBinding {
  /**
   * The root of the bound tree. bind casts it to ConstraintLayout, and the cast runs only after
   * all lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier helpers are required like any other view, so removing one from the layout makes bind
   * throw even when no code reads the field.
   */
  @NonNull
  public final Barrier barrierDate;

  @NonNull
  public final Barrier barrierScheduleDate;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CardView calendarCardView;

  /**
   * This is the CalendarView type from the imported calendar library, not
   * android.widget.CalendarView, so its API is that library's.
   */
  @NonNull
  public final CalendarView calendarView;

  /**
   * This second ConstraintLayout is found among the root's descendants, so it is a different view
   * from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constrainRoot;

  /**
   * The three EditText fields are the only editable inputs in this binding. The title and place
   * ids also appear in device_schedule_item, where they bind as plain TextViews.
   */
  @NonNull
  public final EditText etSchedulePlace;

  @NonNull
  public final EditText etScheduleRemark;

  @NonNull
  public final EditText etScheduleTitle;

  /**
   * Holds a binding for the included title layout rather than a raw View. Its child views are
   * reached through this object.
   */
  @NonNull
  public final PublicLayoutTitleBinding included;

  @NonNull
  public final ImageView ivScheduleDateIcon;

  @NonNull
  public final ImageView ivScheduleIcon;

  @NonNull
  public final ImageView ivScheduleRemarkIcon;

  /**
   * These two RecyclerViews are only bound by id. This class attaches no adapter to them, so they
   * show no items until the caller supplies one.
   */
  @NonNull
  public final RecyclerView rclHour;

  @NonNull
  public final RecyclerView rclMinutes;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvScheduleDate;

  @NonNull
  public final TextView tvScheduleDateEnd;

  @NonNull
  public final TextView tvScheduleDateStart;

  @NonNull
  public final TextView tvScheduleTimeEnd;

  @NonNull
  public final TextView tvScheduleTimeRemind;

  @NonNull
  public final TextView tvScheduleTimeStart;

  @NonNull
  public final TextView txtScheduleDateEnd;

  @NonNull
  public final TextView txtScheduleDateRemark;

  @NonNull
  public final TextView txtScheduleDateStart;

  @NonNull
  public final TextView txtScheduleRemark;

  /**
   * The background, line and spacer fields are typed as plain View, so a widget of any class with
   * these ids satisfies the lookup.
   */
  @NonNull
  public final View vBgSchedule;

  @NonNull
  public final View vBgScheduleDate;

  @NonNull
  public final View vBgScheduleDateRemark;

  @NonNull
  public final View vBgScheduleRemark;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineDate;

  @NonNull
  public final View vSchedule;

  @NonNull
  public final View vScheduleDate;

  @NonNull
  public final View vScheduleRemark;

  @NonNull
  public final View vSpace;

  @NonNull
  public final View vSpaceBottom;

  @NonNull
  public final View vSpaceDate;

  @NonNull
  public final View vSpaceRemark;

  /**
   * Only stores references. Argument order must match the call in bind exactly: many adjacent
   * parameters share a type, so a swap, for example of tvScheduleDateStart and tvScheduleDateEnd,
   * would compile but cross-wire the fields.
   */
  private DeviceScheduleEditActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierDate, @NonNull Barrier barrierScheduleDate, @NonNull Button btnSave,
      @NonNull CardView calendarCardView, @NonNull CalendarView calendarView,
      @NonNull ConstraintLayout constrainRoot, @NonNull EditText etSchedulePlace,
      @NonNull EditText etScheduleRemark, @NonNull EditText etScheduleTitle,
      @NonNull PublicLayoutTitleBinding included, @NonNull ImageView ivScheduleDateIcon,
      @NonNull ImageView ivScheduleIcon, @NonNull ImageView ivScheduleRemarkIcon,
      @NonNull RecyclerView rclHour, @NonNull RecyclerView rclMinutes, @NonNull TextView tvDate,
      @NonNull TextView tvSchedule, @NonNull TextView tvScheduleDate,
      @NonNull TextView tvScheduleDateEnd, @NonNull TextView tvScheduleDateStart,
      @NonNull TextView tvScheduleTimeEnd, @NonNull TextView tvScheduleTimeRemind,
      @NonNull TextView tvScheduleTimeStart, @NonNull TextView txtScheduleDateEnd,
      @NonNull TextView txtScheduleDateRemark, @NonNull TextView txtScheduleDateStart,
      @NonNull TextView txtScheduleRemark, @NonNull View vBgSchedule, @NonNull View vBgScheduleDate,
      @NonNull View vBgScheduleDateRemark, @NonNull View vBgScheduleRemark, @NonNull View vLine,
      @NonNull View vLineDate, @NonNull View vSchedule, @NonNull View vScheduleDate,
      @NonNull View vScheduleRemark, @NonNull View vSpace, @NonNull View vSpaceBottom,
      @NonNull View vSpaceDate, @NonNull View vSpaceRemark) {
    this.rootView = rootView;
    this.barrierDate = barrierDate;
    this.barrierScheduleDate = barrierScheduleDate;
    this.btnSave = btnSave;
    this.calendarCardView = calendarCardView;
    this.calendarView = calendarView;
    this.constrainRoot = constrainRoot;
    this.etSchedulePlace = etSchedulePlace;
    this.etScheduleRemark = etScheduleRemark;
    this.etScheduleTitle = etScheduleTitle;
    this.included = included;
    this.ivScheduleDateIcon = ivScheduleDateIcon;
    this.ivScheduleIcon = ivScheduleIcon;
    this.ivScheduleRemarkIcon = ivScheduleRemarkIcon;
    this.rclHour = rclHour;
    this.rclMinutes = rclMinutes;
    this.tvDate = tvDate;
    this.tvSchedule = tvSchedule;
    this.tvScheduleDate = tvScheduleDate;
    this.tvScheduleDateEnd = tvScheduleDateEnd;
    this.tvScheduleDateStart = tvScheduleDateStart;
    this.tvScheduleTimeEnd = tvScheduleTimeEnd;
    this.tvScheduleTimeRemind = tvScheduleTimeRemind;
    this.tvScheduleTimeStart = tvScheduleTimeStart;
    this.txtScheduleDateEnd = txtScheduleDateEnd;
    this.txtScheduleDateRemark = txtScheduleDateRemark;
    this.txtScheduleDateStart = txtScheduleDateStart;
    this.txtScheduleRemark = txtScheduleRemark;
    this.vBgSchedule = vBgSchedule;
    this.vBgScheduleDate = vBgScheduleDate;
    this.vBgScheduleDateRemark = vBgScheduleDateRemark;
    this.vBgScheduleRemark = vBgScheduleRemark;
    this.vLine = vLine;
    this.vLineDate = vLineDate;
    this.vSchedule = vSchedule;
    this.vScheduleDate = vScheduleDate;
    this.vScheduleRemark = vScheduleRemark;
    this.vSpace = vSpace;
    this.vSpaceBottom = vSpaceBottom;
    this.vSpaceDate = vSpaceDate;
    this.vSpaceRemark = vSpaceRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view given to bind, already typed as the layout's root class; this is the
    // view to attach or set as content.
    return rootView;
  }

  @NonNull
  public static DeviceScheduleEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree. With a null parent, the root's layout_ attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceScheduleEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root instead of the parent, while a non-null parent still supplies LayoutParams. The view is
    // then added by hand.
    View root = inflater.inflate(R.layout.device_schedule_edit_activity, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after any attaching, so a missing id throws after the view has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static DeviceScheduleEditActivityBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with its id for the error message.
    int id;
    // Each step assigns id before its lookup, so when a break leaves the block, id holds exactly
    // the id that failed. Example: if both btn_save and tv_date are missing, btn_save is checked
    // third and reported, and tv_date is never searched.
    missingId: {
      id = R.id.barrier_date;
      // findChildViewById searches below rootView and returns null when no view has the id, which
      // is why every result is checked before use.
      Barrier barrierDate = ViewBindings.findChildViewById(rootView, id);
      if (barrierDate == null) {
        break missingId;
      }

      id = R.id.barrier_schedule_date;
      Barrier barrierScheduleDate = ViewBindings.findChildViewById(rootView, id);
      if (barrierScheduleDate == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.calendarCardView;
      CardView calendarCardView = ViewBindings.findChildViewById(rootView, id);
      if (calendarCardView == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.constrain_root;
      ConstraintLayout constrainRoot = ViewBindings.findChildViewById(rootView, id);
      if (constrainRoot == null) {
        break missingId;
      }

      id = R.id.et_schedule_place;
      EditText etSchedulePlace = ViewBindings.findChildViewById(rootView, id);
      if (etSchedulePlace == null) {
        break missingId;
      }

      id = R.id.et_schedule_remark;
      EditText etScheduleRemark = ViewBindings.findChildViewById(rootView, id);
      if (etScheduleRemark == null) {
        break missingId;
      }

      id = R.id.et_schedule_title;
      EditText etScheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (etScheduleTitle == null) {
        break missingId;
      }

      id = R.id.included;
      // The include is first found as a plain View. A missing include is therefore reported as
      // R.id.included, before any of its inner views are touched.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The included root is wrapped right away, so its inner views are resolved before the rest
      // of this layout's lookups run.
      PublicLayoutTitleBinding binding_included = PublicLayoutTitleBinding.bind(included);

      id = R.id.iv_schedule_date_icon;
      ImageView ivScheduleDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivScheduleDateIcon == null) {
        break missingId;
      }

      id = R.id.iv_schedule_icon;
      ImageView ivScheduleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivScheduleIcon == null) {
        break missingId;
      }

      id = R.id.iv_schedule_remark_icon;
      ImageView ivScheduleRemarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivScheduleRemarkIcon == null) {
        break missingId;
      }

      id = R.id.rcl_hour;
      RecyclerView rclHour = ViewBindings.findChildViewById(rootView, id);
      if (rclHour == null) {
        break missingId;
      }

      id = R.id.rcl_minutes;
      RecyclerView rclMinutes = ViewBindings.findChildViewById(rootView, id);
      if (rclMinutes == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_schedule;
      TextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tv_schedule_date;
      TextView tvScheduleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleDate == null) {
        break missingId;
      }

      id = R.id.tv_schedule_date_end;
      TextView tvScheduleDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleDateEnd == null) {
        break missingId;
      }

      id = R.id.tv_schedule_date_start;
      TextView tvScheduleDateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleDateStart == null) {
        break missingId;
      }

      id = R.id.tv_schedule_time_end;
      TextView tvScheduleTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_schedule_time_remind;
      TextView tvScheduleTimeRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleTimeRemind == null) {
        break missingId;
      }

      id = R.id.tv_schedule_time_start;
      TextView tvScheduleTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleTimeStart == null) {
        break missingId;
      }

      id = R.id.txt_schedule_date_end;
      TextView txtScheduleDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtScheduleDateEnd == null) {
        break missingId;
      }

      id = R.id.txt_schedule_date_remark;
      TextView txtScheduleDateRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtScheduleDateRemark == null) {
        break missingId;
      }

      id = R.id.txt_schedule_date_start;
      TextView txtScheduleDateStart = ViewBindings.findChildViewById(rootView, id);
      if (txtScheduleDateStart == null) {
        break missingId;
      }

      id = R.id.txt_schedule_remark;
      TextView txtScheduleRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtScheduleRemark == null) {
        break missingId;
      }

      id = R.id.v_bg_schedule;
      View vBgSchedule = ViewBindings.findChildViewById(rootView, id);
      if (vBgSchedule == null) {
        break missingId;
      }

      id = R.id.v_bg_schedule_date;
      View vBgScheduleDate = ViewBindings.findChildViewById(rootView, id);
      if (vBgScheduleDate == null) {
        break missingId;
      }

      id = R.id.v_bg_schedule_date_remark;
      View vBgScheduleDateRemark = ViewBindings.findChildViewById(rootView, id);
      if (vBgScheduleDateRemark == null) {
        break missingId;
      }

      id = R.id.v_bg_schedule_remark;
      View vBgScheduleRemark = ViewBindings.findChildViewById(rootView, id);
      if (vBgScheduleRemark == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_date;
      View vLineDate = ViewBindings.findChildViewById(rootView, id);
      if (vLineDate == null) {
        break missingId;
      }

      id = R.id.v_schedule;
      View vSchedule = ViewBindings.findChildViewById(rootView, id);
      if (vSchedule == null) {
        break missingId;
      }

      id = R.id.v_schedule_date;
      View vScheduleDate = ViewBindings.findChildViewById(rootView, id);
      if (vScheduleDate == null) {
        break missingId;
      }

      id = R.id.v_schedule_remark;
      View vScheduleRemark = ViewBindings.findChildViewById(rootView, id);
      if (vScheduleRemark == null) {
        break missingId;
      }

      id = R.id.v_space;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      id = R.id.v_space_bottom;
      View vSpaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (vSpaceBottom == null) {
        break missingId;
      }

      id = R.id.v_space_date;
      View vSpaceDate = ViewBindings.findChildViewById(rootView, id);
      if (vSpaceDate == null) {
        break missingId;
      }

      id = R.id.v_space_remark;
      View vSpaceRemark = ViewBindings.findChildViewById(rootView, id);
      if (vSpaceRemark == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds. The ConstraintLayout cast happens here, after the
      // searches, so a tree with a different root type passes every check and fails only at this
      // cast with ClassCastException.
      return new DeviceScheduleEditActivityBinding((ConstraintLayout) rootView, barrierDate,
          barrierScheduleDate, btnSave, calendarCardView, calendarView, constrainRoot,
          etSchedulePlace, etScheduleRemark, etScheduleTitle, binding_included, ivScheduleDateIcon,
          ivScheduleIcon, ivScheduleRemarkIcon, rclHour, rclMinutes, tvDate, tvSchedule,
          tvScheduleDate, tvScheduleDateEnd, tvScheduleDateStart, tvScheduleTimeEnd,
          tvScheduleTimeRemind, tvScheduleTimeStart, txtScheduleDateEnd, txtScheduleDateRemark,
          txtScheduleDateStart, txtScheduleRemark, vBgSchedule, vBgScheduleDate,
          vBgScheduleDateRemark, vBgScheduleRemark, vLine, vLineDate, vSchedule, vScheduleDate,
          vScheduleRemark, vSpace, vSpaceBottom, vSpaceDate, vSpaceRemark);
    }
    // Turns the numeric id into its resource name, in the package:type/entry form such as one
    // ending in id/rcl_hour, so the message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is signalled as NullPointerException, so a caller that wants to
    // tolerate a mismatched layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
