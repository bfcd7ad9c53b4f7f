/*
 * Gives typed access to the device_ai_dial_history_record layout, rooted at a ConstraintLayout and
 * holding a RecyclerView and two texts. bind finds the three by id in a fixed order and constructs
 * the instance only when each one is present.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_device.R;

public final class DeviceAiDialHistoryRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from the recycler_view1 id and checked first, so its absence is what bind reports
   * even if the texts are also absent.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvTitle;

  private DeviceAiDialHistoryRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView1, @NonNull TextView tvNotes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView1 = recyclerView1;
    this.tvNotes = tvNotes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceAiDialHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceAiDialHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a non-null parent only contributes LayoutParams, and addView below
    // needs it whenever attachToParent is true.
    View root = inflater.inflate(R.layout.device_ai_dial_history_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceAiDialHistoryRecordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Order is recycler_view1, tv_notes, tv_title; an absent tv_notes leaves id at R.id.tv_notes
    // after recycler_view1 resolves.
    missingId: {
      id = R.id.recycler_view1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another type throws
      // ClassCastException here.
      return new DeviceAiDialHistoryRecordBinding((ConstraintLayout) rootView, recyclerView1,
          tvNotes, tvTitle);
    }
    // Names only the id stored at the break, so later absent views stay unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
