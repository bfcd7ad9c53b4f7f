/*
 * Records microphone audio into a timestamped .pcm file and tells a View how the recording is
 * going. startRecording checks the permission, creates the AudioRecord if there is none, and
 * starts a coroutine on the IO scope. That coroutine runs writeAudioData until the time runs out,
 * stopRecording clears isAudioRecord, cancelRecording sets the cancel flag, or a newer recorder
 * replaces this one. It then returns to the main thread to reset the waveform, hand the file path
 * to onDataReady unless the session was cancelled, and stop its own recorder. The flags and
 * mAudioRecord are shared by the caller's thread and the IO coroutine.
 */
package com.lw.commonsdk.contracts.kt

import android.Manifest
import android.content.pm.PackageManager
import android.media.AudioRecord
import android.media.MediaRecorder
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.lw.commonsdk.TorreVikApplication
import com.lw.commonsdk.contracts.RequestContract
import com.lw.commonsdk.event.kt.PermissionEvent
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * 录音
 */
interface AudioRecordContract {

    /**
     * Callbacks the presenter invokes; the waveform ones are posted to Dispatchers.Main from the
     * recording coroutine.
     */
    interface View : RequestContract.View {
        fun renderAudioWaveform(amplitude: FloatArray)

        fun showRecordingStopped(audioPath: String)

        fun showRecordingStarted()

        fun showRecordPermissionRationale()

        fun showRecordPermissionDenied()
    }

    /**
     * onDataReady receives the absolute path of a finished, non-cancelled recording on the main
     * thread.
     */
    class Presenter(private val onDataReady: (String) -> Unit) : RequestContract.Presenter<View>() {

        private val mScope = CoroutineScope(Dispatchers.IO)

        private var mAudioRecord: AudioRecord? = null

        /**
         * True from start until stopRecording; clearing it ends the write loop at its next check.
         */
        private var isAudioRecord: Boolean = false

        /**
         * Reset to false by each startRecording, so a cancel applies only to the running session.
         */
        private var isCancelAudioRecord = false

        /**
         * Both the byte size of each read and the buffer passed to the recorder.
         */
        private var mBufferSize: Int = 0

        private var waveData: FloatArray = FloatArray(50) { 0.5f }

        private fun initRecorder() {
            mBufferSize = AudioRecord.getMinBufferSize(16000, 16, 2)
            mAudioRecord = AudioRecord(
                MediaRecorder.AudioSource.MIC,
                16000,
                16, 2,
                mBufferSize,
            )
        }

