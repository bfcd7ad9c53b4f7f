/*
 * Holds typed references to the views of the user_activity_ai_assistant layout, so callers skip
 * repeated id lookups. Either inflate overload creates the layout and hands its root to bind. bind
 * finds every required child by id, wraps the included title section in its own binding, and only
 * then builds the instance through the private constructor. All fields are final and set once, so
 * the binding stays valid for as long as the caller keeps the views. If any child is absent, bind
 * throws instead of returning a partly filled object.
 */
package com.lw.module_user.databinding;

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
import com.lw.module_user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class UserActivityAiAssistantBinding implements ViewBinding {
  /**
   * Root of the inflated tree; kept private and exposed only through getRoot, whose return type is
   * ConstraintLayout so callers need no cast.
   */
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
  public final SmartRefreshLayout smartRefresh;

  /**
   * A nested binding rather than a bare view, because this slot holds an included layout whose own
   * children are reached through it.
   */
  @NonNull
  public final PublicLayoutTitleBinding title;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvDeepSeekR1;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvOnlineSearch;

  @NonNull
  public final TextView tvStop;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private UserActivityAiAssistantBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioWaveView audioView, @NonNull Button btnRecording, @NonNull EditText etAiText,
      @NonNull ImageView ivCheckState, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeLayout, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull PublicLayoutTitleBinding title, @NonNull TextView tvCountdown,
      @NonNull TextView tvDeepSeekR1, @NonNull TextView tvHint, @NonNull TextView tvOnlineSearch,
      @NonNull TextView tvStop) {
    this.rootView = rootView;
    this.audioView = audioView;
    this.btnRecording = btnRecording;
    this.etAiText = etAiText;
    this.ivCheckState = ivCheckState;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.smartRefresh = smartRefresh;
    this.title = title;
    this.tvCountdown = tvCountdown;
    this.tvDeepSeekR1 = tvDeepSeekR1;
    this.tvHint = tvHint;
    this.tvOnlineSearch = tvOnlineSearch;
    this.tvStop = tvStop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent, so the root gets no layout params from a container and
   * is not attached anywhere.
   */
  @NonNull
  public static UserActivityAiAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityAiAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit that parent while
    // still returning the layout's own root; with true it would return the parent instead, and
    // bind would search the wrong tree.
    View root = inflater.inflate(R.layout.user_activity_ai_assistant, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so a true attachToParent requires a non-null
      // parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityAiAssistantBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    // Checks run in the order listed, so if both audio_view and tv_stop are missing, the error
    // names audio_view.
    missingId: {
      id = R.id.audio_view;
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

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.title;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The found container is handed to the included layout's own bind, which works on that
      // subtree; this method checks only that the title container exists.
      PublicLayoutTitleBinding title = PublicLayoutTitleBinding.bind(titleView);

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_deep_seek_r1;
      TextView tvDeepSeekR1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepSeekR1 == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_online_search;
      TextView tvOnlineSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineSearch == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; a different root type
      // fails here with ClassCastException, after all children were found.
      return new UserActivityAiAssistantBinding((ConstraintLayout) rootView, audioView, btnRecording,
          etAiText, ivCheckState, recyclerView, relativeLayout, smartRefresh, title, tvCountdown,
          tvDeepSeekR1, tvHint, tvOnlineSearch, tvStop);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // id as declared rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
