/*
 * Binds the views of device_activity_frequent_contacts, a layout rooted in a ConstraintLayout, to
 * typed fields. inflate creates the view tree and passes its root to bind. bind finds nine
 * children by id, two of them Guideline objects, and builds the binding only when all nine are
 * present. A missing child ends bind with a NullPointerException that names its id, so callers
 * never receive a binding with null fields.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_device.R;

public final class DeviceActivityFrequentContactsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a ConstraintLayout. A root of another class
   * fails the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline only positions other children and draws nothing, but bind still requires it to
   * exist under this id.
   */
  @NonNull
  public final Guideline horizontalLine;

  @NonNull
  public final ImageView ivAddContacts;

  @NonNull
  public final ImageView ivAllContacts;

  @NonNull
  public final ImageView ivDeleteContacts;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAddContacts;

  @NonNull
  public final TextView tvAllContacts;

  @NonNull
  public final TextView tvDeleteContacts;

  @NonNull
  public final Guideline verticalLine;

  /**
   * Reached only from bind once all nine lookups have returned non-null views.
   */
  private DeviceActivityFrequentContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline horizontalLine, @NonNull ImageView ivAddContacts,
      @NonNull ImageView ivAllContacts, @NonNull ImageView ivDeleteContacts,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAddContacts,
      @NonNull TextView tvAllContacts, @NonNull TextView tvDeleteContacts,
      @NonNull Guideline verticalLine) {
    this.rootView = rootView;
    this.horizontalLine = horizontalLine;
    this.ivAddContacts = ivAddContacts;
    this.ivAllContacts = ivAllContacts;
    this.ivDeleteContacts = ivDeleteContacts;
    this.recyclerView = recyclerView;
    this.tvAddContacts = tvAddContacts;
    this.tvAllContacts = tvAllContacts;
    this.tvDeleteContacts = tvDeleteContacts;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent or layout params; the caller attaches getRoot() wherever the content
   * belongs.
   */
  @NonNull
  public static DeviceActivityFrequentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so the returned view is the layout root that bind needs. When
   * attachToParent is true, addView attaches it instead, and parent must then be non-null or
   * addView throws NullPointerException.
   */
  @NonNull
  public static DeviceActivityFrequentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_activity_frequent_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. The first id not found stops the chain through the labelled break,
   * and the constructor is skipped.
   */
  @NonNull
  public static DeviceActivityFrequentContactsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.horizontal_line;
      Guideline horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.iv_add_contacts;
      ImageView ivAddContacts = ViewBindings.findChildViewById(rootView, id);
      if (ivAddContacts == null) {
        break missingId;
      }

      id = R.id.iv_all_contacts;
      ImageView ivAllContacts = ViewBindings.findChildViewById(rootView, id);
      if (ivAllContacts == null) {
        break missingId;
      }

      id = R.id.iv_delete_contacts;
      ImageView ivDeleteContacts = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteContacts == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_add_contacts;
      TextView tvAddContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvAddContacts == null) {
        break missingId;
      }

      id = R.id.tv_all_contacts;
      TextView tvAllContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvAllContacts == null) {
        break missingId;
      }

      id = R.id.tv_delete_contacts;
      TextView tvDeleteContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteContacts == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      Guideline verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      return new DeviceActivityFrequentContactsBinding((ConstraintLayout) rootView, horizontalLine,
          ivAddContacts, ivAllContacts, ivDeleteContacts, recyclerView, tvAddContacts,
          tvAllContacts, tvDeleteContacts, verticalLine);
    }
    // id holds the first failed lookup. Its resource name, for example one ending in
    // id/recycler_view, makes the message point at the exact view to add back to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
