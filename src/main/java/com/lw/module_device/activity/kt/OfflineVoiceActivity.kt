/*
 * Lets the user turn an offline voice feature on or off and request its authorization, keeping
 * both states in SPUtils under "offline_voice_switch" and "offline_voice_authorize". User actions
 * reach the presenter through changeSwitch and authorize, but only while SharedPreferencesUtil
 * reports connectState 1. Turning the feature on first needs confirmation in a popup.
 * Authorization results arrive through renderAuthorizeState, which is the contract's View
 * callback; it is also called by a RefreshEvent of type 54, or with false by a 15-second timeout.
 * A RefreshEvent of type 53 re-reads the stored switch value and shows it without sending it back
 * to the presenter.
 */
package com.lw.module_device.activity.kt

import android.graphics.Paint
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lw.commonres.R
import com.lw.commonres.databinding.PublicLayoutTitleBinding
import com.lw.commonsdk.base.BaseRequestActivity
import com.lw.commonsdk.contracts.kt.OfflineVoiceContract
import com.lw.commonsdk.dialog.CustomPopupWindow
import com.lw.commonsdk.event.RefreshEvent
import com.lw.commonsdk.utils.SharedPreferencesUtil
import com.lw.module_device.databinding.DeviceActivityOfflineVoiceBinding
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit

