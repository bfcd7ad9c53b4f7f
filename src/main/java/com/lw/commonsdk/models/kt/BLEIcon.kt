/*
 * Value holder pairing ble_Name and ble_Type with an integer icon_color.
 */
package com.lw.commonsdk.models.kt

data class BLEIcon(
    val ble_Name: String, val ble_Type: Int, val icon_color: Int
)
