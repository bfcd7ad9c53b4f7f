/*
 * Builds BLE command frames for prayer times, a tasbih count request, Kaaba angle and distance,
 * Quran titles and verses, prayer scenes and an audio play state. Each frame starts with 0xEA,
 * then two length bytes, then 0x00 0x06 and a command byte. Fixed-size frames write their length
 * directly. Frames that carry text start with zeroed length bytes, append their UTF-8 payload
 * using BleUtil.addBytes, and then set the length to the total size minus 3. After that they pass
 * through BleUtil.handleMessageBytes and are wrapped with the extra arguments true and 20.
 */
package com.tormeria.sdk.ble.order

import com.tormeria.sdk.ble.ext.order.BleOrderModel
import com.tormeria.sdk.ble.utils.BleUtil

/**
 * 穆斯林的BLE协议
 */
object MuslimOrder {

    /**
     * 同步礼拜时间
     * @param times List<Int> 仅支持5个祷告时间，顺序是Fajr，Zuhr，Asr，Maghrib，Isha格式为分钟。
     * @param enables List<Int> 仅支持5个祷告时间的switch，
     */
    fun sendPrayTime(times: List<Int>, enables: List<Int>): BleOrderModel {
        // Both lists must hold exactly five items, or an IllegalArgumentException is thrown before
        // any bytes are built.
        if (times.size != 5) {
            throw IllegalArgumentException("祷告时间为5个")
        }
        if (enables.size != 5) {
            throw IllegalArgumentException("祷告开关为5个")
        }
        // The frame is 18 bytes, and its length byte 0x0F (15) equals 18 − 3. Each time in minutes
        // is split into hours and minutes, so 330 becomes 5, 30. The switches fill bits 0–4 in
        // list order, so [1,0,1,1,0] gives 1 + 4 + 8 = 13. The sum only equals a bitmask when each
        // switch is 0 or 1.
        val bytes = byteArrayOf(
            0xEA.toByte(),
            0x00,
            0x0F,
            0x00,
            0x06,
            0x01,
            (times[0] / 60).toByte(),
            (times[0] % 60).toByte(),
            (times[1] / 60).toByte(),
            (times[1] % 60).toByte(),
            (times[2] / 60).toByte(),
            (times[2] % 60).toByte(),
            (times[3] / 60).toByte(),
            (times[3] % 60).toByte(),
            (times[4] / 60).toByte(),
            (times[4] % 60).toByte(),
            (enables[0] + (enables[1] shl 1) + (enables[2] shl 2) + (enables[3] shl 3) + (enables[4] shl 4)).toByte(),
            0
        )
        return BleOrderModel("同步礼拜时间", bytes)
    }

    /**
     * 获取手环端已保存的赞珠个数
     */
    fun getTasbih(): BleOrderModel {
        // This request has no payload, so its length of 3 covers only 0x00 0x06 0x04.
        return BleOrderModel("获取赞珠", byteArrayOf(0xEA.toByte(), 0x00, 0x03, 0x00, 0x06, 0x04))
    }

    /**
     * 设置指南针加克尔白距离数据data
     */
    fun sendKaaba(angle: Int, distance: Int): BleOrderModel {
        // The angle takes two bytes and the distance takes four, both high byte first, so a
        // distance of 70000 is sent as 00 01 11 70.
        return BleOrderModel(
            "同步克尔白", byteArrayOf(
                0xEA.toByte(),
                0x00,
                0x09,
                0x00,
                0x06,
                0x03,
                (angle / 256).toByte(),
                (angle % 256).toByte(),
                (distance shr 24 and 0XFF).toByte(),
                (distance shr 16 and 0XFF).toByte(),
                (distance shr 8 and 0XFF).toByte(),
                (distance and 0XFF).toByte()
            )
        )
    }

    /**
     * koranTitle 章节名字 UTF-8
     */
    fun sendKoranTitle(koranTitle: String): BleOrderModel {
        val keyByte = koranTitle.toByteArray(Charsets.UTF_8)
        // The title is preceded by its own two-byte UTF-8 byte count, which is separate from the
        // frame length.
        var data = byteArrayOf(
            0xEA.toByte(),
            0,
            0,
            0,
            0x06,
            0x08,
            (keyByte.size / 256).toByte(),
            (keyByte.size % 256).toByte()
        )
        data = BleUtil.addBytes(data, keyByte)
        // The frame length can only be set after the append, because it depends on the payload. A
        // 10-byte title gives an 18-byte frame with length 15.
        data[1] = ((data.size - 3) / 256).toByte()
        data[2] = ((data.size - 3) % 256).toByte()
        // handleMessageBytes runs after the length has been set, so it sees the final header.
        return BleOrderModel("发送古兰经章节名", BleUtil.handleMessageBytes(data),true,20)
    }

