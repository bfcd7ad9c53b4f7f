/*
 * Wraps the views of the public_dialog_medal layout so callers reach each child through a typed
 * final field instead of repeated lookups. Callers get an instance from one of the two inflate
 * methods, which build the view tree and hand it to bind, or they call bind directly on a tree
 * they already have. bind checks the required children in a fixed order and either returns a fully
 * populated instance or throws naming the first missing ID. The root RelativeLayout is exposed
 * both by getRoot and by llRoot, which hold the same object.
 */
package com.lw.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lw.commonres.R;

public final class PublicDialogMedalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout linContent;

  /**
   * Same object as rootView: bind fills it by casting the root rather than searching for a child.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  private PublicDialogMedalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull LinearLayout linContent,
      @NonNull RelativeLayout llRoot, @NonNull TextView tvFlag, @NonNull TextView tvIntro,
      @NonNull TextView tvOk, @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.linContent = linContent;
    this.llRoot = llRoot;
    this.tvFlag = tvFlag;
    this.tvIntro = tvIntro;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicDialogMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicDialogMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true, because attaching inside inflate would
    // return the parent rather than the new root that bind needs. Attaching is done by hand below,
    // and then parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.public_dialog_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicDialogMedalBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // If iv_left and iv_right are found but lin_content is not, id still holds R.id.lin_content at
    // the break, so the message after the block names lin_content and later IDs are never checked.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.lin_content;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      // The root itself fills llRoot; a root that is not a RelativeLayout throws
      // ClassCastException here, before the remaining lookups.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      id = R.id.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new PublicDialogMedalBinding((RelativeLayout) rootView, ivLeft, ivRight, linContent,
          llRoot, tvFlag, tvIntro, tvOk, tvTitle, viewPager);
    }
    // getResourceName gives a full name of the form package:id/entry, so the exception text shows
    // which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
