/*
 * Holds typed references to the poster share screen: background and avatar images, a logo, text
 * views for the app name, user, slogan, sport type, time, distance and calories, a track line
 * view, a tab strip, a ViewPager2 and the included title bar. inflate builds the view tree from
 * share_activity_poster_share and passes it to bind. bind resolves every view in one fixed order
 * and throws on the first absent one. Callers read the public fields directly; rootView is
 * reachable only through getRoot.
 */
package com.lw.module_share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.weight.TrackLineView;
import com.lw.module_share.R;

/**
 * Every public field is final and non-null once construction succeeds, because bind returns an
 * instance only after each lookup passes its null check.
 */
public final class ShareActivityPosterShareBinding implements ViewBinding {
    /**
     * A ConstraintLayout nested inside the root and distinct from rootView, since bind finds it
     * among the root's descendants.
     */
    public final ConstraintLayout constrainRoot;
    /**
     * Nested binding for the included title layout rather than a raw view.
     */
    public final PublicLayoutTitleBinding included;
    public final ImageView ivAvatars;
    public final ImageView ivBgImage;
    public final ImageView ivLogo;
    /**
     * Outer layout root returned by getRoot; it is not exposed as a public field.
     */
    private final ConstraintLayout rootView;
    public final TabLayout tabLayout;
    public final TextView tvAppName;
    public final TextView tvCalories;
    public final TextView tvCaloriesData;
    public final TextView tvCaloriesLabel;
    public final TextView tvDistance;
    public final TextView tvDistanceData;
    public final TextView tvDistanceLabel;
    public final TextView tvShareTime;
    public final TextView tvSlogan;
    public final TextView tvSportType;
    public final TextView tvTime;
    public final TextView tvTimeData;
    public final TextView tvUserName;
    /**
     * An AndroidX ViewPager2, unlike the older ViewPager held by the sport record binding.
     */
    public final ViewPager2 viewPager2;
    /**
     * TrackLineView comes from the common SDK; bind only checks that it exists and casts it.
     */
    public final TrackLineView viewTrack;

    /**
     * Private, so instances come only from bind, which ensures every argument is non-null.
     */
    private ShareActivityPosterShareBinding(ConstraintLayout rootView, ConstraintLayout constrainRoot, PublicLayoutTitleBinding included, ImageView ivAvatars, ImageView ivBgImage, ImageView ivLogo, TabLayout tabLayout, TextView tvAppName, TextView tvCalories, TextView tvCaloriesData, TextView tvCaloriesLabel, TextView tvDistance, TextView tvDistanceData, TextView tvDistanceLabel, TextView tvShareTime, TextView tvSlogan, TextView tvSportType, TextView tvTime, TextView tvTimeData, TextView tvUserName, ViewPager2 viewPager2, TrackLineView viewTrack) {
        this.rootView = rootView;
        this.constrainRoot = constrainRoot;
        this.included = included;
        this.ivAvatars = ivAvatars;
        this.ivBgImage = ivBgImage;
        this.ivLogo = ivLogo;
        this.tabLayout = tabLayout;
        this.tvAppName = tvAppName;
        this.tvCalories = tvCalories;
        this.tvCaloriesData = tvCaloriesData;
        this.tvCaloriesLabel = tvCaloriesLabel;
        this.tvDistance = tvDistance;
        this.tvDistanceData = tvDistanceData;
        this.tvDistanceLabel = tvDistanceLabel;
        this.tvShareTime = tvShareTime;
        this.tvSlogan = tvSlogan;
        this.tvSportType = tvSportType;
        this.tvTime = tvTime;
        this.tvTimeData = tvTimeData;
        this.tvUserName = tvUserName;
        this.viewPager2 = viewPager2;
        this.viewTrack = viewTrack;
    }

