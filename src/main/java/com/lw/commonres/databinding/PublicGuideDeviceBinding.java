/*
 * Holds typed references to two guidelines and four images in the public_guide_device layout,
 * whose root is a FrameLayout. Both inflate overloads end in bind, which looks up six children in
 * a fixed order and builds the instance only when all are found. A missing child stops the lookups
 * at that point. It then produces a NullPointerException whose text carries the full resource name
 * of that child.
 */
package com.lw.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.R;

public final class PublicGuideDeviceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as Guideline; a view of another class under guide_horizontal_1 causes a
   * ClassCastException in bind when the lookup result is assigned.
   */
  @NonNull
  public final Guideline guideHorizontal1;

  @NonNull
  public final Guideline guideHorizontalBegin;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivGuideTop;

  @NonNull
  public final ImageView ivOpenLater;

  @NonNull
  public final ImageView ivOpenNow;

  private PublicGuideDeviceBinding(@NonNull FrameLayout rootView,
      @NonNull Guideline guideHorizontal1, @NonNull Guideline guideHorizontalBegin,
      @NonNull ImageView ivBackground, @NonNull ImageView ivGuideTop,
      @NonNull ImageView ivOpenLater, @NonNull ImageView ivOpenNow) {
    this.rootView = rootView;
    this.guideHorizontal1 = guideHorizontal1;
    this.guideHorizontalBegin = guideHorizontalBegin;
    this.ivBackground = ivBackground;
    this.ivGuideTop = ivGuideTop;
    this.ivOpenLater = ivOpenLater;
    this.ivOpenNow = ivOpenNow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicGuideDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicGuideDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes inflate return the FrameLayout itself rather than parent;
    // attaching, when asked, happens just after and needs parent to be non-null.
    View root = inflater.inflate(R.layout.public_guide_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicGuideDeviceBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // The order is guide_horizontal_1, guide_horizontal_begin, iv_background, iv_guide_top,
    // iv_open_later, iv_open_now. If only the two guidelines and iv_background exist, the break
    // leaves id at R.id.iv_guide_top and the last two are never checked.
    missingId: {
      id = R.id.guide_horizontal_1;
      Guideline guideHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontal1 == null) {
        break missingId;
      }

      id = R.id.guide_horizontal_begin;
      Guideline guideHorizontalBegin = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontalBegin == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_guide_top;
      ImageView ivGuideTop = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideTop == null) {
        break missingId;
      }

      id = R.id.iv_open_later;
      ImageView ivOpenLater = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenLater == null) {
        break missingId;
      }

      id = R.id.iv_open_now;
      ImageView ivOpenNow = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenNow == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new PublicGuideDeviceBinding((FrameLayout) rootView, guideHorizontal1,
          guideHorizontalBegin, ivBackground, ivGuideTop, ivOpenLater, ivOpenNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
