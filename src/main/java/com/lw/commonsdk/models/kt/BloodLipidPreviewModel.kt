package com.lw.commonsdk.models.kt

/**
 * 血脂概览的一行：isHeader 为表头行，range 为参考范围，average 为平均值
 */
data class BloodLipidPreviewModel(
    val isHeader: Boolean,
    val color: Int,
    val title: String,
    val range: String,
    val average: String
)
