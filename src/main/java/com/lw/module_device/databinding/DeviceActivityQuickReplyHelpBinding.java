/*
 * Binds the quick reply help layout, giving typed access to a keep button, an image and three text
 * views under a ConstraintLayout root. inflate builds the tree and passes it to bind, which checks
 * the five ids in a fixed order and fails on the first one missing. A returned binding therefore
 * has every field set.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_device.R;

public final class DeviceActivityQuickReplyHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnKeep;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvSettingFun;

  @NonNull
  public final TextView tvStep;

  private DeviceActivityQuickReplyHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnKeep, @NonNull ImageView ivImage, @NonNull TextView tvNotes,
      @NonNull TextView tvSettingFun, @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.btnKeep = btnKeep;
    this.ivImage = ivImage;
    this.tvNotes = tvNotes;
    this.tvSettingFun = tvSettingFun;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceActivityQuickReplyHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceActivityQuickReplyHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_activity_quick_reply_help, parent, false);
    if (attachToParent) {
      // addView runs only when attachToParent is true, so callers that ask to attach must pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceActivityQuickReplyHelpBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run btn_keep, iv_image, tv_notes, tv_setting_fun, tv_step. If btn_keep and iv_image
    // are found but tv_notes is not, the break leaves id at R.id.tv_notes and the last two are
    // never searched.
    missingId: {
      id = R.id.btn_keep;
      Button btnKeep = ViewBindings.findChildViewById(rootView, id);
      if (btnKeep == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tv_setting_fun;
      TextView tvSettingFun = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingFun == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      return new DeviceActivityQuickReplyHelpBinding((ConstraintLayout) rootView, btnKeep, ivImage,
          tvNotes, tvSettingFun, tvStep);
    }
    // Only reachable through a break, so here id always holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
