/*
 * Keeps the app running as a foreground service whose notification opens the main activity. On
 * creation it reconnects the stored watch when a Bluetooth address is saved. It then creates the
 * channel, posts the foreground notification and registers a boot receiver. The builder and
 * manager set up in onCreate are shared state that later start commands and broadcasts use to
 * retitle that one notification.
 */
package com.lw.commonsdk.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.lw.commonsdk.TorreVikApplication
import com.lw.commonsdk.R
import com.lw.commonsdk.sdk.SdkManager
import com.lw.commonsdk.utils.SharedPreferencesUtil

class KeepAliveService : Service() {
    /**
     * The channel created on Android O and later and the notification builder both use this id, so
     * the two must match.
     */
    private val CHANNEL_ID = "ForegroundServiceChannel"
    private lateinit var restartReceiver: BroadcastReceiver
    private lateinit var notificationManager: NotificationManager
    /**
     * Set in createOrUpdateNotification during onCreate; calling updateNotification before then
     * throws because the lateinit property is unset.
     */
    private lateinit var notificationBuilder: NotificationCompat.Builder

    /**
     * Returning null means clients can only start this service, never bind to it.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        LogUtils.d("KeepAliveService", "启动服务")
        // As after a login: the SDK of the stored watch is initialised with its type before the
        // watch is connected.
        if (!StringUtils.isEmpty(SharedPreferencesUtil.getInstance().getBluetoothAddress())) {
            SdkManager.getInstance().init(application, SharedPreferencesUtil.getInstance().getSdkType())
            SdkManager.getInstance().connectDevice(
                SharedPreferencesUtil.getInstance().getBluetoothAddress(),
                false,
                false
            )
        }
        createNotificationChannel()
        // Assigned again because createNotificationChannel sets it only on Android O and later; on
        // older versions this is the only assignment.
        notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val title = StringUtils.getString(R.string.app_name)
        val content = StringUtils.getString(R.string.app_name)
        createOrUpdateNotification(title, content)

        // Registered in onCreate because onDestroy unregisters this receiver unconditionally.
        registerRestartReceiver()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // After a sticky restart the intent can be null, and then nothing in this block runs.
        intent?.let {
            val title = it.getStringExtra(StringUtils.getString(R.string.app_name))
            val content = it.getStringExtra(StringUtils.getString(R.string.app_name))
            // The notification changes only when both extras are present; if either is missing it
            // stays as it is.
            if (title != null && content != null) {
                updateNotification(title, content)
            }

            // 检查标志以确定服务是否被重新启动
            if (flags and Service.START_FLAG_REDELIVERY != 0 || flags and Service.START_FLAG_RETRY != 0) {
                // Reached when either the redelivery bit or the retry bit is set in flags.
                LogUtils.d("KeepAliveService", "服务被重新启动")
                handleServiceRestart()
            }
        }
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        stopForeground(true)
        unregisterReceiver(restartReceiver)
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        LogUtils.d("KeepAliveService", "任务被移除，服务可能会被重启")
    }

    private fun createNotificationChannel() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val serviceChannel = NotificationChannel(
                CHANNEL_ID,
                StringUtils.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(serviceChannel)
        }
    }

    private fun createOrUpdateNotification(title: String, content: String) {
        // The explicit package and class name make a tap open the main activity.
        val notificationIntent = Intent()
        notificationIntent.setClassName(
            "com.lw.torrevik",
            "com.lw.torrevik.activity.MainActivity"
        )
        // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is used
        // there. Older versions use FLAG_UPDATE_CURRENT, and request code 0 with the same intent
        // keeps reusing one PendingIntent.
        val pendingIntent = if (Build.VERSION.SDK_INT >= 31) {
            PendingIntent.getActivity(
                TorreVikApplication.sInstance,
                0, notificationIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
        } else {

            PendingIntent.getActivity(
                TorreVikApplication.sInstance,
                0,
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        val resourceId = if (StringUtils.equals("google", "yingyongbao")) {
            com.lw.commonres.R.mipmap.ic_notice_logo
        } else {
            com.lw.commonres.R.mipmap.ic_launcher
        }
        notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(content)
            .setSmallIcon(resourceId)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        val notification = notificationBuilder.build()
        // updateNotification uses the same id, so updates replace this foreground notification
        // instead of adding a second one.
        startForeground(100000013, notification)
    }

    fun updateNotification(title: String, content: String) {
        notificationBuilder.setContentTitle(title).setContentText(content)
        notificationManager.notify(100000013, notificationBuilder.build())
    }

    /**
     * Resets both title and text to the app name, for flagged restarts and for boot broadcasts
     * alike.
     */
    private fun handleServiceRestart() {
        LogUtils.d("KeepAliveService", "服务重新启动，执行重启逻辑")
        val title = StringUtils.getString(R.string.app_name)
        val content = StringUtils.getString(R.string.app_name)
        updateNotification(title, content)
    }

    private fun registerRestartReceiver() {
        restartReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                LogUtils.d("KeepAliveService", "收到重启服务的广播")
                handleServiceRestart()
            }
        }
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_BOOT_COMPLETED)
        }
        registerReceiver(restartReceiver, filter)
    }
}
