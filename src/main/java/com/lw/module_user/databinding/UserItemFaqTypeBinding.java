/*
 * Binds the user_item_faq_type layout: a LinearLayout root with a divider and a type label.
 * inflate loads the layout and passes the root to bind. bind requires both children, checking the
 * divider first, before it creates the holder.
 */
package com.lw.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_user.R;

public final class UserItemFaqTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so any widget with the divider ID matches.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvFaqType;

  private UserItemFaqTypeBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView tvFaqType) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvFaqType = tvFaqType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemFaqTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemFaqTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; attaching happens in the next step, and only on
    // request.
    View root = inflater.inflate(R.layout.user_item_faq_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemFaqTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_faq_type;
      TextView tvFaqType = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqType == null) {
        break missingId;
      }

      // The root cast comes after the child checks, so a wrong root type is reported only once
      // both children were found.
      return new UserItemFaqTypeBinding((LinearLayout) rootView, divider, tvFaqType);
    }
    // Turns the failing numeric ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
