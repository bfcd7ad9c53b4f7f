package com.lw.torrevik.listener;

import android.content.res.Resources;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;
import com.lw.commonres.R;

import java.util.List;

/**
 * 底部导航管理类
 */
public class BottomNavigationSelectedListener extends FragmentOnTabSelectedListener {

    private TabLayout mTabLayout;

    /**
     * Constructor that will perform show/hide transactions.
     *
     * @param tabLayout The {@link TabLayout} whose tab icons are updated on selection.
     * @param fm        The {@link FragmentManager} which will be used to perform the transactions.
     * @param fragments The ordered list of {@link Fragment}s corresponding to each {@link TabLayout.Tab}.
     */
    public BottomNavigationSelectedListener(TabLayout tabLayout, FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
        mTabLayout = tabLayout;
    }

    private boolean resetPosition;
    private int mUnselectedPosition;
    int[] mAnimations = {};
    /**
     * Both arrays are indexed by tab position. They must list tabs in the TabLayout's order and
     * have at least as many entries as there are tabs.
     */
    int[] last = {
            R.mipmap.tab_home_p,
            R.mipmap.tab_exercise_p,
            R.mipmap.tab_device_p,
            R.mipmap.tab_me_p
    };
    int[] icons = {
            R.mipmap.tab_home_d,
            R.mipmap.tab_exercise_d,
            R.mipmap.tab_device_d,
            R.mipmap.tab_me_d
    };

    /**
     * Swaps the tab icons on each selection. The chosen tab gets a "_p" drawable and every other
     * tab gets its "_d" drawable, so only one tab shows the "_p" artwork at a time.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Resources resources = mTabLayout.getResources();
        int selectedPosition = mTabLayout.getSelectedTabPosition();
        super.onTabSelected(tab);
        // Every tab needs a custom view with an iv_icon child. A tab without a custom view throws
        // a NullPointerException here.
        ImageView imageView = tab.getCustomView().findViewById(com.lw.torrevik.R.id.iv_icon);
        imageView.setImageDrawable(resources.getDrawable(last[selectedPosition]));

        int tabCount = mTabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tabAt = mTabLayout.getTabAt(i);
            if (tabAt != tab) {
                imageView = tabAt.getCustomView().findViewById(com.lw.torrevik.R.id.iv_icon);
                imageView.setImageDrawable(resources.getDrawable(icons[i]));
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        mUnselectedPosition = tab.getPosition();
    }
}
