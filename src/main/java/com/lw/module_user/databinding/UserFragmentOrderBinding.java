/*
 * Wraps the user_fragment_order layout so callers get typed references instead of repeated view
 * lookups. Either inflate overload loads the layout and hands the root to bind; callers that
 * already hold an inflated view can call bind directly. bind requires the list and refresh
 * children, then builds a holder whose fields never change. The root itself must be a StateLayout,
 * and it is exposed twice: as getRoot and as networkStateLayout.
 */
package com.lw.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonsdk.weight.netwrok.StateLayout;
import com.lw.module_user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class UserFragmentOrderBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  /**
   * Same object as rootView, because bind casts the root once and passes it for both slots.
   */
  @NonNull
  public final StateLayout networkStateLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private UserFragmentOrderBinding(@NonNull StateLayout rootView,
      @NonNull StateLayout networkStateLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.networkStateLayout = networkStateLayout;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent goes to the inflater only so the root gets layout params that fit it. The inflater
   * never attaches the root; the addView below does that only when attachToParent is true.
   */
  @NonNull
  public static UserFragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentOrderBinding bind(@NonNull View rootView) {
    // A root of any other type fails here with a ClassCastException, before any child lookup runs.
    StateLayout networkStateLayout = (StateLayout) rootView;

    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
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

      return new UserFragmentOrderBinding((StateLayout) rootView, networkStateLayout, recyclerView,
          smartRefresh);
    }
    // id still holds the ID that failed, so a missing smart_refresh gives a message ending in
    // ":id/smart_refresh".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
