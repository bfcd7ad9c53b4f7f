/*
 * Wraps an inflated home_header_sport_day_preview layout whose root is a CardView, and exposes
 * thirteen of its descendant views as final non-null fields. Callers either call inflate, which
 * inflates the layout and hands its root to bind, or call bind directly on a view already inflated
 * from that layout. bind resolves every child id in a fixed order and builds the object only once
 * all of them are found. Otherwise it throws, naming the first id it could not find. The fields
 * never change after construction.
 */
package com.lw.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonsdk.weight.CirclePercentView;
import com.lw.module_home.R;

public final class HomeHeaderSportDayPreviewBinding implements ViewBinding {
    /**
     * Kept private and handed out only through getRoot, which narrows the ViewBinding return type
     * to CardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivTargetIcon;

    @NonNull
    public final ImageView ivTargetList;

    @NonNull
    public final ImageView ivTargetSettingIcon;

    @NonNull
    public final CirclePercentView progressStepsView;

    @NonNull
    public final Space space;

    @NonNull
    public final TextView tvCurrentData;

    @NonNull
    public final TextView tvDataLabel;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvTargetName;

    @NonNull
    public final TextView tvTargetSet;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vLine;

    @NonNull
    public final View vTargetSetting;

    /**
     * Private, so instances come only from bind, which ensures every argument was found in the
     * layout; the constructor itself does no checks.
     */
    private HomeHeaderSportDayPreviewBinding(@NonNull CardView rootView, @NonNull ImageView ivTargetIcon,
            @NonNull ImageView ivTargetList, @NonNull ImageView ivTargetSettingIcon,
            @NonNull CirclePercentView progressStepsView, @NonNull Space space,
            @NonNull TextView tvCurrentData, @NonNull TextView tvDataLabel, @NonNull TextView tvProgress,
            @NonNull TextView tvTargetName, @NonNull TextView tvTargetSet, @NonNull TextView tvTitle,
            @NonNull View vLine, @NonNull View vTargetSetting) {
        this.rootView = rootView;
        this.ivTargetIcon = ivTargetIcon;
        this.ivTargetList = ivTargetList;
        this.ivTargetSettingIcon = ivTargetSettingIcon;
        this.progressStepsView = progressStepsView;
        this.space = space;
        this.tvCurrentData = tvCurrentData;
        this.tvDataLabel = tvDataLabel;
        this.tvProgress = tvProgress;
        this.tvTargetName = tvTargetName;
        this.tvTargetSet = tvTargetSet;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
        this.vTargetSetting = vTargetSetting;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent. Because the inflater gets a null root, the layout_
     * attributes on the root element are not resolved against any container, and the result is
     * left detached.
     */
    @NonNull
    public static HomeHeaderSportDayPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeHeaderSportDayPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attach, so the parent only supplies matching
        // LayoutParams and the call returns the layout's own root. The explicit addView below does
        // the attaching, which lets bind run on that root instead of on the parent that an
        // attaching inflate would return.
        View root = inflater.inflate(R.layout.home_header_sport_day_preview, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeHeaderSportDayPreviewBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it still names the view that
        // was not found.
        int id;
        // Each lookup breaks out of this labeled block on the first null, which skips the return
        // and reaches the throw below. Lookups run in declaration order, so if both tv_progress
        // and v_line were absent, only tv_progress would be reported.
        missingId: {
            id = R.id.iv_target_icon;
            // findChildViewById searches the descendants of rootView, not rootView itself, and its
            // result is typed by the variable it is assigned to.
            ImageView ivTargetIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivTargetIcon == null) {
                break missingId;
            }

            id = R.id.iv_target_list;
            ImageView ivTargetList = ViewBindings.findChildViewById(rootView, id);
            if (ivTargetList == null) {
                break missingId;
            }

            id = R.id.iv_target_setting_icon;
            ImageView ivTargetSettingIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivTargetSettingIcon == null) {
                break missingId;
            }

            id = R.id.progress_steps_view;
            CirclePercentView progressStepsView = ViewBindings.findChildViewById(rootView, id);
            if (progressStepsView == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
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

            id = R.id.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tv_target_name;
            TextView tvTargetName = ViewBindings.findChildViewById(rootView, id);
            if (tvTargetName == null) {
                break missingId;
            }

            id = R.id.tv_target_set;
            TextView tvTargetSet = ViewBindings.findChildViewById(rootView, id);
            if (tvTargetSet == null) {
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

            id = R.id.v_target_setting;
            View vTargetSetting = ViewBindings.findChildViewById(rootView, id);
            if (vTargetSetting == null) {
                break missingId;
            }

            // The cast requires the layout root to be a CardView. A root of another class fails
            // here with ClassCastException, even after every child lookup has succeeded.
            return new HomeHeaderSportDayPreviewBinding((CardView) rootView, ivTargetIcon, ivTargetList,
                    ivTargetSettingIcon, progressStepsView, space, tvCurrentData, tvDataLabel, tvProgress,
                    tvTargetName, tvTargetSet, tvTitle, vLine, vTargetSetting);
        }
        // getResourceName returns the full package:type/entry form, so a missing tv_title yields a
        // message ending in id/tv_title, prefixed by its package.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
