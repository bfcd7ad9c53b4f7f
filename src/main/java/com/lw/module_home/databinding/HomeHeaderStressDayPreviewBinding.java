/*
 * Binds the home_header_stress_day_preview layout, a CardView root holding an icon, a
 * RecyclerView, a title and the View v_line. inflate builds the tree and calls bind. bind resolves
 * the four ids in order and returns the binding only if each is present; otherwise it throws with
 * the name of the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_home.R;

public final class HomeHeaderStressDayPreviewBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Held as a bare reference; the binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvPressure;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vLine;

    private HomeHeaderStressDayPreviewBinding(@NonNull CardView rootView, @NonNull ImageView ivIcon,
            @NonNull RecyclerView rvPressure, @NonNull TextView tvTitle, @NonNull View vLine) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.rvPressure = rvPressure;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeHeaderStressDayPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is detached and its root layout_ attributes are
        // not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeHeaderStressDayPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater. When it is true, the root is added with
        // addView, so parent must then be non-null.
        View root = inflater.inflate(R.layout.home_header_stress_day_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeHeaderStressDayPreviewBinding bind(@NonNull View rootView) {
        // Stays at the last id tried, which is the missing one when a break occurs.
        int id;
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // Typed as RecyclerView by assignment, so an element with id rv_pressure of another
            // class fails with ClassCastException rather than the missing-view error.
            id = R.id.rv_pressure;
            RecyclerView rvPressure = ViewBindings.findChildViewById(rootView, id);
            if (rvPressure == null) {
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

            // Built only after all four lookups succeeded; the root must be a CardView for the
            // cast to pass.
            return new HomeHeaderStressDayPreviewBinding((CardView) rootView, ivIcon, rvPressure, tvTitle,
                    vLine);
        }
        // The message carries the full package:id/name form, for example ending in id/rv_pressure
        // when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
