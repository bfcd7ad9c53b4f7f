/*
 * Connects the home_fragment_weight layout to typed references. Either inflate overload creates
 * the layout and hands its root to bind. bind looks up the record button and the list view, wraps
 * the list view in its own binding, and stores them with the root. Instances come only from bind,
 * because the constructor is private.
 */
package com.lw.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.databinding.PublicLayoutRecyclerViewBinding;
import com.lw.module_home.R;

public final class HomeFragmentWeightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRecord;

  /**
   * Nested binding for the included list layout, built in bind from the view found under R.id.list
   * rather than kept as a plain view.
   */
  @NonNull
  public final PublicLayoutRecyclerViewBinding list;

  /**
   * Holds the same RelativeLayout object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final RelativeLayout slRoot;

  private HomeFragmentWeightBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRecord,
      @NonNull PublicLayoutRecyclerViewBinding list, @NonNull RelativeLayout slRoot) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
    this.list = list;
    this.slRoot = slRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build the root's
    // LayoutParams, and returns the layout's own root rather than parent. When attachToParent is
    // true, the root is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.home_fragment_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentWeightBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.btn_record;
      Button btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.list;
      View list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      PublicLayoutRecyclerViewBinding binding_list = PublicLayoutRecyclerViewBinding.bind(list);

      RelativeLayout slRoot = (RelativeLayout) rootView;

      return new HomeFragmentWeightBinding((RelativeLayout) rootView, btnRecord, binding_list,
          slRoot);
    }
    // Reached only through a break, with id still set to the first lookup that returned null. For
    // example, if the button exists but the list does not, id is R.id.list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
