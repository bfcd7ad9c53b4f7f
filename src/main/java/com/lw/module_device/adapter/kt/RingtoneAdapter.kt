/*
 * Binds ringtone rows with a name, an add checkbox and a selected checkbox. Both checkboxes are
 * registered as child click views, so taps on them reach the adapter's child click listener.
 */
package com.lw.module_device.adapter.kt

import android.widget.CheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lw.commonsdk.entities.kt.RingtoneEntity
import com.lw.module_device.R

class RingtoneAdapter : BaseQuickAdapter<RingtoneEntity, BaseViewHolder>(R.layout.device_ringtone_item) {

    init {
        addChildClickViewIds(R.id.add_checkbox)
        addChildClickViewIds(R.id.selected_checkbox)
    }

    override fun convert(holder: BaseViewHolder, item: RingtoneEntity) {
        holder.setText(R.id.tv_ringtone_name, item.bellsName)
        // The checked state is assigned on every bind, so a recycled CheckBox never carries the
        // previous row's state.
        holder.getView<CheckBox>(R.id.add_checkbox).isChecked = item.isAdd
        // Online ringtones keep the selected checkbox invisible but still taking space; all others
        // show it.
        holder.setVisible(R.id.selected_checkbox, !item.isOnlineRingtone)
        holder.getView<CheckBox>(R.id.selected_checkbox).isChecked = item.isSelected
        if (item.bellId == 0xFFFF) {
            //系统铃声id 0xffff 不显示添加按钮
            holder.setGone(R.id.add_checkbox, true)
        } else {
            holder.setGone(R.id.add_checkbox, false)
        }
        //播放中的铃声单独显示
        holder.setVisible(R.id.iv_play_state,item.isPlay && item.isOnlineRingtone)
            if (item.isPlay) {
                holder.setVisible(R.id.iv_play_state, true)
            } else {
                holder.setGone(R.id.iv_play_state, true)
            }

    }

}
