/*
 * Binds the device_header_app_store_me layout to typed references for six child views found by id
 * under a ConstraintLayout root. inflate builds the view tree from the layout resource and passes
 * its root to bind, and bind can also wrap a tree inflated elsewhere. bind returns a binding only
 * when every child was found; otherwise it throws, naming the first id it could not find.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_device.R;

public final class DeviceHeaderAppStoreMeBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot typed as ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWatch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvWatchStorage;

  @NonNull
  public final TextView tvWatchStorageTotal;

  @NonNull
  public final TextView txtWatchStorage;

  @NonNull
  public final View vBg;

  private DeviceHeaderAppStoreMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWatch, @NonNull ProgressBar progressBar,
      @NonNull TextView tvWatchStorage, @NonNull TextView tvWatchStorageTotal,
      @NonNull TextView txtWatchStorage, @NonNull View vBg) {
    this.rootView = rootView;
    this.ivWatch = ivWatch;
    this.progressBar = progressBar;
    this.tvWatchStorage = tvWatchStorage;
    this.tvWatchStorageTotal = tvWatchStorageTotal;
    this.txtWatchStorage = txtWatchStorage;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceHeaderAppStoreMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceHeaderAppStoreMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given and attachToRoot false, the inflater takes layout params from parent but
    // still returns the layout's own root. Inflating with true would return parent itself, which
    // bind would then search and cast.
    View root = inflater.inflate(R.layout.device_header_app_store_me, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceHeaderAppStoreMeBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id left in id.
    int id;
    missingId: {
      // Ids are checked in field order, so the error names the first missing one. For example, if
      // progress_bar is absent, iv_watch passes, id is left as R.id.progress_bar and the block
      // ends there.
      id = R.id.iv_watch;
      ImageView ivWatch = ViewBindings.findChildViewById(rootView, id);
      if (ivWatch == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_watch_storage;
      TextView tvWatchStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchStorage == null) {
        break missingId;
      }

      id = R.id.tv_watch_storage_total;
      TextView tvWatchStorageTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchStorageTotal == null) {
        break missingId;
      }

      id = R.id.txt_watch_storage;
      TextView txtWatchStorage = ViewBindings.findChildViewById(rootView, id);
      if (txtWatchStorage == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all six
      // children were found.
      return new DeviceHeaderAppStoreMeBinding((ConstraintLayout) rootView, ivWatch, progressBar,
          tvWatchStorage, tvWatchStorageTotal, txtWatchStorage, vBg);
    }
    // Reached only through a break; getResourceName turns the int id into its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
