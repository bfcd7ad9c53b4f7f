/*
 * Binds the sport_selector_item layout, whose root is a LinearLayout holding an ImageView and a
 * TextView. Both inflate methods inflate the layout without attaching it, optionally add it to the
 * parent, and then pass the root to bind. bind looks up each child by id and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.lw.module_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_sport.R;

public final class SportSelectorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView selectIv;

  @NonNull
  public final TextView tvType;

  private SportSelectorItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView selectIv,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.selectIv = selectIv;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so that the layout's own root is returned
    // rather than the parent; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.sport_selector_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportSelectorItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break at the first missing child. Because id still holds that
    // child's id, the message after the block can name it.
    missingId: {
      id = R.id.select_iv;
      ImageView selectIv = ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // This cast assumes the layout's root element is a LinearLayout. Any other root type fails
      // here with a ClassCastException.
      return new SportSelectorItemBinding((LinearLayout) rootView, selectIv, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
