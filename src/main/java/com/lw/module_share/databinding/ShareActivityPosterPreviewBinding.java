/*
 * Holds typed references to the poster preview screen's views: a share button, an image, six
 * guidelines and the included title bar, which is wrapped in PublicLayoutTitleBinding. inflate
 * builds the view tree and calls bind. bind checks each view in a fixed order and returns a
 * binding only when every one is found. The guidelines are required just like the visible views,
 * so removing one from the layout breaks bind.
 */
package com.lw.module_share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.module_share.R;

public final class ShareActivityPosterPreviewBinding implements ViewBinding {
    public final Button btnShare;
    public final Guideline guideLine;
    public final Guideline guideLine1;
    public final Guideline guideLine2;
    public final Guideline guideLine3;
    public final Guideline guideLine4;
    public final Guideline guideLine5;
    /**
     * Nested binding for the included title layout, built from the view whose id is included.
     */
    public final PublicLayoutTitleBinding included;
    public final ImageView ivImage;
    private final ConstraintLayout rootView;

    private ShareActivityPosterPreviewBinding(ConstraintLayout rootView, Button btnShare, Guideline guideLine, Guideline guideLine1, Guideline guideLine2, Guideline guideLine3, Guideline guideLine4, Guideline guideLine5, PublicLayoutTitleBinding included, ImageView ivImage) {
        this.rootView = rootView;
        this.btnShare = btnShare;
        this.guideLine = guideLine;
        this.guideLine1 = guideLine1;
        this.guideLine2 = guideLine2;
        this.guideLine3 = guideLine3;
        this.guideLine4 = guideLine4;
        this.guideLine5 = guideLine5;
        this.included = included;
        this.ivImage = ivImage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ShareActivityPosterPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with false and then calling addView keeps the parent's layout params on the root,
     * while bind receives the layout's own root and never the parent. A true flag with a null
     * parent throws at addView.
     */
    public static ShareActivityPosterPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.share_activity_poster_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ShareActivityPosterPreviewBinding bind(View rootView) {
        String missingId;
        // id is reassigned before each lookup and left unchanged on failure, so the exception
        // after the nested checks names the first missing view. For example, with guide_line3
        // absent, guideLine through guideLine2 are found, guideLine3 is null, and the message
        // names guide_line3.
        int id = R.id.btn_share;
        Button btnShare = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnShare != null) {
            id = R.id.guide_line;
            Guideline guideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideLine != null) {
                id = R.id.guide_line1;
                Guideline guideLine1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                if (guideLine1 != null) {
                    id = R.id.guide_line2;
                    Guideline guideLine2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                    if (guideLine2 != null) {
                        id = R.id.guide_line3;
                        Guideline guideLine3 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                        if (guideLine3 != null) {
                            id = R.id.guide_line4;
                            Guideline guideLine4 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                            if (guideLine4 != null) {
                                id = R.id.guide_line5;
                                Guideline guideLine5 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                if (guideLine5 != null) {
                                    id = R.id.included;
                                    // Found as a plain View and handed to
                                    // PublicLayoutTitleBinding.bind, which builds the nested
                                    // binding from it; the lookup of iv_image follows.
                                    View included = ViewBindings.findChildViewById(rootView, id);
                                    if (included != null) {
                                        PublicLayoutTitleBinding includedBinding = PublicLayoutTitleBinding.bind(included);
                                        id = R.id.iv_image;
                                        ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (ivImage != null) {
                                            // Reached only when all nine lookups succeed. The root
                                            // is cast to ConstraintLayout, so a layout with
                                            // another root type throws ClassCastException.
                                            return new ShareActivityPosterPreviewBinding((ConstraintLayout) rootView, btnShare, guideLine, guideLine1, guideLine2, guideLine3, guideLine4, guideLine5, includedBinding, ivImage);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
