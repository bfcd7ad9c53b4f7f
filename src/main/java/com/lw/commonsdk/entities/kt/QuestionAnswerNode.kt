package com.lw.commonsdk.entities.kt

/**
 * 会议问答：一问一答
 */
data class QuestionAnswerNode(
    val question: String,
    val answer: String
)
