/*
 * Binds the sport_fragment_outdoor_run layout, whose ConstraintLayout root holds an included
 * section and a map view. bind wraps the included child in its own SportOutdoorRunBinding, so its
 * views are reached through the included field. The root is exposed twice: through getRoot and
 * through constrainRoot. inflate and bind share the same path, and a missing included section or
 * map view ends bind with an exception naming its ID.
 */
package com.lw.module_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.lw.module_sport.R;

public final class SportFragmentOutdoorRunBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object that getRoot returns, exposed as a public field.
   */
  @NonNull
  public final ConstraintLayout constrainRoot;

  @NonNull
  public final SportOutdoorRunBinding included;

  @NonNull
  public final MapView mapView;

  private SportFragmentOutdoorRunBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainRoot, @NonNull SportOutdoorRunBinding included,
      @NonNull MapView mapView) {
    this.rootView = rootView;
    this.constrainRoot = constrainRoot;
    this.included = included;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportFragmentOutdoorRunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportFragmentOutdoorRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params; when attachToParent is true, it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.sport_fragment_outdoor_run, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportFragmentOutdoorRunBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, which names its ID.
    int id;
    missingId: {
      // The root is reused here rather than looked up, because findChildViewById searches only
      // below rootView; a root that is not a ConstraintLayout fails at this cast before any lookup
      // runs.
      ConstraintLayout constrainRoot = (ConstraintLayout) rootView;

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind always receives an existing view.
      SportOutdoorRunBinding binding_included = SportOutdoorRunBinding.bind(included);

      id = R.id.map_view;
      // Bound as a plain reference; this class makes no lifecycle calls on the map view.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      return new SportFragmentOutdoorRunBinding((ConstraintLayout) rootView, constrainRoot,
          binding_included, mapView);
    }
    // Reports whichever of included or map_view was missing, by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
