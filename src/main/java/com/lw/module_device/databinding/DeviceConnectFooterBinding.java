/*
 * Binds a footer layout whose ConstraintLayout root holds one TextView, tvHelpConnect. inflate
 * inflates the layout and calls bind, which finds that TextView by id or throws a
 * NullPointerException naming tv_help_connect.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_device.R;

public final class DeviceConnectFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHelpConnect;

  private DeviceConnectFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHelpConnect) {
    this.rootView = rootView;
    this.tvHelpConnect = tvHelpConnect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceConnectFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceConnectFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here. Attaching is a separate step controlled by
    // attachToParent, and a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.device_connect_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceConnectFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before the lookup so the throw below can name it.
      id = R.id.tv_help_connect;
      TextView tvHelpConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpConnect == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout root is a ConstraintLayout.
      return new DeviceConnectFooterBinding((ConstraintLayout) rootView, tvHelpConnect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
