/*
 * Binds home_activity_resting_heart_rate, whose root is a ConstraintLayout, to a RecyclerView and
 * two included layouts, held as PublicLayoutCalendarTitleBinding (include1) and
 * PublicLayoutTitleBinding (included). inflate inflates the layout unattached, optionally adds it
 * to parent, then hands the root to bind. bind resolves include1, included and recycler_view in
 * that order and throws for the first one that is missing.
 */
package com.lw.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.databinding.PublicLayoutCalendarTitleBinding;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.module_home.R;

public final class HomeActivityRestingHeartRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * include1 and included hold different binding types, so they are not interchangeable despite
   * their similar names.
   */
  @NonNull
  public final PublicLayoutCalendarTitleBinding include1;

  @NonNull
  public final PublicLayoutTitleBinding included;

  @NonNull
  public final RecyclerView recyclerView;

  private HomeActivityRestingHeartRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull PublicLayoutCalendarTitleBinding include1,
      @NonNull PublicLayoutTitleBinding included, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.include1 = include1;
    this.included = included;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityRestingHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityRestingHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is this layout's root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.home_activity_resting_heart_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityRestingHeartRateBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.include1;
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      // The nested bind runs only after the null check; anything it throws leaves this method
      // unchanged.
      PublicLayoutCalendarTitleBinding binding_include1 = PublicLayoutCalendarTitleBinding.bind(include1);

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      PublicLayoutTitleBinding binding_included = PublicLayoutTitleBinding.bind(included);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new HomeActivityRestingHeartRateBinding((ConstraintLayout) rootView, binding_include1,
          binding_included, recyclerView);
    }
    // id still holds the lookup that failed, so the message names, for example, recycler_view when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
