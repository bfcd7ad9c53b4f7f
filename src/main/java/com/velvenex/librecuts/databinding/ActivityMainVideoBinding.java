/*
 * Holds typed references to the views of the activity_main_video layout: a RelativeLayout root
 * with an add-video ImageView and an instruction TextView. inflate builds the view tree and hands
 * it to bind, which looks up each required child by ID and either returns a binding or throws
 * naming the first missing ID.
 */
package com.velvenex.librecuts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvenex.librecuts.R;

public final class ActivityMainVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addVideoButton;

  @NonNull
  public final TextView instructionText;

  private ActivityMainVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addVideoButton, @NonNull TextView instructionText) {
    this.rootView = rootView;
    this.addVideoButton = addVideoButton;
    this.instructionText = instructionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attachment happens through addView only when
    // asked, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id on
    // the view that was not found.
    missingId: {
      id = R.id.addVideoButton;
      ImageView addVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (addVideoButton == null) {
        break missingId;
      }

      id = R.id.instructionText;
      TextView instructionText = ViewBindings.findChildViewById(rootView, id);
      if (instructionText == null) {
        break missingId;
      }

      // The cast needs the passed view to be a RelativeLayout. Any other root type fails here with
      // a ClassCastException, even after every lookup succeeds.
      return new ActivityMainVideoBinding((RelativeLayout) rootView, addVideoButton,
          instructionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
