package app.logging

// Logging is disabled; the message is ignored.
fun String.logDebug(log: String) {
}

// Logging is disabled; the message is ignored.
fun String.logError(log: String) {
}
