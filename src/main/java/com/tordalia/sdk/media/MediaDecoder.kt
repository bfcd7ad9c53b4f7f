package com.tordalia.sdk.media

import com.realsil.sdk.core.logger.ZLogger
import com.tordalia.sdk.media.utils.MediaUtils
import java.io.File

/**
 * Decodes a stream of encoded frames as they arrive. start() opens the session: the encoded
 * frames are kept in the source file and the decoded PCM goes to the destination file. decode()
 * hands each frame to handleData(); stop() ends the session and reports
 * onCompleted(destDir, destFileName); cancel() ends it without a report.
 */
abstract class MediaDecoder {

    open class Callback {
        open fun onStarted() {
        }

        /** file is the destination folder, optionalOutFile the name of the decoded file in it. */
        open fun onCompleted(file: String, optionalOutFile: String) {
        }

        open fun onError() {
        }

        /** Enough speech frames were decoded (see DetectionParameters). */
        open fun onDetectionCompleted() {
        }
    }

    /**
     * Speech detection: when enabled, decoded samples are multiplied by gain and detection
     * completes once frameNumber frames with sound (a sample of at least SOUND_LEVEL) were decoded.
     */
    class DetectionParameters(val enabled: Boolean, val gain: Int, val frameNumber: Int) {
        class Builder {
            private var enabled = false
            private var gain = 1
            private var frameNumber = 0

            fun enabled(enabled: Boolean): Builder {
                this.enabled = enabled
                return this
            }

            fun gain(gain: Int): Builder {
                this.gain = gain
                return this
            }

            fun frameNumber(frameNumber: Int): Builder {
                this.frameNumber = frameNumber
                return this
            }

            fun build(): DetectionParameters {
                return DetectionParameters(enabled, gain, frameNumber)
            }
        }
    }

    class DecoderParameters(
        val srcDir: String,
        val srcFileName: String,
        val destDir: String,
        val destFileName: String,
        val sampleRate: Int,
        val channels: Int,
        val detectionParameters: DetectionParameters?,
        val callback: Callback?
    ) {
        class Builder {
            private var srcDir = ""
            private var srcFileName = ""
            private var destDir = ""
            private var destFileName = ""
            private var sampleRate = 16000
            private var channels = 1
            private var detectionParameters: DetectionParameters? = null
            private var callback: Callback? = null

            fun srcFile(dir: String, fileName: String): Builder {
                srcDir = dir
                srcFileName = fileName
                return this
            }

            fun destFile(dir: String, fileName: String): Builder {
                destDir = dir
                destFileName = fileName
                return this
            }

            fun sampleRate(sampleRate: Int): Builder {
                this.sampleRate = sampleRate
                return this
            }

            fun channels(channels: Int): Builder {
                this.channels = channels
                return this
            }

            fun detectionParameters(detectionParameters: DetectionParameters?): Builder {
                this.detectionParameters = detectionParameters
                return this
            }

            fun callback(callback: Callback?): Builder {
                this.callback = callback
                return this
            }

            fun build(): DecoderParameters {
                return DecoderParameters(
                    srcDir, srcFileName, destDir, destFileName,
                    sampleRate, channels, detectionParameters, callback
                )
            }
        }
    }

    @JvmField
    var parameters: DecoderParameters? = null

    @Volatile
    @JvmField
    var started = false

    private var soundFrames = 0
    private var detectionDone = false

    /** Opens a session; an open one is cancelled first. */
    open fun start(parameters: DecoderParameters): Boolean {
        if (started) {
            cancel()
        }
        this.parameters = parameters
        soundFrames = 0
        detectionDone = false
        File(parameters.srcDir, parameters.srcFileName).delete()
        File(parameters.destDir, parameters.destFileName).delete()
        started = true
        parameters.callback?.onStarted()
        return true
    }

    /** One encoded frame; false when no session is open or the frame could not be handled. */
    fun decode(data: ByteArray): Boolean {
        if (!started) {
            ZLogger.w("decoder not started")
            return false
        }
        return handleData(data)
    }

    /** Keeps the encoded frame in the source file. */
    open fun handleData(data: ByteArray): Boolean {
        val p = parameters ?: return false
        return MediaUtils.appendDataToFile(File(p.srcDir, p.srcFileName), data)
    }

    /** Applies the detection gain to 16-bit little-endian pcm, appends it and counts sound frames. */
    protected fun writePcm(pcm: ByteArray) {
        val p = parameters ?: return
        val detection = p.detectionParameters
        var loud = false
        if (detection != null && detection.enabled) {
            var i = 0
            while (i + 1 < pcm.size) {
                var sample = ((pcm[i + 1].toInt() shl 8) or (pcm[i].toInt() and 0xFF)) * detection.gain
                sample = sample.coerceIn(Short.MIN_VALUE.toInt(), Short.MAX_VALUE.toInt())
                if (Math.abs(sample) >= SOUND_LEVEL) {
                    loud = true
                }
                pcm[i] = sample.toByte()
                pcm[i + 1] = (sample shr 8).toByte()
                i += 2
            }
        }
        MediaUtils.appendDataToFile(File(p.destDir, p.destFileName), pcm)
        if (loud && !detectionDone && detection != null) {
            soundFrames++
            if (soundFrames >= detection.frameNumber) {
                detectionDone = true
                p.callback?.onDetectionCompleted()
            }
        }
    }

    /** Decodes what is still buffered. */
    abstract fun process()

    /** Ends the session and reports the decoded file. */
    open fun stop() {
        if (!started) {
            return
        }
        process()
        started = false
        release()
        val p = parameters ?: return
        p.callback?.onCompleted(p.destDir, p.destFileName)
    }

    /** Ends the session without a report. */
    open fun cancel() {
        started = false
        release()
    }

    /** Frees the codec. */
    open fun release() {
    }

    companion object {
        const val SOUND_LEVEL = 1000
    }
}
