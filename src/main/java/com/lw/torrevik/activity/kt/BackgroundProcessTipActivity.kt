/*
 * Shows a tip screen about keeping the app running in the background, with three ways out: back to
 * the reminder screen, into auto-start settings, or to a how-to screen. Each navigation forwards
 * this screen's bind_device flag.
 */
package com.lw.torrevik.activity.kt

import android.os.Bundle
import android.view.KeyEvent

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.lw.commonsdk.base.BaseActivity
import com.lw.commonsdk.utils.TorreVikUtil
import com.lw.torrevik.databinding.ActivityBackgroundProcessTipBinding

class BackgroundProcessTipActivity : BaseActivity<ActivityBackgroundProcessTipBinding>() {
    override fun getViewBinding(): ActivityBackgroundProcessTipBinding {
        return ActivityBackgroundProcessTipBinding.inflate(
            layoutInflater
        )
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // Cancel forwards bind_device (false if absent) to the reminder route, then finishes so
        // this tip is not left on the stack.
        mBinding.btnCancel.setOnClickListener{
            ARouter.getInstance().build("/app/IntelligentReminderActivity")
                .withBoolean("bind_device", intent.getBooleanExtra("bind_device", false))
                .navigation()
            finish()
        }
        // Global debouncing drops rapid repeat taps, so only one settings screen opens; this
        // screen stays open beneath it.
        ClickUtils.applyGlobalDebouncing(mBinding.btnKeep) {
            TorreVikUtil.startToAutoStartSetting(this)
        }
        mBinding.tvUnderstandOpeningMethod.setOnClickListener{
            // This screen is not finished here, so returning from the how-to screen lands back on
            // it.
            ARouter.getInstance().build("/app/BackgroundProcessActivity")
                .withBoolean("bind_device", intent.getBooleanExtra("bind_device", false))
                .withInt("process_type", 2)
                .navigation()
        }
    }

    /**
     * Back key presses are not passed to super.onKeyDown, so the buttons are the way to leave this
     * screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            false
        }else super.onKeyDown(keyCode, event)
    }

}
