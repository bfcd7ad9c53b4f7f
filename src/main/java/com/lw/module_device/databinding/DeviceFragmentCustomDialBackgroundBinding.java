/*
 * Holds a typed reference to the single RecyclerView of the device_fragment_custom_dial_background
 * layout, below a ConstraintLayout root. The inflate overloads pass the new tree to bind. bind
 * returns the holder if the RecyclerView is present, and otherwise throws an exception that names
 * the id.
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

import com.lw.module_device.R;

public final class DeviceFragmentCustomDialBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private DeviceFragmentCustomDialBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container-derived layout params and is attached
   * nowhere.
   */
  @NonNull
  public static DeviceFragmentCustomDialBackgroundBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceFragmentCustomDialBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView does when attachToParent is true, which throws
    // NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.device_fragment_custom_dial_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceFragmentCustomDialBackgroundBinding bind(@NonNull View rootView) {
    // The id is declared outside the block so the code after the break can still read which lookup
    // failed; with one lookup it can only be R.id.recycler_view.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DeviceFragmentCustomDialBackgroundBinding((ConstraintLayout) rootView,
          recyclerView);
    }
    // Resolves the id to a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
