/*
 * Builds the byte frames for two menstrual-cycle commands. One frame reports whether a checksum
 * matched. The other packs cycle entries into 4-byte records after an 8-byte header. Both return a
 * BleOrderModel holding a description string and the frame, and the cycle frame also passes false.
 */
package com.tormeria.sdk.ble.order

import com.tormeria.sdk.ble.ext.order.BleOrderModel
import com.tormeria.sdk.ble.ext.other.MenstrualBean
import com.tormeria.sdk.ble.utils.DateUtil

/**
 * 经期
 */
object MenstrualOrder {

    /**
     * 发送checksum是否通过
     * @param status Int 0通过 1未通过
     */
    fun sendMenstrualCrcResult(index: Int, status: Int): BleOrderModel {
        // The frame is a fixed 8 bytes, and the length bytes 0x00 0x05 count the five bytes after
        // them. The index and status values are each cut to one byte.
        val data = byteArrayOf(0xAB.toByte(), 0x00, 0x05, 0xFF.toByte(), 0xE7.toByte(), 0x00, index.toByte(), status.toByte())
        return BleOrderModel("发送经期数据校验结果", data)
    }

    /**
     * 发送经期周期信息
     * @param list List<MenstrualBean> 经期信息
     * @param crc Int 应用层解析的时候校验使用
     */
    fun sendMenstrual(list: List<MenstrualBean>, crc: Int): BleOrderModel {
        // The frame has eight header bytes plus four bytes per entry, so three entries give 20
        // bytes.
        val data = ByteArray(8 + (list.size * 4))
        data[0] = 0xAB.toByte()
        // The length counts every byte after the first three, so three entries give 5 + 12 = 17,
        // which is 20 − 3. It is stored as a high byte and then a low byte.
        var length = 5 + (list.size * 4)
        data[1] = (length / 256).toByte()
        data[2] = (length % 256).toByte()
        data[3] = 0xFF.toByte()
        data[4] = 0xE7.toByte()
        data[5] = 0x01.toByte()//同月
        //校验
        data[6] = (crc / 256).toByte()
        // The crc value is stored high byte first.
        data[7] = (crc % 256).toByte()

        list.forEachIndexed { index, menstrualBean ->
            val state = when (menstrualBean.type) {
                // Type codes are remapped here: 1 stays 1, 2 becomes 3, 3 becomes 4, and any other
                // type becomes 2.
                1 -> {
                    //月经期 start
                    1
                }

                3 -> {
                    //上次月经时间
                    4
                }

                2 -> {
                    //排卵日
                    3
                }

                else -> {
                    //排卵期
                    2
                }
            }
            var time = menstrualBean.time
            val days = DateUtil.getDay(time)
            // The frame stores getMonth's value plus one and the year minus 2000.
            val month = DateUtil.getMonth(time) + 1
            val year = DateUtil.getYear(time) - 2000
            // 日期压缩编码：年(自2000起)占高位，月左移5位，日占低5位
            val hourTemp = (year shl 9) + (month shl 5) + days
            // For year 24, month 3 and day 15, the packed value is 12288 + 96 + 15 = 12399
            // (0x306F), sent as 0x30 then 0x6F. Year values up to 127 fit in these two bytes.
            data[8 + (index * 4)] = state.toByte()
            data[9 + (index * 4)] = (hourTemp / 256).toByte()
            data[10 + (index * 4)] = (hourTemp % 256).toByte()
            // The len value is cut to a single byte.
            data[11 + (index * 4)] = menstrualBean.len.toByte()
        }
        return BleOrderModel("发送经期周期信息", data, false)
    }
}
