/*
 * Binds the device layout (R.layout.device_activity_device, with a ConstraintLayout root), whose
 * only required child is a FrameLayout under R.id.container_layout. Both inflate overloads end in
 * bind, which searches the root's children for that id and throws a NullPointerException naming
 * the id if it is absent.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_device.R;

public final class DeviceActivityDeviceBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout containerLayout;

    private DeviceActivityDeviceBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout containerLayout) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeviceActivityDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceActivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so parent only supplies layout params; when attachToParent
        // is true the root is added below, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.device_activity_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceActivityDeviceBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Only one lookup, so on failure id always names container_layout.
            id = R.id.container_layout;
            FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout != null) {
                // The cast needs the layout root to be a ConstraintLayout, or a ClassCastException
                // is thrown.
                return new DeviceActivityDeviceBinding((ConstraintLayout) rootView,
                        containerLayout);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
