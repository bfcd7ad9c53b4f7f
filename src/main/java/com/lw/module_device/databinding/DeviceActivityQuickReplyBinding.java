/*
 * Binds the quick reply layout: a RecyclerView and an included title layout under a
 * ConstraintLayout root. inflate creates the view tree and hands it to bind, which looks up both
 * children by id. bind also wraps the title view in its own PublicLayoutTitleBinding, so the
 * title's inner views are reached through that nested binding.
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

import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.module_device.R;

public final class DeviceActivityQuickReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final PublicLayoutTitleBinding title;

  private DeviceActivityQuickReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull PublicLayoutTitleBinding title) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceActivityQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceActivityQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens separately, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.device_activity_quick_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceActivityQuickReplyBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title;
      // Found as a plain View because it is an included layout; its typed children come from the
      // nested binding built next.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      PublicLayoutTitleBinding binding_title = PublicLayoutTitleBinding.bind(title);

      // The cast assumes the layout's root is a ConstraintLayout; any other root type would fail
      // here with a ClassCastException.
      return new DeviceActivityQuickReplyBinding((ConstraintLayout) rootView, recyclerview,
          binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
