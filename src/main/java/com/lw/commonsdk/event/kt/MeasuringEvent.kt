package com.lw.commonsdk.event.kt

/**
 * 开始测量的关联的关键信息
 */
data class MeasuringEvent(
    val type: Int, //历史记录测量类型
    val status: Int, //测量状态
    val progress: Int,//进度
    val id: Long //历史记录startTime 
) {
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore hr, qtc and
     * hrv.
     */
    var hr: Int = 0
    var qtc: Int = 0
    var hrv: Int = 0
}
