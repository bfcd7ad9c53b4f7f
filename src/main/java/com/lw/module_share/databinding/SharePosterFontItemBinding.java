/*
 * Binds the share_poster_font_item layout to typed fields. Either inflate overload inflates the
 * layout, optionally adds it to a parent, and passes the root to bind. bind treats the root itself
 * as the ConstraintLayout and looks up the image, select and style children by id in that order.
 * If any of them is missing it throws a NullPointerException that names the first missing id.
 */
package com.lw.module_share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_share.R;

public final class SharePosterFontItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, because bind passes the root for both arguments.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvStyle;

  private SharePosterFontItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivImage,
      @NonNull ImageView ivSelect, @NonNull TextView tvStyle) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivImage = ivImage;
    this.ivSelect = ivSelect;
    this.tvStyle = tvStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePosterFontItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePosterFontItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the call returns the layout root rather than the parent, while the parent
    // can still supply layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.share_poster_font_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePosterFontItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root view must be a ConstraintLayout, otherwise this cast throws ClassCastException
      // before any id is checked.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      return new SharePosterFontItemBinding((ConstraintLayout) rootView, constraintLayout, ivImage,
          ivSelect, tvStyle);
    }
    // Converts the numeric id into its resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
