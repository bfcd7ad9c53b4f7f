/*
 * Binds the blood-uric-acid fragment layout, a LinearLayout root that includes a shared
 * recycler-view layout. Both inflate overloads inflate the layout and pass it to bind. bind finds
 * the included view by id, wraps it in PublicLayoutRecyclerViewBinding through that class's own
 * bind, and reuses the root as slRoot. Callers reach the included layout's views through the
 * include field.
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
import com.lw.module_home.R;

public final class HomeFragmentBloodUricAcidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included layout rather than a plain view, so its children are reached
   * as include's fields.
   */
  @NonNull
  public final PublicLayoutRecyclerViewBinding include;

  /**
   * The same LinearLayout object as rootView; both come from the root passed to bind.
   */
  @NonNull
  public final LinearLayout slRoot;

  private HomeFragmentBloodUricAcidBinding(@NonNull LinearLayout rootView,
      @NonNull PublicLayoutRecyclerViewBinding include, @NonNull LinearLayout slRoot) {
    this.rootView = rootView;
    this.include = include;
    this.slRoot = slRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBloodUricAcidBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so placement is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBloodUricAcidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment_blood_uric_acid, parent, false);
    // attachToParent true needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBloodUricAcidBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.include;
      // The include is found under the id given on the include tag, and it is fetched as a plain
      // View because its type depends on the included layout's root.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Delegates to the included layout's binding, so whatever that bind checks is checked here
      // as well.
      PublicLayoutRecyclerViewBinding binding_include = PublicLayoutRecyclerViewBinding.bind(include);

      // The root is cast directly; a root that is not a LinearLayout throws ClassCastException.
      LinearLayout slRoot = (LinearLayout) rootView;

      return new HomeFragmentBloodUricAcidBinding((LinearLayout) rootView, binding_include, slRoot);
    }
    // Only the include lookup sets id, so this message can only name the include id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
