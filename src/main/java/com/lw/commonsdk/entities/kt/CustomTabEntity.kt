/*
 * Holds one tab's title and its selected and unselected icon values, and returns each of them
 * unchanged through the CustomTabListener getters.
 */
package com.lw.commonsdk.entities.kt

import com.lw.commonsdk.interfaces.CustomTabListener

data class CustomTabEntity(
    val title: String,
    val selectedIcon: Int,
    val unSelectedIcon: Int
) : CustomTabListener {

    override fun getTabTitle(): String {
        return title
    }

    override fun getTabSelectedIcon(): Int {
        return selectedIcon
    }

    override fun getTabUnselectedIcon(): Int {
        return unSelectedIcon
    }
}
