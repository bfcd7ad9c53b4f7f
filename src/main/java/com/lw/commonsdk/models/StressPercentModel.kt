/*
 * Holds one stress entry; percent exposes the absolute value of the stored raw percent.
 */
package com.lw.commonsdk.models

class StressPercentModel(
    val type: Int,
    val title: String,
    val level: String,
    private val rawPercent: Int
) {
    //转绝对值
    val percent: Int
        get() = Math.abs(rawPercent)
}
