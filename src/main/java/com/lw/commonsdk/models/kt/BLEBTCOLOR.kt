package com.lw.commonsdk.models.kt

/**
 * 蓝牙icon
 */
data class BLEBTCOLOR(
    val BLE_BT_COLOR: String, val bt_Type: Int
)
