/*
 * Wraps the share selector popup's layout and holds typed references to its views, so callers need
 * no findViewById. Both inflate overloads build the view tree and hand it to bind. bind looks up
 * each required view in turn and stops at the first one that is absent. The root RelativeLayout
 * doubles as rlytShare.
 */
package com.lw.module_share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.module_share.R;

public final class PopupSelectorShareBinding implements ViewBinding {
    public final LinearLayout llytShareContent;
    public final ImageView photoShareIv;
    public final ImageView posterShareIv;
    private final RelativeLayout rootView;
    /**
     * Same object as rootView; bind takes it from the root itself rather than from a child lookup.
     */
    public final RelativeLayout rlytShare;
    public final TextView signOutTv;
    public final ImageView trackShareIv;

    private PopupSelectorShareBinding(RelativeLayout rootView, LinearLayout llytShareContent, ImageView photoShareIv, ImageView posterShareIv, RelativeLayout rlytShare, TextView signOutTv, ImageView trackShareIv) {
        this.rootView = rootView;
        this.llytShareContent = llytShareContent;
        this.photoShareIv = photoShareIv;
        this.posterShareIv = posterShareIv;
        this.rlytShare = rlytShare;
        this.signOutTv = signOutTv;
        this.trackShareIv = trackShareIv;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static PopupSelectorShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with false so the parent only supplies layout params, and it is added
     * by hand when asked. Passing true with a null parent fails at addView.
     */
    public static PopupSelectorShareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_selector_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupSelectorShareBinding bind(View rootView) {
        String missingId;
        // id is overwritten before each lookup, so after any failed check it still names the view
        // that was missing. For example, if sign_out_tv is absent, the exception message names
        // that id.
        int id = R.id.llyt_share_content;
        LinearLayout llytShareContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (llytShareContent != null) {
            id = R.id.photo_share_iv;
            ImageView photoShareIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (photoShareIv != null) {
                id = R.id.poster_share_iv;
                ImageView posterShareIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (posterShareIv != null) {
                    // findChildViewById searches only the root's descendants, so the root itself
                    // is obtained by casting. A root that is not a RelativeLayout throws
                    // ClassCastException here.
                    RelativeLayout rlytShare = (RelativeLayout) rootView;
                    id = R.id.sign_out_tv;
                    TextView signOutTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (signOutTv != null) {
                        id = R.id.track_share_iv;
                        ImageView trackShareIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (trackShareIv != null) {
                            return new PopupSelectorShareBinding((RelativeLayout) rootView, llytShareContent, photoShareIv, posterShareIv, rlytShare, signOutTv, trackShareIv);
                        }
                    }
                }
            }
        }
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
