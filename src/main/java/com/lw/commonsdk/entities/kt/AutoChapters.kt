package com.lw.commonsdk.entities.kt

import com.google.gson.annotations.SerializedName

data class AutoChapters(
    @SerializedName("AutoChapters")
    val autoChapters: List<AutoChapter>,
    val TaskId: String
) {
    data class AutoChapter(
        val End: Int,
        val Headline: String,
        val Id: Int,
        val Start: Int,
        val Summary: String
    )
}
