package com.lw.lib

// Logging is disabled; these calls discard their input.
object Logger {
    fun log(message: String) {
    }

    /**
     * message defaults to empty, so callers may pass only an exception.
     */
    fun logError(message: String = "", exception: Exception) {
    }
}
