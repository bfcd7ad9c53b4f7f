/*
 * Binds the home_item_sleep layout, whose LinearLayout root is exposed both through getRoot and as
 * llRoot, with view_sleep as its one required child. inflate builds the layout and hands it to
 * bind, which throws NullPointerException naming view_sleep if that child is absent.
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

public final class HomeItemSleepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final View viewSleep;

  private HomeItemSleepBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull View viewSleep) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.viewSleep = viewSleep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attaching happens only through the explicit
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_item_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemSleepBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.view_sleep;
      View viewSleep = ViewBindings.findChildViewById(rootView, id);
      if (viewSleep == null) {
        break missingId;
      }

      // The root is cast only after view_sleep is found, so a root that is not a LinearLayout
      // fails with ClassCastException only when that child exists.
      LinearLayout llRoot = (LinearLayout) rootView;

      return new HomeItemSleepBinding((LinearLayout) rootView, llRoot, viewSleep);
    }
    // Only view_sleep can be missing here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
