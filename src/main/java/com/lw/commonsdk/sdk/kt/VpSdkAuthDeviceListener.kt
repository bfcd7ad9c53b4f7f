/*
 * On any notify-subscription response code, requests an MTU change to the constructor's value
 * through the shared VPOperateManager; incoming notifications are ignored.
 */
package com.lw.commonsdk.sdk.kt

import com.inuker.bluetooth.library.connect.response.BleNotifyResponse
import com.veepoo.protocol.VPOperateManager
import java.util.UUID

class VpSdkAuthDeviceListener(private val mtuValue: Int) : BleNotifyResponse {
    override fun onResponse(code: Int) {
        VPOperateManager.getInstance().changeMTU(mtuValue) {
        }
    }

    override fun onNotify(service: UUID, character: UUID, value: ByteArray) {
    }
}
