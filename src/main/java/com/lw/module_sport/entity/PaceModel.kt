package com.lw.module_sport.entity

/**
 * 配速/速度列表的一行：序号（公里或英里）、条形长度百分比、显示的时间或速度、rank 0 最快 1 最慢 2 其它
 */
data class PaceModel(
    val title: String,
    val percent: Float,
    val time: String,
    val rank: Int
)
