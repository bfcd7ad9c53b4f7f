package com.lw.module_home.adapter.kt

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ethan.ecgwavekt.view.ECGRealTimeChartKt
import com.lw.commonsdk.gen.EcgDetectResultEntity
import com.lw.module_home.R

/**
 * ECG 记录列表：每行画出该次测量滤波后的波形
 */
class EcgAdapter(data: List<EcgDetectResultEntity>) :
    BaseQuickAdapter<EcgDetectResultEntity, BaseViewHolder>(R.layout.home_ecg_list_item, data.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: EcgDetectResultEntity) {
        val chart = holder.getView<ECGRealTimeChartKt>(R.id.ecg_chart)
        // A recycled row still holds the previous record's wave.
        chart.clearData()
        item.filterSignals?.let { chart.addData(it) }
    }
}
