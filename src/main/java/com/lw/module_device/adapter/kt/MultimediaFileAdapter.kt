/*
 * Lists multimedia file rows and switches which action button each row offers. Rows with an icon
 * show it along with a delete button, and rows without one show next or add depending on file
 * size. Taps on delete, next and add are registered in init, so they reach the adapter's child
 * click listener.
 */
package com.lw.module_device.adapter.kt

import android.view.View
import android.widget.ImageView

import com.daltenix.ctc.uitls.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lw.commonsdk.TorreVikApplication
import com.lw.commonsdk.glide.GlideApp
import com.lw.commonsdk.models.kt.MultimediaModel
import com.lw.module_device.R

/**
 * 多媒体页面的文件列表
 */
class MultimediaFileAdapter : BaseQuickAdapter<MultimediaModel, BaseViewHolder>(R.layout.device_multimedia_file_item) {
    init {
        addChildClickViewIds(R.id.iv_delete_file)
        addChildClickViewIds(R.id.iv_next)
        addChildClickViewIds(R.id.iv_add_file)
    }

    override fun convert(helper: BaseViewHolder, item: MultimediaModel) {
        // Below, a size of 0 shows count with a text label. Any other size goes through integer
        // division by 1024 first: 1,572,864 becomes 1536, which is over 1024, so the row shows
        // 1536/1024f as "1.5MB", while 5000 shows "4KB".
        helper.setText(R.id.tv_file_name, item.fileName)
        //文件大小为0时显示数量
        helper.setText(R.id.tv_file_size, if (item.fileSize == 0) item.count.toString()+ StringUtils.getString(com.lw.commonres.R.string.public_song2) else if (item.fileSize / 1024 > 1024) String.format(
                "%.1f",
                (item.fileSize / 1024 / 1024f)
        ) + "MB" else "${item.fileSize / 1024}" + "KB")
        if (item.icon != 0) {
            helper.setGone(R.id.iv_image, false)
            helper.setGone(R.id.iv_delete_file, false)
            helper.setVisible(R.id.iv_next, false)
            helper.setVisible(R.id.iv_add_file, false)
            GlideApp.with(TorreVikApplication.sInstance)
                    .load(item.icon).into(helper.getView<View>(R.id.iv_image) as ImageView)
        } else {
            helper.setGone(R.id.iv_image, true)
            if (item.fileSize == 0) {
                helper.setGone(R.id.iv_delete_file, true)
                helper.setVisible(R.id.iv_next, true)
            } else {
                helper.setGone(R.id.iv_delete_file, true)
                helper.setVisible(R.id.iv_add_file, true)
            }
        }
    }
}
