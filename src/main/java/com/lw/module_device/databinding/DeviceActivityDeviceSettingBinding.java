/*
 * Binds the device settings layout (R.layout.device_activity_device_setting, with a
 * ConstraintLayout root) and exposes 32 required child views as public final fields, one of them
 * wrapped in a nested PublicLayoutTitleBinding. Both inflate overloads inflate the layout and pass
 * the root to bind, which resolves each id in a fixed sequence and runs the constructor only after
 * every lookup succeeds. If any id is absent, the chain stops there and a NullPointerException
 * reports that id's resource name, so a returned binding never holds a null field. The class keeps
 * no state besides these view references.
 */
package com.lw.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.module_device.R;
import com.youth.banner.Banner;

/**
 * 设备设置
 */
public final class DeviceActivityDeviceSettingBinding implements ViewBinding {

    /**
     * The view passed to bind and returned by getRoot; it is the inflated layout root, not one of
     * the 32 looked-up children.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as the Banner widget from com.youth.banner; the generic lookup result is assigned as a
     * Banner, so a view of another class under R.id.banner_advertisement makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final Banner bannerAdvertisement;

    /**
     * This and the next three ConstraintLayout fields are each found by their own id inside the
     * root; if any one is missing, bind fails.
     */
    @NonNull
    public final ConstraintLayout constraintChart;

    @NonNull
    public final ConstraintLayout constraintFactory;

    @NonNull
    public final ConstraintLayout constraintUnbind;

    @NonNull
    public final ConstraintLayout constraintUpdate;

    /**
     * Holds a nested binding, not a View: bind finds the view under R.id.included and passes it to
     * PublicLayoutTitleBinding.bind, so the title layout's children are reached through this
     * field.
     */
    @NonNull
    public final PublicLayoutTitleBinding included;

    /**
     * The six ImageView fields from here to ivWatch must be ImageView instances (or subclasses) in
     * the layout for their typed lookups to succeed.
     */
    @NonNull
    public final ImageView ivIconFactory;

    @NonNull
    public final ImageView ivIconUnbind;

    @NonNull
    public final ImageView ivIconUpgrade;

    @NonNull
    public final ImageView ivNextUpgrade;

    @NonNull
    public final ImageView ivRefresh;

    @NonNull
    public final ImageView ivWatch;

    /**
     * Found under R.id.recycler_view; this class stores the RecyclerView as found, and setting its
     * adapter and layout manager is left to callers.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Declared as a plain View, so any view class placed under R.id.red_dot satisfies its lookup.
     */
    @NonNull
    public final View redDot;

    /**
     * The TextView fields that follow are each found by their own id; a view under one of those
     * ids that is not a TextView fails the typed assignment in bind.
     */
    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvActionUnbind;

    @NonNull
    public final TextView tvActionUpgrade;

    @NonNull
    public final TextView tvApplication;

    @NonNull
    public final TextView tvAvailableSpace;

    /**
     * Declared as ImageView, and bind assigns the view found under R.id.tv_device_image with that
     * type, so the layout must place an ImageView there.
     */
    @NonNull
    public final ImageView tvDeviceImage;

    @NonNull
    public final TextView tvDeviceMac;

    @NonNull
    public final TextView tvDeviceVersion;

    @NonNull
    public final TextView tvDial;

    @NonNull
    public final TextView tvOther;

    @NonNull
    public final TextView tvStorageStatus;

    @NonNull
    public final TextView tvSystem;

    /**
     * view and the four view* fields after it are plain Views, so their lookups accept any view
     * class under those ids.
     */
    @NonNull
    public final View view;

    @NonNull
    public final View viewApplication;

    @NonNull
    public final View viewAvailableSpace;

    @NonNull
    public final View viewDial;

    @NonNull
    public final View viewOther;

    @NonNull
    public final View viewSystem;

