package com.tormeria.sdk.ble.order

import com.tormeria.sdk.ble.ext.order.BleOrderModel
import com.tormeria.sdk.ble.ext.other.DialStyle

/**
 * Dial commands.
 */
object WatchOrder {

    /**
     * State of a custom dial transfer: state (0 start, 1 done), time position, text colour
     * index, style, and the size of the background in bytes (4 bytes, high byte first).
     */
    fun sendCustomState(state: Int, position: Int, color: Int, style: Int, size: Long): BleOrderModel {
        val cmd = byteArrayOf(
            0xEA.toByte(), 0, 11, 0xFF.toByte(), 0x19, 0x01,
            state.toByte(), position.toByte(), color.toByte(), style.toByte(),
            (size shr 24).toByte(), (size shr 16).toByte(), (size shr 8).toByte(), size.toByte()
        )
        return BleOrderModel("发送自定义表盘状态", cmd)
    }

    /** Look of the custom dial: text colour, time position, content under the time, on/off. */
    fun sendDialStyle(style: DialStyle): BleOrderModel {
        val cmd = byteArrayOf(
            0xEA.toByte(), 0, 9, 0xFF.toByte(), 0x19, 0x02,
            style.red.toByte(), style.green.toByte(), style.blue.toByte(),
            style.timePosition.toByte(), style.content.toByte(), style.enable.toByte()
        )
        return BleOrderModel("设置表盘样式", cmd)
    }
}
