/*
 * Binds the views of the home_header_weight_day_preview layout, whose root is a CardView, to typed
 * fields so callers reach seventeen child views without their own lookups. Either inflate overload
 * inflates the layout and passes its root to bind. bind fetches each child by ID in a fixed order
 * and hands them all to the private constructor. An absent child stops bind with a
 * NullPointerException naming that ID, so an instance only exists when every field is filled.
 * Instances hold nothing beyond these references.
 */
package com.lw.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_home.R;

public final class HomeHeaderWeightDayPreviewBinding implements ViewBinding {
    /**
     * Same object as the view passed to bind, narrowed to CardView; it is private and reachable
     * only through getRoot.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageFilterView ivHigh;

    @NonNull
    public final ImageFilterView ivHighSide;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageFilterView ivLow;

    @NonNull
    public final ImageFilterView ivNormal;

    @NonNull
    public final View line;

    @NonNull
    public final TextView tvBmi;

    @NonNull
    public final TextView tvHeartRangeNum1;

    @NonNull
    public final TextView tvHeartRangeNum2;

    @NonNull
    public final TextView tvHeartRangeNum3;

    @NonNull
    public final TextView tvRating;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vLine;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view5;

    /**
     * Private, so bind is the only way to build one; it stores the references as given without
     * checks and relies on bind having already rejected nulls.
     */
    private HomeHeaderWeightDayPreviewBinding(@NonNull CardView rootView,
            @NonNull ImageFilterView ivHigh, @NonNull ImageFilterView ivHighSide,
            @NonNull ImageView ivIcon, @NonNull ImageFilterView ivLow,
            @NonNull ImageFilterView ivNormal, @NonNull View line, @NonNull TextView tvBmi,
            @NonNull TextView tvHeartRangeNum1, @NonNull TextView tvHeartRangeNum2,
            @NonNull TextView tvHeartRangeNum3, @NonNull TextView tvRating,
            @NonNull TextView tvTitle, @NonNull View vLine, @NonNull View view1,
            @NonNull View view2, @NonNull View view3, @NonNull View view5) {
        this.rootView = rootView;
        this.ivHigh = ivHigh;
        this.ivHighSide = ivHighSide;
        this.ivIcon = ivIcon;
        this.ivLow = ivLow;
        this.ivNormal = ivNormal;
        this.line = line;
        this.tvBmi = tvBmi;
        this.tvHeartRangeNum1 = tvHeartRangeNum1;
        this.tvHeartRangeNum2 = tvHeartRangeNum2;
        this.tvHeartRangeNum3 = tvHeartRangeNum3;
        this.tvRating = tvRating;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view5 = view5;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        // Returns the CardView cast in bind, the top of the inflated layout, which is attached to
        // no parent unless attachToParent was true.
        return rootView;
    }

    @NonNull
    public static HomeHeaderWeightDayPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the root's layout_ attributes have no
        // container to produce LayoutParams from and the returned view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeHeaderWeightDayPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and a non-null parent only supplies fitting
        // LayoutParams for the root. Attaching through the inflater would make it return the
        // parent, so addView below does it instead and bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.home_header_weight_day_preview, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it with no
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeHeaderWeightDayPreviewBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up; a failed lookup breaks out with it still set to that
        // missing ID, which the code after the block reports.
        int id;
        // Labeled block used as a single failure exit: each null lookup breaks past the return to
        // the throw at the end.
        missingId: {
            id = R.id.iv_high;
            // findChildViewById searches the views beneath rootView for the ID and yields null
            // when none matches; the found view must be an ImageFilterView or the assignment
            // throws ClassCastException.
            ImageFilterView ivHigh = ViewBindings.findChildViewById(rootView, id);
            if (ivHigh == null) {
                break missingId;
            }

            id = R.id.iv_high_side;
            ImageFilterView ivHighSide = ViewBindings.findChildViewById(rootView, id);
            if (ivHighSide == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_low;
            ImageFilterView ivLow = ViewBindings.findChildViewById(rootView, id);
            if (ivLow == null) {
                break missingId;
            }

            id = R.id.iv_normal;
            ImageFilterView ivNormal = ViewBindings.findChildViewById(rootView, id);
            if (ivNormal == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            // Lookups run in this fixed order and stop at the first miss: if both tv_bmi and
            // tv_title were absent, only tv_bmi is reported, because id still holds R.id.tv_bmi at
            // the break.
            id = R.id.tv_bmi;
            TextView tvBmi = ViewBindings.findChildViewById(rootView, id);
            if (tvBmi == null) {
                break missingId;
            }

            id = R.id.tv_heart_range_num1;
            TextView tvHeartRangeNum1 = ViewBindings.findChildViewById(rootView, id);
            if (tvHeartRangeNum1 == null) {
                break missingId;
            }

            id = R.id.tv_heart_range_num2;
            TextView tvHeartRangeNum2 = ViewBindings.findChildViewById(rootView, id);
            if (tvHeartRangeNum2 == null) {
                break missingId;
            }

            id = R.id.tv_heart_range_num3;
            TextView tvHeartRangeNum3 = ViewBindings.findChildViewById(rootView, id);
            if (tvHeartRangeNum3 == null) {
                break missingId;
            }

            id = R.id.tv_rating;
            TextView tvRating = ViewBindings.findChildViewById(rootView, id);
            if (tvRating == null) {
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

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.view5;
            View view5 = ViewBindings.findChildViewById(rootView, id);
            if (view5 == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded; the cast of rootView to CardView
            // happens after the children are found, so a root of another type throws
            // ClassCastException only here.
            return new HomeHeaderWeightDayPreviewBinding((CardView) rootView, ivHigh, ivHighSide,
                    ivIcon, ivLow, ivNormal, line, tvBmi, tvHeartRangeNum1, tvHeartRangeNum2,
                    tvHeartRangeNum3, tvRating, tvTitle, vLine, view1, view2, view3, view5);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name, for example
        // one ending in id/tv_bmi, so the message names the view instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a binding with empty fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
