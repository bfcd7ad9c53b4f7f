/*
 * Binds the dial category layout (R.layout.device_activity_dial_classift, with a ConstraintLayout
 * root) and exposes a FrameLayout container plus a nested PublicLayoutTitleBinding for the view
 * under R.id.title. Both inflate overloads inflate the layout and pass its root to bind. bind
 * checks container_layout first and title second, and the first one missing is the id named in the
 * thrown NullPointerException.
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

import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.module_device.R;

/**
 * @描述 表盘分类Activity
 */
public final class DeviceActivityDialClassiftBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout containerLayout;

    /**
     * Built from the found title view by PublicLayoutTitleBinding.bind; the title layout's own
     * children are reached through this object.
     */
    @NonNull
    public final PublicLayoutTitleBinding title;

    private DeviceActivityDialClassiftBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout containerLayout, @NonNull PublicLayoutTitleBinding title) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeviceActivityDialClassiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceActivityDialClassiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params; attaching happens below
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.device_activity_dial_classift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceActivityDialClassiftBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so if title is missing after container_layout was
        // found, id holds R.id.title when control leaves this block.
        missingId:
        {
            id = R.id.container_layout;
            FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout != null) {
                id = R.id.title;
                View title = ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    PublicLayoutTitleBinding binding_title = PublicLayoutTitleBinding.bind(title);
                    // The cast needs the layout root to be a ConstraintLayout, or a
                    // ClassCastException is thrown.
                    return new DeviceActivityDialClassiftBinding((ConstraintLayout) rootView,
                            containerLayout, binding_title);
                }
            }
        }
        // Example: with the title view absent, getResourceName(R.id.title) gives a name ending in
        // :id/title, and the message below reports it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
