/*
 * Binds the device_schedule_details_activity layout, a ConstraintLayout holding schedule text
 * fields for title, start and end time, place, remark and reminder, along with three Groups, a
 * line image, dot and background views and spacing views. inflate builds the tree and hands it to
 * bind. bind resolves nineteen children in a fixed sequence and wraps the included title container
 * in its own PublicLayoutTitleBinding. It constructs the binding only if every lookup succeeds,
 * and otherwise throws with the name of the first ID that was not found.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.module_device.R;

public final class DeviceScheduleDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to each view it references in the layout, so a
   * caller can show or hide those views together. groupRemark and groupRemind work the same way.
   */
  @NonNull
  public final Group groupPlace;

  @NonNull
  public final Group groupRemark;

  @NonNull
  public final Group groupRemind;

  /**
   * Nested binding for the included title layout, built in bind from the view found under
   * R.id.included.
   */
  @NonNull
  public final PublicLayoutTitleBinding included;

  @NonNull
  public final ImageView ivScheduleLine;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvSchedulePlace;

  @NonNull
  public final TextView tvScheduleRemark;

  @NonNull
  public final TextView tvScheduleRemind;

  @NonNull
  public final TextView tvScheduleTitle;

  @NonNull
  public final TextView tvStartTime;

  /**
   * The txt fields are TextViews distinct from the tv fields of similar name. Place, remark and
   * remind each have one of each, found under separate IDs.
   */
  @NonNull
  public final TextView txtSchedulePlace;

  @NonNull
  public final TextView txtScheduleRemark;

  @NonNull
  public final TextView txtScheduleRemind;

  /**
   * vBg, vContentSpace, vDotEnd and vDotStart are typed only as View, so anything beyond base View
   * methods needs a cast.
   */
  @NonNull
  public final View vBg;

  /**
   * An android.widget.Space, which takes up layout room but draws nothing.
   */
  @NonNull
  public final Space vBottomSpace;

  @NonNull
  public final View vContentSpace;

  @NonNull
  public final View vDotEnd;

  @NonNull
  public final View vDotStart;

  private DeviceScheduleDetailsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupPlace, @NonNull Group groupRemark, @NonNull Group groupRemind,
      @NonNull PublicLayoutTitleBinding included, @NonNull ImageView ivScheduleLine,
      @NonNull TextView tvEndTime, @NonNull TextView tvSchedulePlace,
      @NonNull TextView tvScheduleRemark, @NonNull TextView tvScheduleRemind,
      @NonNull TextView tvScheduleTitle, @NonNull TextView tvStartTime,
      @NonNull TextView txtSchedulePlace, @NonNull TextView txtScheduleRemark,
      @NonNull TextView txtScheduleRemind, @NonNull View vBg, @NonNull Space vBottomSpace,
      @NonNull View vContentSpace, @NonNull View vDotEnd, @NonNull View vDotStart) {
    this.rootView = rootView;
    this.groupPlace = groupPlace;
    this.groupRemark = groupRemark;
    this.groupRemind = groupRemind;
    this.included = included;
    this.ivScheduleLine = ivScheduleLine;
    this.tvEndTime = tvEndTime;
    this.tvSchedulePlace = tvSchedulePlace;
    this.tvScheduleRemark = tvScheduleRemark;
    this.tvScheduleRemind = tvScheduleRemind;
    this.tvScheduleTitle = tvScheduleTitle;
    this.tvStartTime = tvStartTime;
    this.txtSchedulePlace = txtSchedulePlace;
    this.txtScheduleRemark = txtScheduleRemark;
    this.txtScheduleRemind = txtScheduleRemind;
    this.vBg = vBg;
    this.vBottomSpace = vBottomSpace;
    this.vContentSpace = vContentSpace;
    this.vDotEnd = vDotEnd;
    this.vDotStart = vDotStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceScheduleDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceScheduleDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes layout params. When attachToParent
    // is true the root is added through addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.device_schedule_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceScheduleDetailsActivityBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a lookup returns null and breaks out of the
    // labeled block, id identifies that child for the error below.
    int id;
    missingId: {
      id = R.id.group_place;
      Group groupPlace = ViewBindings.findChildViewById(rootView, id);
      if (groupPlace == null) {
        break missingId;
      }

      id = R.id.group_remark;
      Group groupRemark = ViewBindings.findChildViewById(rootView, id);
      if (groupRemark == null) {
        break missingId;
      }

      id = R.id.group_remind;
      Group groupRemind = ViewBindings.findChildViewById(rootView, id);
      if (groupRemind == null) {
        break missingId;
      }

      id = R.id.included;
      // Found as a plain View so the included layout's own binding can decide how to interpret it.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The nested bind runs immediately, before iv_schedule_line is checked. A problem inside the
      // included layout therefore surfaces before any of the remaining fifteen lookups.
      PublicLayoutTitleBinding binding_included = PublicLayoutTitleBinding.bind(included);

      id = R.id.iv_schedule_line;
      ImageView ivScheduleLine = ViewBindings.findChildViewById(rootView, id);
      if (ivScheduleLine == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_schedule_place;
      TextView tvSchedulePlace = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedulePlace == null) {
        break missingId;
      }

      id = R.id.tv_schedule_remark;
      TextView tvScheduleRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleRemark == null) {
        break missingId;
      }

      id = R.id.tv_schedule_remind;
      TextView tvScheduleRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleRemind == null) {
        break missingId;
      }

      id = R.id.tv_schedule_title;
      TextView tvScheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleTitle == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.txt_schedule_place;
      TextView txtSchedulePlace = ViewBindings.findChildViewById(rootView, id);
      if (txtSchedulePlace == null) {
        break missingId;
      }

      id = R.id.txt_schedule_remark;
      TextView txtScheduleRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtScheduleRemark == null) {
        break missingId;
      }

      id = R.id.txt_schedule_remind;
      TextView txtScheduleRemind = ViewBindings.findChildViewById(rootView, id);
      if (txtScheduleRemind == null) {
        break missingId;
      }

      id = R.id.v_bg;
      // Looked up as a base View, so any view type under v_bg satisfies this lookup.
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_bottom_space;
      Space vBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (vBottomSpace == null) {
        break missingId;
      }

      id = R.id.v_content_space;
      View vContentSpace = ViewBindings.findChildViewById(rootView, id);
      if (vContentSpace == null) {
        break missingId;
      }

      id = R.id.v_dot_end;
      View vDotEnd = ViewBindings.findChildViewById(rootView, id);
      if (vDotEnd == null) {
        break missingId;
      }

      id = R.id.v_dot_start;
      View vDotStart = ViewBindings.findChildViewById(rootView, id);
      if (vDotStart == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The cast requires rootView to be the
      // layout's ConstraintLayout root; otherwise a ClassCastException is thrown here instead of
      // the missing-view error.
      return new DeviceScheduleDetailsActivityBinding((ConstraintLayout) rootView, groupPlace,
          groupRemark, groupRemind, binding_included, ivScheduleLine, tvEndTime, tvSchedulePlace,
          tvScheduleRemark, tvScheduleRemind, tvScheduleTitle, tvStartTime, txtSchedulePlace,
          txtScheduleRemark, txtScheduleRemind, vBg, vBottomSpace, vContentSpace, vDotEnd,
          vDotStart);
    }
    // Reached only through a break, with id holding the first child not found. For example, if
    // both tv_end_time and v_dot_end are missing, only tv_end_time is named because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
