/*
 * Binds the title-bar layout: a RelativeLayout root with two ImageViews, two TextViews and a plain
 * View, all resolved by ID in bind. The relativeLayout field is not looked up; bind fills it from
 * the root itself, so it and getRoot() return the same object. Inflation goes through either
 * inflate overload and ends in bind.
 */
package com.lw.commonres.databinding;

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

import com.lw.commonres.R;

public final class PublicLayoutTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so a widget of any class with this ID in the layout satisfies the lookup.
   */
  @NonNull
  public final View viewMsgNumber;

  private PublicLayoutTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAction,
      @NonNull ImageView ivBack, @NonNull RelativeLayout relativeLayout, @NonNull TextView tvAction,
      @NonNull TextView tvTitle, @NonNull View viewMsgNumber) {
    this.rootView = rootView;
    this.ivAction = ivAction;
    this.ivBack = ivBack;
    this.relativeLayout = relativeLayout;
    this.tvAction = tvAction;
    this.tvTitle = tvTitle;
    this.viewMsgNumber = viewMsgNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicLayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent when asked. parent must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static PublicLayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.public_layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicLayoutTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_action;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // There is no lookup or null check here: the root view is reused. This step can never break
      // to the error path, and relativeLayout is the same reference passed as rootView to the
      // constructor.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_msg_number;
      View viewMsgNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewMsgNumber == null) {
        break missingId;
      }

      // Reached only when all five looked-up views are non-null. The lookups that can fail run in
      // the order ivAction, ivBack, tvAction, tvTitle, viewMsgNumber.
      return new PublicLayoutTitleBinding((RelativeLayout) rootView, ivAction, ivBack,
          relativeLayout, tvAction, tvTitle, viewMsgNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
