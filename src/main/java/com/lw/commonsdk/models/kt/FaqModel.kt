package com.lw.commonsdk.models.kt

import java.io.Serializable

/**
 * 常见问题分类：标题与问题列表
 */
data class FaqModel(
    val title: String,
    val contents: List<FaqContentModel>
) : Serializable
