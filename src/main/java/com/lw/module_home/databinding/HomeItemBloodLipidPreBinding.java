/*
 * Binds the home_item_blood_lipid_pre layout, rooted in a ConstraintLayout, to typed fields: two
 * Guidelines, three TextViews, two plain Views and the root again as llRoot. inflate produces the
 * view tree and passes its root to bind. bind looks up each child by ID in a fixed order and
 * throws a NullPointerException naming the first missing ID. The Guidelines are required like the
 * other children, so a layout without them fails to bind.
 */
package com.lw.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_home.R;

public final class HomeItemBloodLipidPreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline lineEndRange;

    @NonNull
    public final Guideline lineEndTitle;

    /**
     * Same object as rootView; bind stores the cast root here as well.
     */
    @NonNull
    public final ConstraintLayout llRoot;

    @NonNull
    public final TextView tvAvg;

    @NonNull
    public final TextView tvRange;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vLine;

    @NonNull
    public final View vTag;

    private HomeItemBloodLipidPreBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline lineEndRange, @NonNull Guideline lineEndTitle,
            @NonNull ConstraintLayout llRoot, @NonNull TextView tvAvg, @NonNull TextView tvRange,
            @NonNull TextView tvTitle, @NonNull View vLine, @NonNull View vTag) {
        this.rootView = rootView;
        this.lineEndRange = lineEndRange;
        this.lineEndTitle = lineEndTitle;
        this.llRoot = llRoot;
        this.tvAvg = tvAvg;
        this.tvRange = tvRange;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
        this.vTag = vTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeItemBloodLipidPreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeItemBloodLipidPreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the parent only supplies LayoutParams for the root, and the
        // addView below attaches it so bind gets the layout root rather than the parent.
        View root = inflater.inflate(R.layout.home_item_blood_lipid_pre, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeItemBloodLipidPreBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The two guidelines are searched before the root is cast, so a missing line_end_range
            // or line_end_title is reported even when the root is not a ConstraintLayout.
            id = R.id.line_end_range;
            Guideline lineEndRange = ViewBindings.findChildViewById(rootView, id);
            if (lineEndRange == null) {
                break missingId;
            }

            id = R.id.line_end_title;
            Guideline lineEndTitle = ViewBindings.findChildViewById(rootView, id);
            if (lineEndTitle == null) {
                break missingId;
            }

            // The cast sits between lookups: with both guidelines present and a root of another
            // type, this line throws ClassCastException and tv_avg onward is never searched.
            ConstraintLayout llRoot = (ConstraintLayout) rootView;

            id = R.id.tv_avg;
            TextView tvAvg = ViewBindings.findChildViewById(rootView, id);
            if (tvAvg == null) {
                break missingId;
            }

            id = R.id.tv_range;
            TextView tvRange = ViewBindings.findChildViewById(rootView, id);
            if (tvRange == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            id = R.id.v_tag;
            View vTag = ViewBindings.findChildViewById(rootView, id);
            if (vTag == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; rootView is cast again here and is the
            // object already held in llRoot.
            return new HomeItemBloodLipidPreBinding((ConstraintLayout) rootView, lineEndRange,
                    lineEndTitle, llRoot, tvAvg, tvRange, tvTitle, vLine, vTag);
        }
        // id still holds the ID of the failed lookup, for example R.id.v_tag if only that child is
        // absent, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
