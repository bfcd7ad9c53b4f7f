/*
 * Binds the home_header_temp_chart layout, a FrameLayout root whose descendants include a CardView
 * and a ConstraintLayout. They also include an MPAndroidChart LineChart, a Guideline, a
 * LinearLayout, an image, four text views and three plain Views. All thirteen ids are required.
 * inflate inflates the tree and delegates to bind, which finds the ids in order under the root and
 * constructs the binding only when none is missing. The binding only holds references and sets no
 * data, text or visibility on any of them.
 */
package com.lw.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.lw.module_home.R;

public final class HomeHeaderTempChartBinding implements ViewBinding {
    /**
     * The root is a FrameLayout, so getRoot returns it, and cardView is one of its descendants
     * rather than the root.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CardView cardView;

    /**
     * A LineChart found by id like any other view; if the element with id chart is of another
     * class, the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LineChart chart;

    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * The Guideline is required, so removing guide_horizontal_begin from the layout makes bind
     * throw.
     */
    @NonNull
    public final Guideline guideHorizontalBegin;

    @NonNull
    public final ImageView ivEmptyImage;

    @NonNull
    public final LinearLayout layoutStateEmpty;

    @NonNull
    public final TextView tvEmptySubtitle;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvModuleName;

    @NonNull
    public final TextView tvTemp;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    /**
     * Private, so the only way to obtain an instance is through bind, which has already checked
     * every argument.
     */
    private HomeHeaderTempChartBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
            @NonNull LineChart chart, @NonNull ConstraintLayout constraintLayout,
            @NonNull Guideline guideHorizontalBegin, @NonNull ImageView ivEmptyImage,
            @NonNull LinearLayout layoutStateEmpty, @NonNull TextView tvEmptySubtitle,
            @NonNull TextView tvLabel, @NonNull TextView tvModuleName, @NonNull TextView tvTemp,
            @NonNull View view1, @NonNull View view2, @NonNull View view3) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.chart = chart;
        this.constraintLayout = constraintLayout;
        this.guideHorizontalBegin = guideHorizontalBegin;
        this.ivEmptyImage = ivEmptyImage;
        this.layoutStateEmpty = layoutStateEmpty;
        this.tvEmptySubtitle = tvEmptySubtitle;
        this.tvLabel = tvLabel;
        this.tvModuleName = tvModuleName;
        this.tvTemp = tvTemp;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeHeaderTempChartBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is left detached and its layout_ attributes are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeHeaderTempChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false so that root is the FrameLayout itself; the flag is honoured
        // below by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.home_header_temp_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeHeaderTempChartBinding bind(@NonNull View rootView) {
        // Holds the id being searched, so a break leaves it naming the view that was not found.
        int id;
        missingId: {
            // cardView is resolved first and view3 last. If several ids are absent, the earliest
            // in this sequence is the one named in the error.
            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.chart;
            LineChart chart = ViewBindings.findChildViewById(rootView, id);
            if (chart == null) {
                break missingId;
            }

            id = R.id.constraint_layout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.guide_horizontal_begin;
            Guideline guideHorizontalBegin = ViewBindings.findChildViewById(rootView, id);
            if (guideHorizontalBegin == null) {
                break missingId;
            }

            id = R.id.iv_empty_image;
            ImageView ivEmptyImage = ViewBindings.findChildViewById(rootView, id);
            if (ivEmptyImage == null) {
                break missingId;
            }

            id = R.id.layout_state_empty;
            LinearLayout layoutStateEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutStateEmpty == null) {
                break missingId;
            }

            id = R.id.tv_empty_subtitle;
            TextView tvEmptySubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptySubtitle == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_module_name;
            TextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
            if (tvModuleName == null) {
                break missingId;
            }

            id = R.id.tv_temp;
            TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
            if (tvTemp == null) {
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
            // view1, view2 and view3 are looked up as plain View, so an element of any View class
            // with these ids satisfies them.
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded. The root must be a FrameLayout or
            // the cast throws ClassCastException.
            return new HomeHeaderTempChartBinding((FrameLayout) rootView, cardView, chart, constraintLayout,
                    guideHorizontalBegin, ivEmptyImage, layoutStateEmpty, tvEmptySubtitle, tvLabel,
                    tvModuleName, tvTemp, view1, view2, view3);
        }
        // Resolves the failing id to its package:id/name form, so a missing tv_temp gives a
        // message ending in id/tv_temp.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
