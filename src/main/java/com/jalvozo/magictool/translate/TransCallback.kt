/*
 * Receives a translation result: the raw response body, or an error message.
 */
package com.jalvozo.magictool.translate

interface TransCallback {
    fun onSuccess(response: String)

    fun onFailure(message: String?)
}
