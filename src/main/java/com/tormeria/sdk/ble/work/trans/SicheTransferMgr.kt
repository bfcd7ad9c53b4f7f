/*
 * Pushes files to a watch: a dial file, a custom or AI dial background, a user avatar, a js app or
 * a music file. The image entry points turn a bitmap into ezip bytes with sifliEzipUtil, write
 * them as a .bin and zip that under a device-dependent path. Each push whose preparation succeeds
 * ends in startTransfer, which registers a local broadcast receiver and hands the file, mac and a
 * transfer type to SifliWatchfaceService. The receiver turns progress and result broadcasts into
 * STATE_PROCESS, STATE_SUCCESS or STATE_FAIL and then STATE_COMPLETE on the single shared
 * mCallback, posting each on the main thread. Because mCallback and preProgress are object-wide
 * state, a new push replaces the listener of any push still running.
 */
package com.tormeria.sdk.ble.work.trans

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.sifli.ezip.sifliEzipUtil
import com.sifli.watchfacelibrary.SifliWatchfaceService
import com.tormeria.sdk.ble.WeikeBleMgr
import com.tormeria.sdk.ble.ext.BaseCallback
import com.tormeria.sdk.ble.ext.settings.DeviceLocalSupports
import com.tormeria.sdk.ble.lib.BleManager
import com.tormeria.sdk.ble.order.SettingOrder
import com.tormeria.sdk.ble.order.WatchOrder
import com.tormeria.sdk.ble.utils.BleLog
import com.tormeria.sdk.ble.utils.BleUtil
import com.tormeria.sdk.ble.utils.FileUtils
import com.tormeria.sdk.ble.utils.PathUtils
import com.tormeria.sdk.ble.utils.ZipUtils

import java.io.File

object SicheTransferMgr {
    private val TAG = "SicheTransferMgr"
    const val STATE_START = 0
    const val STATE_PROCESS = 1
    const val STATE_SUCCESS = 2
    const val STATE_COMPLETE = 3
    const val STATE_FAIL = -1
    /**
     * Every callback goes through this main-looper handler, so listeners run on the main thread
     * whichever thread called a start method or delivered a broadcast.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Last progress value seen from the service. It is used to drop repeated values and is kept
     * across transfers.
     */
    private var preProgress = 0
    /**
     * Listener for the current transfer. Each start method replaces it, and the result broadcast
     * clears it inside the posted COMPLETE block.
     */
    var mCallback: BaseCallback<Int>? = null
    /**
     * Set true while a transfer is being prepared or run. It is set false on a zip failure or once
     * the result broadcast is handled.
     */
    var installing = false

    /**
     * 启动推送本地表盘
     */
    fun startPushDial(context: Context, mac: String, filePath: String, callback: BaseCallback<Int>) {
        BleLog.i(TAG, "传输表盘开始")
        // Assigned before the STATE_START post so that the posted lambda reads this callback.
        mCallback = callback
        installing = true
        mHandler.post {
            mCallback?.callback(STATE_START, 0)
        }
        // Transfer type 0 is used for dials, 3 for the image pushes, 5 for apps and 4 for music.
        startTransfer(filePath, mac, 0)
    }

