/*
 * Binds the home_header_sport_preview layout, a CardView root with five required descendants: an
 * icon, two text views, a title and the plain View v_line. inflate builds the view tree and
 * delegates to bind, which looks each child up and either returns a fully populated binding or
 * throws.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_home.R;

public final class HomeHeaderSportPreviewBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivTargetIcon;

    @NonNull
    public final TextView tvCurrentData;

    @NonNull
    public final TextView tvDataLabel;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vLine;

    private HomeHeaderSportPreviewBinding(@NonNull CardView rootView, @NonNull ImageView ivTargetIcon,
            @NonNull TextView tvCurrentData, @NonNull TextView tvDataLabel, @NonNull TextView tvTitle,
            @NonNull View vLine) {
        this.rootView = rootView;
        this.ivTargetIcon = ivTargetIcon;
        this.tvCurrentData = tvCurrentData;
        this.tvDataLabel = tvDataLabel;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is inflated detached and its layout_ attributes are not applied
     * against any container.
     */
    @NonNull
    public static HomeHeaderSportPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeHeaderSportPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below rather than by the inflater, so root stays the layout's
        // own root view and can be passed straight to bind.
        View root = inflater.inflate(R.layout.home_header_sport_preview, parent, false);
        // A true flag with a null parent fails at addView, so callers asking to attach must supply
        // a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeHeaderSportPreviewBinding bind(@NonNull View rootView) {
        // Tracks the id under test so the error after the block names the lookup that failed; once
        // one id is missing, later ids are never checked.
        int id;
        missingId: {
            id = R.id.iv_target_icon;
            ImageView ivTargetIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivTargetIcon == null) {
                break missingId;
            }

            id = R.id.tv_current_data;
            TextView tvCurrentData = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentData == null) {
                break missingId;
            }

            id = R.id.tv_data_label;
            TextView tvDataLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvDataLabel == null) {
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

            // Reached only when all five lookups succeeded. The root must be a CardView or the
            // cast throws.
            return new HomeHeaderSportPreviewBinding((CardView) rootView, ivTargetIcon, tvCurrentData,
                    tvDataLabel, tvTitle, vLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException carrying the resource name, for example ending in
        // id/v_line when only that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
