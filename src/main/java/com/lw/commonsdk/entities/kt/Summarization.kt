/*
 * Gson model of a task's summarization result, in which the nested classes mirror the JSON tree
 * and each property reads the JSON key spelled like its name. The mind map nests three typed
 * levels.
 */
package com.lw.commonsdk.entities.kt

import com.google.gson.annotations.SerializedName

/**
 * Only this property is renamed, reading the JSON key "Summarization".
 */
data class Summarization(
    @SerializedName("Summarization")
    val summarization: SummarizationX,
    val TaskId: String
) {
    data class SummarizationX(
        val ConversationalSummary: List<ConversationalSummary>,
        val MindMapSummary: List<MindMapSummary>,
        val ParagraphSummary: String,
        val ParagraphTitle: String,
        val QuestionsAnsweringSummary: List<QuestionsAnsweringSummary>
    )

    data class ConversationalSummary(
        val SpeakerId: String,
        val SpeakerName: String,
        val Summary: String
    )

    data class MindMapSummary(
        val Title: String,
        val Topic: List<Topic>

    )

    data class Topic(
        val Title: String,
        val Topic:List<TopicX>
    )

    data class TopicX(
        val Title: String,
        val Topic:List<TopicXX>
    )

    /**
     * The innermost Topic list is typed Any, so Gson fills it with untyped maps, lists or
     * primitives.
     */
    data class TopicXX(
        val Title: String,
        val Topic:List<Any>
    )

    data class QuestionsAnsweringSummary(
        val Answer: String,
        val Question: String,
        val SentenceIdsOfAnswer: List<Int>,
        val SentenceIdsOfQuestion: List<Int>
    )
}
