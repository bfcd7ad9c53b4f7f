/*
 * Binds the home_item_blood_lipid_manually_pre layout, whose root is a ConstraintLayout, to typed
 * fields for five TextViews, plus the root itself under the name llRoot. inflate builds the view
 * tree and passes its root to bind. bind casts the root, then looks up each TextView by ID and
 * fails with a NullPointerException naming the first ID it cannot find.
 */
package com.lw.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_home.R;

public final class HomeItemBloodLipidManuallyPreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind stores the cast root under both names.
     */
    @NonNull
    public final ConstraintLayout llRoot;

    @NonNull
    public final TextView tvCholesterol;

    @NonNull
    public final TextView tvHighLipoprotein;

    @NonNull
    public final TextView tvLowLipoprotein;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTriglyceride;

    private HomeItemBloodLipidManuallyPreBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout llRoot, @NonNull TextView tvCholesterol,
            @NonNull TextView tvHighLipoprotein, @NonNull TextView tvLowLipoprotein,
            @NonNull TextView tvTitle, @NonNull TextView tvTriglyceride) {
        this.rootView = rootView;
        this.llRoot = llRoot;
        this.tvCholesterol = tvCholesterol;
        this.tvHighLipoprotein = tvHighLipoprotein;
        this.tvLowLipoprotein = tvLowLipoprotein;
        this.tvTitle = tvTitle;
        this.tvTriglyceride = tvTriglyceride;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeItemBloodLipidManuallyPreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeItemBloodLipidManuallyPreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; a non-null parent only gives the root matching
        // LayoutParams, and addView attaches it afterwards so bind receives the layout root and
        // not the parent.
        View root = inflater.inflate(R.layout.home_item_blood_lipid_manually_pre, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it without
        // a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeItemBloodLipidManuallyPreBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast is done up front, so a root of another type throws ClassCastException
            // before any ID is looked up.
            ConstraintLayout llRoot = (ConstraintLayout) rootView;

            // Each lookup searches below the root and ends the block on the first miss. For
            // example, with tv_cholesterol present and tv_high_lipoprotein absent, the throw
            // reports tv_high_lipoprotein and the remaining three IDs are never searched.
            id = R.id.tv_cholesterol;
            TextView tvCholesterol = ViewBindings.findChildViewById(rootView, id);
            if (tvCholesterol == null) {
                break missingId;
            }

            id = R.id.tv_high_lipoprotein;
            TextView tvHighLipoprotein = ViewBindings.findChildViewById(rootView, id);
            if (tvHighLipoprotein == null) {
                break missingId;
            }

            id = R.id.tv_low_lipoprotein;
            TextView tvLowLipoprotein = ViewBindings.findChildViewById(rootView, id);
            if (tvLowLipoprotein == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_triglyceride;
            TextView tvTriglyceride = ViewBindings.findChildViewById(rootView, id);
            if (tvTriglyceride == null) {
                break missingId;
            }

            // Reached only when all five TextViews were found; the root cast here is the same
            // object already held in llRoot.
            return new HomeItemBloodLipidManuallyPreBinding((ConstraintLayout) rootView, llRoot,
                    tvCholesterol, tvHighLipoprotein, tvLowLipoprotein, tvTitle, tvTriglyceride);
        }
        // id still holds the ID whose lookup returned null, and getResourceName turns it into a
        // readable name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
