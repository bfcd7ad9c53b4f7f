/*
 * Binds recorded meeting files. The start time is formatted as the row name, the size is shown in
 * MB or KB, and the sync-state label depends on isDownload. iv_add_file is registered for child
 * clicks.
 */
package com.lw.module_device.adapter.kt

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lw.commonsdk.entities.kt.MeetingFileInfoEntity
import com.lw.commonsdk.utils.DateUtil
import com.lw.module_device.R
import kotlin.math.floor

class MeetingFileAdapter : BaseQuickAdapter<MeetingFileInfoEntity, BaseViewHolder>(R.layout.device_meeting_file_item) {

    init {
        // Registering the id routes taps on iv_add_file to the adapter's child click listener.
        addChildClickViewIds(R.id.iv_add_file)
    }

    override fun convert(holder: BaseViewHolder, item: MeetingFileInfoEntity) {

        holder.setText(R.id.tv_file_name, DateUtil.format(DateUtil.getTimeStamp4(item.startTime.toString()) * 1000, 1))
                .setText(R.id.tv_file_size, if (item.size > 1024 * 1024) "${(floor(item.size / 1024f / 1024f * 10) / 10f)} MB" else "${item.size / 1024} KB")
                .setGone(R.id.tv_sync_state, !item.isDownload)
    }
}
