/*
 * Binds the meeting file row. inflate creates the layout, and bind finds an add-file image and
 * three text views (name, size, sync state) by id. bind wraps them with the ConstraintLayout root
 * in a holder, or throws for the first absent id.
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

public final class DeviceMeetingFileItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public final fields are assigned once in the constructor, so a holder always points at the
   * same views for its lifetime.
   */
  @NonNull
  public final ImageView ivAddFile;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvSyncState;

  private DeviceMeetingFileItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddFile, @NonNull TextView tvFileName, @NonNull TextView tvFileSize,
      @NonNull TextView tvSyncState) {
    this.rootView = rootView;
    this.ivAddFile = ivAddFile;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvSyncState = tvSyncState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceMeetingFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceMeetingFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The manual addView after inflation means the root is attached at most once, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.device_meeting_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceMeetingFileItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // If tv_file_size is missing, id has already moved past iv_add_file and tv_file_name when
      // the break happens, so getResourceName is called with tv_file_size.
      id = R.id.iv_add_file;
      ImageView ivAddFile = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFile == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_sync_state;
      TextView tvSyncState = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncState == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new DeviceMeetingFileItemBinding((ConstraintLayout) rootView, ivAddFile, tvFileName,
          tvFileSize, tvSyncState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
