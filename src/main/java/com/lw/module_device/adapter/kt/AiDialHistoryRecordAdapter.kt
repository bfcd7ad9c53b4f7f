/*
 * Shows saved AI dial records from a caller-supplied list. For each record it loads the image at
 * selectPosition within filePath and uses the record's content text as the name.
 */
package com.lw.module_device.adapter.kt

import android.view.View
import android.widget.ImageView

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lw.commonsdk.TorreVikApplication
import com.lw.commonsdk.gen.AiDialEntity
import com.lw.commonsdk.glide.GlideApp
import com.lw.commonsdk.sdk.FissionSdk
import com.lw.commonsdk.sdk.SdkManager
import com.lw.module_device.R

class AiDialHistoryRecordAdapter(data: MutableList<AiDialEntity>) :
    BaseQuickAdapter<AiDialEntity, BaseViewHolder>(R.layout.device_ai_dial_history_record_list_item, data) {
    override fun convert(helper: BaseViewHolder, item: AiDialEntity) {
        try {
            val isCircle: Boolean =
                SdkManager.getInstance().isSupportConfig(5)
            // A null filePath passes null to the loader. An index outside filePath throws and is
            // caught below, so the row gets no new image while its name is still set.
            GlideApp.with(TorreVikApplication.sInstance)
                .load(item.filePath?.get(item.selectPosition)).customDial(
                    if (isCircle)
                        FissionSdk.getInstance().deviceWidth
                    else 10, isCircle, false
                ).into(helper.getView<View>(R.id.iv_style) as ImageView)
        } catch (e: java.lang.Exception) {
            LogUtils.d("获取手表形状异常")
        }
        helper.setText(R.id.tv_style_name, item.content)
    }
}
