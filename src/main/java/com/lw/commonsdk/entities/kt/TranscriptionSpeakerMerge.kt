/*
 * Collapses each run of consecutive paragraphs by one speaker into a single paragraph holding one
 * word that spans the run. processTranscriptionBySpeakerId walks paragraphs in order, buffers the
 * current run, and hands the run's words to mergeWordsForSpeaker whenever the speaker changes and
 * once after the loop.
 */
package com.lw.commonsdk.entities.kt

fun mergeWordsForSpeaker(words: List<Transcription.Paragraph.Word>): Transcription.Paragraph.Word {
    // Texts are joined with no separator, so any spacing must already be inside each word's Text.
    val text = words.joinToString(separator = "") { it.Text }
    // The span runs from the first word's Start to the last word's End; an empty list makes
    // first() throw NoSuchElementException.
    val start = words.first().Start
    val end = words.last().End

    return Transcription.Paragraph.Word(
        End = end,
        Id = words.first().Id,
        SentenceId = words.first().SentenceId,
        Start = start,
        Text = text
    )
}

// Merges consecutive paragraphs of the same speaker into one paragraph holding a single merged word.
fun processTranscriptionBySpeakerId(transcription: Transcription): Transcription {
    val speakerGroups = transcription.transcription.Paragraphs.groupBy { it.SpeakerId }

    val mergedParagraphs = mutableListOf<Transcription.Paragraph>()
    var currentGroup = mutableListOf<Transcription.Paragraph>()
    var currentSpeakerId: String? = null

    for (paragraph in transcription.transcription.Paragraphs) {
        // Only adjacent paragraphs join a run, so speakers A, A, B, A yield three paragraphs: A
        // (two merged), B, A.
        if (currentSpeakerId != null && currentSpeakerId == paragraph.SpeakerId) {
            currentGroup.add(paragraph)
        } else {
            // Flushes the previous run, keeping its first paragraph's ParagraphId and SpeakerId.
            if (currentGroup.isNotEmpty()) {
                val mergedWords = currentGroup.flatMap { it.Words }
                val mergedWord = mergeWordsForSpeaker(mergedWords)
                mergedParagraphs.add(currentGroup.first().copy(Words = listOf(mergedWord)))
            }

            currentGroup = mutableListOf()
            currentGroup.add(paragraph)
        }

        currentSpeakerId = paragraph.SpeakerId
    }

    // The loop never closes the last run, so it is flushed here; empty Paragraphs gives an empty
    // result.
    if (currentGroup.isNotEmpty()) {
        val mergedWords = currentGroup.flatMap { it.Words }
        val mergedWord = mergeWordsForSpeaker(mergedWords)
        mergedParagraphs.add(currentGroup.first().copy(Words = listOf(mergedWord)))
    }

    // TaskId and AudioInfo are carried over unchanged.
    return transcription.copy(transcription = transcription.transcription.copy(Paragraphs = mergedParagraphs))
}