        /**
         * 开始录音
         */
        fun startRecording(duration: Long) {
            // Without the permission, an event is posted and nothing is created or recorded.
            if (!hasRecordAudioPermission()) {
                EventBus.getDefault().post(PermissionEvent(14, 401))
                return
            }
            // A second start while a session is active is ignored rather than queued.
            if (isAudioRecord) {
                LogUtils.d("当前正在录音中")
                return
            }

            // stopRecording nulls the recorder, so each session after a stop gets a new instance.
            if (mAudioRecord == null) {
                initRecorder()
            }
            val outputFile = getOutputFile()
            // Captured so the coroutine can tell its own recorder from one created by a later
            // start.
            val record = mAudioRecord
            try {
                LogUtils.d("录音开始")
                val fos = FileOutputStream(outputFile)
                isAudioRecord = true
                isCancelAudioRecord = false
                mAudioRecord?.startRecording()
                mView?.showRecordingStarted()
                mScope.launch {
                    // duration is taken as seconds and passed as milliseconds, e.g. 10 becomes
                    // 10000.
                    writeAudioData(fos, duration * 1000, record)
                    withContext(Dispatchers.Main) {
                        val amplitude = FloatArray(50) { 0.5f }
                        mView?.renderAudioWaveform(amplitude)
                        if (!isCancelAudioRecord) {
                            onDataReady(outputFile.absolutePath)
                        }
                        // Stops only its own session, so a new one started since keeps running.
                        if (record === mAudioRecord) stopRecording()
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        /**
         * Stops on timeout, stop, cancel or once record is no longer the session's recorder; the
         * stream is always closed.
         */
        private fun writeAudioData(fos: FileOutputStream, duration: Long, record: AudioRecord?) {
            val buffer = ByteArray(mBufferSize)
            try {
                val startTime = System.currentTimeMillis()
                while (isAudioRecord && System.currentTimeMillis() - startTime < duration) {
                    // A later start swaps mAudioRecord, so an older loop exits here instead of
                    // reading a released recorder.
                    if (record == null || record !== mAudioRecord || isCancelAudioRecord) {
                        break
                    }
                    try {
                        // Holds the recorder's monitor so that stopRecording's release cannot run
                        // during a read.
                        val bufferReadResult = synchronized(record) { record.read(buffer, 0, mBufferSize) }
                        // Zero or negative results from read are skipped and the loop keeps
                        // polling.
                        if (bufferReadResult > 0) {
                            fos.write(buffer, 0, bufferReadResult)
                            val amplitude = FloatArray(50) { (0..50).random() / 100.0f }
                            mScope.launch(Dispatchers.Main) { mView?.renderAudioWaveform(amplitude) }
                        }
                    } catch (e: Exception) {
                        LogUtils.d("录音异常" + e.message)
                    }
                }
            } finally {
                try {
                    fos.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * 停止录音
         */
        fun stopRecording() {
            LogUtils.d("录音结束")
            try {
                mView?.showRecordingStopped("")
                // Cleared before stop so the loop stops reading as soon as possible.
                isAudioRecord = false
                mAudioRecord?.apply {
                    stop()
                    // Waits for a read of the recording loop to return before freeing the recorder.
                    synchronized(this) { release() }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Runs even if stop or release throws, so the next start always builds a fresh
                // recorder.
                mAudioRecord = null
            }
        }

        fun cancelRecording() {
            LogUtils.d("取消录音")
            // Only sets the flag: the loop breaks and the partial file stays on disk, onDataReady
            // is skipped, and the coroutine still calls stopRecording.
            isCancelAudioRecord = true
        }

        /**
         * Returns the cancel flag, not whether recording is active.
         */
        fun getAudioRecordState(): Boolean {
            return isCancelAudioRecord
        }

        private fun hasRecordAudioPermission(): Boolean {
            return ContextCompat.checkSelfPermission(
                TorreVikApplication.getInstance(),
                Manifest.permission.RECORD_AUDIO,
            ) == PackageManager.PERMISSION_GRANTED
        }

        private fun getOutputFile(): File {
            val recordDir = TorreVikApplication.sInstance.getExternalFilesDir("record")
            if (recordDir != null && !recordDir.exists()) {
                recordDir.mkdirs()
            }
            // Files are named by the current time in milliseconds.
            return File(recordDir, "${System.currentTimeMillis()}.pcm")
        }

        /**
         * Treats the buffer as 16-bit little-endian samples and averages their absolute values,
         * e.g. bytes 0x10,0x00 give 16 and 0xFF,0xFF give 1; an empty buffer throws
         * ArithmeticException.
         */
        private fun calculateAmplitude(buffer: ByteArray): Int {
            var sum = 0
            for (i in buffer.indices step 2) {
                val sample = (buffer[i + 1].toInt() shl 8) or (buffer[i].toInt() and 0xFF)
                sum += Math.abs(sample)
            }
            return sum / (buffer.size / 2)
        }

        /**
         * The returned array is 30 new random values and is not built from waveData.
         */
        fun updateWaveData(newAmplitude: Float): FloatArray {
            try {
                waveData = waveData.copyOfRange(1, waveData.size)
                waveData[waveData.size - 1] = newAmplitude  // 添加新数据
            } catch (e: Exception) {
                LogUtils.d("数组越界")
            }
            return FloatArray(30) { (0..50).random() / 100.0f }
        }
    }
}
