/*
 * Binds the meeting header tips layout, which holds two Groups, three images, five text views and
 * three plain views. inflate produces the view tree, and bind looks up all thirteen children by id
 * in a fixed order. bind builds one immutable holder only if every lookup succeeds; otherwise it
 * throws with the resource name of the first missing id. Each Group lets a caller switch the set
 * of views it references with one visibility change.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_device.R;

public final class DeviceMeetingHeaderTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * groupEmpty and groupRemainingDuration are ConstraintLayout Groups; a change to a Group's
   * visibility is applied to every view it references when the layout updates.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final Group groupRemainingDuration;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivEmptyImage;

  @NonNull
  public final ImageView ivMeetingIcon;

  @NonNull
  public final TextView tvEmptySubtitle;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvNote;

  /**
   * tvRemainingDuration and txtRemainingDuration are separate views with separate ids, and both
   * must exist for bind to succeed.
   */
  @NonNull
  public final TextView tvRemainingDuration;

  @NonNull
  public final TextView txtRemainingDuration;

  /**
   * vHorLine, vNoteBomLine and vUseTips are typed only as View, so only base View methods are
   * reachable without a cast.
   */
  @NonNull
  public final View vHorLine;

  @NonNull
  public final View vNoteBomLine;

  @NonNull
  public final View vUseTips;

  /**
   * Parameter order matches the lookup order in bind, which is the only caller.
   */
  private DeviceMeetingHeaderTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupEmpty, @NonNull Group groupRemainingDuration,
      @NonNull ImageView ivArrow, @NonNull ImageView ivEmptyImage,
      @NonNull ImageView ivMeetingIcon, @NonNull TextView tvEmptySubtitle,
      @NonNull TextView tvHistory, @NonNull TextView tvNote,
      @NonNull TextView tvRemainingDuration, @NonNull TextView txtRemainingDuration,
      @NonNull View vHorLine, @NonNull View vNoteBomLine, @NonNull View vUseTips) {
    this.rootView = rootView;
    this.groupEmpty = groupEmpty;
    this.groupRemainingDuration = groupRemainingDuration;
    this.ivArrow = ivArrow;
    this.ivEmptyImage = ivEmptyImage;
    this.ivMeetingIcon = ivMeetingIcon;
    this.tvEmptySubtitle = tvEmptySubtitle;
    this.tvHistory = tvHistory;
    this.tvNote = tvNote;
    this.tvRemainingDuration = tvRemainingDuration;
    this.txtRemainingDuration = txtRemainingDuration;
    this.vHorLine = vHorLine;
    this.vNoteBomLine = vNoteBomLine;
    this.vUseTips = vUseTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceMeetingHeaderTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a container before it is
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceMeetingHeaderTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.device_meeting_header_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceMeetingHeaderTipsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Thirteen lookups run in order. If only vUseTips is missing, all twelve earlier ones
      // succeed before the break, so a failure costs more the later its id comes.
      id = R.id.groupEmpty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.groupRemainingDuration;
      Group groupRemainingDuration = ViewBindings.findChildViewById(rootView, id);
      if (groupRemainingDuration == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivEmptyImage;
      ImageView ivEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyImage == null) {
        break missingId;
      }

      id = R.id.ivMeetingIcon;
      ImageView ivMeetingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMeetingIcon == null) {
        break missingId;
      }

      id = R.id.tvEmptySubtitle;
      TextView tvEmptySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySubtitle == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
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

      id = R.id.vHorLine;
      View vHorLine = ViewBindings.findChildViewById(rootView, id);
      if (vHorLine == null) {
        break missingId;
      }

      id = R.id.vNoteBomLine;
      View vNoteBomLine = ViewBindings.findChildViewById(rootView, id);
      if (vNoteBomLine == null) {
        break missingId;
      }

      id = R.id.vUseTips;
      View vUseTips = ViewBindings.findChildViewById(rootView, id);
      if (vUseTips == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null views; the cast requires the
      // root to be a ConstraintLayout.
      return new DeviceMeetingHeaderTipsBinding((ConstraintLayout) rootView, groupEmpty,
          groupRemainingDuration, ivArrow, ivEmptyImage, ivMeetingIcon, tvEmptySubtitle, tvHistory,
          tvNote, tvRemainingDuration, txtRemainingDuration, vHorLine, vNoteBomLine, vUseTips);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
