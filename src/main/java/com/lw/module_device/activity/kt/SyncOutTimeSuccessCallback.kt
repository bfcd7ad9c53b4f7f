/*
 * Ignores the Long it receives and posts a ProgressEvent carrying the sync-dial-fail message to
 * the default EventBus.
 */
package com.lw.module_device.activity.kt

import com.lw.commonres.R
import com.lw.commonsdk.event.ProgressEvent
import org.greenrobot.eventbus.EventBus

internal object SyncOutTimeSuccessCallback : (Long) -> Unit {
    override fun invoke(p1: Long) {
        EventBus.getDefault().post(ProgressEvent(1, 201, R.string.public_sync_dial_fail, 0))
    }
}
