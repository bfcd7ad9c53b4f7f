/*
 * Gives typed access to the two views of the device_ai_dial_history_record_list_item layout, an
 * ImageView and a TextView under a ConstraintLayout root. bind finds iv_style and then
 * tv_style_name. Only when both exist does it call the private constructor; otherwise it throws a
 * NullPointerException naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_device.R;

public final class DeviceAiDialHistoryRecordListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStyle;

  @NonNull
  public final TextView tvStyleName;

  private DeviceAiDialHistoryRecordListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStyle, @NonNull TextView tvStyleName) {
    this.rootView = rootView;
    this.ivStyle = ivStyle;
    this.tvStyleName = tvStyleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceAiDialHistoryRecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceAiDialHistoryRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false gives the root LayoutParams from the parent without
    // attaching it yet.
    View root = inflater.inflate(R.layout.device_ai_dial_history_record_list_item, parent, false);
    // True here with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceAiDialHistoryRecordListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // If only tv_style_name is absent, iv_style resolves and the break leaves id at
    // R.id.tv_style_name.
    missingId: {
      id = R.id.iv_style;
      ImageView ivStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivStyle == null) {
        break missingId;
      }

      id = R.id.tv_style_name;
      TextView tvStyleName = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleName == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout.
      return new DeviceAiDialHistoryRecordListItemBinding((ConstraintLayout) rootView, ivStyle,
          tvStyleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
