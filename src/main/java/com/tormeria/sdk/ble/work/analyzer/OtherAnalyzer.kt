/*
 * Decodes device frames that start with 0xea, choosing a handler from the function byte at index 4
 * and the option byte at index 5. The payload starting at index 6 becomes either a saved screen
 * size or an event for DeviceEventMgr. The Int list datas supplies single-byte fields and length
 * checks, while bytes is sliced at the same offsets for multi-byte numbers and text. Frames with
 * another first byte, an unknown pair or too few entries produce nothing.
 */
package com.tormeria.sdk.ble.work.analyzer

import android.text.TextUtils
import com.tormeria.sdk.ble.ext.EventType
import com.tormeria.sdk.ble.ext.order.BleOrderAnalyzer
import com.tormeria.sdk.ble.ext.settings.DeviceLocalSupports
import com.tormeria.sdk.ble.utils.AppMarketUtils
import com.tormeria.sdk.ble.utils.BleLog
import com.tormeria.sdk.ble.utils.BleUtil
import com.tormeria.sdk.ble.work.DeviceEventMgr

class OtherAnalyzer : BleOrderAnalyzer {

    val TAG = "OtherAnalyzer"
    /**
     * Each length check covers the highest index its branch reads; for example, screen size reads
     * index 10, so it needs 11 entries.
     */
    override fun analyzeOrder(mac: String, bytes: ByteArray, datas: List<Int>) {
        if (datas[0] == 0xea) {
            if (datas.size < 6) {
                return
            }
            val function = datas[4]
            val opt = datas[5]
            if (function == 0x14 && opt == 0x01) {//新屏幕尺寸
                if (datas.size < 11) {
                    return
                }
                // Width comes from bytes 6–7 and height from bytes 8–9, each converted by
                // BleUtil.bytesToInt.
                val width = BleUtil.bytesToInt(BleUtil.subBytes(bytes, 6, 2))
                val height = BleUtil.bytesToInt(BleUtil.subBytes(bytes, 8, 2))
                val type = datas[10]
                BleLog.i(TAG, "新屏幕尺寸 type: $type ${width}x${height}")
                DeviceLocalSupports.saveScreen(mac, width, height, type)
            } else if (function == 0x02 && opt == 0x03) {//可用内存
                availableMemory(bytes, datas)
            } else if (function == 0x13 && opt == 0x01) {//已安装包
                appPackageNames(bytes)
            } else if (function == 0x10 && opt == 0x01) {//接受手表发送的歌曲列表
                musicList(bytes)
            } else if (function == 0x17 && opt == 0x03) {//自研文件接受协议
                if (datas.size < 7) {
                    return
                }
                val type = datas[6].toInt()
                // Everything after index 6 is the path text; the type above is only logged, and
                // the event carries -2 as its type.
                val strPath = BleUtil.subBytes(bytes, 7, bytes.size - 7)
                val path = String(strPath)
                BleLog.i(TAG, "自研文件协议操作: $type, type: $path")
                DeviceEventMgr.send(EventType.TYPE_RECEIVE_FILE, -2, path)
            }
        }
    }

    /**
     * 可用内存
     */
    private fun availableMemory(data: ByteArray, datas: List<Int>) {
        // The four-byte kb value spans bytes 7–10, hence the 11-entry minimum.
        if (datas.size < 11) {
            return
        }
        val type = datas[6]
        val kb = BleUtil.bytesToInt(BleUtil.subBytes(data, 7, 4))
        BleLog.i(
            TAG,
            "可用内存 type: $type $kb" + "kb"
        )
        DeviceEventMgr.send(EventType.TYPE_AVAILABLE_MEMORY, type, kb)
    }

    /**
     * 已安装包
     */
    private fun appPackageNames(data: ByteArray) {
        //ea 02 01 00 13 01 00
        var str = ""
        if (data.size > 6) {
            val pkgByte = BleUtil.subBytes(data, 6, data.size - 6)
            str = String(pkgByte)
        }
        BleLog.i(TAG, "已安装包： $str")
        var list = listOf<String>()
        try {
            // An empty payload splits into one empty element, so the list sent then holds a single
            // mapped blank name, not zero names.
            list = str.split(",")
        } catch (e: Exception) {
            // 解析失败时使用空列表
        }
        list =
            list.map { pkg -> AppMarketUtils.analyzerPkg(pkg) }
        DeviceEventMgr.send(EventType.TYPE_APP_PACKAGE_NAME, type = 0, list)
    }

    private fun musicList(data: ByteArray) {
        var str = ""
        if (data.size > 6) {
            val pkgByte = BleUtil.subBytes(data, 6, data.size - 6)
            str = String(pkgByte)
        }
        BleLog.i(TAG, "接受手表发送的歌曲列表 str: $str")
        // An empty payload is sent as an empty list, unlike the package branch.
        if (TextUtils.isEmpty(str)) {
            DeviceEventMgr.send(EventType.TYPE_LOCAL_MUSIC_LIST, type = 0, listOf<String>())
        } else {
            var list = listOf<String>()
            try {
                list = str.split(",")
            } catch (e: Exception) {
                // 解析失败时使用空列表
            }
            DeviceEventMgr.send(EventType.TYPE_LOCAL_MUSIC_LIST, type = 0, list)
        }
    }
}
