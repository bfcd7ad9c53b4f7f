/*
 * Gson-mapped model of a speech transcription result: a task id, audio metadata, and
 * speaker-tagged paragraphs whose words carry start and end offsets and a sentence id.
 */
package com.lw.commonsdk.entities.kt

import com.google.gson.annotations.SerializedName

data class Transcription(
    val TaskId: String,
    @SerializedName("Transcription") val transcription: TranscriptionX
) {
    data class TranscriptionX(
        @SerializedName("AudioInfo") val audioInfo: AudioInfo,
        val Paragraphs: List<Paragraph>
    ) {
        data class AudioInfo(
            val Duration: Int,
            val Language: String,
            val SampleRate: Int,
            val Size: Int
        )
    }

    data class Paragraph(
        val ParagraphId: String,
        val SpeakerId: String,
        val Words: List<Word>
    ) {
        data class Word(
            val End: Int,
            val Id: Int,
            val SentenceId: Int,
            val Start: Int,
            val Text: String
        )
    }
}
