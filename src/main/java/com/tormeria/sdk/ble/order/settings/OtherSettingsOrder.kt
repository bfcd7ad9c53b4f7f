/*
 * Builds the byte frames for device settings commands, each wrapped in a BleOrderModel with a
 * title. Each frame starts with a marker byte (-22 or -85) and then a two-byte big-endian length
 * that counts the bytes after the length field. The fixed frames write that length as a literal,
 * so adding or removing a byte means changing it too. Minutes-of-day values go as an hour byte and
 * a minute byte, and 16-bit values as a high byte then a low byte. The two contact methods build
 * frames of variable length, compute the length from the finished array and pass it through
 * BleUtil.handleMessageBytes.
 */
package com.tormeria.sdk.ble.order.settings

import android.text.TextUtils

import com.tormeria.sdk.ble.ext.order.BleOrderModel
import com.tormeria.sdk.ble.ext.settings.model.AlarmSettings
import com.tormeria.sdk.ble.ext.settings.model.HeartSettings
import com.tormeria.sdk.ble.ext.settings.model.NoDisturbSettings
import com.tormeria.sdk.ble.ext.settings.model.SleepSettings
import com.tormeria.sdk.ble.ext.settings.model.SportSettings
import com.tormeria.sdk.ble.utils.BleUtil

import java.util.regex.Pattern

class OtherSettingsOrder  {

    /**
     * Splits crc into a high and a low byte, so 0x1234 (4660) gives 18 then 52; for the same
     * inputs the bytes match those built by syncCrc.
     */
    fun sendSettingsCRC(syncType: Int, crcType: Int, crc: Int): BleOrderModel {
        val cmd = byteArrayOf((-22).toByte(), 0, 7, 0, 2, 1, syncType.toByte(), crcType.toByte(), (crc / 0x100).toByte(), (crc % 0x100).toByte())
        return BleOrderModel("发送crc校验状态", cmd)
    }

    fun sendAlarmClock(index: Int,settings: AlarmSettings): BleOrderModel {
        // Unavailability takes priority over the switch, so an unavailable alarm sends state 2
        // whether it is on or off.
        val state = when {
            !settings.isAvailable -> 2
            settings.switch -> 1
            else -> 0
        }
        // time is minutes of day, so 450 gives hour 7 and minute 30; the literal 9 is the count of
        // bytes after the length field.
        val cmd = byteArrayOf((-85).toByte(), 0, 9, -1, 115, (-0x80).toByte(), index.toByte(), state.toByte(),
            (settings.time / 60).toByte(), (settings.time % 60).toByte(), settings.repeat.toByte(),
                (if (settings.laterSwitch) 1 else 0).toByte()
        )
        return BleOrderModel("设置闹钟", cmd)
    }

    fun sendNoDisturbModel(settings: NoDisturbSettings): BleOrderModel {
        // Any nonzero switch is sent as 1 here, while sendNoDisturbSwitch sends 1 only when switch
        // equals 1, so a value such as 2 counts as on here and off there.
        val cmd = byteArrayOf((-85).toByte(), 0, 8, -1, 118, (-0x80).toByte(), if (settings.switch != 0) 1 else 0, (settings.startTime / 60).toByte(), (settings.startTime % 60).toByte(), (settings.endTime / 60).toByte(), (settings.endTime % 60).toByte())
        return BleOrderModel("发送勿扰总开关和设置", cmd)
    }

    fun sendNoDisturbSwitch(settings: NoDisturbSettings): BleOrderModel {
        val cmd = byteArrayOf((-22).toByte(), 0, 5, -1, 118, 1, if (settings.switch == 1) 1 else 0, 0)
        return BleOrderModel("发送勿扰模式开关", cmd)
    }

