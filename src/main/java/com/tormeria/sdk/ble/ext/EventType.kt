package com.tormeria.sdk.ble.ext

/**
 * Kinds of events the watch reports through DeviceEventMgr.
 */
object EventType {
    /** Songs stored on the watch: List<String>. */
    const val TYPE_LOCAL_MUSIC_LIST = 1
    /** A file the watch sends (type -2): its path. */
    const val TYPE_RECEIVE_FILE = 2
    /** Free memory of one storage type, in KB. */
    const val TYPE_AVAILABLE_MEMORY = 3
    /** Installed app packages: List<String>. */
    const val TYPE_APP_PACKAGE_NAME = 4
}
