/*
 * Builds the byte frames for reminder settings from RemindSettings, each wrapped in a
 * BleOrderModel with a title. Each public send method only picks a private builder and a type.
 * Sedentary and water share one frame layout, heart and overlook share another, and sport,
 * medicine, book and travel share a third. Inside a builder the type picks both the command
 * keyword and the title, so the two must stay in step.
 */
package com.tormeria.sdk.ble.order.settings

import com.tormeria.sdk.ble.ext.order.BleOrderModel
import com.tormeria.sdk.ble.ext.settings.model.RemindSettings

class RemindSettingsOrder {

    fun sendSedentaryRemind(remind: RemindSettings): BleOrderModel {
        return buildSetting1(type = 1, remind)
    }

    fun sendWaterRemind(remind: RemindSettings): BleOrderModel {
        return buildSetting1(type = 2, remind)
    }

    fun sendHeartRemind(remind: RemindSettings): BleOrderModel {
        return buildSetting2(type = 1, remind)
    }

    fun sendOverlookRemind(remind: RemindSettings): BleOrderModel {
        return buildSetting2(type = 2, remind)
    }

    fun sendSportRemind(remind: RemindSettings): BleOrderModel {
        return buildSetting3(type = 1, remind)
    }

    fun sendMedicineRemind(remind: RemindSettings): BleOrderModel {
        return buildSetting3(type = 2, remind)
    }

    fun sendBookRemind(remind: RemindSettings): BleOrderModel {
        return buildSetting3(type = 3, remind)
    }

    fun sendTravelRemind(remind: RemindSettings): BleOrderModel {
        return buildSetting3(type = 4, remind)
    }

    /**
     * The two switch bytes are sent exactly as given; the length 5 counts the bytes after the
     * length field.
     */
    fun sendAllReminderSwitch(types1: Byte, types2: Byte): BleOrderModel {
        val cmd = byteArrayOf((-85).toByte(), 0, 5, -1, -96, (-0x80).toByte(), types1, types2)
        return BleOrderModel("设置全部提醒开关", cmd)
    }

    /** 久坐提醒 和 喝水提醒 */
    private fun buildSetting1(type: Int, remind: RemindSettings): BleOrderModel {
        // 'u' sends 117 and 'S' sends 83; any type other than 1 is treated as water.
        val keyWord = if (type == 1) 'u' else 'S'
        val cmd = byteArrayOf((-85).toByte(), 0, 9, -1, keyWord.code.toByte(), (-0x80).toByte(), if (remind.switch) 1 else 0, (remind.startTime / 60).toByte(), (remind.startTime % 60).toByte(), (remind.endTime / 60).toByte(), (remind.endTime % 60).toByte(), remind.intervalTime.toByte())
        val title = if (type == 1) "设置久坐提醒" else "设置喝水提醒"
        return BleOrderModel(title, cmd)
    }

    /** 心率提醒和远眺提醒 */
    private fun buildSetting2(type: Int, remind: RemindSettings): BleOrderModel {
        val keyWord1 = if (type == 1) 1 else 2
        // Heart reminders send count and overlook reminders send intervalTime, both as a single
        // byte in the same slot.
        val pace = if (type == 1) remind.count else remind.intervalTime
        val cmd = byteArrayOf((-85).toByte(), 0, 4, -1, (-97).toByte(), keyWord1.toByte(), pace.toByte())
        val title = if (type == 1) "设置心率提醒" else "设置远眺提醒"
        return BleOrderModel(title, cmd)
    }

    //运动提醒、吃药提醒、看书提醒、出行提醒
    private fun buildSetting3(type: Int, remind: RemindSettings): BleOrderModel {
        // Types outside 1 to 4 fall back to the sport keyword and the sport title.
        val keyWord1 = when (type) {
            1 -> 0 //运动提醒
            2 -> 1 //吃药提醒
            3 -> 2 //看书提醒
            4 -> 3 //出行提醒
            else -> 0
        }
        // remindTime is minutes of day, so 1230 gives 20 and 30; the byte after the keyword is
        // always 0.
        val cmd = byteArrayOf((-85).toByte(), 0, 8, -1, (-98).toByte(), keyWord1.toByte(), 0x00, if (remind.switch) 1 else 0, (remind.remindTime / 60).toByte(), (remind.remindTime % 60).toByte(), remind.repeatDay.toByte())
        val title = when (type) {
            1 -> "运动提醒"
            2 -> "吃药提醒"
            3 -> "看书提醒"
            4 -> "出行提醒"
            else -> "运动提醒"
        }
        return BleOrderModel(title, cmd)
    }

}
