/*
 * Immutable pair of a speaker label and the text attributed to that speaker.
 */
package com.lw.commonsdk.entities.kt

data class IndividualSummaryNode(
    val speaker: String,
    val text: String,
)
