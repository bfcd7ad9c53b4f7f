package com.tormeria.sdk.ble.ext.order

/**
 * Reads the frames a watch sends: bytes as received and the same bytes as unsigned values.
 */
interface BleOrderAnalyzer {
    fun analyzeOrder(mac: String, bytes: ByteArray, datas: List<Int>)
}