    /**
     * 发送古兰经内容
     * @param sura 第几章
     * @param paragraphIndex verses 中的数组下标
     * @param position 第几节
     * @param koran 经文
     */
    fun sendKoran(
        sura: Int,
        paragraphIndex: Int,
        position: Int,
        chapterFlag: Int,
        lastFlag: Int,
        koran: String
    ): BleOrderModel {
        // The paragraph index takes two bytes, high byte first, while sura, position and the two
        // flags are each cut to one byte.
        val h = (paragraphIndex / 256).toByte()
        val l = (paragraphIndex % 256).toByte()
        val verseByte = koran.toByteArray(Charsets.UTF_8)
        var data = byteArrayOf(
            0xEA.toByte(),
            0,
            0,
            0,
            0x06,
            0x07,
            sura.toByte(),
            h,
            l,
            position.toByte(),
            chapterFlag.toByte(),
            lastFlag.toByte(),
            (verseByte.size / 256).toByte(),
            (verseByte.size % 256).toByte()
        )
        data = BleUtil.addBytes(data, verseByte)
        // As for titles, the length is set after the verse bytes are appended.
        data[1] = ((data.size - 3) / 256).toByte()
        data[2] = ((data.size - 3) % 256).toByte()
        return BleOrderModel("发送古兰经章节内容", BleUtil.handleMessageBytes(data), true, 20)
    }


    /**
     * 发送新章节名
     * @param scenes List<String>
     */
    fun sendScene(directoryNum: Int, last: Int, scenes: List<String>): BleOrderModel {
        // Each scene is appended as a two-byte length followed by its UTF-8 bytes. An empty list
        // leaves an 8-byte frame with length 5.
        var data = byteArrayOf(0xEA.toByte(), 0, 0, 0, 0x06, 0x0A, directoryNum.toByte(), last.toByte())
        for (i in scenes.indices) {
            val titleByte = scenes[i].toByteArray(Charsets.UTF_8)
            val sceneTitleByte: ByteArray = byteArrayOf((titleByte.size / 256).toByte(), (titleByte.size % 256).toByte())
            val sceneTitleResultByte = BleUtil.addBytes(sceneTitleByte, titleByte)
            data = BleUtil.addBytes(data, sceneTitleResultByte)
        }
        // This length covers the whole list of scenes, while each scene's own length prefix covers
        // only that scene.
        data[1] = ((data.size - 3) / 256).toByte()
        data[2] = ((data.size - 3) % 256).toByte()
        return BleOrderModel("发送祈祷场景页", BleUtil.handleMessageBytes(data), true, 20)
    }

    /**
     * 发送新章节内容
     * @param sceneId 第几个章节
     * @param sura 第几章
     * @param paragraphIndex verses 中的数组下标
     * @param position 第几节
     * @param content 经文
     */

    fun sendSceneContent(
        sceneId: Int,
        sura: Int,
        paragraphIndex: Int,
        position: Int,
        chapterFlag: Int,
        lastFlag: Int,
        content: String
    ): BleOrderModel {
        // The layout matches sendKoran, except that the command byte is 0x0C and sceneId is placed
        // before sura.
        val h = (paragraphIndex / 256).toByte()
        val l = (paragraphIndex % 256).toByte()
        val verseByte = content.toByteArray(Charsets.UTF_8)
        var data = byteArrayOf(
            0xEA.toByte(), 0, 0, 0, 0x06, 0x0C, sceneId.toByte(),
            sura.toByte(), h, l, position.toByte(), chapterFlag.toByte(), lastFlag.toByte(),
            (verseByte.size / 256).toByte(), (verseByte.size % 256).toByte()
        )
        data = BleUtil.addBytes(data, verseByte)
        data[1] = ((data.size - 3) / 256).toByte()
        data[2] = ((data.size - 3) % 256).toByte()
        return BleOrderModel("发送祈祷场景页内容", BleUtil.handleMessageBytes(data) ,true,20)
    }

    /**
     * 发送章节名加包头，偏移量下标
     * @param sceneTitle String
     */
    fun sendSceneTitle(sceneTitle: String): BleOrderModel {
        val sceneByte = sceneTitle.toByteArray(Charsets.UTF_8)
        // The layout matches sendKoranTitle, except that the command byte is 0x0D.
        var data: ByteArray = byteArrayOf(0xEA.toByte(), 0, 0, 0, 0x06, 0x0D, (sceneByte.size / 256).toByte(), (sceneByte.size % 256).toByte())
        data = BleUtil.addBytes(data, sceneByte)
        data[1] = ((data.size - 3) / 256).toByte()
        data[2] = ((data.size - 3) % 256).toByte()
        return BleOrderModel("发送祈祷章节名", BleUtil.handleMessageBytes(data), true, 20)
    }

    /**
     * 有声播放 状态：0 为播放，1为暂停
     */
    fun sendKoranPlayState(state:Int):BleOrderModel{
        // The length of 4 covers 0x00 0x06 0x0F and the state byte.
        val data = byteArrayOf(0xEA.toByte(), 0x00, 0x04, 0x00, 0x06, 0x0F, state.toByte())
        return BleOrderModel("有声播放state",data)
    }
}
