/*
 * Binds the home_header_sport_view layout, whose root is a LinearLayout rather than a CardView. It
 * exposes nine descendants, including a nested CardView, an inner LinearLayout, a ConstraintLayout
 * Guideline, and several image and text views. inflate produces the tree and passes its root to
 * bind. bind looks the nine ids up one after another under rootView and builds the binding only
 * when every one resolves. Because getRoot returns the outer LinearLayout, cardView is a child
 * inside it, not the root.
 */
package com.lw.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_home.R;

public final class HomeHeaderSportViewBinding implements ViewBinding {
    /**
     * The outer LinearLayout that bind receives. It is distinct from the flow field, which is a
     * LinearLayout found among its descendants.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final LinearLayout flow;

    @NonNull
    public final ImageView homeImageview;

    @NonNull
    public final TextView homeTextview;

    @NonNull
    public final View homeView;

    @NonNull
    public final ImageView ivSportLast;

    /**
     * The Guideline is required like any other view, so the layout must keep an element with id
     * line1 of that class or bind fails.
     */
    @NonNull
    public final Guideline line1;

    @NonNull
    public final TextView tvSportLast;

    @NonNull
    public final TextView tvSportTotal;

    private HomeHeaderSportViewBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
            @NonNull LinearLayout flow, @NonNull ImageView homeImageview, @NonNull TextView homeTextview,
            @NonNull View homeView, @NonNull ImageView ivSportLast, @NonNull Guideline line1,
            @NonNull TextView tvSportLast, @NonNull TextView tvSportTotal) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.flow = flow;
        this.homeImageview = homeImageview;
        this.homeTextview = homeTextview;
        this.homeView = homeView;
        this.ivSportLast = ivSportLast;
        this.line1 = line1;
        this.tvSportLast = tvSportLast;
        this.tvSportTotal = tvSportTotal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeHeaderSportViewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached, and its layout_ attributes are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeHeaderSportViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here. Attachment happens through addView, so the
        // returned binding's root is the inflated LinearLayout, not parent.
        View root = inflater.inflate(R.layout.home_header_sport_view, parent, false);
        // parent must be non-null whenever this flag is true, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeHeaderSportViewBinding bind(@NonNull View rootView) {
        // Records the id being searched; when a lookup returns null, the break leaves it pointing
        // at that id for the error message.
        int id;
        missingId: {
            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.flow;
            // findChildViewById looks only below rootView, so an id placed on the root
            // LinearLayout itself would not satisfy this lookup.
            LinearLayout flow = ViewBindings.findChildViewById(rootView, id);
            if (flow == null) {
                break missingId;
            }

            id = R.id.home_imageview;
            ImageView homeImageview = ViewBindings.findChildViewById(rootView, id);
            if (homeImageview == null) {
                break missingId;
            }

            id = R.id.home_textview;
            TextView homeTextview = ViewBindings.findChildViewById(rootView, id);
            if (homeTextview == null) {
                break missingId;
            }

            id = R.id.home_view;
            View homeView = ViewBindings.findChildViewById(rootView, id);
            if (homeView == null) {
                break missingId;
            }

            id = R.id.iv_sport_last;
            ImageView ivSportLast = ViewBindings.findChildViewById(rootView, id);
            if (ivSportLast == null) {
                break missingId;
            }

            id = R.id.line1;
            Guideline line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.tv_sport_last;
            TextView tvSportLast = ViewBindings.findChildViewById(rootView, id);
            if (tvSportLast == null) {
                break missingId;
            }

            id = R.id.tv_sport_total;
            TextView tvSportTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvSportTotal == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; a root of another class throws
            // ClassCastException here.
            return new HomeHeaderSportViewBinding((LinearLayout) rootView, cardView, flow, homeImageview,
                    homeTextview, homeView, ivSportLast, line1, tvSportLast, tvSportTotal);
        }
        // Only the first missing id is reported. For example, if card_view and tv_sport_total are
        // both absent, the message names card_view because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
