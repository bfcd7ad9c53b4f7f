/*
 * Turns ECG detection callbacks into app events on the default EventBus. State changes become
 * MeasuringEvent type 7 with the progress and the heart rate, QTc and HRV readings. Waveform
 * batches are filtered and posted as EcgDataEvent. The info, result and diagnosis callbacks are
 * only logged.
 */
package com.lw.commonsdk.sdk.kt

import com.blankj.utilcode.util.LogUtils
import com.lw.commonsdk.event.kt.EcgDataEvent
import com.lw.commonsdk.event.kt.MeasuringEvent
import com.veepoo.protocol.listener.data.IECGDetectListener
import com.veepoo.protocol.model.datas.EcgDetectInfo
import com.veepoo.protocol.model.datas.EcgDetectResult
import com.veepoo.protocol.model.datas.EcgDetectState
import com.veepoo.protocol.model.datas.EcgDiagnosis
import org.greenrobot.eventbus.EventBus

class VpSdkMeasuringDataListener : IECGDetectListener {

    override fun onEcgDetectInfoChange(info: EcgDetectInfo) {
        LogUtils.d("ECG测量基本信息(波形频率,采样频率)" + info)
    }

    override fun onEcgDetectStateChange(ecgDetectState: EcgDetectState) {
        LogUtils.d("ECG测量状态" + ecgDetectState)
        // When wear is 1, the listener posts 201 with progress 0 and no readings, whatever the
        // progress field holds.
        if (ecgDetectState.wear == 1) {
            EventBus.getDefault()
                .post(MeasuringEvent(7, 201, 0, 0))
        } else {
            // 测量状态
            val isComplete = ecgDetectState.progress == 100
            // For example, progress 40 posts (7, 202, 40, 0) and progress 100 posts (7, 200, 100,
            // 0). The readings are attached in both cases, including partial progress.
            val mEvent = MeasuringEvent(
                7, if (isComplete) 200 else
                    202, ecgDetectState.progress,
                0
            )
            mEvent.hr = ecgDetectState.hr1
            mEvent.qtc = ecgDetectState.qtc
            mEvent.hrv = ecgDetectState.hrv
            EventBus.getDefault().post(mEvent)
        }
    }

    override fun onEcgDetectResultChange(result: EcgDetectResult) {
        LogUtils.d("ECG测量结果" + result)
    }

    override fun onEcgDetectDiagnosisChange(diagnosis: EcgDiagnosis) {
        LogUtils.d("ECG测量诊断" + diagnosis)
    }

    override fun onEcgADCChange(ecgData: IntArray) {
        // 过滤无效数据
        val ecgAdcList: MutableList<Int> = mutableListOf()
        // Int.MAX_VALUE samples are dropped. The event and the log carry only the remaining
        // samples.
        ecgData.forEach {
            if (it != Int.MAX_VALUE) {
                ecgAdcList.add(it)
            }
        }
        // An empty batch, or a batch made only of Int.MAX_VALUE samples, posts nothing and logs
        // nothing.
        if (ecgAdcList.toIntArray().isNotEmpty()) {
            LogUtils.d("ECG测量波形数据" + ecgAdcList.joinToString())
            EventBus.getDefault().post(EcgDataEvent(ecgAdcList.toIntArray()))
        }
    }
}
