/*
 * Maps the device_activity_heart_rate_remind layout, rooted in a ConstraintLayout, onto eight
 * typed fields, including two separate RecyclerView children and an included title layout. inflate
 * builds the view tree and passes its root to bind. bind resolves each child by id in a fixed
 * order and constructs the binding only if every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.module_device.R;

public final class DeviceActivityHeartRateRemindBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout so callers can use it without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnKeep;

  @NonNull
  public final Guideline line1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rlHeartRateRemind;

  /**
   * Binding for the included title layout. Its inner views are reached through this object, not
   * through the root.
   */
  @NonNull
  public final PublicLayoutTitleBinding title;

  @NonNull
  public final TextView tvSportRemind;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Used only by bind after each of the eight lookups has produced a non-null view.
   */
  private DeviceActivityHeartRateRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnKeep, @NonNull Guideline line1, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rlHeartRateRemind, @NonNull PublicLayoutTitleBinding title,
      @NonNull TextView tvSportRemind, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnKeep = btnKeep;
    this.line1 = line1;
    this.recyclerView = recyclerView;
    this.rlHeartRateRemind = rlHeartRateRemind;
    this.title = title;
    this.tvSportRemind = tvSportRemind;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without parent layout params; attaching getRoot() is left to the caller.
   */
  @NonNull
  public static DeviceActivityHeartRateRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so bind receives the layout root instead of the parent. A
   * true attachToParent needs a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static DeviceActivityHeartRateRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_activity_heart_rate_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first id that findChildViewById cannot find below rootView ends the block through break,
   * and later ids are not checked. rootView must be a ConstraintLayout for the final cast to
   * succeed.
   */
  @NonNull
  public static DeviceActivityHeartRateRemindBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btn_keep;
      Button btnKeep = ViewBindings.findChildViewById(rootView, id);
      if (btnKeep == null) {
        break missingId;
      }

      id = R.id.line1;
      Guideline line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_heart_rate_remind;
      RecyclerView rlHeartRateRemind = ViewBindings.findChildViewById(rootView, id);
      if (rlHeartRateRemind == null) {
        break missingId;
      }

      // The included title is fetched as a plain View and then wrapped by
      // PublicLayoutTitleBinding.bind.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      PublicLayoutTitleBinding binding_title = PublicLayoutTitleBinding.bind(title);

      id = R.id.tv_sport_remind;
      TextView tvSportRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvSportRemind == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DeviceActivityHeartRateRemindBinding((ConstraintLayout) rootView, btnKeep, line1,
          recyclerView, rlHeartRateRemind, binding_title, tvSportRemind, tvTip, tvTitle);
    }
    // id still holds the failed lookup, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
