package com.lw.commonsdk.service

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.MediaRecorder
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Binder
import android.os.Build
import android.os.Environment
import android.os.IBinder

import androidx.core.app.NotificationCompat

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.lw.commonsdk.R

import java.io.File

/**
 * Bound service that records the screen into an MP4 under the public Movies folder. The binding
 * intent carries the screen-capture consent ("code" = result code, "data" = result intent); the
 * service runs in the foreground while bound, as media projection requires.
 */
class ScreenRecordService : Service() {

    private var mMediaProjection: MediaProjection? = null
    private var mMediaRecorder: MediaRecorder? = null
    private var mVirtualDisplay: VirtualDisplay? = null
    private var isRecording = false

    /**
     * 录屏文件路径，startRecording 后有值
     */
    var filePath: String? = null
        private set

    inner class ScreenRecordBinder : Binder() {
        val service: ScreenRecordService
            get() = this@ScreenRecordService
    }

    override fun onBind(intent: Intent?): IBinder {
        startForegroundNotification()
        val resultCode = intent?.getIntExtra("code", Activity.RESULT_CANCELED) ?: Activity.RESULT_CANCELED
        val data: Intent? = intent?.getParcelableExtra("data")
        if (resultCode == Activity.RESULT_OK && data != null) {
            val manager = getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
            mMediaProjection = manager.getMediaProjection(resultCode, data)
        }
        return ScreenRecordBinder()
    }

    /**
     * 开始录屏；没有录屏授权时不录
     */
    fun startRecording() {
        val projection = mMediaProjection ?: return
        if (isRecording) return
        val metrics = resources.displayMetrics
        // The encoder wants even sizes.
        val width = metrics.widthPixels / 2 * 2
        val height = metrics.heightPixels / 2 * 2
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
        dir.mkdirs()
        filePath = File(dir, "track_" + System.currentTimeMillis() + ".mp4").absolutePath

        val recorder = MediaRecorder()
        recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE)
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        recorder.setOutputFile(filePath)
        recorder.setVideoSize(width, height)
        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264)
        recorder.setVideoEncodingBitRate(5 * width * height)
        recorder.setVideoFrameRate(30)
        recorder.prepare()
        mMediaRecorder = recorder

        // A callback must be registered before the virtual display is created (Android 14).
        projection.registerCallback(object : MediaProjection.Callback() {
            override fun onStop() {
                stopRecording()
            }
        }, null)
        mVirtualDisplay = projection.createVirtualDisplay(
            "ScreenRecordService", width, height, metrics.densityDpi,
            DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, recorder.surface, null, null
        )
        recorder.start()
        isRecording = true
        LogUtils.d("ScreenRecordService", "开始录屏：$filePath")
    }

    /**
     * 停止录屏，文件写完后可由 filePath 取得
     */
    fun stopRecording() {
        if (!isRecording) return
        isRecording = false
        mMediaRecorder?.apply {
            try {
                stop()
            } catch (e: RuntimeException) {
                LogUtils.e("ScreenRecordService", "录屏停止失败：$e")
            }
            reset()
            release()
        }
        mMediaRecorder = null
        mVirtualDisplay?.release()
        mVirtualDisplay = null
        LogUtils.d("ScreenRecordService", "停止录屏：$filePath")
    }

    /**
     * Also called by the screen right after stopRecording, so it may run twice.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopRecording()
        mMediaProjection?.stop()
        mMediaProjection = null
        stopForeground(true)
    }

    private fun startForegroundNotification() {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, StringUtils.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            )
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(StringUtils.getString(R.string.app_name))
            .setSmallIcon(com.lw.commonres.R.mipmap.ic_launcher)
            .build()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
    }

    companion object {
        private const val CHANNEL_ID = "ScreenRecordChannel"
        private const val NOTIFICATION_ID = 100000014
    }
}