    /**
     * 启动推送自定义表盘背景
     */
    fun startPushCustomDial(context: Context, mac: String, bitmap: Bitmap, callback: BaseCallback<Int>) {
        BleLog.i(TAG, "传输自定义表盘开始")
        installing = true
        // Wraps the caller's listener so that STATE_PROCESS progress is scaled by 3/4 with integer
        // math, e.g. 100 gives 75 and 33 gives 99/4 = 24. Other states pass through unchanged, so
        // STATE_SUCCESS still reports 100.
        mCallback = object : BaseCallback<Int> {
            override fun callback(state: Int, progress: Int) {
                if (state == STATE_PROCESS) {
                    val result = progress * 3/4
                    callback.callback(STATE_PROCESS, result)
                } else {
                    callback.callback(state, progress)
                }
            }
        }
        mHandler.post {
            mCallback?.callback(STATE_START, 0)
        }
        // Sent before the image is built, so this order goes out even if zipping later fails.
        WeikeBleMgr.sendOrder(WatchOrder.sendCustomState(0,0,0,0,0L))
        // Device type selects the ezip platform and the root folder inside the zip: type 5 gives
        // platform 2 with a "dyn/" path, type 4 gives platform 1 and any other type gives platform
        // 0, both with an "ex/" path.
        val type = DeviceLocalSupports.getType(mac)
        var isNew = false
        var platform = 0
        if(type == 5){
            isNew = true
            platform = 2
        }else if(type == 4){
            platform = 1
        }
        val bitmap = FileUtils.convertBitMapPng(bitmap)
        val imgData = sifliEzipUtil.pngToEzip(bitmap,"rgb888",0,1,platform)
        val zipPath = PathUtils.getAppOTACache(context)+ "ex/clock_bg.zip"
        val targetFileName = if(isNew){
            "dyn/resource/clock_bg.bin"
        } else {
            "ex/resource/clock_bg.bin"
        }
        val sourcePath = PathUtils.getAppOTACache(context)+ "ex/resource/"
        // The ezip bytes are written as clock_bg.bin into sourcePath. ZipFolder then builds
        // zipPath from that folder, using targetFileName as the entry name.
        val resultFile = FileUtils.createFileWithBytes(imgData,sourcePath,"clock_bg.bin")
        BleLog.i(TAG, "创建的文件路径----$resultFile")
        try {
            ZipUtils.ZipFolder(sourcePath,zipPath,targetFileName)
        }catch (e: Exception){
            BleLog.e(TAG, "siCheAvatar unzip error")
            mHandler.post {
                mCallback?.callback(STATE_FAIL, 0)
                mCallback?.callback(STATE_COMPLETE, 0)
            }
            installing = false
            return
        }
        startTransfer(zipPath, mac, 3)
    }

    /**
     * 启动推送用户头像，头像缩放为 68*68
     */
    fun startPushUserAvatar(context: Context, mac: String, crc: Int, bitmap: Bitmap,nickName:String, callback: BaseCallback<Int>) {
        BleLog.i(TAG, "传输用户头像开始")
        // The avatar is scaled to 68x68, and a CRC is computed over its pixel data so it can be
        // compared with the crc the caller passes in.
        val bit = FileUtils.scale(bitmap, 68, 68, false)
        val sourceList = FileUtils.getSourceList(bit, bit.width, bit.height)
        val crcTable = BleUtil.crcTable(FileUtils.getShouldSend(sourceList, 0))
        // On STATE_SUCCESS the CRC and nickname order is sent before the state is forwarded to the
        // caller.
        mCallback = object : BaseCallback<Int> {
            override fun callback(state: Int, progress: Int) {
                if (state == STATE_SUCCESS) {
                    WeikeBleMgr.sendOrder(SettingOrder.setUserAvatarCrc(crcTable,nickName))
                }
                callback.callback(state, progress)
            }
        }
        mHandler.post {
            mCallback?.callback(STATE_START, 0)
        }
        //不需要传输
        if(crcTable == crc){
            // This skip path posts only STATE_SUCCESS with 100 and no STATE_COMPLETE. The wrapper
            // still sends the CRC and nickname order.
            mHandler.post {
                mCallback?.callback(STATE_SUCCESS, 100)
            }
            return
        }
        // Set only after the CRC check, so the skip path above leaves installing unchanged.
        installing = true
        val type = DeviceLocalSupports.getType(mac)
        var isNew = false
        var platform = 0
        if(type == 5){
            isNew = true
            platform = 2
        }else if(type == 4){
            platform = 1
        }
        val bitmap = FileUtils.convertBitMapPng(bit)
        val imgData = sifliEzipUtil.pngToEzip(bitmap,"rgb888",0,1,platform)
        val zipPath = PathUtils.getAppOTACache(context)+ "sys/avatar.zip"
        // Same device-type choice as the custom dial, but the entry lives under app/setting with a
        // "dyn/" or "sys/" root.
        val targetFileName = if(isNew){
            "dyn/app/setting/avatar.bin"
        } else {
            "sys/app/setting/avatar.bin"
        }
        val sourcePath = PathUtils.getAppOTACache(context)+ "sys/app/setting/"
        val resultFile = FileUtils.createFileWithBytes(imgData,sourcePath,"avatar.bin")
        BleLog.i(TAG, "创建的文件路径----$resultFile")
        try {
            ZipUtils.ZipFolder(sourcePath,zipPath,targetFileName)
        }catch (e: Exception){
            BleLog.e(TAG, "思澈菜单壁纸 unzip error")
            mHandler.post {
                mCallback?.callback(STATE_FAIL, 0)
                mCallback?.callback(STATE_COMPLETE, 0)
            }
            installing = false
            return
        }
        startTransfer(zipPath, mac, 3)
    }

