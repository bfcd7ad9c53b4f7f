/*
 * Keeps one shared list of nine fixed text colors for clock dials, filled once when the object is
 * first used.
 */
package com.lw.commonsdk.entities.kt

import cn.com.ywatch.bean.ClockDialTextColorBean

object ClockDialData {
    @JvmField
    var TEXT_COLORS: MutableList<ClockDialTextColorBean> = mutableListOf()
    /**
     * Hex literals above Int range are Long, so toInt keeps the ARGB bits, e.g. 0xffffffff becomes
     * -1.
     */
    init {
        TEXT_COLORS.add(ClockDialTextColorBean(0xffffffff.toInt()))
        TEXT_COLORS.add(ClockDialTextColorBean(0xff00000a.toInt()))
        TEXT_COLORS.add(ClockDialTextColorBean(0xfff2dd36.toInt()))
        TEXT_COLORS.add(ClockDialTextColorBean(0xffe02f17.toInt()))
        TEXT_COLORS.add(ClockDialTextColorBean(0xffe88c8b.toInt()))
        TEXT_COLORS.add(ClockDialTextColorBean(0xff639aa9.toInt()))
        TEXT_COLORS.add(ClockDialTextColorBean(0xff051bf4.toInt()))
        TEXT_COLORS.add(ClockDialTextColorBean(0xffabe8e6.toInt()))
        TEXT_COLORS.add(ClockDialTextColorBean(0xff87fa2a.toInt()))
    }
}