    /**
     * Returns the view passed to bind, which is the inflated layout's root and not the parent
     * supplied to inflate.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a parent until the caller
     * adds it somewhere.
     */
    public static ShareActivityPosterShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to inflate only to build matching layout params. Attachment is done
     * separately with addView so that bind still receives the layout's root. Setting
     * attachToParent with a null parent throws a NullPointerException at addView.
     */
    public static ShareActivityPosterShareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.share_activity_poster_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ShareActivityPosterShareBinding bind(View rootView) {
        // Set only on the failure path, after the nested checks have fallen through.
        String missingId;
        // id always holds the resource currently being looked up, so on failure it names the first
        // missing view in this order.
        int id = R.id.constrain_root;
        ConstraintLayout constrainRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (constrainRoot != null) {
            id = R.id.included;
            // Fetched as a plain View and turned into a PublicLayoutTitleBinding before the
            // lookups continue. A missing included view stops the chain here, with its id in the
            // message.
            View included = ViewBindings.findChildViewById(rootView, id);
            if (included != null) {
                PublicLayoutTitleBinding includedBinding = PublicLayoutTitleBinding.bind(included);
                id = R.id.iv_avatars;
                ImageView ivAvatars = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivAvatars != null) {
                    id = R.id.iv_bg_image;
                    ImageView ivBgImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivBgImage != null) {
                        id = R.id.iv_logo;
                        ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivLogo != null) {
                            id = R.id.tab_layout;
                            // Cast to the Material TabLayout. A view of another type under
                            // tab_layout throws ClassCastException rather than the missing-view
                            // exception.
                            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                            if (tabLayout != null) {
                                id = R.id.tv_app_name;
                                TextView tvAppName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvAppName != null) {
                                    id = R.id.tv_calories;
                                    TextView tvCalories = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvCalories != null) {
                                        id = R.id.tv_calories_data;
                                        TextView tvCaloriesData = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvCaloriesData != null) {
                                            id = R.id.tv_calories_label;
                                            // Calories, distance and time each have several
                                            // separate TextViews, for example tv_calories,
                                            // tv_calories_data and tv_calories_label. Each is
                                            // checked on its own, so dropping just one of them
                                            // from the layout makes bind throw.
                                            TextView tvCaloriesLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvCaloriesLabel != null) {
                                                id = R.id.tv_distance;
                                                TextView tvDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvDistance != null) {
                                                    id = R.id.tv_distance_data;
                                                    TextView tvDistanceData = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvDistanceData != null) {
                                                        id = R.id.tv_distance_label;
                                                        TextView tvDistanceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvDistanceLabel != null) {
                                                            id = R.id.tv_share_time;
                                                            TextView tvShareTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvShareTime != null) {
                                                                id = R.id.tv_slogan;
                                                                // Example: if tv_slogan is absent, the lookups from
                                                                // constrain_root through tv_share_time succeed and
                                                                // this one returns null. id stays R.id.tv_slogan,
                                                                // the thrown message names tv_slogan, and the views
                                                                // already found are dropped.
                                                                TextView tvSlogan = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvSlogan != null) {
                                                                    id = R.id.tv_sport_type;
                                                                    TextView tvSportType = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvSportType != null) {
                                                                        id = R.id.tv_time;
                                                                        TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvTime != null) {
                                                                            id = R.id.tv_time_data;
                                                                            TextView tvTimeData = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvTimeData != null) {
                                                                                id = R.id.tv_user_name;
                                                                                TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvUserName != null) {
                                                                                    id = R.id.view_pager2;
                                                                                    // Cast to the AndroidX ViewPager2; the binding only
                                                                                    // holds it, and nothing here sets an adapter.
                                                                                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (viewPager2 != null) {
                                                                                        id = R.id.view_track;
                                                                                        // Last of the 21 lookups; only its non-null branch
                                                                                        // builds the binding.
                                                                                        TrackLineView viewTrack = (TrackLineView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (viewTrack != null) {
                                                                                            // rootView is cast to ConstraintLayout here, so the
                                                                                            // layout's top element must be one.
                                                                                            return new ShareActivityPosterShareBinding((ConstraintLayout) rootView, constrainRoot, includedBinding, ivAvatars, ivBgImage, ivLogo, tabLayout, tvAppName, tvCalories, tvCaloriesData, tvCaloriesLabel, tvDistance, tvDistanceData, tvDistanceLabel, tvShareTime, tvSlogan, tvSportType, tvTime, tvTimeData, tvUserName, viewPager2, viewTrack);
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
        // getResourceName turns the numeric id into its package:type/name form for the message.
        missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so callers never receive a
        // partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
