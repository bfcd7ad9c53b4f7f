/*
 * Binds the device_activity_ai_dial_style layout to typed fields covering input controls, an audio
 * wave view, a list, text labels and an included title section wrapped in its own binding. inflate
 * creates the tree and hands it to bind, the only caller of the private constructor. bind resolves
 * nine ids one after another and stops at the first that is absent, throwing a
 * NullPointerException with that resource's name, so a returned binding holds no null fields.
 * getRoot returns the ConstraintLayout at the top of the inflated tree.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.weight.kt.AudioWaveView;
import com.lw.module_device.R;

public final class DeviceActivityAiDialStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AudioWaveView audioView;

  @NonNull
  public final Button btnRecording;

  @NonNull
  public final EditText etAiText;

  @NonNull
  public final ImageView ivCheckState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final PublicLayoutTitleBinding title;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvHint;

  /**
   * Takes views that are already resolved and checks none of them, since bind passes values only
   * after each has passed its null check.
   */
  private DeviceActivityAiDialStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioWaveView audioView, @NonNull Button btnRecording, @NonNull EditText etAiText,
      @NonNull ImageView ivCheckState, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeLayout, @NonNull PublicLayoutTitleBinding title,
      @NonNull TextView tvCountdown, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.audioView = audioView;
    this.btnRecording = btnRecording;
    this.etAiText = etAiText;
    this.ivCheckState = ivCheckState;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.title = title;
    this.tvCountdown = tvCountdown;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceActivityAiDialStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone tree: with no parent, the root gets no layout parameters from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceActivityAiDialStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the tree is added to parent by hand below,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.device_activity_ai_dial_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceActivityAiDialStyleBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failure reports the missing one.
    int id;
    missingId: {
      id = R.id.audio_view;
      // findChildViewById searches the descendants of rootView, so these lookups match views
      // anywhere in the tree below the root, but not the root itself.
      AudioWaveView audioView = ViewBindings.findChildViewById(rootView, id);
      if (audioView == null) {
        break missingId;
      }

      id = R.id.btn_recording;
      Button btnRecording = ViewBindings.findChildViewById(rootView, id);
      if (btnRecording == null) {
        break missingId;
      }

      id = R.id.et_ai_text;
      EditText etAiText = ViewBindings.findChildViewById(rootView, id);
      if (etAiText == null) {
        break missingId;
      }

      id = R.id.iv_check_state;
      ImageView ivCheckState = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckState == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Reached only when the title view exists; the nested binding made from it, not the raw
      // view, is what this binding stores.
      PublicLayoutTitleBinding binding_title = PublicLayoutTitleBinding.bind(title);

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. Swapping two of the same type, such as
      // tvCountdown and tvHint, would still compile but would swap the fields.
      return new DeviceActivityAiDialStyleBinding((ConstraintLayout) rootView, audioView,
          btnRecording, etAiText, ivCheckState, recyclerView, relativeLayout, binding_title,
          tvCountdown, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
