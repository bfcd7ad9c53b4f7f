/*
 * Binds the home_item_blood_component layout, whose root is a CardView, to typed fields: a
 * LineChart from the MPAndroidChart library, a Group, an ImageView and five TextViews. The inflate
 * overloads inflate the layout and hand its root to bind. bind casts that root first, then fetches
 * each child by ID in order. It throws a NullPointerException naming the first ID it cannot find.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.lw.module_home.R;

public final class HomeItemBloodComponentBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Refers to the same object as rootView, because bind assigns the cast root to it; cardView
     * and getRoot() return the same view.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final LineChart chart;

    @NonNull
    public final Group group;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final TextView tvData;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvNoData;

    @NonNull
    public final TextView tvType;

    private HomeItemBloodComponentBinding(@NonNull CardView rootView, @NonNull CardView cardView,
            @NonNull LineChart chart, @NonNull Group group, @NonNull ImageView ivEmpty,
            @NonNull TextView tvData, @NonNull TextView tvDate, @NonNull TextView tvLabel,
            @NonNull TextView tvNoData, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.chart = chart;
        this.group = group;
        this.ivEmpty = ivEmpty;
        this.tvData = tvData;
        this.tvDate = tvDate;
        this.tvLabel = tvLabel;
        this.tvNoData = tvNoData;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeItemBloodComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeItemBloodComponentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, even when a parent is given; the parent only supplies
        // LayoutParams, and addView attaches afterwards so that bind gets the layout root and not
        // the parent.
        View root = inflater.inflate(R.layout.home_item_blood_component, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeItemBloodComponentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root cast runs before any lookup, so a layout whose root is not a CardView fails
            // with ClassCastException before any missing child is checked.
            CardView cardView = (CardView) rootView;

            id = R.id.chart;
            LineChart chart = ViewBindings.findChildViewById(rootView, id);
            if (chart == null) {
                break missingId;
            }

            id = R.id.group;
            // The Group, a ConstraintLayout helper, must also be present under the root, or bind
            // fails on R.id.group.
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = R.id.iv_empty;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.tv_data;
            TextView tvData = ViewBindings.findChildViewById(rootView, id);
            if (tvData == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_no_data;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // rootView is cast a second time here; it is the same object already held in cardView.
            return new HomeItemBloodComponentBinding((CardView) rootView, cardView, chart, group,
                    ivEmpty, tvData, tvDate, tvLabel, tvNoData, tvType);
        }
        // id still holds the ID of the failed lookup, for example R.id.tv_date if that child is
        // absent, and is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
