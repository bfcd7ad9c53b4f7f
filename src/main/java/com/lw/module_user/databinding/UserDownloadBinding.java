/*
 * Binds a progress layout: a CirclePercentView, a text view for sync progress and a plain View
 * under a ConstraintLayout root. inflate creates the layout and passes the root to bind, which
 * finds the three ids in order. bind builds the holder only when all are present, otherwise it
 * names the first missing id in a NullPointerException.
 */
package com.lw.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonsdk.weight.CirclePercentView;
import com.lw.module_user.R;

public final class UserDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CirclePercentView progressView;

  @NonNull
  public final TextView tvSyncProgress;

  /**
   * Typed as a plain View, so any widget class under R.id.view is accepted; only its presence is
   * checked.
   */
  @NonNull
  public final View view;

  private UserDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull CirclePercentView progressView, @NonNull TextView tvSyncProgress,
      @NonNull View view) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.tvSyncProgress = tvSyncProgress;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below so bind receives the layout
    // root, and attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.user_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDownloadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.progress_view;
      CirclePercentView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tv_sync_progress;
      TextView tvSyncProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncProgress == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new UserDownloadBinding((ConstraintLayout) rootView, progressView, tvSyncProgress,
          view);
    }
    // Reached only by a break: a layout with progress_view but no tv_sync_progress names
    // tv_sync_progress and never checks view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
