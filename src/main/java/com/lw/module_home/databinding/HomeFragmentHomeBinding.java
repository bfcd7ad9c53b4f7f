/*
 * Binds the home fragment screen, a RelativeLayout root holding a top bar (title, action and close
 * images, background view), a StateLayout, a SmartRefreshLayout and a RecyclerView. Both inflate
 * overloads inflate the layout and call bind. bind looks up nine children in a fixed order and
 * throws on the first one missing. rlRoot is taken from the root itself, and the instance just
 * exposes all ten references to the fragment.
 */
package com.lw.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonsdk.weight.netwrok.StateLayout;
import com.lw.module_home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final StateLayout networkStateLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A child RelativeLayout found by id, so it is a separate view from rlRoot and rootView.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * The same RelativeLayout object as rootView, since bind casts the root for both.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTopbarBg;

  private HomeFragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAction,
      @NonNull ImageView ivClose, @NonNull LinearLayout llRoot,
      @NonNull StateLayout networkStateLayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout rlRoot,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvTitle, @NonNull View vTopbarBg) {
    this.rootView = rootView;
    this.ivAction = ivAction;
    this.ivClose = ivClose;
    this.llRoot = llRoot;
    this.networkStateLayout = networkStateLayout;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.rlRoot = rlRoot;
    this.smartRefresh = smartRefresh;
    this.tvTitle = tvTitle;
    this.vTopbarBg = vTopbarBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the fragment must add the root itself or
    // return it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; attaching is handled by the check below.
    View root = inflater.inflate(R.layout.home_fragment_home, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.iv_action;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.network_state_layout;
      // The StateLayout comes from a common SDK package, but it is found like any other child
      // here; a missing network_state_layout id makes bind throw.
      StateLayout networkStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkStateLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // This cast sits between lookups but does not change id, so a root of the wrong type throws
      // ClassCastException here rather than the missing-view message.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.smart_refresh;
      // SmartRefreshLayout is fetched with the requested type, so a view with this id of another
      // class fails with ClassCastException instead of the null check.
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_topbar_bg;
      View vTopbarBg = ViewBindings.findChildViewById(rootView, id);
      if (vTopbarBg == null) {
        break missingId;
      }

      // All nine lookups and the root cast have succeeded by this point, so every field passed
      // here is non-null.
      return new HomeFragmentHomeBinding((RelativeLayout) rootView, ivAction, ivClose, llRoot,
          networkStateLayout, recyclerView, relativeLayout, rlRoot, smartRefresh, tvTitle,
          vTopbarBg);
    }
    // The name reported is the first miss in lookup order; for example, with both ll_root and
    // v_topbar_bg missing, only ll_root is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
