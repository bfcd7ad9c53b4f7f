package com.brinotor.smlibrary.browser.lib.utils

import android.util.Log
import android.view.View
import com.brinotor.smlibrary.utils.SMGameClient
import com.brinotor.smlibrary.utils.gson.GsonFactory

/** Whether the game platform runs in Chinese. */
fun isChina(): Boolean = SMGameClient.getInstance().getLanguage() == "zh"

/** Runs block on a click of the view. */
fun View.onClick(block: () -> Unit) {
    setOnClickListener { block() }
}

/** Shows the view, or removes it from the layout. */
fun View.show(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

/** The map as a JSON object. */
fun Map<String, Any>.toFastJson(): String = GsonFactory.getSingletonGson().toJson(this)

/** Logs a value under a tag, as JSON when it is not text. */
fun logE(value: Any?, tag: String) {
    Log.e(tag, if (value is String) value else GsonFactory.getSingletonGson().toJson(value))
}
