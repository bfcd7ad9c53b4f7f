package com.lw.commonsdk.event.kt

/**
 * ECG 测量波形数据
 */
class EcgDataEvent(private val dataArray: IntArray) {
    fun getDataArray(): IntArray = dataArray
}