    /**
     * Private: only bind calls it, after all 32 lookups succeed, so every argument is non-null
     * when it runs.
     */
    private DeviceActivityDeviceSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull Banner bannerAdvertisement, @NonNull ConstraintLayout constraintChart,
            @NonNull ConstraintLayout constraintFactory,
            @NonNull ConstraintLayout constraintUnbind,
            @NonNull ConstraintLayout constraintUpdate,
            @NonNull PublicLayoutTitleBinding included, @NonNull ImageView ivIconFactory,
            @NonNull ImageView ivIconUnbind, @NonNull ImageView ivIconUpgrade,
            @NonNull ImageView ivNextUpgrade, @NonNull ImageView ivRefresh,
            @NonNull ImageView ivWatch, @NonNull RecyclerView recyclerView,
            @NonNull View redDot, @NonNull TextView tvAction, @NonNull TextView tvActionUnbind,
            @NonNull TextView tvActionUpgrade, @NonNull TextView tvApplication,
            @NonNull TextView tvAvailableSpace, @NonNull ImageView tvDeviceImage,
            @NonNull TextView tvDeviceMac, @NonNull TextView tvDeviceVersion,
            @NonNull TextView tvDial, @NonNull TextView tvOther, @NonNull TextView tvStorageStatus,
            @NonNull TextView tvSystem, @NonNull View view, @NonNull View viewApplication,
            @NonNull View viewAvailableSpace, @NonNull View viewDial,
            @NonNull View viewOther, @NonNull View viewSystem) {
        // Each argument goes to the field of the same name; many parameters share a type, so a
        // swapped argument in bind would still compile and bind views to the wrong fields.
        this.rootView = rootView;
        this.bannerAdvertisement = bannerAdvertisement;
        this.constraintChart = constraintChart;
        this.constraintFactory = constraintFactory;
        this.constraintUnbind = constraintUnbind;
        this.constraintUpdate = constraintUpdate;
        this.included = included;
        this.ivIconFactory = ivIconFactory;
        this.ivIconUnbind = ivIconUnbind;
        this.ivIconUpgrade = ivIconUpgrade;
        this.ivNextUpgrade = ivNextUpgrade;
        this.ivRefresh = ivRefresh;
        this.ivWatch = ivWatch;
        this.recyclerView = recyclerView;
        this.redDot = redDot;
        this.tvAction = tvAction;
        this.tvActionUnbind = tvActionUnbind;
        this.tvActionUpgrade = tvActionUpgrade;
        this.tvApplication = tvApplication;
        this.tvAvailableSpace = tvAvailableSpace;
        this.tvDeviceImage = tvDeviceImage;
        this.tvDeviceMac = tvDeviceMac;
        this.tvDeviceVersion = tvDeviceVersion;
        this.tvDial = tvDial;
        this.tvOther = tvOther;
        this.tvStorageStatus = tvStorageStatus;
        this.tvSystem = tvSystem;
        this.view = view;
        this.viewApplication = viewApplication;
        this.viewAvailableSpace = viewAvailableSpace;
        this.viewDial = viewDial;
        this.viewOther = viewOther;
        this.viewSystem = viewSystem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the stored root as is; no lookup happens here.
        return rootView;
    }

    @NonNull
    public static DeviceActivityDeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the root gets no layout params from a parent and is attached to
        // nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceActivityDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout root itself; parent, when
        // given, only supplies layout params.
        View root = inflater.inflate(R.layout.device_activity_device_setting, parent, false);
        // This branch calls addView on parent, so attachToParent may be true only when parent is
        // non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        // Whether attached or not, bind runs on the new root, so a layout without any one of the
        // required ids fails here.
        return bind(root);
    }

    @NonNull
    public static DeviceActivityDeviceSettingBinding bind(@NonNull View rootView) {
        // id always holds the id of the latest lookup; the exception after the block relies on
        // this to name the view that was missing.
        int id;
        // The nested ifs below form one chain in field declaration order; the first null result
        // skips every later lookup, and control drops out of this block to the throw.
        missingId:
        {
            // First lookup in the chain: if the banner is missing, none of the other 31 ids is
            // checked and the message names banner_advertisement.
            id = R.id.banner_advertisement;
            Banner bannerAdvertisement = ViewBindings.findChildViewById(rootView, id);
            if (bannerAdvertisement != null) {
                id = R.id.constraint_chart;
                ConstraintLayout constraintChart = ViewBindings.findChildViewById(rootView, id);
                if (constraintChart != null) {
                    id = R.id.constraint_factory;
                    ConstraintLayout constraintFactory = ViewBindings.findChildViewById(rootView, id);
                    if (constraintFactory != null) {
                        id = R.id.constraint_unbind;
                        ConstraintLayout constraintUnbind = ViewBindings.findChildViewById(rootView, id);
                        if (constraintUnbind != null) {
                            id = R.id.constraint_update;
                            ConstraintLayout constraintUpdate = ViewBindings.findChildViewById(rootView, id);
                            if (constraintUpdate != null) {
                                id = R.id.included;
                                // Looked up as a plain View because it is wrapped in a nested
                                // binding instead of being stored directly.
                                View included = ViewBindings.findChildViewById(rootView, id);
                                if (included != null) {
                                    // The nested binding is built here, before the remaining
                                    // lookups, so PublicLayoutTitleBinding.bind has already run
                                    // even when a later id turns out to be missing.
                                    PublicLayoutTitleBinding binding_included = PublicLayoutTitleBinding.bind(included);
                                    id = R.id.iv_icon_factory;
                                    ImageView ivIconFactory = ViewBindings.findChildViewById(rootView, id);
                                    if (ivIconFactory != null) {
                                        id = R.id.iv_icon_unbind;
                                        ImageView ivIconUnbind = ViewBindings.findChildViewById(rootView, id);
                                        if (ivIconUnbind != null) {
                                            id = R.id.iv_icon_upgrade;
                                            ImageView ivIconUpgrade = ViewBindings.findChildViewById(rootView, id);
                                            if (ivIconUpgrade != null) {
                                                id = R.id.iv_next_upgrade;
                                                ImageView ivNextUpgrade = ViewBindings.findChildViewById(rootView, id);
                                                if (ivNextUpgrade != null) {
                                                    id = R.id.iv_refresh;
                                                    ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
                                                    if (ivRefresh != null) {
                                                        id = R.id.iv_watch;
                                                        ImageView ivWatch = ViewBindings.findChildViewById(rootView, id);
                                                        if (ivWatch != null) {
                                                            id = R.id.recycler_view;
                                                            // The RecyclerView is found here but not configured;
                                                            // this class only stores the reference.
                                                            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                                            if (recyclerView != null) {
                                                                id = R.id.red_dot;
                                                                View redDot = ViewBindings.findChildViewById(rootView, id);
                                                                if (redDot != null) {
                                                                    id = R.id.tv_action;
                                                                    TextView tvAction = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvAction != null) {
                                                                        id = R.id.tv_action_unbind;
                                                                        TextView tvActionUnbind = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvActionUnbind != null) {
                                                                            id = R.id.tv_action_upgrade;
                                                                            TextView tvActionUpgrade = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvActionUpgrade != null) {
                                                                                id = R.id.tv_application;
                                                                                TextView tvApplication = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvApplication != null) {
                                                                                    id = R.id.tv_available_space;
                                                                                    TextView tvAvailableSpace = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvAvailableSpace != null) {
                                                                                        id = R.id.tv_device_image;
                                                                                        // Requested as ImageView, which is the type the
                                                                                        // tvDeviceImage field declares.
                                                                                        ImageView tvDeviceImage = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvDeviceImage != null) {
                                                                                            id = R.id.tv_device_mac;
                                                                                            TextView tvDeviceMac = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvDeviceMac != null) {
                                                                                                id = R.id.tv_device_version;
                                                                                                TextView tvDeviceVersion = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvDeviceVersion != null) {
                                                                                                    id = R.id.tv_dial;
                                                                                                    TextView tvDial = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvDial != null) {
                                                                                                        id = R.id.tv_other;
                                                                                                        TextView tvOther = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvOther != null) {
                                                                                                            id = R.id.tv_storage_status;
                                                                                                            TextView tvStorageStatus = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (tvStorageStatus != null) {
                                                                                                                id = R.id.tv_system;
                                                                                                                TextView tvSystem = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (tvSystem != null) {
                                                                                                                    // ViewBindings.findChildViewById searches the root's
                                                                                                                    // children in order and returns the first view
                                                                                                                    // carrying this id, so the layout should use
                                                                                                                    // R.id.view only once among them.
                                                                                                                    id = R.id.view;
                                                                                                                    View view = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (view != null) {
                                                                                                                        id = R.id.view_application;
                                                                                                                        View viewApplication = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (viewApplication != null) {
                                                                                                                            id = R.id.view_available_space;
                                                                                                                            View viewAvailableSpace = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (viewAvailableSpace != null) {
                                                                                                                                id = R.id.view_dial;
                                                                                                                                View viewDial = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (viewDial != null) {
                                                                                                                                    id = R.id.view_other;
                                                                                                                                    View viewOther = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (viewOther != null) {
                                                                                                                                        id = R.id.view_system;
                                                                                                                                        View viewSystem = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (viewSystem != null) {
                                                                                                                                            // The cast needs the layout root to be a
                                                                                                                                            // ConstraintLayout, or ClassCastException is thrown
                                                                                                                                            // here after all lookups have succeeded; the
                                                                                                                                            // arguments must stay in the constructor's parameter
                                                                                                                                            // order.
                                                                                                                                            return new DeviceActivityDeviceSettingBinding((ConstraintLayout) rootView, bannerAdvertisement, constraintChart, constraintFactory, constraintUnbind, constraintUpdate, binding_included, ivIconFactory, ivIconUnbind, ivIconUpgrade, ivNextUpgrade, ivRefresh, ivWatch, recyclerView, redDot, tvAction, tvActionUnbind, tvActionUpgrade, tvApplication, tvAvailableSpace, tvDeviceImage, tvDeviceMac, tvDeviceVersion, tvDial, tvOther, tvStorageStatus, tvSystem, view, viewApplication, viewAvailableSpace, viewDial, viewOther, viewSystem);
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view up to tv_system is found but R.id.view is not, id equals
        // R.id.view, and getResourceName gives a name ending in :id/view, which is appended to the
        // message below.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is unchecked, so callers of bind or inflate are not forced to
        // catch it, and a layout that lacks a required id fails at runtime when bind runs.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
