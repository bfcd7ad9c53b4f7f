/*
 * Binds the adapter_app_type layout, a LinearLayout root holding an image view and a text view, to
 * typed fields. Either inflate overload builds the tree and passes its root to bind. bind looks up
 * iv_device_pic and then tv_device_name, and throws a NullPointerException naming the first one
 * absent.
 */
package com.lw.torrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.torrevik.R;

public final class AdapterAppTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDevicePic;

  @NonNull
  public final TextView tvDeviceName;

  private AdapterAppTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDevicePic,
      @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.ivDevicePic = ivDevicePic;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAppTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAppTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, so bind always gets this
    // layout's own root.
    View root = inflater.inflate(R.layout.adapter_app_type, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAppTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_device_pic;
      // findChildViewById searches below the root, not the root itself, so these ids must sit on
      // child views.
      ImageView ivDevicePic = ViewBindings.findChildViewById(rootView, id);
      if (ivDevicePic == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast throws a ClassCastException if the root
      // is not a LinearLayout.
      return new AdapterAppTypeBinding((LinearLayout) rootView, ivDevicePic, tvDeviceName);
    }
    // Names the first missing id, e.g. com.lw.torrevik:id/tv_device_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