    /**
     * 启动推送Ai表盘背景
     */
    fun startPushAiDial(context: Context, mac: String, bitmap: Bitmap, callback: BaseCallback<Int>) {
        BleLog.i(TAG, "传输Ai表盘开始")
        installing = true
        // Passes states through unchanged. Unlike the custom dial, progress is not scaled and no
        // WatchOrder is sent first.
        mCallback = object : BaseCallback<Int> {
            override fun callback(state: Int, progress: Int) {
                callback.callback(state, progress)
            }
        }
        mHandler.post {
            mCallback?.callback(STATE_START, 0)
        }
        val type = DeviceLocalSupports.getType(mac)
        var isNew = false
        var platform = 0
        if(type == 5){
            isNew = true
            platform = 2
        }else if(type == 4){
            platform = 1
        }
        val imgData = sifliEzipUtil.pngToEzip(FileUtils.convertBitMapPng(bitmap),"rgb888",0,1,platform)
        val zipPath = PathUtils.getAppOTACache(context)+ "ex/ai_clock_bg.zip"
        val targetFileName = if(isNew){
            "dyn/resource/ai_clock_bg.bin"
        } else {
            "ex/resource/ai_clock_bg.bin"
        }
        val sourcePath = PathUtils.getAppOTACache(context)+ "ex/resource/"
        val resultFile = FileUtils.createFileWithBytes(imgData,sourcePath,"ai_clock_bg.bin")
        BleLog.i(TAG, "创建的文件路径----$resultFile")
        try {
            ZipUtils.ZipFolder(sourcePath,zipPath,targetFileName)
        }catch (e: Exception){
            BleLog.e(TAG, "siCheAvatar unzip error")
            mHandler.post {
                mCallback?.callback(STATE_FAIL, 0)
                mCallback?.callback(STATE_COMPLETE, 0)
            }
            installing = false
            return
        }
        startTransfer(zipPath, mac, 3)
    }

    /**
     * 启动推送 js 应用
     */
    fun startPushApp(context: Context, mac: String, filePath: String, callback: BaseCallback<Int>) {
        BleLog.i(TAG, "传输jsApp开始")
        mCallback = callback
        installing = true
        mHandler.post {
            mCallback?.callback(STATE_START, 0)
        }
        startTransfer(filePath, mac, 5)
    }

    /**
     * Zips one music file and pushes it with transfer type 4. For example, "/x/a.mp3" becomes
     * "<music dir>a.zip" holding the entry "music/song/a.mp3".
     */
    fun startPushMusic(context: Context, mac: String, filePath: String, callback: BaseCallback<Int>) {
        BleLog.i(TAG, "思澈本地音乐开始")
        mCallback = object : BaseCallback<Int> {
            override fun callback(state: Int, progress: Int) {
                callback.callback(state, progress)
            }
        }
        mHandler.post {
            mCallback?.callback(STATE_START, 0)
        }
        //打包为 zip
        val file = File(filePath)
        val songName = FileUtils.getFileNameNoExtension(filePath)
        val zipPath = PathUtils.getLocalMusicDir(context) + songName + ".zip"
        val targetFileName = "music/song/${file.name}"
        try {
            ZipUtils.ZipFolder(filePath,zipPath,targetFileName)
        }catch (e: Exception){
            BleLog.e(TAG, "startPush zip error")
            mHandler.post {
                mCallback?.callback(STATE_FAIL, 0)
                mCallback?.callback(STATE_COMPLETE, 0)
            }
            return
        }
        startTransfer(zipPath, mac, 4)
    }

