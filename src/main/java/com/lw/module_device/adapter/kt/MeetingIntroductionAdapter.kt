/*
 * Renders a meeting summary as a multi-type list of title, chapter overview, speech summary, key
 * point and to-do rows. init maps each row type to its own layout. A speech summary row holds a
 * nested speaker list. Tapping a speaker moves the selected flag between VoiceSummaryEntity items
 * and puts that speaker's summary in the row's content text. mLastPositions remembers the selected
 * speaker across taps for each speech summary row.
 */
package com.lw.module_device.adapter.kt

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lw.commonsdk.constants.menu.Introduction
import com.lw.commonsdk.gen.VoiceSummaryEntity
import com.lw.commonsdk.models.kt.MeetingIntroductionModel
import com.lw.module_device.R

class MeetingIntroductionAdapter : BaseMultiItemQuickAdapter<MeetingIntroductionModel, BaseViewHolder>() {

    /**
     * Holds the nested adapter of the most recently bound speech summary row and is replaced on
     * every such bind.
     */
    private lateinit var mMeetingSpeakerAdapter: MeetingSpeakerAdapter
    /**
     * Starts at 0, so the first speaker counts as selected until another one is tapped.
     */
    private var mLastPosition = 0
    /**
     * Selected speaker position per speech summary row, keyed by the row's model.
     */
    private val mLastPositions = java.util.IdentityHashMap<MeetingIntroductionModel, Int>()

    init {
        addItemType(Introduction.TYPE_TITLE.type, R.layout.device_meeting_introdution_title_item)
        addItemType(Introduction.TYPE_OVERVIEW.type, R.layout.device_meeting_introduction_chapter_overview_item)
        addItemType(Introduction.TYPE_SPEECH_SUMMARY.type, R.layout.device_meeting_introduction_speech_summary_item)
        addItemType(Introduction.TYPE_KEY_POINTS.type, R.layout.device_meeting_introduction_key_points_item)
        addItemType(Introduction.TYPE_TO_DO.type, R.layout.device_meeting_introduction_to_do_item)
    }

    override fun convert(holder: BaseViewHolder, item: MeetingIntroductionModel) {

        // The model's itemType picks the branch. Any type not listed, TYPE_TO_DO included, falls
        // to else and binds tv_todo.
        when (item.itemType) {
            Introduction.TYPE_TITLE.type -> {
                holder.setText(R.id.tv_title, item.title)
            }

            Introduction.TYPE_OVERVIEW.type -> {
                holder.setText(R.id.tv_chapter_title, item.title)
                        .setText(R.id.tv_meeting_content, item.text)
            }

            Introduction.TYPE_SPEECH_SUMMARY.type -> {
                // A new nested adapter is made on each bind, so a recycled holder never keeps the
                // previous row's speakers.
                mMeetingSpeakerAdapter = MeetingSpeakerAdapter()
                holder.getView<RecyclerView>(R.id.recycler_view).adapter = mMeetingSpeakerAdapter
                mMeetingSpeakerAdapter.setList(item.voiceSummaryEntities)
                mMeetingSpeakerAdapter.setOnItemClickListener { mAdapter, view, i ->
                    val lastPosition = mLastPositions[item] ?: mLastPosition
                    if (lastPosition == i) {
                        return@setOnItemClickListener
                    }

                    (mAdapter.getItem(lastPosition) as VoiceSummaryEntity).setSelect(false)
                    mAdapter.notifyItemChanged(lastPosition)

                    val voiceSummaryEntityItem = mAdapter.getItem(i) as VoiceSummaryEntity
                    voiceSummaryEntityItem.setSelect(true)
                    mAdapter.notifyItemChanged(i)

                    // The content text is set through the outer holder captured by this listener.
                    holder.setText(R.id.tv_meeting_content, voiceSummaryEntityItem.summary)
                    notifyItemChanged(holder.adapterPosition, voiceSummaryEntityItem)

                    mLastPositions[item] = i
                }
                // Each bind starts with item.text. A speaker's summary replaces it only after a
                // tap.
                holder.setText(R.id.tv_meeting_content, item.text)
            }

            Introduction.TYPE_KEY_POINTS.type -> {
                // Key point rows use question as the heading and answer as the body.
                holder.setText(R.id.tv_chapter_title, item.question)
                        .setText(R.id.tv_meeting_content, item.answer)
            }

            else -> {
                holder.setText(R.id.tv_todo, item.text)
            }
        }
    }
}
