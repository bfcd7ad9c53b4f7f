/*
 * Wraps the views of the home_layout_menstrual_setting layout, which holds only two nested
 * bindings: a recycler-view list and a title bar. The inflate overloads inflate detached, attach
 * only on request and hand the root to bind. bind resolves list, then title, and throws with the
 * first id that is absent.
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

import com.lw.commonres.databinding.PublicLayoutRecyclerViewBinding;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.module_home.R;

public final class HomeLayoutMenstrualSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view; the list's own children are reached through it.
   */
  @NonNull
  public final PublicLayoutRecyclerViewBinding list;

  @NonNull
  public final PublicLayoutTitleBinding title;

  private HomeLayoutMenstrualSettingBinding(@NonNull LinearLayout rootView,
      @NonNull PublicLayoutRecyclerViewBinding list, @NonNull PublicLayoutTitleBinding title) {
    this.rootView = rootView;
    this.list = list;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutMenstrualSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutMenstrualSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind receives the layout's own root and not the
    // parent. inflate(inflater) takes this path with a null parent and never attaches.
    View root = inflater.inflate(R.layout.home_layout_menstrual_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutMenstrualSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // If both ids are absent, the exception names list, because the first failed check breaks
      // out and title is never searched.
      id = R.id.list;
      View list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      PublicLayoutRecyclerViewBinding binding_list = PublicLayoutRecyclerViewBinding.bind(list);

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      PublicLayoutTitleBinding binding_title = PublicLayoutTitleBinding.bind(title);

      // Built only when both lookups succeed; the LinearLayout cast throws ClassCastException for
      // any other root type.
      return new HomeLayoutMenstrualSettingBinding((LinearLayout) rootView, binding_list,
          binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
