/*
 * Serves a ViewPager2 straight from the owning activity's mChildFragments list; createFragment
 * throws if that list holds null at the requested position.
 */
package com.lw.module_device.activity.kt

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class CustomComponentsDialFragmentAdapter(private val activity: CustomComponentsDialActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return activity.mChildFragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return activity.mChildFragments[position]!!
    }
}
