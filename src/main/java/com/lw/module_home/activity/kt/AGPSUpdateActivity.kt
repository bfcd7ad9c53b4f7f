/*
 * Runs an AGPS update from one button and shows its progress. A tap on the progress bar locks the
 * screen's controls, starts a timeout timer and asks the presenter to fetch the AGPS file. From
 * then on, progress arrives only as EventBus ProgressEvents of type 6, which onEvent turns into
 * progress, failure or completion states. The timer is restarted on each progress event and
 * disposed on each final state and in onDestroy. While a sync runs, the progress bar stays
 * disabled, and that is also what makes onKeyDown swallow the back key.
 */
package com.lw.module_home.activity.kt

import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lw.commonres.R
import com.lw.commonres.databinding.PublicLayoutTitleBinding
import com.lw.commonsdk.base.BaseRequestActivity
import com.lw.commonsdk.contracts.CommonContract
import com.lw.commonsdk.contracts.RequestContract
import com.lw.commonsdk.dialog.DialogRequestStatusView
import com.lw.commonsdk.event.ProgressEvent
import com.lw.commonsdk.event.RefreshEvent
import com.lw.module_home.databinding.HomeActivityGpsUpdateBinding
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AGPSUpdateActivity : BaseRequestActivity<HomeActivityGpsUpdateBinding, PublicLayoutTitleBinding, CommonContract.Presenter>(), CommonContract.View {
    /**
     * Assigned only in syncOutTime(); dispose() skips it until the first sync has started.
     */
    private lateinit var mDisposable: Disposable
    // sync timeout in milliseconds
    private val OUT_TIME = 20 * 2000

    override fun getViewBinding(): HomeActivityGpsUpdateBinding {
        return HomeActivityGpsUpdateBinding.inflate(layoutInflater)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.included.ivBack.setOnClickListener { finish() }
        mBinding.included.tvTitle.text = StringUtils.getString(R.string.public_agps_update)
        val notes1 = StringUtils.getString(R.string.public_agps_needs_to_be_updated_every_three_days)
        val notes2 = StringUtils.getString(R.string.public_failure_to_update_will_cause_agps_data_to_expire_and_affect_positioning_speed)
        val notes3 = StringUtils.getString(R.string.public_after_completing_the_update)
        mBinding.tvNotes.text = "·$notes1\n·$notes2\n·$notes3"
        // The same bar is both start and finish button: after a success its label is the complete
        // text and a tap only closes the screen, while any other label, retry included, starts a
        // new sync.
        mBinding.progressBar.setOnClickListener {
            if (StringUtils.equals(mBinding.tvSyncGps.text, StringUtils.getString(R.string.public_complete))) {
                finish()
                return@setOnClickListener
            }
            // Disabling the bar and the back icon keeps a second sync from starting while one
            // runs; only a code 200, 201 or 205 event enables them again.
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            mBinding.progressBar.isEnabled = false
            mBinding.included.ivBack.isEnabled = false
            mBinding.progressBar.progress = 0
            mBinding.tvSyncGps.text = StringUtils.getString(R.string.public_synchronous, 0)
            mBinding.tvSyncGps.isFocusableInTouchMode = true
            // The timer is started before the request, so the timeout also covers the presenter
            // call itself.
            syncOutTime()
            mRequestPresenter.getAGPSFilePath()
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(progressEvent: ProgressEvent) {
        // Only type-6 events belong to this screen, and codes of that type other than the four
        // below are ignored.
        if (progressEvent.type != 6) return
        when (progressEvent.code) {
            // Failure: the bar is filled to 100 but labelled retry and re-enabled, so the next tap
            // starts over. Only 201 shows a toast, where content is read as a string resource id
            // and 0 falls back to the Bluetooth message.
            205, 201 -> {
                dispose()
                mBinding.tvSyncGps.setText(R.string.public_retry)
                mBinding.progressBar.isEnabled = true
                mBinding.included.ivBack.isEnabled = true
                mBinding.progressBar.progress = 100
                mBinding.tvUpdateGps.text = StringUtils.getString(R.string.public_update_failed)
                mBinding.tvUpdateGps.setTextColor(ColorUtils.getColor(R.color.public_red))
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                if (progressEvent.code == 201) ToastUtils.showLong(if (progressEvent.content == 0) R.string.public_bluetooth_abnormal else progressEvent.content)
            }
            // Success: the complete label set here is what the click handler compares against to
            // close the screen instead of syncing again.
            200 -> {
                dispose()
                mBinding.progressBar.isEnabled = true
                mBinding.included.ivBack.isEnabled = true
                mBinding.progressBar.progress = 100
                mBinding.tvSyncGps.setText(R.string.public_complete)
                mBinding.tvUpdateGps.text = StringUtils.getString(R.string.public_update_completed)
                mBinding.tvUpdateGps.setTextColor(ColorUtils.getColor(R.color.public_text_black))
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                ToastUtils.showLong(R.string.public_update_completed)
                EventBus.getDefault().post(RefreshEvent(38, false))
            }
            // Progress: content is the percentage shown on the bar and in the label, e.g. 35 gives
            // progress 35. Disposing and restarting the timer makes the 40 s limit apply per step,
            // so a slow but moving sync does not time out.
            202 -> {
                dispose()
                syncOutTime()
                mBinding.tvSyncGps.text = StringUtils.getString(R.string.public_synchronous, progressEvent.content)
                mBinding.tvUpdateGps.text = StringUtils.getString(R.string.public_updating_agps)
                mBinding.tvUpdateGps.setTextColor(ColorUtils.getColor(R.color.public_text_black))
                mBinding.progressBar.progress = progressEvent.content
            }
        }
    }

    /**
     * The timeout is delivered on the main thread as a posted ProgressEvent, so expiry reaches
     * onEvent the same way device events do; the empty error handler keeps a timer error from
     * being thrown.
     */
    private fun syncOutTime() {
        mDisposable = Flowable.timer(OUT_TIME.toLong(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ EventBus.getDefault().post(ProgressEvent(6, 201, R.string.public_sync_fail, 0)) }, { })
    }

    override fun createRequestView(): RequestContract.View {
        return DialogRequestStatusView(this, StringUtils.getString(R.string.public_downloading))
    }

    private fun dispose() {
        if (::mDisposable.isInitialized) mDisposable.dispose()
    }

    override fun onDestroy() {
        // Stops a pending timer so it cannot post an event after the screen is gone.
        dispose()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is blocked exactly while a sync runs, matching the disabled back icon.
        if (keyCode == KeyEvent.KEYCODE_BACK&&!mBinding.progressBar.isEnabled){
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
