/*
 * Holds typed references to the sport record share screen: a tab strip, a ViewPager and the
 * included title bar, all inside a LinearLayout root. SportRecordShareActivity inflates it through
 * getViewBinding and reads all three fields in initialize. bind checks the views in the order
 * tab_layout, title, view_pager and throws with the name of the first one that is absent.
 */
package com.lw.module_share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.module_share.R;

public final class ShareActivitySportRecordBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TabLayout tabLayout;
    /**
     * Nested binding built from the view with id title; the activity uses its tvTitle and ivBack.
     */
    public final PublicLayoutTitleBinding title;
    public final ViewPager viewPager;

    private ShareActivitySportRecordBinding(LinearLayout rootView, TabLayout tabLayout, PublicLayoutTitleBinding title, ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.title = title;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ShareActivitySportRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with the parent only for layout params and attaches the root by hand when asked. A
     * true flag with a null parent fails at addView.
     */
    public static ShareActivitySportRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.share_activity_sport_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ShareActivitySportRecordBinding bind(View rootView) {
        String missingId;
        int id = R.id.tab_layout;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
        if (tabLayout != null) {
            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                PublicLayoutTitleBinding titleBinding = PublicLayoutTitleBinding.bind(title);
                id = R.id.view_pager;
                ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
                if (viewPager != null) {
                    // The root must be a LinearLayout, since it is cast here; the three views
                    // found are all its descendants.
                    return new ShareActivitySportRecordBinding((LinearLayout) rootView, tabLayout, titleBinding, viewPager);
                }
            }
        }
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
