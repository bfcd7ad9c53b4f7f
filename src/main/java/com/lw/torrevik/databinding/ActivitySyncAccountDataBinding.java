/*
 * Ties the views of the activity_sync_account_data layout to typed, final fields so callers reach
 * them without lookups by id. Either inflate overload creates the view tree and passes its root to
 * bind. bind finds each required child in field order and wraps the two included layouts in their
 * own binding objects. It calls the private constructor only when every view was found, so a
 * returned binding never holds a null field.
 */
package com.lw.torrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lw.commonres.databinding.PublicButtonViewBinding;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.weight.SpecialTextView;
import com.lw.torrevik.R;

public final class ActivitySyncAccountDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final PublicButtonViewBinding bottom;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A RelativeLayout found by the rl_root id below the root. Since findChildViewById skips the
   * view it is given, this is never the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final PublicLayoutTitleBinding title;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final SpecialTextView tvNotes1;

  @NonNull
  public final SpecialTextView tvNotes2;

  @NonNull
  public final SpecialTextView tvNotes3;

  @NonNull
  public final TextView tvSync;

  @NonNull
  public final TextView tvSyncState;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views already
   * checked to be non-null.
   */
  private ActivitySyncAccountDataBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull PublicButtonViewBinding bottom,
      @NonNull FrameLayout flBottom, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlRoot, @NonNull PublicLayoutTitleBinding title,
      @NonNull TextView tvNotes, @NonNull SpecialTextView tvNotes1,
      @NonNull SpecialTextView tvNotes2, @NonNull SpecialTextView tvNotes3,
      @NonNull TextView tvSync, @NonNull TextView tvSyncState) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.bottom = bottom;
    this.flBottom = flBottom;
    this.progressBar = progressBar;
    this.rlRoot = rlRoot;
    this.title = title;
    this.tvNotes = tvNotes;
    this.tvNotes1 = tvNotes1;
    this.tvNotes2 = tvNotes2;
    this.tvNotes3 = tvNotes3;
    this.tvSync = tvSync;
    this.tvSyncState = tvSyncState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyncAccountDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyncAccountDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout params are resolved against
    // it. Attaching is always left false here and done below, so bind receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_sync_account_data, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyncAccountDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order of the fields. If both tv_notes2 and tv_sync are absent, the search
    // stops at tv_notes2, and only that id reaches the exception.
    missingId: {
      id = R.id.animation_view;
      // findChildViewById searches the descendants of rootView, not rootView itself, so an id set
      // only on the root would not be found here.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      // The included view is wrapped right after its null check, before the remaining lookups run.
      PublicButtonViewBinding binding_bottom = PublicButtonViewBinding.bind(bottom);

      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      PublicLayoutTitleBinding binding_title = PublicLayoutTitleBinding.bind(title);

      id = R.id.tv_notes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tv_notes1;
      SpecialTextView tvNotes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes1 == null) {
        break missingId;
      }

      id = R.id.tv_notes2;
      SpecialTextView tvNotes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes2 == null) {
        break missingId;
      }

      id = R.id.tv_notes3;
      SpecialTextView tvNotes3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes3 == null) {
        break missingId;
      }

      id = R.id.tv_sync;
      TextView tvSync = ViewBindings.findChildViewById(rootView, id);
      if (tvSync == null) {
        break missingId;
      }

      id = R.id.tv_sync_state;
      TextView tvSyncState = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncState == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The constructor receives the binding
      // objects for bottom and title in place of their raw views.
      return new ActivitySyncAccountDataBinding((RelativeLayout) rootView, animationView,
          binding_bottom, flBottom, progressBar, rlRoot, binding_title, tvNotes, tvNotes1, tvNotes2,
          tvNotes3, tvSync, tvSyncState);
    }
    // Turns the failed id into its full name, e.g. com.lw.torrevik:id/tv_sync, so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed text followed by that resource name, and no partly filled binding
    // object leaves this method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
