package com.lw.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.module_home.R;

public final class HomeActivityGpsUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PublicLayoutTitleBinding included;

  @NonNull
  public final TextView tvUpdateGps;

  @NonNull
  public final TextView tvSyncGps;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final ProgressBar progressBar;

  private HomeActivityGpsUpdateBinding(@NonNull LinearLayout rootView, @NonNull PublicLayoutTitleBinding included, @NonNull TextView tvUpdateGps, @NonNull TextView tvSyncGps, @NonNull TextView tvNotes, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.included = included;
    this.tvUpdateGps = tvUpdateGps;
    this.tvSyncGps = tvSyncGps;
    this.tvNotes = tvNotes;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityGpsUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityGpsUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_activity_gps_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityGpsUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      PublicLayoutTitleBinding binding_included = PublicLayoutTitleBinding.bind(included);

      id = R.id.tv_update_gps;
      TextView tvUpdateGps = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateGps == null) {
        break missingId;
      }

      id = R.id.tv_sync_gps;
      TextView tvSyncGps = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncGps == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new HomeActivityGpsUpdateBinding((LinearLayout) rootView, binding_included,
          tvUpdateGps, tvSyncGps, tvNotes, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
