/*
 * Holds one meeting entry with speaker, timing and text fields, all defaulted so an instance can
 * be built empty.
 */
package com.lw.commonsdk.models.kt

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lw.commonsdk.gen.VoiceSummaryEntity

/**
 * itemType implements MultiItemEntity so a multi-item adapter can pick a layout per entry.
 */
data class MeetingIntroductionModel(
    var speakerId: String = "",
    var sentenceId: Int = 0,
    var start: Int = 0,
    var end: Int = 0,
    var speakerName: String = "",
    var title: String = "",
    var text: String = "",
    var summary: String = "",
    var question:String ="",
    var answer :String = "",
    var voiceSummaryEntities: MutableList<VoiceSummaryEntity> = mutableListOf(),
    override var itemType: Int =0) :MultiItemEntity