    fun sendHeartSettings(settings: HeartSettings): BleOrderModel {
        // toByte stores 160 as -96, and only the low 8 bits of each heart-rate threshold are sent.
        val cmd = byteArrayOf((-22).toByte(), 0, 11, -1, 160.toByte(), 1, if (settings.aerobicHeartSwitch) 1 else 0, settings.aerobicMax.toByte(), if (settings.staticHeartSwitch) 1 else 0, settings.staticHeartMin.toByte(), settings.staticHeartMax.toByte(), if (settings.sleepHeartSwitch) 1 else 0, settings.sleepHeartMin.toByte(),
                settings.sleepHeartMax.toByte())
        return BleOrderModel("发送心率预警设置", cmd)
    }

    fun sendSportSettings(settings: SportSettings): BleOrderModel {
        val cmd = byteArrayOf((-22).toByte(), 0, 7, 0, 1, 1, if (settings.autoPauseSwitch) 1 else 0, if (settings.startRemindSwitch) 1 else 0, if (settings.endRemindSwitch) 1 else 0, if (settings.keyPauseSwitch) 1 else 0)
        return BleOrderModel("发送运动设置", cmd)
    }

    fun sendSleepSettingsSwitch(settings: SleepSettings): BleOrderModel {
        val cmd = byteArrayOf((-22).toByte(), 0, 7, -1, 127, 1, if (settings.autoSwitch) 1 else 0, if (settings.showTimeSwitch) 1 else 0, if (settings.trackingSwitch) 1 else 0, if (settings.chargeRemindSwitch) 1 else 0)
        return BleOrderModel("发送睡眠设置开关", cmd)
    }

    fun sendSleepSettingsRange(settings: SleepSettings): BleOrderModel {
        // The byte 1 before the times is fixed; start and end are minutes of day split into hour
        // and minute, so 1410 gives 23 and 30.
        val cmd = byteArrayOf((-85).toByte(), 0, 8, -1, 127, (-0x80).toByte(), 1, (settings.startTime / 60).toByte(), (settings.startTime % 60).toByte(), (settings.endTime / 60).toByte(),
                (settings.endTime % 60).toByte()
        )
        return BleOrderModel("发送睡眠设置范围", cmd)
    }

    fun sendLanguage(language: Int): BleOrderModel {
        val cmd = byteArrayOf((-22).toByte(), 0, 4, -1, 123, (-0x80).toByte(), language.toByte())
        return BleOrderModel("发送设置语言", cmd)
    }

    /** 同步用户信息 or 设置crc值 */
    fun syncCrc(type: Int, state: Int, newCrc: Int): BleOrderModel {
        val cmd = byteArrayOf((-22).toByte(), 0, 7, 0, 2, 1, type.toByte(), state.toByte(), (newCrc / 0x100).toByte(), (newCrc % 0x100).toByte())
        return BleOrderModel("同步用户信息or设置crc", cmd)
    }

    /** 设置联系人个数和SOS */
    fun setContactNum(
        id: Int, num: Int): BleOrderModel {
        val cmd = byteArrayOf((-85).toByte(), 0, 5, -1, -91, (-0x80).toByte(), id.toByte(), num.toByte())
        return BleOrderModel("设置联系人个数和SOS", cmd)
    }

    /** 设置联系人姓名 */
    fun sendContactName(id: Int, name: String?, type: Int): BleOrderModel {
        var name = name
        //联系人id	type	联系人名字
        if (TextUtils.isEmpty(name)) {
            name = ""
        }
        val contactNameHead = ByteArray(6)
        contactNameHead[0] = (-85).toByte()
        contactNameHead[1] = 0.toByte()
        contactNameHead[2] = 0.toByte()
        contactNameHead[3] = (-1).toByte()
        contactNameHead[4] = (-94).toByte()
        // Types 1 to 3 replace the id with fixed marker bytes; any other type leaves byte 5 at 0.
        when (type) {
            0 -> contactNameHead[5] = id.toByte()
            1 -> contactNameHead[5] = (-2).toByte()
            2 -> contactNameHead[5] = (-1).toByte()
            3 -> contactNameHead[5] = (-3).toByte()
        }

        var cmd = contactNameHead
        // toByteArray encodes in UTF-8, so the length counts bytes rather than characters; two CJK
        // characters add 6 bytes.
        val nameBytes = name!!.toByteArray() //  得到名字的内容数组

        cmd = BleUtil.addBytes(cmd, nameBytes)
        // The length is computed after appending so that it covers the name: a 4-byte name gives
        // an array of size 10 and a length of 7.
        cmd[1] = ((cmd.size - 3) / 256).toByte()
        cmd[2] = ((cmd.size - 3) % 256).toByte()
        val variableBytes = cmd
        return BleOrderModel("设置联系人姓名", BleUtil.handleMessageBytes(variableBytes), true, 20)
    }

