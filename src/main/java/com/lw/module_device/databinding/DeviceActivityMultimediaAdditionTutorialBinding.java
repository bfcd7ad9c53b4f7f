/*
 * Gives typed access to the views of R.layout.device_activity_multimedia_addition_tutorial so an
 * activity can reach them without repeated lookups. A caller either calls inflate, which builds
 * the view tree and hands its root to bind, or calls bind on a tree that already exists. bind
 * finds every required child by id and is the only code that calls the private constructor. Once
 * built, the object exposes only the views it found, and getRoot returns the same root that bind
 * was given.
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

import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.module_device.R;

public final class DeviceActivityMultimediaAdditionTutorialBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the root passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Holds the binding object for the included title layout, not a View; it is built from the child
   * found under R.id.title.
   */
  @NonNull
  public final PublicLayoutTitleBinding title;

  @NonNull
  public final TextView tvAddFile;

  @NonNull
  public final TextView tvAddFileDescribe;

  @NonNull
  public final TextView tvPrecautions;

  @NonNull
  public final TextView tvPrecautionsDescribe;

  @NonNull
  public final TextView tvSwitchingMode;

  @NonNull
  public final TextView tvSwitchingModeDescribe;

  /**
   * The constructor is private, so every instance comes from bind, and every field is non-null
   * once bind returns.
   */
  private DeviceActivityMultimediaAdditionTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull PublicLayoutTitleBinding title,
      @NonNull TextView tvAddFile, @NonNull TextView tvAddFileDescribe,
      @NonNull TextView tvPrecautions, @NonNull TextView tvPrecautionsDescribe,
      @NonNull TextView tvSwitchingMode, @NonNull TextView tvSwitchingModeDescribe) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.title = title;
    this.tvAddFile = tvAddFile;
    this.tvAddFileDescribe = tvAddFileDescribe;
    this.tvPrecautions = tvPrecautions;
    this.tvPrecautionsDescribe = tvPrecautionsDescribe;
    this.tvSwitchingMode = tvSwitchingMode;
    this.tvSwitchingModeDescribe = tvSwitchingModeDescribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceActivityMultimediaAdditionTutorialBinding inflate(@NonNull
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed so the inflater can build layout params for it, but attach stays false,
   * so the call returns the inflated layout root that bind needs rather than the parent.
   */
  @NonNull
  public static DeviceActivityMultimediaAdditionTutorialBinding inflate(@NonNull
      LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_activity_multimedia_addition_tutorial, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceActivityMultimediaAdditionTutorialBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching and leaves this labeled block at the first null, so
    // later views are never searched. For example, if iv_image and title are found but tv_add_file
    // is not, id still holds R.id.tv_add_file when control leaves the block.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The included layout's root is wrapped in its own binding class only after the null check,
      // so that bind never receives null.
      PublicLayoutTitleBinding binding_title = PublicLayoutTitleBinding.bind(title);

      id = R.id.tv_add_file;
      TextView tvAddFile = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFile == null) {
        break missingId;
      }

      id = R.id.tv_add_file_describe;
      TextView tvAddFileDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFileDescribe == null) {
        break missingId;
      }

      id = R.id.tv_precautions;
      TextView tvPrecautions = ViewBindings.findChildViewById(rootView, id);
      if (tvPrecautions == null) {
        break missingId;
      }

      id = R.id.tv_precautions_describe;
      TextView tvPrecautionsDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvPrecautionsDescribe == null) {
        break missingId;
      }

      id = R.id.tv_switching_mode;
      TextView tvSwitchingMode = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchingMode == null) {
        break missingId;
      }

      id = R.id.tv_switching_mode_describe;
      TextView tvSwitchingModeDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchingModeDescribe == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a ConstraintLayout; a root of any other class
      // throws ClassCastException here instead of a missing-view error.
      return new DeviceActivityMultimediaAdditionTutorialBinding((ConstraintLayout) rootView,
          ivImage, binding_title, tvAddFile, tvAddFileDescribe, tvPrecautions,
          tvPrecautionsDescribe, tvSwitchingMode, tvSwitchingModeDescribe);
    }
    // This is reached only through a break. getResourceName turns the failing id into its full
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
