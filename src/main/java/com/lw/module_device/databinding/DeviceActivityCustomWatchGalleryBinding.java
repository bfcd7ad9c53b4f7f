/*
 * Wraps the custom dial gallery layout (R.layout.device_activity_custom_watch_gallery, with a
 * RelativeLayout root) and exposes its required child views as final fields. Both inflate
 * overloads inflate the layout and hand the root to bind; bind can also be called directly on a
 * root that is already inflated. bind looks up six ids in a fixed order and wraps the dial and
 * list children in their own nested binding classes. It stops at the first missing id and throws,
 * so a returned binding never has a null field.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.databinding.PublicLayoutRecyclerViewBinding;
import com.lw.module_device.R;

/**
 * 自定义表盘
 */
public final class DeviceActivityCustomWatchGalleryBinding implements ViewBinding {

    /**
     * The view passed to bind and returned by getRoot; it is the layout root itself, not one of
     * the looked-up children.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds a nested binding, not a View: bind finds the view under R.id.dial and passes it to
     * DeviceCustomDialPreviewBinding.bind, so that layout's children are reached through this
     * field.
     */
    @NonNull
    public final DeviceCustomDialPreviewBinding dial;

    @NonNull
    public final RecyclerView horizontalRecyclerView;

    /**
     * Also a nested binding, built by PublicLayoutRecyclerViewBinding.bind from the view found
     * under R.id.list.
     */
    @NonNull
    public final PublicLayoutRecyclerViewBinding list;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final TextView tvSyncDial;

    /**
     * Private, so instances come only from bind, which has checked that every argument is non-null
     * before calling it.
     */
    private DeviceActivityCustomWatchGalleryBinding(@NonNull RelativeLayout rootView,
            @NonNull DeviceCustomDialPreviewBinding dial,
            @NonNull RecyclerView horizontalRecyclerView,
            @NonNull PublicLayoutRecyclerViewBinding list,
            @NonNull ProgressBar progressBar,
            @NonNull RelativeLayout rlRoot,
            @NonNull TextView tvSyncDial) {
        this.rootView = rootView;
        this.dial = dial;
        this.horizontalRecyclerView = horizontalRecyclerView;
        this.list = list;
        this.progressBar = progressBar;
        this.rlRoot = rlRoot;
        this.tvSyncDial = tvSyncDial;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeviceActivityCustomWatchGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceActivityCustomWatchGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout root itself, and parent, when
        // given, only supplies layout params; attaching happens by hand below.
        View root = inflater.inflate(R.layout.device_activity_custom_watch_gallery, parent, false);
        // This branch calls addView on parent, so attachToParent may be true only when parent is
        // non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceActivityCustomWatchGalleryBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup its id is stored in id, so when a lookup returns null, control leaves
        // the nested ifs and this block with id naming the first missing view in this order.
        missingId:
        {
            id = R.id.dial;
            View dial = ViewBindings.findChildViewById(rootView, id);
            if (dial != null) {
                // The nested binding is built right after the dial lookup, before the later ids
                // are checked.
                DeviceCustomDialPreviewBinding binding_dial = DeviceCustomDialPreviewBinding
                        .bind(dial);
                id = R.id.horizontal_recycler_view;
                RecyclerView horizontalRecyclerView = ViewBindings
                        .findChildViewById(rootView, id);
                if (horizontalRecyclerView != null) {
                    id = R.id.list;
                    View list = ViewBindings.findChildViewById(rootView, id);
                    if (list != null) {
                        PublicLayoutRecyclerViewBinding binding_list = PublicLayoutRecyclerViewBinding
                                .bind(list);
                        id = R.id.progress_bar;
                        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                        if (progressBar != null) {
                            id = R.id.rl_root;
                            RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
                            if (rlRoot != null) {
                                id = R.id.tv_sync_dial;
                                TextView tvSyncDial = ViewBindings.findChildViewById(rootView, id);
                                if (tvSyncDial != null) {
                                    // The cast needs the layout root to be a RelativeLayout; a
                                    // different root type throws ClassCastException here, after
                                    // all six lookups have succeeded.
                                    return new DeviceActivityCustomWatchGalleryBinding(
                                            (RelativeLayout) rootView,
                                            binding_dial, horizontalRecyclerView,
                                            binding_list, progressBar, rlRoot, tvSyncDial);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if dial and horizontal_recycler_view are found but list is not, id still holds
        // R.id.list and the message ends with its full resource name, such as <package>:id/list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
