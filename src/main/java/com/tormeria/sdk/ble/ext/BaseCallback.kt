package com.tormeria.sdk.ble.ext

/**
 * Result or progress of a watch operation: a state code and its data.
 */
interface BaseCallback<T> {
    fun callback(code: Int, data: T)
}
