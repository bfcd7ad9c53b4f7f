package com.lw.torrevik.listener;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.lw.torrevik.R;

import java.util.List;

/**
 * Each tab's fragment stays attached once added, and tabs switch by show/hide rather than replace.
 * Pages therefore keep their views and state when the user returns to them.
 */
public class FragmentOnTabSelectedListener implements TabLayout.OnTabSelectedListener {

    private final List<Fragment> mFragmentList;
    private final FragmentManager mFragmentManager;


    /**
     * Constructor that will perform show/hide transactions.
     *
     * @param fm        The {@link FragmentManager} which will be used to perform the transactions.
     * @param fragments The ordered list of {@link Fragment}s corresponding to each {@link TabLayout.Tab}.
     */
    public FragmentOnTabSelectedListener(@NonNull FragmentManager fm, @NonNull List<Fragment> fragments) {
        mFragmentList = fragments;
        mFragmentManager = fm;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // List order must match tab positions. A null entry makes selecting that tab do nothing.
        Fragment selectedFragment = mFragmentList.get(tab.getPosition());
        if (selectedFragment != null) {
            FragmentTransaction ft = mFragmentManager.beginTransaction();
            if (!selectedFragment.isAdded()) {
                // Only added on its first selection, into the view_pager container.
                ft.add(R.id.view_pager, selectedFragment);
            }

            for (Fragment fragment : mFragmentList) {
                if (fragment == selectedFragment) ft.show(fragment);
                else if (fragment != null) ft.hide(fragment);
            }
            ft.commit();
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

}
