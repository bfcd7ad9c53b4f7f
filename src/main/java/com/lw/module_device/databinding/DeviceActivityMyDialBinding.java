/*
 * Binds the views of R.layout.device_activity_my_dial. inflate creates the tree and passes its
 * root to bind. bind looks up the bottom button include, a RecyclerView, a SmartRefreshLayout and
 * the title include in that order, then builds the object through the private constructor. The
 * fields are final, and getRoot returns the root that bind received.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.databinding.PublicBottomButtonBinding;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.module_device.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DeviceActivityMyDialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both bottom and title hold bindings for included layouts rather than the included root views
   * themselves.
   */
  @NonNull
  public final PublicBottomButtonBinding bottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final PublicLayoutTitleBinding title;

  private DeviceActivityMyDialBinding(@NonNull ConstraintLayout rootView,
      @NonNull PublicBottomButtonBinding bottom, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull PublicLayoutTitleBinding title) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceActivityMyDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceActivityMyDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the inflated root, which bind casts; passing
    // parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.device_activity_my_dial, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceActivityMyDialBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Checks run in the order bottom, recycler_view, smart_refresh, title, and the first missing
    // one is the id reported. For example, a tree that lacks both recycler_view and title reports
    // recycler_view.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      PublicBottomButtonBinding binding_bottom = PublicBottomButtonBinding.bind(bottom);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      // The lookup result is cast to the declared type, so a view with this id but of another
      // class fails with ClassCastException rather than breaking to the message.
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      PublicLayoutTitleBinding binding_title = PublicLayoutTitleBinding.bind(title);

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DeviceActivityMyDialBinding((ConstraintLayout) rootView, binding_bottom,
          recyclerView, smartRefresh, binding_title);
    }
    // id still names the lookup that failed, so the message points at that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
