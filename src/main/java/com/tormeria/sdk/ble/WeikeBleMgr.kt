package com.tormeria.sdk.ble

import com.tormeria.sdk.ble.ext.order.BleOrderModel
import com.tormeria.sdk.ble.ext.other.DialStyle
import com.tormeria.sdk.ble.order.WatchOrder
import com.tormeria.sdk.ble.utils.BleLog

/**
 * Sends command frames to the connected watch. The link writes them through its OrderWriter;
 * without a connected watch nothing is sent.
 */
object WeikeBleMgr {
    private const val TAG = "WeikeBleMgr"

    /** Writes the pieces of an order on the link; false when the write failed. */
    fun interface OrderWriter {
        fun write(order: BleOrderModel): Boolean
    }

    @Volatile
    private var writer: OrderWriter? = null

    /** The writer of the connected watch; null when none is connected. */
    fun setOrderWriter(writer: OrderWriter?) {
        this.writer = writer
    }

    fun sendOrder(order: BleOrderModel): Boolean {
        val w = writer
        if (w == null) {
            BleLog.e(TAG, "no watch connected, ${order.title} not sent")
            return false
        }
        BleLog.i(TAG, "send $order")
        return w.write(order)
    }

    fun sendStyle(style: DialStyle): Boolean {
        return sendOrder(WatchOrder.sendDialStyle(style))
    }
}
