/*
 * Binds the home_item_blood_pressure_level_state layout, rooted in a LinearLayout, to a CardView
 * and an ImageView. inflate creates the view tree and passes its root to bind. bind finds both
 * children by ID and throws a NullPointerException naming the first one that is missing.
 */
package com.lw.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_home.R;

public final class HomeItemBloodPressureLevelStateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cvState;

    @NonNull
    public final ImageView ivArrow;

    private HomeItemBloodPressureLevelStateBinding(@NonNull LinearLayout rootView,
            @NonNull CardView cvState, @NonNull ImageView ivArrow) {
        this.rootView = rootView;
        this.cvState = cvState;
        this.ivArrow = ivArrow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeItemBloodPressureLevelStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeItemBloodPressureLevelStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the parent only supplies LayoutParams, and addView attaches
        // afterwards so bind gets the layout root and not the parent.
        View root = inflater.inflate(R.layout.home_item_blood_pressure_level_state, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeItemBloodPressureLevelStateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // cv_state is searched first, so if both children are absent the message names
            // cv_state.
            id = R.id.cv_state;
            CardView cvState = ViewBindings.findChildViewById(rootView, id);
            if (cvState == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            // The root cast happens after both lookups; a root that is not a LinearLayout throws
            // ClassCastException here.
            return new HomeItemBloodPressureLevelStateBinding((LinearLayout) rootView, cvState,
                    ivArrow);
        }
        // id still holds the ID of the failed lookup and is turned into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
