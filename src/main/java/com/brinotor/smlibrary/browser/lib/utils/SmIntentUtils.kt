package com.brinotor.smlibrary.browser.lib.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Opens the game platform's pages.
 */
object SmIntentUtils {
    /**
     * Opens the motion center page at url; showGuide asks the page for its first-time guide. Entering
     * is remembered for the daily and first-time reports.
     */
    @JvmStatic
    fun jumpMotionCenter(activity: Activity, url: String, showGuide: Boolean) {
        val uri = Uri.parse(url).buildUpon().appendQueryParameter("showGuide", if (showGuide) "1" else "0").build()
        activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        LocalSave.setTodayInMotionCenter()
        LocalSave.setInMotionCenter()
    }
}
