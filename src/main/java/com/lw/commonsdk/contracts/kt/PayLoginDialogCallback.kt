/*
 * On confirm, this dialog callback clears all stickers, closes every activity and routes to the
 * login screen.
 */
package com.lw.commonsdk.contracts.kt

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.lw.commonsdk.interfaces.Callback
import com.lw.commonsdk.weight.stickerview.StickerManager

/**
 * 登录去支付的监听回调
 */
class PayLoginDialogCallback: Callback {
	/**
	 * 登录确认
	 */
	override fun onDialogConfirm() {
		StickerManager.getInstance().removeAllSticker()
		// All activities are finished before navigating, so the login screen opens with no earlier
		// screens left behind it.
		ActivityUtils.finishAllActivities()
		ARouter.getInstance().build("/app/LoginActivity").navigation()
	}
}
