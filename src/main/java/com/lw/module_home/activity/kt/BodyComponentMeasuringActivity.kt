/*
 * Runs a body composition measurement screen. The keep button starts or stops measurement type 6
 * through SdkManager. MeasuringEvent updates, handled on the main thread, move the views between
 * progress, completed and failed states. isMeasuring becomes true only while progress events
 * arrive, and while it is true the title back arrow and the hardware back key are blocked. A
 * timeout timer is started with each start and restarted on each progress event. When a
 * measurement completes, its event id is kept and passed to the details route.
 */
package com.lw.module_home.activity.kt

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lw.commonres.R
import com.lw.commonsdk.TorreVikApplication
import com.lw.commonsdk.base.BaseActivity
import com.lw.commonsdk.event.kt.MeasuringEvent
import com.lw.commonsdk.glide.GlideApp
import com.lw.commonsdk.sdk.SdkManager
import com.lw.commonsdk.utils.SharedPreferencesUtil
import com.lw.module_home.databinding.HomeActivityBodyComponentMeasuringBinding
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BodyComponentMeasuringActivity : BaseActivity<HomeActivityBodyComponentMeasuringBinding>() {
    /**
     * Assigned only by syncOutTime(); dispose() skips it until a timer has been started.
     */
    private lateinit var mDisposable: Disposable

    /**
     * Set true only by a 202 progress event, not by the start click. Stop, completion and failure
     * set it back to false.
     */
    private var isMeasuring = false
    /**
     * Holds the id from the last status 200 event whose id is nonzero. It stays 0 until then and
     * is sent as body_component_id.
     */
    private var id = 0L
    /**
     * Timeout in milliseconds: 10 * 1000 = 10000. syncOutTime converts it to Long.
     */
    private val OUT_TIME = 10 * 1000

    override fun getViewBinding() = HomeActivityBodyComponentMeasuringBinding.inflate(layoutInflater)


    override fun initialize(savedInstanceState: Bundle?) {

        mBinding.include.ivBack.setOnClickListener {
            // The title arrow does nothing while measuring. btnBack finishes without this check.
            if (!isMeasuring) {
                finish()
            }
        }
        mBinding.include.tvTitle.text = StringUtils.getString(R.string.public_body_composition)

        mBinding.btnBack.setOnClickListener {
            finish()
        }

        mBinding.btnCheck.setOnClickListener {
            ARouter.getInstance()
                .build("/home/BodyComponentDetails")
                .withLong("body_component_id", id).navigation()
        }
        mBinding.btnKeep.setOnClickListener {
            // Any connectState other than 1 shows the disconnected toast and leaves the views
            // unchanged.
            if(SharedPreferencesUtil.getInstance().connectState != 1){
                ToastUtils.showLong(R.string.public_device_disconnected);
                return@setOnClickListener
            }
            // The button text doubles as the state. The stop string means a measurement is
            // running, so this click stops it. Any other text, such as the initial text or retry,
            // starts a new measurement.
            if (StringUtils.equals(StringUtils.getString(R.string.public_stop), mBinding.btnKeep.text)) {
                GlideApp.with(TorreVikApplication.sInstance)
                    .load(R.mipmap.ic_home_bodycomposition)
                    .original()
                    .into(mBinding.ivImage)

                isMeasuring = false
                mBinding.tvNotes.setTextColor(ColorUtils.getColor(R.color.public_text_weak_black))
                mBinding.tvStatus.setTextColor(ColorUtils.getColor(R.color.public_red))
                mBinding.btnKeep.text = StringUtils.getString(R.string.public_retry)
                mBinding.btnKeep.setBackgroundResource(R.drawable.public_primary_round_touch_bg)
                mBinding.tvStatus.text = StringUtils.getString(R.string.public_measurement_failed)
                // The argument 6 matches the event.type that onEvent accepts.
                SdkManager.getInstance().stopMeasuringData(6)
            } else {
                GlideApp.with(TorreVikApplication.sInstance)
                    .load(R.mipmap.ic_home_bodycomposition)
                    .original()
                    .into(mBinding.ivImage)
                // The timer is started before measuringData(6). The first 202 event then disposes
                // it and starts a fresh one.
                syncOutTime()
                mBinding.btnKeep.text = StringUtils.getString(R.string.public_stop)
                mBinding.tvStatus.setTextColor(ColorUtils.getColor(R.color.public_text_black))
                mBinding.tvNotes.setTextColor(ColorUtils.getColor(R.color.public_red))
                mBinding.btnKeep.setBackgroundResource(R.drawable.public_shape_round_red_25)
                SdkManager.getInstance().measuringData(6)
            }
        }
    }

    private fun dispose() {
        if (::mDisposable.isInitialized) mDisposable.dispose()
    }

    /**
     * Stores a new one-shot timer that fires after OUT_TIME on the main thread. mDisposable always
     * refers to the latest timer.
     */
    private fun syncOutTime() {
        mDisposable = Flowable.timer(OUT_TIME.toLong(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( { },{ })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MeasuringEvent) {
        // Only type 6 is handled here. Status 200 means completed, 202 means progress, and any
        // other status is treated as a failure.
        if(event.type == 6){
            when(event.status){
                200 -> {
                    dispose()
                    isMeasuring = false
                    // A zero id keeps the earlier value. For example, a retry that completes with
                    // id 0 still opens the previous result.
                    if(event.id != 0L){
                        id = event.id
                    }
                    // On completion, the keep button is replaced by the back and check buttons.
                    mBinding.btnKeep.visibility = View.GONE
                    mBinding.btnBack.visibility = View.VISIBLE
                    mBinding.btnCheck.visibility = View.VISIBLE
                    mBinding.tvNotes.visibility = View.GONE
                    mBinding.tvStatus.text = StringUtils.getString(R.string.public_measurement_completed)
                }
                202 -> {
                    dispose()
                    syncOutTime()
                    isMeasuring = true
                    // A progress value of 45 is shown as "45%".
                    mBinding.tvStatus.text = event.progress.toString() + "%"
                }
                else -> {
                    // Uses the same views as the stop branch. The button reads retry, so the next
                    // click starts again.
                    dispose()
                    isMeasuring = false
                    mBinding.tvNotes.setTextColor(ColorUtils.getColor(R.color.public_text_weak_black))
                    mBinding.tvStatus.setTextColor(ColorUtils.getColor(R.color.public_red))
                    mBinding.btnKeep.text = StringUtils.getString(R.string.public_retry)
                    mBinding.btnKeep.setBackgroundResource(R.drawable.public_primary_round_touch_bg)
                    mBinding.tvStatus.text = StringUtils.getString(R.string.public_measurement_failed)
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consumes the back key only while isMeasuring is true. Otherwise the default handling
        // applies.
        return if (keyCode == KeyEvent.KEYCODE_BACK && isMeasuring) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    override fun useEventBus() = true
}
