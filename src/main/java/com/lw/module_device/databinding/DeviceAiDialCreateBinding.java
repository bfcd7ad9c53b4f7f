/*
 * Gives typed access to the views of the device_ai_dial_create layout, rooted at a
 * ConstraintLayout: a Lottie animation view, two images, a Guideline, a progress bar and two
 * texts. bind searches the seven children by id in a fixed order. It builds the instance through
 * the private constructor only once all are found; otherwise it throws a NullPointerException
 * naming the first absent id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lw.module_device.R;

public final class DeviceAiDialCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Lottie player view; bind requires it under animation_view and checks it first.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCreateState;

  /**
   * A ConstraintLayout guideline, which positions other children and draws nothing; it is still
   * required, so removing it from the layout makes bind fail.
   */
  @NonNull
  public final Guideline line;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCreateState;

  @NonNull
  public final TextView tvSyncDial;

  private DeviceAiDialCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView ivBg,
      @NonNull ImageView ivCreateState, @NonNull Guideline line, @NonNull ProgressBar progressBar,
      @NonNull TextView tvCreateState, @NonNull TextView tvSyncDial) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.ivBg = ivBg;
    this.ivCreateState = ivCreateState;
    this.line = line;
    this.progressBar = progressBar;
    this.tvCreateState = tvCreateState;
    this.tvSyncDial = tvSyncDial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceAiDialCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceAiDialCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's LayoutParams here; attaching happens below.
    View root = inflater.inflate(R.layout.device_ai_dial_create, parent, false);
    // Needs a non-null parent; a null one with this flag set throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceAiDialCreateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // If line were absent, the first three lookups succeed and the break leaves id equal to
    // R.id.line.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_create_state;
      ImageView ivCreateState = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateState == null) {
        break missingId;
      }

      id = R.id.line;
      Guideline line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_create_state;
      TextView tvCreateState = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateState == null) {
        break missingId;
      }

      id = R.id.tv_sync_dial;
      TextView tvSyncDial = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncDial == null) {
        break missingId;
      }

      return new DeviceAiDialCreateBinding((ConstraintLayout) rootView, animationView, ivBg,
          ivCreateState, line, progressBar, tvCreateState, tvSyncDial);
    }
    // getResourceName turns the int id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
