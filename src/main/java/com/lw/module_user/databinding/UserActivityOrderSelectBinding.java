/*
 * Binds the user_activity_order_select layout, which holds a StateLayout, a RecyclerView, a
 * SmartRefreshLayout and an included title, to typed final fields. Inflate builds the tree and
 * calls bind. Bind checks the four ids in order and throws a NullPointerException naming the first
 * missing one; otherwise it builds the binding through the private constructor.
 */
package com.lw.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.weight.netwrok.StateLayout;
import com.lw.module_user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class UserActivityOrderSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the custom StateLayout type, so the view under this id must be that class for the
   * lookup's assignment to succeed.
   */
  @NonNull
  public final StateLayout networkStateLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * This field is a nested binding built from the included title view, not the view itself.
   */
  @NonNull
  public final PublicLayoutTitleBinding title;

  private UserActivityOrderSelectBinding(@NonNull LinearLayout rootView,
      @NonNull StateLayout networkStateLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull PublicLayoutTitleBinding title) {
    this.rootView = rootView;
    this.networkStateLayout = networkStateLayout;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityOrderSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityOrderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout's own root; attaching, if asked, happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.user_activity_order_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityOrderSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups stop at the first absent id, so a layout missing several of these views reports only
    // the first in this order.
    missingId: {
      id = R.id.network_state_layout;
      StateLayout networkStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkStateLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Built after the null check, so the nested bind never receives null.
      PublicLayoutTitleBinding binding_title = PublicLayoutTitleBinding.bind(title);

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException instead of the missing-view error.
      return new UserActivityOrderSelectBinding((LinearLayout) rootView, networkStateLayout,
          recyclerView, smartRefresh, binding_title);
    }
    // Turns the stored id into its package:type/entry name for the message, such as one ending in
    // id/smart_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
