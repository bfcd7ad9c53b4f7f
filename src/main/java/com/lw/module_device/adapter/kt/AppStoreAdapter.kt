/*
 * Lists app entries, with type choosing which fields show: type 1 hides the description, and type
 * 0 hides version and size. When an entry has a new version, its size text is replaced by a
 * highlighted notice. removeUnInstallApp drops one app by jsAppId.
 */
package com.lw.module_device.adapter.kt

import android.widget.ImageView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lw.commonsdk.entities.kt.AppEntity
import com.lw.commonsdk.glide.GlideApp
import com.lw.module_device.R

class AppStoreAdapter(val type: Int) :
    BaseQuickAdapter<AppEntity, BaseViewHolder>(R.layout.device_item_app_store) {

    override fun convert(holder: BaseViewHolder, item: AppEntity) {
        // The divider is hidden only on the row whose item is last in data. getItemPosition looks
        // the item up by equality, so equal items share the first match.
        holder.setGone(R.id.v_line, getItemPosition(item) == data.size - 1)
            .setGone(R.id.tv_desc, type == 1)
            .setGone(R.id.tv_app_version, type == 0)
            .setGone(R.id.tv_app_size, type == 0)
            .setText(R.id.tv_app_name, item.name)
            .setText(R.id.tv_desc, item.introduce)
            .setText(R.id.tv_app_version, item.version.toString())
            .setText(R.id.tv_app_size, "${item.fileSize / 1024}KB")
        holder.setTextColor(
            R.id.tv_app_size,
            if (item.hasNewVersion) {
                ColorUtils.getColor(com.lw.commonres.R.color.public_colorPrimary)
            } else {
                ColorUtils.getColor(com.lw.commonres.R.color.public_text_weak_black)
            }
        )
        if (item.hasNewVersion) {
            holder.setText(
                R.id.tv_app_size,
                StringUtils.getString(com.lw.commonres.R.string.public_discover_new_releases_, "")
            )
        }
        GlideApp.with(holder.itemView.context)
            .load(item.icon).into(holder.getView<ImageView>(R.id.app_image))
    }

    /**
     * Removes only the first entry with a matching jsAppId. Because forEachIndexed is inline, the
     * return leaves the whole method, and iteration stops right after the list changes.
     */
    fun removeUnInstallApp(jsAppId: Int) {
        data.forEachIndexed { index, item ->
            if (item.jsAppId == jsAppId) {
                removeAt(index)
                return
            }
        }
    }

}
