/*
 * Gives typed access to the medal image and title of the public_header_medal_empty layout, whose
 * root is a LinearLayout. bind, reached directly or through either inflate overload, looks up
 * iv_medal and then tv_title. It returns a binding only if both exist, and otherwise throws a
 * NullPointerException with the missing child's resource name.
 */
package com.lw.commonres.databinding;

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

import com.lw.commonres.R;

public final class PublicHeaderMedalEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final TextView tvTitle;

  private PublicHeaderMedalEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMedal, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMedal = ivMedal;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicHeaderMedalEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout params are not derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicHeaderMedalEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the new root as the return value; attaching is done by hand next and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.public_header_medal_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicHeaderMedalEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // If iv_medal is missing, the break happens before tv_title is searched, so the message names
    // iv_medal even when both are absent.
    missingId: {
      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root.
      return new PublicHeaderMedalEmptyBinding((LinearLayout) rootView, ivMedal, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
