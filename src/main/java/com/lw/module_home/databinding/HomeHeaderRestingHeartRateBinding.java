/*
 * Binds the home_header_resting_heart_rate layout, rooted at a ConstraintLayout, to two ImageViews
 * and three TextViews. Instances come only from inflate or bind; bind looks up the five ids in
 * order and either returns a fully populated object or throws, so no field is ever null.
 */
package com.lw.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_home.R;

public final class HomeHeaderRestingHeartRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvNotesLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind; the two ImageViews share a type, as do the three TextViews, so swapped
   * arguments would compile, and the order must follow the call in bind.
   */
  private HomeHeaderRestingHeartRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivRight, @NonNull TextView tvNotes,
      @NonNull TextView tvNotesLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivRight = ivRight;
    this.tvNotes = tvNotes;
    this.tvNotesLabel = tvNotesLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without parent-derived layout params.
   */
  @NonNull
  public static HomeHeaderRestingHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeaderRestingHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when the caller asks for it, so the inflater returns the layout root;
    // the addView below does the attaching.
    View root = inflater.inflate(R.layout.home_header_resting_heart_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeaderRestingHeartRateBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    // With iv_icon and iv_right present but tv_notes absent, id ends as R.id.tv_notes and the
    // tv_notes_label and tv_title lookups are skipped.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tv_notes_label;
      TextView tvNotesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNotesLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Any root other than a ConstraintLayout throws ClassCastException here.
      return new HomeHeaderRestingHeartRateBinding((ConstraintLayout) rootView, ivIcon, ivRight,
          tvNotes, tvNotesLabel, tvTitle);
    }
    // getResourceName converts the kept id into its package-qualified name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
