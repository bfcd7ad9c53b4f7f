/*
 * Binds the fragment_guide layout, rooted in a ConstraintLayout, to an image view and two text
 * views. inflate creates the tree and hands its root to bind. bind looks up iv_notes, tv_notes and
 * tv_title in that order. The first one missing is thrown as a NullPointerException naming it, and
 * only a complete set reaches the private constructor.
 */
package com.lw.torrevik.databinding;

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

import com.lw.torrevik.R;

public final class FragmentGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNotes;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after all three views are found.
   */
  private FragmentGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNotes,
      @NonNull TextView tvNotes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivNotes = ivNotes;
    this.tvNotes = tvNotes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching is done below, so bind receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.fragment_guide, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // If both tv_notes and tv_title are absent, the search stops at tv_notes, and only that id is
    // reported.
    missingId: {
      id = R.id.iv_notes;
      ImageView ivNotes = ViewBindings.findChildViewById(rootView, id);
      if (ivNotes == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout.
      return new FragmentGuideBinding((ConstraintLayout) rootView, ivNotes, tvNotes, tvTitle);
    }
    // E.g. com.lw.torrevik:id/tv_title when the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
