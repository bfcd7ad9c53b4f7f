/*
 * Models a meeting-analysis result for Gson: the outer object pairs a task id with one nested
 * result holding audio details, actions, key sentences, keywords and classification scores.
 */
package com.lw.commonsdk.entities.kt

import com.google.gson.annotations.SerializedName

/**
 * Only the nested result is renamed from the JSON key MeetingAssistance, so TaskId and all inner
 * fields must match the JSON keys exactly.
 */
data class MeetingAssistance(
    @SerializedName("MeetingAssistance")
    val meetingAssistance: MeetingAssistanceX,
    val TaskId: String
){
    data class MeetingAssistanceX(
        val AudioInfo: AudioInfoX,
        val Actions: List<Action>,
        val Classifications: Classifications,
        val KeySentences: List<KeySentence>,
        val Keywords: List<String>
    )

    data class AudioInfoX(
        val Size: Int,
        val Duration: Int,
        val RecordTime: Int,
        val RecordDuration: Int,
        val SampleRate: String,
        val MindMapPath: String,
        val Language: String
    )

    /**
     * SentenceId links each action to a sentence; Start and End bound it.
     */
    data class Action(
        val End: Int,
        val Id: Int,
        val SentenceId: Int,
        val Start: Int,
        val Text: String
    )

    /**
     * One score per meeting kind, read as doubles.
     */
    data class Classifications(
        val Interview: Double,
        val Lecture: Double,
        val Meeting: Double
    )

    data class KeySentence(
        val End: Int,
        val Id: Int,
        val SentenceId: Int,
        val Start: Int,
        val Text: String
    )
}
