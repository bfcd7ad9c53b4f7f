/*
 * Binds the sports fragment layout. inflate builds the view tree from sport_fragment_sports and
 * hands its root to bind. bind resolves twelve required child views by id and wraps them, with the
 * ConstraintLayout root, in one holder whose fields never change. Callers may also call bind
 * directly on a view already inflated from that layout. An instance exists only when every lookup
 * succeeded; a missing child ends binding with a NullPointerException instead of leaving a null
 * field.
 */
package com.lw.module_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lw.module_sport.R;

@SuppressWarnings("unchecked")
public final class SportFragmentSportsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers attach or show the whole layout through
   * that one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allSport;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cvClassify;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivSportMenu;

  @NonNull
  public final ImageView ivSportRecording;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout sportRecording;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvSportTitle;

  private SportFragmentSportsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allSport,
      @NonNull CardView cardView, @NonNull CardView cvClassify, @NonNull FrameLayout frameLayout,
      @NonNull ImageView ivSportMenu, @NonNull ImageView ivSportRecording,
      @NonNull LinearLayout llTotal, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout sportRecording, @NonNull TabLayout tabLayout,
      @NonNull TextView tvDistance, @NonNull TextView tvSportTitle) {
    this.rootView = rootView;
    this.allSport = allSport;
    this.cardView = cardView;
    this.cvClassify = cvClassify;
    this.frameLayout = frameLayout;
    this.ivSportMenu = ivSportMenu;
    this.ivSportRecording = ivSportRecording;
    this.llTotal = llTotal;
    this.rlTop = rlTop;
    this.sportRecording = sportRecording;
    this.tabLayout = tabLayout;
    this.tvDistance = tvDistance;
    this.tvSportTitle = tvSportTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportFragmentSportsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportFragmentSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type for
    // the root; attaching is always false here and happens separately below.
    View root = inflater.inflate(R.layout.sport_fragment_sports, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportFragmentSportsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is set before each lookup so that the break path names the view that failed: if
      // all_sport is found but card_view is not, id still holds R.id.card_view when control leaves
      // the block.
      id = R.id.all_sport;
      TextView allSport = ViewBindings.findChildViewById(rootView, id);
      if (allSport == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cv_classify;
      CardView cvClassify = ViewBindings.findChildViewById(rootView, id);
      if (cvClassify == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_sport_menu;
      ImageView ivSportMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivSportMenu == null) {
        break missingId;
      }

      id = R.id.iv_sport_recording;
      ImageView ivSportRecording = ViewBindings.findChildViewById(rootView, id);
      if (ivSportRecording == null) {
        break missingId;
      }

      id = R.id.ll_total;
      LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.sport_recording;
      RelativeLayout sportRecording = ViewBindings.findChildViewById(rootView, id);
      if (sportRecording == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_sport_title;
      TextView tvSportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTitle == null) {
        break missingId;
      }

      // This cast assumes the layout's top element is a ConstraintLayout; passing any other view
      // type throws ClassCastException here, after all twelve children were found.
      return new SportFragmentSportsBinding((ConstraintLayout) rootView, allSport, cardView,
          cvClassify, frameLayout, ivSportMenu, ivSportRecording, llTotal, rlTop, sportRecording,
          tabLayout, tvDistance, tvSportTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, for
    // example the entry rl_top when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
