package com.lw.lib

import com.lw.lib.data.ErrorCode

/**
 * Reports a failure to a request's error callback as an [ErrorCode] and logs it.
 */
internal object ErrorDispatcher {
    fun reportError(code: String, message: String, onError: (String, ErrorCode) -> Unit, requestId: String) {
        Logger.log("error $code: $message")
        onError(requestId, ErrorCode(code, message))
    }
}
