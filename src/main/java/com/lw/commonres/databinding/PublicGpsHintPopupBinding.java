/*
 * Wraps the public_gps_hint_popup layout, a ConstraintLayout holding one required TextView.
 * inflate builds the tree and delegates to bind. bind finds tv_hint and either returns the binding
 * or throws a NullPointerException carrying the resource name of tv_hint.
 */
package com.lw.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.R;

public final class PublicGpsHintPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHint;

  private PublicGpsHintPopupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicGpsHintPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicGpsHintPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the call returns the new ConstraintLayout, which bind needs; the manual
    // addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.public_gps_hint_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicGpsHintPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // With a single required child, the break can only leave id equal to R.id.tv_hint.
    missingId: {
      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new PublicGpsHintPopupBinding((ConstraintLayout) rootView, tvHint);
    }
    // getResourceName turns the int into a package:id/entry string ending in id/tv_hint for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
