/*
 * Wraps the views of the home_manually_record_record layout, whose root is a RelativeLayout. It
 * exposes two containers (a ConstraintLayout and a LinearLayout), an ImageView, nine TextViews and
 * a plain View, with no nested bindings. The inflate overloads inflate detached, attach on request
 * and delegate to bind. bind performs thirteen lookups in field order and throws with the resource
 * name of the first one that returns null.
 */
package com.lw.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_home.R;

public final class HomeManuallyRecordRecordBinding implements ViewBinding {
  /**
   * Unlike most layouts in this package the root is a RelativeLayout, so getRoot returns that type
   * and bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A container exposed as its own field; the text views inside it are still found separately by
   * id and do not go through it.
   */
  @NonNull
  public final ConstraintLayout clBloodLipid;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCholesterol;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHighLipoprotein;

  @NonNull
  public final TextView tvLipidTime;

  @NonNull
  public final TextView tvLowLipoprotein;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleLipid;

  @NonNull
  public final TextView tvTriglyceride;

  /**
   * Typed only as View, so any view class carrying this id is accepted without a narrowing cast.
   */
  @NonNull
  public final View vLine;

  private HomeManuallyRecordRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clBloodLipid, @NonNull ImageView ivRight,
      @NonNull LinearLayout llContent, @NonNull TextView tvCholesterol, @NonNull TextView tvContent,
      @NonNull TextView tvHighLipoprotein, @NonNull TextView tvLipidTime,
      @NonNull TextView tvLowLipoprotein, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleLipid, @NonNull TextView tvTriglyceride, @NonNull View vLine) {
    this.rootView = rootView;
    this.clBloodLipid = clBloodLipid;
    this.ivRight = ivRight;
    this.llContent = llContent;
    this.tvCholesterol = tvCholesterol;
    this.tvContent = tvContent;
    this.tvHighLipoprotein = tvHighLipoprotein;
    this.tvLipidTime = tvLipidTime;
    this.tvLowLipoprotein = tvLowLipoprotein;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleLipid = tvTitleLipid;
    this.tvTriglyceride = tvTriglyceride;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeManuallyRecordRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeManuallyRecordRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false; addView below runs
    // only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_manually_record_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeManuallyRecordRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The order is cl_blood_lipid, iv_right, ll_content, then the nine text views, then v_line.
      // The first null result ends the search, so later ids are neither checked nor reported.
      id = R.id.cl_blood_lipid;
      // Each lookup searches the whole tree under rootView, so a text view matches wherever it
      // sits, inside cl_blood_lipid or ll_content alike. If an id occurs twice, the view that
      // findViewById reaches first is kept.
      ConstraintLayout clBloodLipid = ViewBindings.findChildViewById(rootView, id);
      if (clBloodLipid == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_cholesterol;
      TextView tvCholesterol = ViewBindings.findChildViewById(rootView, id);
      if (tvCholesterol == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_high_lipoprotein;
      TextView tvHighLipoprotein = ViewBindings.findChildViewById(rootView, id);
      if (tvHighLipoprotein == null) {
        break missingId;
      }

      id = R.id.tv_lipid_time;
      TextView tvLipidTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLipidTime == null) {
        break missingId;
      }

      id = R.id.tv_low_lipoprotein;
      TextView tvLowLipoprotein = ViewBindings.findChildViewById(rootView, id);
      if (tvLowLipoprotein == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_lipid;
      TextView tvTitleLipid = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLipid == null) {
        break missingId;
      }

      id = R.id.tv_triglyceride;
      TextView tvTriglyceride = ViewBindings.findChildViewById(rootView, id);
      if (tvTriglyceride == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new HomeManuallyRecordRecordBinding((RelativeLayout) rootView, clBloodLipid, ivRight,
          llContent, tvCholesterol, tvContent, tvHighLipoprotein, tvLipidTime, tvLowLipoprotein,
          tvTime, tvTitle, tvTitleLipid, tvTriglyceride, vLine);
    }
    // id still holds the failing lookup. For example, with everything found up to
    // tv_low_lipoprotein but tv_time absent, the message names tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
