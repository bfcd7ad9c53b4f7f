package com.brinotor.smlibrary.browser.lib.utils

import android.content.Context
import com.blankj.utilcode.util.Utils
import com.brinotor.smlibrary.browser.lib.bean.SmVipTimeBean
import com.brinotor.smlibrary.utils.gson.GsonFactory
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Flags and cached values of the game platform kept on the phone. Each flag has a setter that the
 * matching report calls once it was sent.
 */
object LocalSave {
    private const val NAME = "sm_local_save"

    private fun prefs() = Utils.getApp().getSharedPreferences(NAME, Context.MODE_PRIVATE)

    private fun today() = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())

    /** The VIP time stored today for the player, or null. */
    @JvmStatic
    fun getVipTimeBean(uid: String): SmVipTimeBean? {
        val json = prefs().getString("vip_${uid}_${today()}", null) ?: return null
        return GsonFactory.getSingletonGson().fromJson(json, SmVipTimeBean::class.java)
    }

    @JvmStatic
    fun setVipTimeBean(uid: String, bean: SmVipTimeBean) {
        prefs().edit().putString("vip_${uid}_${today()}", GsonFactory.getSingletonGson().toJson(bean)).apply()
    }

    /** Whether the motion center was entered today. */
    @JvmStatic
    fun getTodayInMotionCenter(): Boolean = prefs().getString("in_motion_center_day", "") == today()

    @JvmStatic
    fun setTodayInMotionCenter() = prefs().edit().putString("in_motion_center_day", today()).apply()

    /** Whether the motion center was ever entered. */
    @JvmStatic
    fun getInMotionCenter(): Boolean = prefs().getBoolean("in_motion_center", false)

    @JvmStatic
    fun setInMotionCenter() = prefs().edit().putBoolean("in_motion_center", true).apply()

    @JvmStatic
    fun getFirstGuideFinish(): Boolean = prefs().getBoolean("first_guide_finish", false)

    @JvmStatic
    fun setFirstGuideFinish() = prefs().edit().putBoolean("first_guide_finish", true).apply()

    @JvmStatic
    fun getFirstReportLanguage(): Boolean = prefs().getBoolean("first_report_language", false)

    @JvmStatic
    fun setFirstReportLanguage() = prefs().edit().putBoolean("first_report_language", true).apply()

    @JvmStatic
    fun getFirstReportInLanguage(): Boolean = prefs().getBoolean("first_report_in_language", false)

    @JvmStatic
    fun setFirstReportInLanguage() = prefs().edit().putBoolean("first_report_in_language", true).apply()
}
