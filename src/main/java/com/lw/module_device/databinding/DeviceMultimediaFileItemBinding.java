/*
 * Binds the device_multimedia_file_item layout: four image views and two text views under a
 * ConstraintLayout root. The inflate overloads build the tree and hand its root to bind. bind
 * finds iv_add_file, iv_delete_file, iv_image, iv_next, tv_file_name and tv_file_size in that
 * order. It builds the binding only when all six are present, and otherwise throws
 * NullPointerException naming the first id that was not found.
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

public final class DeviceMultimediaFileItemBinding implements ViewBinding {
  /**
   * This is the root that getRoot returns. It is cast to ConstraintLayout only after all six
   * lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddFile;

  @NonNull
  public final ImageView ivDeleteFile;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  private DeviceMultimediaFileItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddFile, @NonNull ImageView ivDeleteFile, @NonNull ImageView ivImage,
      @NonNull ImageView ivNext, @NonNull TextView tvFileName, @NonNull TextView tvFileSize) {
    this.rootView = rootView;
    this.ivAddFile = ivAddFile;
    this.ivDeleteFile = ivDeleteFile;
    this.ivImage = ivImage;
    this.ivNext = ivNext;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceMultimediaFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceMultimediaFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the layout root reaches bind instead of parent. It is
    // added to parent afterwards only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.device_multimedia_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceMultimediaFileItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Each step stores its id before searching, so when a break jumps out, the code after the
    // block can name the missing view. For example, if iv_image is absent, the iv_next,
    // tv_file_name and tv_file_size lookups are skipped.
    missingId: {
      id = R.id.iv_add_file;
      ImageView ivAddFile = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFile == null) {
        break missingId;
      }

      id = R.id.iv_delete_file;
      ImageView ivDeleteFile = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteFile == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // Each ImageView or TextView assignment casts the found view. A view of another type under
      // these ids throws ClassCastException rather than taking the missing-view path.
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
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

      // This line is reached only when all six lookups returned views.
      return new DeviceMultimediaFileItemBinding((ConstraintLayout) rootView, ivAddFile,
          ivDeleteFile, ivImage, ivNext, tvFileName, tvFileSize);
    }
    // The numeric id is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
