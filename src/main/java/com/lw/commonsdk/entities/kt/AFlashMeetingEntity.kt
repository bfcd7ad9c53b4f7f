/*
 * Holds a flash meeting record with its name, summaries, to-dos, Q&A, mind map and original text,
 * all as non-null strings.
 */
package com.lw.commonsdk.entities.kt

data class AFlashMeetingEntity(
    val id: String,
    val meetingName: String,
    val keywords: String ,
    val summary: String ,
    val content: String ,
    val chapterSummary: String ,
    val mindMap: String ,
    val meetingToDo: String ,
    val individualSummary: String,
    val meetingQA: String ,
    val original: String,
    val mindMapImg: String
)
