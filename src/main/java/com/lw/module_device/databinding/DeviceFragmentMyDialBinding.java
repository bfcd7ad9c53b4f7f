/*
 * Binds a layout with a StateLayout and two RecyclerViews under a RelativeLayout root, one list
 * for collected items and one for the user's dials, each as a final field. Both inflate overloads
 * lead into bind, which looks up the three children in a fixed order. It returns a binding only
 * when all three exist and otherwise throws a NullPointerException naming the first missing id.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonsdk.weight.netwrok.StateLayout;
import com.lw.module_device.R;

public final class DeviceFragmentMyDialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StateLayout networkStateLayout;

  @NonNull
  public final RecyclerView recyclerCollect;

  @NonNull
  public final RecyclerView recyclerMyDial;

  private DeviceFragmentMyDialBinding(@NonNull RelativeLayout rootView,
      @NonNull StateLayout networkStateLayout, @NonNull RecyclerView recyclerCollect,
      @NonNull RecyclerView recyclerMyDial) {
    this.rootView = rootView;
    this.networkStateLayout = networkStateLayout;
    this.recyclerCollect = recyclerCollect;
    this.recyclerMyDial = recyclerMyDial;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceFragmentMyDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceFragmentMyDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind needs; the
    // optional addView then attaches it. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.device_fragment_my_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceFragmentMyDialBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Order matters for error reporting: with recycler_collect present but recycler_my_dial
    // missing, id ends as R.id.recycler_my_dial and the exception names that entry.
    missingId: {
      id = R.id.network_state_layout;
      StateLayout networkStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkStateLayout == null) {
        break missingId;
      }

      id = R.id.recycler_collect;
      // Both RecyclerView lookups are scoped to rootView, so the same ids used in other layouts of
      // the module do not interfere.
      RecyclerView recyclerCollect = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCollect == null) {
        break missingId;
      }

      id = R.id.recycler_my_dial;
      RecyclerView recyclerMyDial = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMyDial == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException before any
      // binding is returned.
      return new DeviceFragmentMyDialBinding((RelativeLayout) rootView, networkStateLayout,
          recyclerCollect, recyclerMyDial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
