/*
 * Binds the device_schedule_item layout, whose root is a CardView, to final fields for its date,
 * time, title and place texts and the layout helpers around them. inflate creates the tree and
 * calls bind. bind looks up eight ids in order and either builds the binding or throws for the
 * first id missing. Each bind call repeats all eight searches, so keeping one binding per view
 * avoids searching the same tree again.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_device.R;

public final class DeviceScheduleItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * Despite the et prefix, these are plain TextViews here. The same ids bind to EditText in
   * DeviceScheduleEditActivityBinding, so code shared between the two layouts can rely only on
   * TextView methods.
   */
  @NonNull
  public final TextView etSchedulePlace;

  @NonNull
  public final TextView etScheduleTitle;

  /**
   * Flow and Barrier are ConstraintLayout helpers, yet bind still requires them by id, so deleting
   * one from the layout breaks binding even though it draws nothing itself.
   */
  @NonNull
  public final Flow flowContent;

  @NonNull
  public final Flow flowDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vBgDate;

  private DeviceScheduleItemBinding(@NonNull CardView rootView, @NonNull Barrier barrier,
      @NonNull TextView etSchedulePlace, @NonNull TextView etScheduleTitle,
      @NonNull Flow flowContent, @NonNull Flow flowDate, @NonNull TextView tvDate,
      @NonNull TextView tvTime, @NonNull View vBgDate) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.etSchedulePlace = etSchedulePlace;
    this.etScheduleTitle = etScheduleTitle;
    this.flowContent = flowContent;
    this.flowDate = flowDate;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.vBgDate = vBgDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the card root take LayoutParams from that parent.
    // Setting attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.device_schedule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceScheduleItemBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with its id for the error message.
    int id;
    missingId: {
      // The search for each id is scoped to this item's own tree, so the same ids in other layouts
      // do not interfere.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.et_schedule_place;
      TextView etSchedulePlace = ViewBindings.findChildViewById(rootView, id);
      if (etSchedulePlace == null) {
        break missingId;
      }

      id = R.id.et_schedule_title;
      TextView etScheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (etScheduleTitle == null) {
        break missingId;
      }

      id = R.id.flow_content;
      Flow flowContent = ViewBindings.findChildViewById(rootView, id);
      if (flowContent == null) {
        break missingId;
      }

      id = R.id.flow_date;
      Flow flowDate = ViewBindings.findChildViewById(rootView, id);
      if (flowDate == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_bg_date;
      View vBgDate = ViewBindings.findChildViewById(rootView, id);
      if (vBgDate == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the CardView cast is the last check and
      // throws ClassCastException for any other root type.
      return new DeviceScheduleItemBinding((CardView) rootView, barrier, etSchedulePlace,
          etScheduleTitle, flowContent, flowDate, tvDate, tvTime, vBgDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
