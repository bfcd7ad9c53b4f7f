/*
 * Binds layout device_activity_meeting_duration_card to sixteen typed fields. These are two
 * RecyclerViews, a Button, an ImageView, nine TextViews, a plain View, and the ConstraintLayout
 * helpers Barrier and Group. inflate creates the layout and passes its root to bind, or a caller
 * binds a root inflated elsewhere. bind looks up all sixteen children by id in alphabetical order
 * and constructs the binding only when all exist. Otherwise it throws with the resource name of
 * the first missing id, and a built instance keeps its references unchanged.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_device.R;

/**
 * All fields are set once by the private constructor, which only bind calls after every lookup
 * succeeds, so none is null.
 */
public final class DeviceActivityMeetingDurationCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Group are helper views of ConstraintLayout, but bind still requires them as
   * children under their own ids like any other view.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnPurchase;

  @NonNull
  public final Group groupNewcomers;

  @NonNull
  public final ImageView ivMeetingIcon;

  @NonNull
  public final RecyclerView rclDurationCard;

  @NonNull
  public final RecyclerView rclExclusiveDurationCard;

  @NonNull
  public final TextView tvExclusiveForNewcomers;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayNotes;

  @NonNull
  public final TextView tvPayNotesContent1;

  @NonNull
  public final TextView tvPayNotesContent2;

  @NonNull
  public final TextView tvPayNotesContent3;

  @NonNull
  public final TextView tvPayNotesContent4;

  @NonNull
  public final TextView tvRemainingDuration;

  /**
   * A separate view from tvRemainingDuration with its own id, R.id.txtRemainingDuration; both must
   * be present.
   */
  @NonNull
  public final TextView txtRemainingDuration;

  /**
   * Typed as plain View, so the layout may place any widget under vUserRemainingDuration without a
   * type mismatch in bind.
   */
  @NonNull
  public final View vUserRemainingDuration;

  private DeviceActivityMeetingDurationCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Button btnPurchase, @NonNull Group groupNewcomers,
      @NonNull ImageView ivMeetingIcon, @NonNull RecyclerView rclDurationCard,
      @NonNull RecyclerView rclExclusiveDurationCard, @NonNull TextView tvExclusiveForNewcomers,
      @NonNull TextView tvPay, @NonNull TextView tvPayNotes, @NonNull TextView tvPayNotesContent1,
      @NonNull TextView tvPayNotesContent2, @NonNull TextView tvPayNotesContent3,
      @NonNull TextView tvPayNotesContent4, @NonNull TextView tvRemainingDuration,
      @NonNull TextView txtRemainingDuration, @NonNull View vUserRemainingDuration) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnPurchase = btnPurchase;
    this.groupNewcomers = groupNewcomers;
    this.ivMeetingIcon = ivMeetingIcon;
    this.rclDurationCard = rclDurationCard;
    this.rclExclusiveDurationCard = rclExclusiveDurationCard;
    this.tvExclusiveForNewcomers = tvExclusiveForNewcomers;
    this.tvPay = tvPay;
    this.tvPayNotes = tvPayNotes;
    this.tvPayNotesContent1 = tvPayNotesContent1;
    this.tvPayNotesContent2 = tvPayNotesContent2;
    this.tvPayNotesContent3 = tvPayNotesContent3;
    this.tvPayNotesContent4 = tvPayNotesContent4;
    this.tvRemainingDuration = tvRemainingDuration;
    this.txtRemainingDuration = txtRemainingDuration;
    this.vUserRemainingDuration = vUserRemainingDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, typed as ConstraintLayout because bind cast it.
    return rootView;
  }

  @NonNull
  public static DeviceActivityMeetingDurationCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no parent-derived layout params;
    // the three-argument form is the one that can attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceActivityMeetingDurationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false because an attaching inflate returns the parent instead of this root, which
    // bind needs. The root is attached below, and that needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.device_activity_meeting_duration_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceActivityMeetingDurationCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the first missing one.
    int id;
    // Each null lookup breaks out of this block to the throw after it, with id holding the failed
    // lookup's id.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnPurchase;
      Button btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.groupNewcomers;
      Group groupNewcomers = ViewBindings.findChildViewById(rootView, id);
      if (groupNewcomers == null) {
        break missingId;
      }

      id = R.id.ivMeetingIcon;
      ImageView ivMeetingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMeetingIcon == null) {
        break missingId;
      }

      id = R.id.rclDurationCard;
      RecyclerView rclDurationCard = ViewBindings.findChildViewById(rootView, id);
      if (rclDurationCard == null) {
        break missingId;
      }

      id = R.id.rclExclusiveDurationCard;
      RecyclerView rclExclusiveDurationCard = ViewBindings.findChildViewById(rootView, id);
      if (rclExclusiveDurationCard == null) {
        break missingId;
      }

      id = R.id.tvExclusiveForNewcomers;
      TextView tvExclusiveForNewcomers = ViewBindings.findChildViewById(rootView, id);
      if (tvExclusiveForNewcomers == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPayNotes;
      TextView tvPayNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNotes == null) {
        break missingId;
      }

      id = R.id.tvPayNotesContent1;
      TextView tvPayNotesContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNotesContent1 == null) {
        break missingId;
      }

      id = R.id.tvPayNotesContent2;
      TextView tvPayNotesContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNotesContent2 == null) {
        break missingId;
      }

      id = R.id.tvPayNotesContent3;
      TextView tvPayNotesContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNotesContent3 == null) {
        break missingId;
      }

      id = R.id.tvPayNotesContent4;
      TextView tvPayNotesContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNotesContent4 == null) {
        break missingId;
      }

      id = R.id.tvRemainingDuration;
      TextView tvRemainingDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingDuration == null) {
        break missingId;
      }

      id = R.id.txtRemainingDuration;
      TextView txtRemainingDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtRemainingDuration == null) {
        break missingId;
      }

      id = R.id.vUserRemainingDuration;
      View vUserRemainingDuration = ViewBindings.findChildViewById(rootView, id);
      if (vUserRemainingDuration == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups; the root passed in must be a ConstraintLayout or
      // the cast fails.
      return new DeviceActivityMeetingDurationCardBinding((ConstraintLayout) rootView, barrier,
          btnPurchase, groupNewcomers, ivMeetingIcon, rclDurationCard, rclExclusiveDurationCard,
          tvExclusiveForNewcomers, tvPay, tvPayNotes, tvPayNotesContent1, tvPayNotesContent2,
          tvPayNotesContent3, tvPayNotesContent4, tvRemainingDuration, txtRemainingDuration,
          vUserRemainingDuration);
    }
    // Example: if ivMeetingIcon and tvPay are both absent, the lookups of barrier, btnPurchase and
    // groupNewcomers succeed and the fourth fails with id at R.id.ivMeetingIcon. Only that name
    // reaches the message, and tvPay is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
