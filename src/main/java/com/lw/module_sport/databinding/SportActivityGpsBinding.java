/*
 * Binds the sport_activity_gps layout. inflate builds the tree under a CoordinatorLayout root and
 * passes it to bind, which resolves 25 required children by id and stores them in final public
 * fields. The children include text labels, image views, three ProgressButton widgets, a
 * RecyclerView, a map view from the Baidu map SDK, and ConstraintLayout helpers: a Barrier and two
 * Groups. bind stops at the first child it cannot find and throws, so callers get either every
 * field filled or no binding at all.
 */
package com.lw.module_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.lw.commonsdk.weight.ProgressButton;
import com.lw.module_sport.R;

public final class SportActivityGpsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A ConstraintLayout Barrier is a layout helper that lines up against the edge of the views it
   * references. It is still a view with an id, so bind requires it like any widget.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final ConstraintLayout constrainData;

  @NonNull
  public final ConstraintLayout constrainRoot;

  /**
   * groupExpand and groupPackUp are ConstraintLayout Groups. Each one applies its own visibility
   * to every view it references, so setting it shows or hides that whole set at once.
   */
  @NonNull
  public final Group groupExpand;

  @NonNull
  public final Group groupPackUp;

  /**
   * Declared with its exact type, ImageFilterView from ConstraintLayout's utils, so its own
   * setters can be used without a cast.
   */
  @NonNull
  public final ImageFilterView ivExpand;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final ImageView ivNavigationSimulation;

  @NonNull
  public final ImageView ivSignal;

  /**
   * Map view from the Baidu map SDK. If the layout has no map_view, bind throws instead of leaving
   * this field null.
   */
  @NonNull
  public final MapView mapView;

  /**
   * progressButtonLeft, progressButtonMid and progressButtonRight are ProgressButton widgets from
   * the commonsdk module, each bound under its own id.
   */
  @NonNull
  public final ProgressButton progressButtonLeft;

  @NonNull
  public final ProgressButton progressButtonMid;

  @NonNull
  public final ProgressButton progressButtonRight;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvGps;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabelTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewBg and viewCover are bound as plain View, so only View methods are reachable on them
   * without a cast.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewCover;

  /**
   * Arguments arrive in the order bind finds them, and each is stored unchanged in the field of
   * the same name. No null check happens here because bind rejects nulls before calling.
   */
  private SportActivityGpsBinding(@NonNull CoordinatorLayout rootView, @NonNull Barrier barrier,
      @NonNull NestedScrollView bottomSheet, @NonNull ConstraintLayout constrainData,
      @NonNull ConstraintLayout constrainRoot, @NonNull Group groupExpand,
      @NonNull Group groupPackUp, @NonNull ImageFilterView ivExpand, @NonNull ImageView ivNavigation,
      @NonNull ImageView ivNavigationSimulation, @NonNull ImageView ivSignal,
      @NonNull MapView mapView, @NonNull ProgressButton progressButtonLeft,
      @NonNull ProgressButton progressButtonMid, @NonNull ProgressButton progressButtonRight,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCount, @NonNull TextView tvDistance,
      @NonNull TextView tvGps, @NonNull TextView tvLabel, @NonNull TextView tvLabelTime,
      @NonNull TextView tvTime, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull View viewBg, @NonNull View viewCover) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bottomSheet = bottomSheet;
    this.constrainData = constrainData;
    this.constrainRoot = constrainRoot;
    this.groupExpand = groupExpand;
    this.groupPackUp = groupPackUp;
    this.ivExpand = ivExpand;
    this.ivNavigation = ivNavigation;
    this.ivNavigationSimulation = ivNavigationSimulation;
    this.ivSignal = ivSignal;
    this.mapView = mapView;
    this.progressButtonLeft = progressButtonLeft;
    this.progressButtonMid = progressButtonMid;
    this.progressButtonRight = progressButtonRight;
    this.recyclerView = recyclerView;
    this.tvCount = tvCount;
    this.tvDistance = tvDistance;
    this.tvGps = tvGps;
    this.tvLabel = tvLabel;
    this.tvLabelTime = tvLabelTime;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
    this.viewCover = viewCover;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportActivityGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportActivityGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the CoordinatorLayout root itself is returned. When
    // attachToParent is true, the root is added to parent just below, so parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.sport_activity_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportActivityGpsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in alphabetical order of id names, barrier first and view_cover last. When
    // several children are missing, the message names the first of them in that order.
    missingId: {
      id = R.id.barrier;
      // findChildViewById returns its generic type, so a view under this id that is not a Barrier
      // fails with ClassCastException at this assignment, not with a null result.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      NestedScrollView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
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

      id = R.id.group_expand;
      Group groupExpand = ViewBindings.findChildViewById(rootView, id);
      if (groupExpand == null) {
        break missingId;
      }

      id = R.id.group_pack_up;
      Group groupPackUp = ViewBindings.findChildViewById(rootView, id);
      if (groupPackUp == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageFilterView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_navigation;
      ImageView ivNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.iv_navigation_simulation;
      ImageView ivNavigationSimulation = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigationSimulation == null) {
        break missingId;
      }

      id = R.id.iv_signal;
      ImageView ivSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivSignal == null) {
        break missingId;
      }

      id = R.id.map_view;
      // If map_view is absent, the lookup stops here with id set to R.id.map_view, and that name
      // appears in the exception.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.progress_button_left;
      ProgressButton progressButtonLeft = ViewBindings.findChildViewById(rootView, id);
      if (progressButtonLeft == null) {
        break missingId;
      }

      id = R.id.progress_button_mid;
      ProgressButton progressButtonMid = ViewBindings.findChildViewById(rootView, id);
      if (progressButtonMid == null) {
        break missingId;
      }

      id = R.id.progress_button_right;
      ProgressButton progressButtonRight = ViewBindings.findChildViewById(rootView, id);
      if (progressButtonRight == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_gps;
      TextView tvGps = ViewBindings.findChildViewById(rootView, id);
      if (tvGps == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_label_time;
      TextView tvLabelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_cover;
      View viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root. Every argument is non-null at this point,
      // because each lookup above broke out on null.
      return new SportActivityGpsBinding((CoordinatorLayout) rootView, barrier, bottomSheet,
          constrainData, constrainRoot, groupExpand, groupPackUp, ivExpand, ivNavigation,
          ivNavigationSimulation, ivSignal, mapView, progressButtonLeft, progressButtonMid,
          progressButtonRight, recyclerView, tvCount, tvDistance, tvGps, tvLabel, tvLabelTime,
          tvTime, tvTip, tvTitle, viewBg, viewCover);
    }
    // id is the first child that was not found. For example, if every lookup through recycler_view
    // succeeded and tv_count failed, id is R.id.tv_count and the message ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
