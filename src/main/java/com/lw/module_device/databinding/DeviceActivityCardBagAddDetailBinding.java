/*
 * Binds the views of layout device_activity_card_bag_add_detail to typed fields. Either inflate
 * builds that layout and passes its root to bind, or a caller hands an already inflated root
 * straight to bind. bind looks up eight required children by id, one after another, and constructs
 * the binding only when every one is found. Otherwise it throws, naming the first id it could not
 * find. A built instance only holds the root and the eight references, and never changes them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_device.R;

/**
 * Only bind calls the private constructor, and only after all lookups succeed, so every public
 * field is non-null for the life of the instance.
 */
public final class DeviceActivityCardBagAddDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Group groupNote;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNoteValue1;

  @NonNull
  public final TextView tvNoteValue2;

  @NonNull
  public final TextView tvReadCard;

  @NonNull
  public final TextView tvReadTip;

  private DeviceActivityCardBagAddDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull Group groupNote, @NonNull ImageView ivCard,
      @NonNull TextView tvNote, @NonNull TextView tvNoteValue1, @NonNull TextView tvNoteValue2,
      @NonNull TextView tvReadCard, @NonNull TextView tvReadTip) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.groupNote = groupNote;
    this.ivCard = ivCard;
    this.tvNote = tvNote;
    this.tvNoteValue1 = tvNoteValue1;
    this.tvNoteValue2 = tvNoteValue2;
    this.tvReadCard = tvReadCard;
    this.tvReadTip = tvReadTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceActivityCardBagAddDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root comes back detached, so no layout params are built from the root
    // element's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceActivityCardBagAddDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and attaches by hand below, because an attaching inflate
    // would return the parent rather than this layout's root, which bind needs. A true
    // attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.device_activity_card_bag_add_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceActivityCardBagAddDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the first missing one.
    int id;
    // A failed lookup breaks out of this block and skips the constructor, leaving id at the id
    // that failed.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.groupNote;
      Group groupNote = ViewBindings.findChildViewById(rootView, id);
      if (groupNote == null) {
        break missingId;
      }

      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvNoteValue1;
      TextView tvNoteValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteValue1 == null) {
        break missingId;
      }

      id = R.id.tvNoteValue2;
      TextView tvNoteValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteValue2 == null) {
        break missingId;
      }

      id = R.id.tvReadCard;
      TextView tvReadCard = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCard == null) {
        break missingId;
      }

      id = R.id.tvReadTip;
      TextView tvReadTip = ViewBindings.findChildViewById(rootView, id);
      if (tvReadTip == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires the root passed in to be a
      // ConstraintLayout.
      return new DeviceActivityCardBagAddDetailBinding((ConstraintLayout) rootView, btnConfirm,
          groupNote, ivCard, tvNote, tvNoteValue1, tvNoteValue2, tvReadCard, tvReadTip);
    }
    // Lookups run in alphabetical order of id, so when several views are absent the message names
    // the earliest. For example, if tvNote is the first missing one, id is R.id.tvNote and later
    // views such as tvReadTip are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
