package com.tormeria.sdk.ble.ext.settings.model

/**
 * Workout switches: automatic pause, start and end reminders, pause by key.
 */
data class SportSettings(
    var autoPauseSwitch: Boolean = false,
    var startRemindSwitch: Boolean = false,
    var endRemindSwitch: Boolean = false,
    var keyPauseSwitch: Boolean = false
)
