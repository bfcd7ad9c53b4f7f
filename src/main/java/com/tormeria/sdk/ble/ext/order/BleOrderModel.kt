package com.tormeria.sdk.ble.ext.order

/**
 * One command frame for the watch: title for the log, the bytes, whether the watch answers it,
 * and the size of the pieces it is written in (0: the link's MTU).
 */
class BleOrderModel @JvmOverloads constructor(
    val title: String,
    val data: ByteArray,
    val needResponse: Boolean = true,
    val packetSize: Int = 0
) {
    /** data cut into pieces of packetSize bytes (one piece when packetSize is 0). */
    fun packets(): List<ByteArray> {
        if (packetSize <= 0 || data.size <= packetSize) {
            return listOf(data)
        }
        val list = ArrayList<ByteArray>()
        var offset = 0
        while (offset < data.size) {
            val end = minOf(offset + packetSize, data.size)
            list.add(data.copyOfRange(offset, end))
            offset = end
        }
        return list
    }

    override fun toString(): String {
        return "BleOrderModel(title=$title, data=${data.joinToString("") { String.format("%02X", it) }}, needResponse=$needResponse, packetSize=$packetSize)"
    }
}
