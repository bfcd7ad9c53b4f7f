/*
 * Binds the device_multimedia_file_activity layout: two image views, a text view and the list
 * child. The list child is wrapped in its own PublicLayoutRecyclerViewBinding rather than stored
 * as a raw view. The inflate overloads pass the inflated root to bind, which checks iv_add_file,
 * iv_empty_image, list and tv_empty_subtitle in that order. bind throws NullPointerException
 * naming the first missing id, and otherwise returns a binding with the ConstraintLayout root.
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

import com.lw.commonres.databinding.PublicLayoutRecyclerViewBinding;
import com.lw.module_device.R;

public final class DeviceMultimediaFileActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddFile;

  @NonNull
  public final ImageView ivEmptyImage;

  /**
   * This field holds a nested binding, not a view. The inner views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final PublicLayoutRecyclerViewBinding list;

  @NonNull
  public final TextView tvEmptySubtitle;

  private DeviceMultimediaFileActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddFile, @NonNull ImageView ivEmptyImage,
      @NonNull PublicLayoutRecyclerViewBinding list, @NonNull TextView tvEmptySubtitle) {
    this.rootView = rootView;
    this.ivAddFile = ivAddFile;
    this.ivEmptyImage = ivEmptyImage;
    this.list = list;
    this.tvEmptySubtitle = tvEmptySubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceMultimediaFileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceMultimediaFileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so bind receives the layout root. It is added to
    // parent afterwards only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.device_multimedia_file_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceMultimediaFileActivityBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.iv_add_file;
      ImageView ivAddFile = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFile == null) {
        break missingId;
      }

      id = R.id.iv_empty_image;
      ImageView ivEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyImage == null) {
        break missingId;
      }

      id = R.id.list;
      // The list child is fetched as a plain View because it is handed whole to the nested
      // binding's bind instead of being stored directly.
      View list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      // The nested bind runs before tv_empty_subtitle is checked. If that call throws, the
      // exception leaves from here, and the later lookup and this method's own missing-id message
      // never happen.
      PublicLayoutRecyclerViewBinding binding_list = PublicLayoutRecyclerViewBinding.bind(list);

      id = R.id.tv_empty_subtitle;
      TextView tvEmptySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySubtitle == null) {
        break missingId;
      }

      // This line is reached only after all four lookups and the nested bind have succeeded.
      return new DeviceMultimediaFileActivityBinding((ConstraintLayout) rootView, ivAddFile,
          ivEmptyImage, binding_list, tvEmptySubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
