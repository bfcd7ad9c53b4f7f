package com.tormeria.sdk.ble.order

import com.tormeria.sdk.ble.ext.order.BleOrderModel
import com.tormeria.sdk.ble.utils.BleUtil

/**
 * User settings kept on the watch.
 */
object SettingOrder {

    /**
     * CRC of the avatar now on the watch (high byte first) and the nickname shown with it
     * (length, then UTF-8 bytes).
     */
    fun setUserAvatarCrc(crc: Int, nickName: String): BleOrderModel {
        val nameBytes = nickName.toByteArray(Charsets.UTF_8)
        var data = byteArrayOf(
            0xEA.toByte(), 0, 0, 0xFF.toByte(), 0x1B, 0x01,
            (crc / 256).toByte(), (crc % 256).toByte(), nameBytes.size.toByte()
        )
        data = BleUtil.addBytes(data, nameBytes)
        return BleOrderModel("设置头像crc和昵称", BleUtil.handleMessageBytes(data), true, 20)
    }
}