    /** 设置联系人电话号码 */
    fun sendContactPhone(id: Int, phone: String, type: Int): BleOrderModel {
        // Normalises the number before packing: spaces and a leading +86 are removed, only digits
        // and + are kept, and + becomes A, so "+86 138-0013" ends up as "1380013".
        var phone = phone
        //联系人id	type	联系人电话号码
        phone = phone.replace(" ", "")
        if (phone.startsWith("+86")) {
            phone = phone.substring(3)
        }
        phone = keepDigital(phone)
        // + 号以 A 表示
        phone = phone.replace("+", "A")
        val len = phone.length
        val phoneMixBCDByte: ByteArray //手机号码混合码 每个字节表示两位手机号码
        // Packs two characters per byte through BleUtil.string2Int; an odd length leaves the last
        // character alone in its own byte, so "13800" packs as "13", "80" and "0".
        if (len % 2 == 0) {//偶数
            phoneMixBCDByte = ByteArray(len / 2)
            for (i in 0 until len / 2) {
                val numStr = phone.substring(i * 2, i * 2 + 2)
                phoneMixBCDByte[i] = BleUtil.string2Int(numStr).toByte()
            }
        } else {
            phoneMixBCDByte = ByteArray(len / 2 + 1)
            for (i in phoneMixBCDByte.indices) {
                if (i < len / 2) {
                    val numStr = phone.substring(i * 2, i * 2 + 2)
                    phoneMixBCDByte[i] = BleUtil.string2Int(numStr).toByte()
                } else {
                    val numStr = phone.substring(i * 2, i * 2 + 1)
                    phoneMixBCDByte[i] = BleUtil.string2Int(numStr).toByte()
                }

            }
        }


        val phoneHead = ByteArray(7)
        phoneHead[0] = (-85).toByte()
        // The length covers header bytes 3 to 6 plus the packed bytes, so 7 characters pack into 4
        // bytes and give a length of 8.
        phoneHead[1] = ((phoneMixBCDByte.size + 4) / 256).toByte()
        phoneHead[2] = ((phoneMixBCDByte.size + 4) % 256).toByte()
        phoneHead[3] = (-1).toByte()
        phoneHead[4] = (-93).toByte()
        when (type) {
            0 -> phoneHead[5] = id.toByte()
            1 -> phoneHead[5] = (-2).toByte()
            2 -> phoneHead[5] = (-1).toByte()
            3 -> phoneHead[5] = (-3).toByte()
        }
        // This is the character count, not the packed byte count: 7 and 8 characters both pack
        // into 4 bytes but send 7 and 8 here.
        phoneHead[6] = phone.length.toByte()
        val variableBytes = BleUtil.addBytes(phoneHead, phoneMixBCDByte)
        return BleOrderModel("设置联系人电话号码", BleUtil.handleMessageBytes(variableBytes), true, 20)
    }


    /**
     * Collects every + and digit in order and drops everything else; an input with neither gives
     * an empty string.
     */
    private fun keepDigital(oldString: String): String {
        val sb = StringBuilder()
        val p = Pattern.compile("[+\\d]")
        val m = p.matcher(oldString)
        while (m.find()) {
            sb.append(m.group())
        }
        return sb.toString()
    }


}