    private fun startTransfer(filePath: String, mac: String, type: Int) {
        // The receiver is registered before the service starts, so broadcasts sent right after the
        // start are not missed.
        registerBroadcastReceiver()
        SifliWatchfaceService.startActionWatchface(BleManager.getContext(), filePath, mac, type)
    }

    /**
     * Handles two actions from the watchface library: the final state, which ends the transfer,
     * and progress, which may arrive many times before it.
     */
    private val mBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            //文件传输结果
            if (action == "com.sifli.watchfacelibrary.broadcast.BROADCAST_WATCHFACE_STATE") {
                // Both extras default to -1 when missing. Only a state of 0 counts as success, so
                // a missing state is reported as failure.
                val watchfaceState = intent.getIntExtra("Sifli.watchfacelibrary.broadcast.EXTRA_WATCHFACE_STATE", -1)
                val watchfaceRsp = intent.getIntExtra("Sifli.watchfacelibrary.broadcast.EXTRA_WATCHFACE_RESPONSE", -1)
                BleLog.i(TAG, "watchfaceState: $watchfaceState watchfaceRsp: $watchfaceRsp")
                if (watchfaceState == 0) {// 传输成功
                    BleLog.i(TAG, "文件传输成功")
                    mHandler.post {
                        mCallback?.callback(STATE_SUCCESS, 100)
                    }
                } else {
                    BleLog.i(TAG, "文件传输失败： watchfaceState: $watchfaceState watchfaceRsp: $watchfaceRsp")
                    // Response codes 33 and 37 only add a log line; the callback still receives
                    // STATE_FAIL.
                    if(watchfaceRsp == 33 || watchfaceRsp == 37){
                        BleLog.i(TAG, "文件传输失败： 表空间不足")
                    }
                    mHandler.post {
                        mCallback?.callback(STATE_FAIL, 0)
                    }
                }
                // Posted after SUCCESS or FAIL on the same handler, so COMPLETE always comes last.
                // mCallback is read and nulled inside the post, so progress posted after this
                // point reaches no listener.
                mHandler.post {
                    val done = mCallback
                    mCallback = null
                    done?.callback(STATE_COMPLETE, 0)
                }
                // Runs on the broadcast thread, before the posted callbacks execute, so a listener
                // reacting to COMPLETE already sees installing as false.
                installing = false
                unregisterBroadcastReceiver()
            } else if (action == "com.sifli.watchfacelibrary.broadcast.BROADCAST_PROGRESS") { //文件传输进度
                val progress = intent.getIntExtra("Sifli.watchfacelibrary.broadcast.EXTRA_WATCHFACE_PROGRESS", -1)
                // Repeated values are dropped. For example, broadcasts of 10, 10, 11 forward only
                // 10 and 11.
                if (progress != preProgress) {
                    // 处理进度更新
                    BleLog.i(TAG, "文件传输进度： $progress")
                    mHandler.post {
                        mCallback?.callback(STATE_PROCESS, progress)
                    }
                }
                preProgress = progress
            }
        }
    }

    private fun registerBroadcastReceiver() {
        // With no context nothing is registered, so this object receives no progress or result for
        // the transfer.
        val context = BleManager.getContext() ?: return
        val mIntentFilter = IntentFilter()
        mIntentFilter.addAction("com.sifli.watchfacelibrary.broadcast.BROADCAST_WATCHFACE_STATE")
        mIntentFilter.addAction("com.sifli.watchfacelibrary.broadcast.BROADCAST_PROGRESS")
        LocalBroadcastManager.getInstance(context).registerReceiver(mBroadcastReceiver, mIntentFilter)
    }

    private fun unregisterBroadcastReceiver() {
        try {
            // Any exception from unregistering, for example when no receiver was registered, is
            // swallowed.
            val context = BleManager.getContext() ?: return
            LocalBroadcastManager.getInstance(context).unregisterReceiver(mBroadcastReceiver)
        }catch (e: Exception){ }
    }
}
