package com.tormeria.sdk.ble.work

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Hands the events the watch reports (EventType) to the registered listeners.
 */
object DeviceEventMgr {

    fun interface Listener {
        fun onEvent(eventType: Int, type: Int, data: Any?)
    }

    private val listeners = CopyOnWriteArrayList<Listener>()

    fun addListener(listener: Listener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    fun send(eventType: Int, type: Int, data: Any?) {
        for (listener in listeners) {
            listener.onEvent(eventType, type, data)
        }
    }
}
