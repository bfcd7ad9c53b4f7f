/*
 * Wraps the current air-pressure reading under the "current" field.
 */
package com.lw.commonsdk.entities.kt

data class AirPressureInfoEntity(
    var current :CurrentAirPressure
)
