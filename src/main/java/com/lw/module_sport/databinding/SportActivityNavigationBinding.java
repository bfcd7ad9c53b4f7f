/*
 * Binds the sport_activity_navigation layout, whose one required child is a FrameLayout with id
 * map_container, under a ConstraintLayout root. inflate builds the tree and hands it to bind. bind
 * returns a binding when the container is found and otherwise throws a NullPointerException naming
 * map_container.
 */
package com.lw.module_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_sport.R;

public final class SportActivityNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mapContainer;

  private SportActivityNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mapContainer) {
    this.rootView = rootView;
    this.mapContainer = mapContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached, then added to parent by hand when requested; attaching
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_activity_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportActivityNavigationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      // Succeeds only when the root is a ConstraintLayout; any other root type throws
      // ClassCastException at the cast.
      return new SportActivityNavigationBinding((ConstraintLayout) rootView, mapContainer);
    }
    // With one lookup, id here can only be R.id.map_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
