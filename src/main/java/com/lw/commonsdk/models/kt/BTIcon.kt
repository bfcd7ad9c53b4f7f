package com.lw.commonsdk.models.kt

/**
 * 蓝牙icon
 */
data class BTIcon(
    val bt_Name: String, val bt_Type: Int, val icon_color: Int
)
