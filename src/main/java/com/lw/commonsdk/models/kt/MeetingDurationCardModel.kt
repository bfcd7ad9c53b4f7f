/*
 * Pairs one CardPayInfo with a list of MeetingCardInfo entries.
 */
package com.lw.commonsdk.models.kt

data class MeetingDurationCardModel(
    val cardPayInfo: CardPayInfo,
    val list: List<MeetingCardInfo>
)