class OfflineVoiceActivity :
    BaseRequestActivity<DeviceActivityOfflineVoiceBinding, PublicLayoutTitleBinding, OfflineVoiceContract.Presenter>(),
    OfflineVoiceContract.View {
    /**
     * Pending authorization timeout. It is disposed when a result arrives, when a new request
     * starts and in onDestroy.
     */
    private var mDisposable: Disposable? = null
    private var mCustomLoadingPopupWindow: CustomPopupWindow? = null
    private var mCustomTipPopupWindow: CustomPopupWindow? = null
    /**
     * True only while renderSwitchState sets the switch, so the change listener ignores that
     * programmatic change instead of sending it to the presenter.
     */
    private var mRenderingSwitch = false

    override fun getViewBinding(): DeviceActivityOfflineVoiceBinding {
        return DeviceActivityOfflineVoiceBinding.inflate(layoutInflater)
    }

    override fun getTitleLayoutRes(): Int {
        return R.layout.public_layout_title
    }

    override fun getTitleViewBinding(): PublicLayoutTitleBinding {
        return PublicLayoutTitleBinding.inflate(layoutInflater)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mTitleBinding.ivBack.setOnClickListener { onBackPressed() }
        mTitleBinding.tvTitle.text = StringUtils.getString(R.string.public_offline_smart_voice)
        // The stored state is applied before the listener is attached, so this initial value does
        // not trigger changeSwitch.
        mBinding.swSwitch.isChecked = SPUtils.getInstance().getBoolean("offline_voice_switch")
        mBinding.swSwitch.setOnCheckedChangeListener { _, isChecked: Boolean ->
            if (mRenderingSwitch) {
                return@setOnCheckedChangeListener
            }
            // When the device is disconnected, the switch is put back to its previous value and
            // nothing is sent.
            if (SharedPreferencesUtil.getInstance().connectState != 1) {
                mBinding.swSwitch.isChecked = !isChecked
                ToastUtils.showLong(R.string.public_device_disconnected)
                return@setOnCheckedChangeListener
            }
            // Turning on waits for the confirmation popup, whose OK button sends
            // changeSwitch(true). Turning off is sent at once.
            if (isChecked) {
                showTipWindow(isChecked)
            } else {
                mRequestPresenter.changeSwitch(isChecked)
            }
        }
        mBinding.tvAuthorize.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        mBinding.tvAuthorize.paint.isAntiAlias = true
        val authorizeState = SPUtils.getInstance().getBoolean("offline_voice_authorize")
        // The authorize link is shown only while no successful authorization is stored.
        mBinding.tvAuthorize.isVisible = !authorizeState
        mBinding.tvAuthorize.setOnClickListener { view: View? ->
            if (SharedPreferencesUtil.getInstance().connectState != 1) {
                ToastUtils.showLong(R.string.public_device_disconnected)
                return@setOnClickListener
            }
            // The timeout starts before the request, so the loading popup is still closed after 15
            // seconds if no result comes back.
            syncOutTime()
            showLoadingWindow()
            mRequestPresenter.authorize()
        }
    }

    override fun renderAuthorizeState(authorizationState: Boolean) {
        // A result has arrived, so the pending timeout must not overwrite it
        mDisposable?.dispose()
        mCustomLoadingPopupWindow?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        // A false result is stored too, including the one from the timeout, so a timeout
        // overwrites the stored value with false.
        SPUtils.getInstance().put("offline_voice_authorize", authorizationState)
        // Only true hides the link. False leaves its visibility unchanged, so a visible link stays
        // tappable for another try.
        if (authorizationState) {
            mBinding.tvAuthorize.isVisible = false
        }
    }

    private fun renderSwitchState(switchState: Boolean) {
        // The flag is set and cleared around the assignment because the change listener runs
        // synchronously while isChecked is being set.
        mRenderingSwitch = true
        mBinding.swSwitch.isChecked = switchState
        mRenderingSwitch = false
        // The value is persisted after the switch is updated, so SPUtils and the switch agree once
        // this returns.
        SPUtils.getInstance().put("offline_voice_switch", switchState)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(refreshEvent: RefreshEvent) {
        when (refreshEvent.type) {
            53 -> renderSwitchState(
                SPUtils.getInstance().getBoolean("offline_voice_switch")
            )
            // Shows the success toast, then re-applies the stored authorization flag. That also
            // cancels the timeout and closes the loading popup. If the stored flag is false, the
            // link keeps its current visibility.
            54 -> {
                ToastUtils.showLong(StringUtils.getString(R.string.public_auth_succeeded))
                renderAuthorizeState(
                    SPUtils.getInstance().getBoolean("offline_voice_authorize")
                )
            }
        }
    }

    private fun syncOutTime() {
        // 15000 ms with no result calls renderAuthorizeState(false). Each tap disposes the previous
        // timer and replaces mDisposable with a new one.
        mDisposable?.dispose()
        // The timer fires once on a background scheduler. observeOn moves the callback to the main
        // thread because renderAuthorizeState changes views. Errors are only logged.
        mDisposable = Flowable.timer(15000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                //如果超时,还原状态
                renderAuthorizeState(false)
            }) { throwable: Throwable -> LogUtils.d("超时异常$throwable") }
    }

    private fun showTipWindow(switchState: Boolean) {
        // A second call while the popup is showing does nothing, so at most one confirmation popup
        // exists at a time.
        if (mCustomTipPopupWindow != null && mCustomTipPopupWindow!!.isShowing) {
            return
        }
        mCustomTipPopupWindow = CustomPopupWindow.builder()
            .contentView(
                CustomPopupWindow.inflateView(
                    this, R.layout.public_hint_popup
                )
            )
            .customListener { contentView: View ->
                val tvOk = contentView.findViewById<TextView>(R.id.tv_ok)
                val tvCancel = contentView.findViewById<TextView>(R.id.tv_cancel)
                val tvMessage = contentView.findViewById<TextView>(R.id.tv_message)
                val verticalLine = contentView.findViewById<View>(R.id.vertical_line)
                verticalLine.isVisible = true
                tvCancel.isVisible = true
                tvMessage.text = StringUtils.getString(R.string.public_offline_voice_wake_up_hint)
                tvCancel.setOnClickListener { v: View? ->
                    mBinding.swSwitch.isChecked = false
                    mCustomTipPopupWindow?.dismiss()
                }
                tvOk.setOnClickListener { v1: View? ->
                    mRequestPresenter.changeSwitch(switchState)
                    mCustomTipPopupWindow?.dismiss()
                }
            }.
            isOutsideTouch(false)
            .isHeightWrap(false)
            .isWidthWrap(false).build()
        mCustomTipPopupWindow!!.setFocusable(false)
        mCustomTipPopupWindow!!.show()
    }

    private fun showLoadingWindow() {
        // Repeated taps on the authorize link reuse the popup already showing instead of stacking
        // another.
        if (mCustomLoadingPopupWindow != null && mCustomLoadingPopupWindow!!.isShowing) {
            return
        }
        mCustomLoadingPopupWindow = CustomPopupWindow.builder()
            .contentView(
                CustomPopupWindow.inflateView(
                    this, R.layout.public_loading
                )
            )
            .customListener { contentView: View ->
                val contentView1 = contentView.findViewById<TextView>(R.id.tv_content)
                // Hides the tv_content label of the loading layout.
                contentView1.isVisible = false
            }.isOutsideTouch(true)
            .isHeightWrap(false)
            .isWidthWrap(false).build()
        mCustomLoadingPopupWindow!!.setFocusable(false)
        mCustomLoadingPopupWindow!!.show()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // Back is swallowed while either popup is showing, so the user cannot leave during the
        // confirmation or during a pending authorization.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            if (mCustomTipPopupWindow != null && mCustomTipPopupWindow!!.isShowing) {
                return true
            }
            if (mCustomLoadingPopupWindow != null && mCustomLoadingPopupWindow!!.isShowing) {
                return true
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onDestroy() {
        // Disposing keeps the timeout from calling renderAuthorizeState after the screen is
        // destroyed.
        mDisposable?.dispose()
        super.onDestroy()
    }
}
