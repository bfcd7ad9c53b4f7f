/*
 * Binds a RelativeLayout-rooted layout with a button, an included refreshable list section and a
 * StateLayout. bind looks up btn_keep, then the included list, then network_state_layout. The list
 * view is wrapped in PublicLayoutSmartRefreshRecyclerViewBinding right away, before the last
 * lookup. The first child that is not found ends binding with a NullPointerException naming its
 * resource id.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.databinding.PublicLayoutSmartRefreshRecyclerViewBinding;
import com.lw.commonsdk.weight.netwrok.StateLayout;
import com.lw.module_device.R;

public final class DeviceFragmentWatchFaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnKeep;

  @NonNull
  public final PublicLayoutSmartRefreshRecyclerViewBinding list;

  @NonNull
  public final StateLayout networkStateLayout;

  private DeviceFragmentWatchFaceBinding(@NonNull RelativeLayout rootView, @NonNull Button btnKeep,
      @NonNull PublicLayoutSmartRefreshRecyclerViewBinding list,
      @NonNull StateLayout networkStateLayout) {
    this.rootView = rootView;
    this.btnKeep = btnKeep;
    this.list = list;
    this.networkStateLayout = networkStateLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceFragmentWatchFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceFragmentWatchFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so bind gets the root of this layout, and is then
    // added to parent only on request; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.device_fragment_watch_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceFragmentWatchFaceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The block leaves at the first null lookup, so a layout missing both btn_keep and
    // network_state_layout reports only btn_keep.
    missingId: {
      id = R.id.btn_keep;
      Button btnKeep = ViewBindings.findChildViewById(rootView, id);
      if (btnKeep == null) {
        break missingId;
      }

      id = R.id.list;
      // The included list is found as a plain View and wrapped in its own binding, so the list
      // field exposes that binding's views and not the raw include.
      View list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      // The nested bind runs before network_state_layout is looked up, so it happens even if the
      // later lookup then fails.
      PublicLayoutSmartRefreshRecyclerViewBinding binding_list =
          PublicLayoutSmartRefreshRecyclerViewBinding.bind(list);

      id = R.id.network_state_layout;
      StateLayout networkStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkStateLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new DeviceFragmentWatchFaceBinding((RelativeLayout) rootView, btnKeep, binding_list,
          networkStateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
