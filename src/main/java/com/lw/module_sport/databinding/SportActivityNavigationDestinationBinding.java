/*
 * Binds the sport_activity_navigation_destination layout, a CoordinatorLayout tree holding a map
 * view, a bottom sheet, a text input, two buttons, two text labels and other views. inflate
 * creates the tree, and bind looks up 14 required children by id. It fills the final fields
 * through the private constructor only when all 14 are present. The first absent child stops the
 * lookup and is named in a NullPointerException, so a binding never holds a null field.
 */
package com.lw.module_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.lw.module_sport.R;

public final class SportActivityNavigationDestinationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnKeep;

  @NonNull
  public final ConstraintLayout constrainData;

  @NonNull
  public final ConstraintLayout constrainRoot;

  /**
   * Typed as EditText, so callers can read and edit its text directly.
   */
  @NonNull
  public final EditText etGpsNavigation;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  /**
   * A ConstraintLayout Guideline is an invisible positioning line. It still has an id, so bind
   * requires it just like the visible children.
   */
  @NonNull
  public final Guideline line;

  /**
   * Map view from the Baidu map SDK, required like every other child here.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNavigationDestination;

  @NonNull
  public final TextView tvNavigationDistance;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBg;

  private SportActivityNavigationDestinationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView bottomSheet, @NonNull Button btnCancel, @NonNull Button btnKeep,
      @NonNull ConstraintLayout constrainData, @NonNull ConstraintLayout constrainRoot,
      @NonNull EditText etGpsNavigation, @NonNull ImageView ivBack, @NonNull ImageView ivSearch,
      @NonNull Guideline line, @NonNull MapView mapView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvNavigationDestination, @NonNull TextView tvNavigationDistance,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnCancel = btnCancel;
    this.btnKeep = btnKeep;
    this.constrainData = constrainData;
    this.constrainRoot = constrainRoot;
    this.etGpsNavigation = etGpsNavigation;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.line = line;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
    this.tvNavigationDestination = tvNavigationDestination;
    this.tvNavigationDistance = tvNavigationDistance;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportActivityNavigationDestinationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportActivityNavigationDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so this returns the layout root. If attachToParent is true, the
    // root is added to parent on the next line, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.sport_activity_navigation_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportActivityNavigationDestinationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Ids are checked alphabetically, from bottom_sheet to view_bg, so when several are missing
    // the first in that order is reported.
    missingId: {
      id = R.id.bottom_sheet;
      NestedScrollView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_keep;
      Button btnKeep = ViewBindings.findChildViewById(rootView, id);
      if (btnKeep == null) {
        break missingId;
      }

      id = R.id.constrain_data;
      ConstraintLayout constrainData = ViewBindings.findChildViewById(rootView, id);
      if (constrainData == null) {
        break missingId;
      }

      id = R.id.constrain_root;
      ConstraintLayout constrainRoot = ViewBindings.findChildViewById(rootView, id);
      if (constrainRoot == null) {
        break missingId;
      }

      id = R.id.et_gps_navigation;
      EditText etGpsNavigation = ViewBindings.findChildViewById(rootView, id);
      if (etGpsNavigation == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.line;
      // findChildViewById returns its generic type, so a view under R.id.line that is not a
      // Guideline throws ClassCastException here instead of yielding null.
      Guideline line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_navigation_destination;
      TextView tvNavigationDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigationDestination == null) {
        break missingId;
      }

      id = R.id.tv_navigation_distance;
      TextView tvNavigationDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigationDistance == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for the cast to succeed. All 14 children are non-null
      // here, since each null lookup broke out above.
      return new SportActivityNavigationDestinationBinding((CoordinatorLayout) rootView, bottomSheet,
          btnCancel, btnKeep, constrainData, constrainRoot, etGpsNavigation, ivBack, ivSearch,
          line, mapView, recyclerView, tvNavigationDestination, tvNavigationDistance, viewBg);
    }
    // id is the failed lookup. For example, if everything up to et_gps_navigation was found and
    // iv_back was not, id is R.id.iv_back and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
