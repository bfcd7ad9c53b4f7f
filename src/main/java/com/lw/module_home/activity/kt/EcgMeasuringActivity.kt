/*
 * Runs an ECG measurement screen in which one button starts and stops measurement type 7 through
 * SdkManager and switches the screen between an idle picture and a live chart with readouts. The
 * button's own label is the only record of whether a measurement is running: the click handler and
 * onDestroy both read it. Results arrive over EventBus on the main thread. MeasuringEvent drives
 * progress, completion and failure, and EcgDataEvent feeds samples into the chart.
 */
package com.lw.module_home.activity.kt

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.lw.commonres.R
import com.lw.commonsdk.TorreVikApplication
import com.lw.commonsdk.base.BaseActivity
import com.lw.commonsdk.event.kt.EcgDataEvent
import com.lw.commonsdk.event.kt.MeasuringEvent
import com.lw.commonsdk.glide.GlideApp
import com.lw.commonsdk.sdk.SdkManager
import com.lw.module_home.databinding.HomeActivityEcgMeasuringBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EcgMeasuringActivity : BaseActivity<HomeActivityEcgMeasuringBinding>() {

    /**
     * Holds the id from the last completed measurement event. An event with id 0 leaves the
     * earlier value in place.
     */
    private var id: Long = 0

    override fun getViewBinding(): HomeActivityEcgMeasuringBinding {
        return HomeActivityEcgMeasuringBinding.inflate(layoutInflater)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.include.ivBack.setOnClickListener { finish() }
        mBinding.include.tvTitle.text = StringUtils.getString(R.string.public_ecg_measurement)
        mBinding.btnBack.setOnClickListener { finish() }
        mBinding.btnCheck.setOnClickListener {
        }
        mBinding.btnKeep.setOnClickListener {
            // A stop label means a measurement is running, so this branch ends it. Any other
            // label, including start and the retry label set after a failure, falls to the else
            // branch and begins a new measurement.
            if (StringUtils.equals(StringUtils.getString(R.string.public_stop), mBinding.btnKeep.text)) {
                mBinding.ivImage.visibility = View.VISIBLE
                mBinding.include1.llRoot.visibility = View.GONE
                mBinding.tvHr.visibility = View.GONE
                mBinding.ivHr.visibility = View.GONE
                mBinding.tvHrLabel.visibility = View.GONE
                mBinding.ecgChart.visibility = View.GONE

                // The static illustration takes the chart's place while no measurement runs.
                GlideApp.with(TorreVikApplication.sInstance)
                    .load(R.mipmap.ic_home_ecgmeasurement)
                    .original()
                    .into(mBinding.ivImage)

                mBinding.btnKeep.text = StringUtils.getString(R.string.public_start)
                mBinding.tvStatus.text = StringUtils.getString(R.string.public_start_measuring)
                mBinding.tvStatus.setTextColor(ColorUtils.getColor(R.color.public_text_black))
                mBinding.tvNotes.setTextColor(ColorUtils.getColor(R.color.public_text_weak_black))
                mBinding.btnKeep.setBackgroundResource(R.drawable.public_primary_round_touch_bg)
                // The device is told to stop only after the screen already shows the idle state.
                SdkManager.getInstance().stopMeasuringData(7)
            } else {
                mBinding.ivImage.visibility = View.GONE
                mBinding.include1.llRoot.visibility = View.VISIBLE
                mBinding.ecgChart.visibility = View.VISIBLE
                mBinding.tvHr.visibility = View.VISIBLE
                mBinding.tvHrLabel.visibility = View.VISIBLE
                mBinding.ivHr.visibility = View.VISIBLE

                // Setting the label to stop is what makes the next tap, and onDestroy, treat the
                // measurement as running.
                mBinding.btnKeep.text = StringUtils.getString(R.string.public_stop)
                mBinding.tvStatus.setTextColor(ColorUtils.getColor(R.color.public_text_black))
                mBinding.tvNotes.setTextColor(ColorUtils.getColor(R.color.public_red))
                mBinding.btnKeep.setBackgroundResource(R.drawable.public_shape_round_red_25)
                SdkManager.getInstance().measuringData(7)
            }
        }
    }

    /**
     * The visibility test matters because completion hides btnKeep while its label still reads
     * stop. Completion has already stopped the device, so no second stop is sent then.
     */
    override fun onDestroy() {
        // A measurement still running when the screen goes away is stopped on the device.
        if (mBinding.btnKeep.visibility == View.VISIBLE &&
            StringUtils.equals(StringUtils.getString(R.string.public_stop), mBinding.btnKeep.text)
        ) {
            SdkManager.getInstance().stopMeasuringData(7)
        }
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MeasuringEvent) {
        // type 7 is ECG; status 200 = completed, 202 = in progress, anything else = failed
        if (event.type == 7) {
            when (event.status) {
                200 -> {
                    // Only a nonzero id overwrites the stored one.
                    if (event.id != 0L) {
                        id = event.id
                    }
                    // On completion the start/stop button is replaced by the back and check
                    // buttons, so no new measurement can be started from this screen.
                    mBinding.btnKeep.visibility = View.GONE
                    mBinding.btnBack.visibility = View.VISIBLE
                    mBinding.btnCheck.visibility = View.VISIBLE
                    mBinding.tvNotes.visibility = View.GONE
                    mBinding.tvHr.text = event.hr.toString()
                    mBinding.include1.tvQtc.text = event.qtc.toString()
                    mBinding.include1.tvHrv.text = event.hrv.toString()
                    // Completion stops the device here because the user never taps stop in this
                    // path.
                    SdkManager.getInstance().stopMeasuringData(7)
                    mBinding.tvStatus.text = StringUtils.getString(R.string.public_measurement_completed)
                }

                202 -> {
                    mBinding.tvHr.text = event.hr.toString()
                    mBinding.include1.tvQtc.text = event.qtc.toString()
                    // An HRV value of 255 is shown as empty text; every other value is shown as
                    // its number.
                    mBinding.include1.tvHrv.text = if (event.hrv == 255) "" else event.hrv.toString()
                    // Progress is shown as a percentage in the status line, for example progress
                    // 45 gives "45%".
                    mBinding.tvStatus.text = "${event.progress}%"
                }

                else -> {
                    // On failure the chart and readouts stay visible. The label becomes retry,
                    // which is not stop, so the next tap runs the start branch again.
                    SdkManager.getInstance().stopMeasuringData(7)
                    mBinding.tvNotes.setTextColor(ColorUtils.getColor(R.color.public_text_weak_black))
                    mBinding.tvStatus.setTextColor(ColorUtils.getColor(R.color.public_red))
                    mBinding.btnKeep.text = StringUtils.getString(R.string.public_retry)
                    mBinding.btnKeep.setBackgroundResource(R.drawable.public_primary_round_touch_bg)
                    mBinding.tvStatus.text = StringUtils.getString(R.string.public_measurement_failed)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EcgDataEvent) {
        // Each batch of samples is appended to the chart as it arrives, with no check of the
        // measuring state.
        mBinding.ecgChart.addData(event.getDataArray())
    }
}
