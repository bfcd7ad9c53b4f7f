/*
 * Binds the sort footer layout, a CardView with no children accessed by id, so the binding holds
 * only the root. Both inflate overloads inflate the layout and pass it to bind, which checks for
 * null and casts.
 */
package com.lw.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lw.module_home.R;

public final class HomeFooterSortViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private HomeFooterSortViewBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFooterSortViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the card has no parent-based layout params until it is added
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFooterSortViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_footer_sort_view, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFooterSortViewBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView here, and a cast of null succeeds, so without this check a
    // null root would produce a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a CardView.
    return new HomeFooterSortViewBinding((CardView) rootView);
  }
}
