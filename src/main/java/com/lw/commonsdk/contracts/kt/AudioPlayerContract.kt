/*
 * Drives audio playback through an ExoPlayer and reports its state to a view. initPlayer must run
 * first, because every other method uses the lateinit player. playAudio loads a source and
 * optionally starts it. Each change in playing state launches a loop on the main dispatcher that
 * reports position, duration and the end flag once per second while playback continues.
 * releasePlayer cancels those loops and frees the player.
 */
package com.lw.commonsdk.contracts.kt

import android.content.Context

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

import com.blankj.utilcode.util.LogUtils
import com.lw.commonsdk.contracts.RequestContract

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

interface AudioPlayerContract {
    interface View : RequestContract.View {
        fun onPlayerInitialized() {}

        fun onProgressUpdated(position: Long, duration: Long, isEnd: Boolean) {}

        fun onPlayStarted() {}

        fun onPlayPaused() {}
    }

    class Presenter : RequestContract.Presenter<View>(), CoroutineScope {
        private val job: CompletableJob = SupervisorJob()

        /**
         * Set when the player reaches its ended state and cleared whenever a new item is loaded.
         * Every progress report passes it along.
         */
        var isEnd: Boolean = false

        override val coroutineContext: CoroutineContext = Dispatchers.Main + job

        private lateinit var mExoplayer: ExoPlayer

        private var progressJob: Job? = null

        fun initPlayer(context: Context) {
            mExoplayer = ExoPlayer.Builder(context).build()
            mView.onPlayerInitialized()

            mExoplayer.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    when (playbackState) {
                        Player.STATE_IDLE -> LogUtils.d("ExoPlayer 状态：IDLE（未初始化）")
                        Player.STATE_BUFFERING -> LogUtils.d("ExoPlayer 状态：BUFFERING（缓冲中）")
                        Player.STATE_READY -> LogUtils.d("ExoPlayer 状态：READY（准备完成）")
                        Player.STATE_ENDED -> {
                            isEnd = true
                            LogUtils.d("ExoPlayer 状态：ENDED（播放结束）")
                        }
                    }
                }

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    LogUtils.d("ExoPlayer 是否正在播放：" + isPlaying)
                    startProgressUpdates()
                }
            })
        }

        fun playAudio(filePath: String, position: Long, isPlay: Boolean) {
            val uri = if (filePath.length < 8 || (!filePath.startsWith("https://", true) && !filePath.startsWith("http://", true))) {
                "file://$filePath"
            } else {
                filePath
            }
            val mediaItem: MediaItem = MediaItem.fromUri(uri)
            isEnd = false
            mExoplayer.setMediaItem(mediaItem)
            mExoplayer.prepare()

            // Position is in milliseconds, and zero skips the seek so playback starts from the
            // beginning.
            if (position.toInt() != 0) {
                mExoplayer.seekTo(position)
            }

            if (isPlay) {
                mExoplayer.play()
            }

            mView.onPlayStarted()
        }

        fun pauseAudio() {
            mExoplayer.pause()
            mView.onPlayPaused()
        }

        fun releasePlayer() {
            // Cancelling the supervisor job stops any running progress loop before the player it
            // reads is released.
            job.cancel()
            mExoplayer.release()
        }

        private fun startProgressUpdates() {
            // A loop still running (in its one-second wait) carries on, so pausing and resuming
            // within a second starts no second loop, and the loop's last report still arrives.
            if (progressJob?.isActive == true) return
            progressJob = launch {
                // The loop ends on its own once playback stops, so a later playing-state change
                // starts a new one.
                while (mExoplayer.isPlaying) {
                    val progress = mExoplayer.currentPosition
                    val durationValue = mExoplayer.duration
                    delay(1000)
                    withContext(Dispatchers.Main) {
                        mView.onProgressUpdated(progress, durationValue, isEnd)
                    }
                }
            }
        }
    }
}
