/*
 * Binds the home_layout_menstrual_item layout: a LinearLayout root with one required child,
 * viewGrade, kept as a plain View. inflate builds the tree and passes the root to bind, which
 * either returns the binding or throws NullPointerException when that child is missing.
 */
package com.lw.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_home.R;

public final class HomeLayoutMenstrualItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View viewGrade;

  private HomeLayoutMenstrualItemBinding(@NonNull LinearLayout rootView,
      @NonNull View viewGrade) {
    this.rootView = rootView;
    this.viewGrade = viewGrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutMenstrualItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutMenstrualItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the layout root rather than the parent reaches bind. A non-null parent
    // is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.home_layout_menstrual_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutMenstrualItemBinding bind(@NonNull View rootView) {
    // With a single child there is no labelled block: the ID is used directly, both for the lookup
    // and for the error message.
    View viewGrade = ViewBindings.findChildViewById(rootView, R.id.view_grade);
    if (viewGrade == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.view_grade)));
    }

    // The LinearLayout cast happens only after viewGrade is found, so a wrong root type surfaces
    // as ClassCastException here.
    return new HomeLayoutMenstrualItemBinding((LinearLayout) rootView, viewGrade);
  }
}
