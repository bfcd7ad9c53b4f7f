/*
 * Holds one air-pressure sample: an integer timestamp and a float pressure.
 */
package com.lw.commonsdk.entities.kt

data class CurrentAirPressure(
    val timestamp:Int,
    val pressure:Float
)
