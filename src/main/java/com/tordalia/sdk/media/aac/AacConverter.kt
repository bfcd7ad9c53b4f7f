package com.tordalia.sdk.media.aac

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import com.realsil.sdk.core.logger.ZLogger
import com.tordalia.sdk.media.MediaConverter
import com.tordalia.sdk.media.utils.MediaUtils
import java.io.File
import java.io.IOException

/**
 * A AAC converter
 */
class AacConverter : MediaConverter() {

    @JvmField
    var mediaCodec: MediaCodec? = null

    @JvmField
    var skipCount = 0
    @JvmField
    var frameCount = 0

    companion object {
        private const val BUFF_SIZE = 2048 // default buffer size
    }

    override fun convert() {
        super.convert()
        ZLogger.d("convert pcm to aac ...")
        // Resetting here keeps a repeated convert from inheriting the previous skip state.
        frameCount = 0
        skipCount = 0
        val pcmBuff = ByteArray(BUFF_SIZE) { 0 }
        // for _Skip_part, content is zero
        for (i in 0..1) { // skip zeros, 2 * 2048 = 4096 bytes
            encodeBuffer(pcmBuff)
        }
        try {
            var readLen = inputStream!!.read(pcmBuff)
            while (readLen != -1) {
                encodeBuffer(if (readLen == pcmBuff.size) pcmBuff else pcmBuff.copyOf(readLen))
                readLen = inputStream!!.read(pcmBuff)
            }
            encodeBuffer(ByteArray(0), true)
            inputStream!!.close()
            val tailer = if (mode == 0)
                AacHeader1.TAILER
            else
                AacHeader2.TAILER
            // The tailer is written before rewriteHeader, so the total length it reads includes
            // these two bytes.
            outputFile!!.write(tailer, 0, 2)
            rewriteHeader()
            outputFile!!.close()
        } catch (e: IOException) {
            ZLogger.w(e.toString())
        }
    }

    override fun prepare(): Boolean {
        var ret = false
        /*pad temp file with zeros*/
        val tempFile = File(dir, fileName)
        MediaUtils.appendDataToFile(tempFile, ByteArray(3277) { 0 })
        /*writer out put file header*/
        super.prepare()
        try {
            val header =
                if (mode == 0) AacHeader1.DEFAULT.encode() else AacHeader2.DEFAULT.encode()
            // This header holds default values and is overwritten in rewriteHeader once the file
            // length and frame count are known.
            outputFile!!.write(header, 0, header.size)
        } catch (e: IOException) {
            ZLogger.w(e.message)
            ZLogger.w("file write error")
        }
        try {
            mediaCodec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC)
            val format = MediaFormat()
            format.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_AUDIO_AAC)
            format.setInteger(MediaFormat.KEY_CHANNEL_COUNT, 1)
            format.setInteger(MediaFormat.KEY_SAMPLE_RATE, 16000)
            format.setInteger(MediaFormat.KEY_BIT_RATE, 32000)
            format.setInteger(
                MediaFormat.KEY_AAC_PROFILE,
                MediaCodecInfo.CodecProfileLevel.AACObjectLC
            )
            format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 102400)
            // The input PCM is expected to be mono at 16 kHz; with 16-bit samples, one 2048-byte
            // buffer is 1024 samples, i.e. 64 ms.
            mediaCodec!!.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            mediaCodec!!.start()
            ret = true
        } catch (e: IOException) {
            ZLogger.w(e.toString())
        }
        return ret
    }

    override fun stop() {
        try {
            // Failures are only logged, so super.stop and the counter reset still run.
            if (mediaCodec != null) {
                mediaCodec!!.stop()
                mediaCodec!!.release()
            }
        } catch (e: Exception) {
            ZLogger.w(e.toString())
        }
        super.stop()
        frameCount = 0
        skipCount = 0
    }

    @Throws(IOException::class)
    fun rewriteHeader() {
        val totalLen = outputFile!!.length()
        val header =
            if (mode == 0) AacHeader1(totalLen, frameCount).encode()
            else AacHeader2(totalLen, frameCount).encode()
        outputFile!!.seek(0)
        outputFile!!.write(header, 0, header.size)
    }

    /**
     * Serialises use of the shared codec, the output file and the counters.
     */
    @Synchronized
    fun encodeBuffer(buffer: ByteArray, endOfStream: Boolean = false) {
        val inputBuffers = mediaCodec!!.inputBuffers
        val outputBuffers = mediaCodec!!.outputBuffers
        // A timeout of -1 waits without limit, so this call blocks until the codec frees an input
        // buffer.
        val inputBufferIndex = mediaCodec!!.dequeueInputBuffer(-1)
        if (inputBufferIndex >= 0) {
            val inputBuffer = inputBuffers[inputBufferIndex]
            inputBuffer.clear()
            inputBuffer.limit(buffer.size)
            inputBuffer.put(buffer)
            // Every buffer is queued with timestamp 0; the last one carries the end-of-stream flag.
            val presentationTimeUs = 0.toLong()
            val flag = if (endOfStream) MediaCodec.BUFFER_FLAG_END_OF_STREAM else 0
            mediaCodec!!.queueInputBuffer(
                inputBufferIndex,
                0,
                buffer.size,
                presentationTimeUs,
                flag
            )
        }
        val bufferInfo = MediaCodec.BufferInfo()
        // The first output wait is 10000 µs; later waits use 0 and take only buffers already
        // ready. At the end of stream the drain goes on until the codec returns its end-of-stream
        // buffer.
        var outputBufferIndex = mediaCodec!!.dequeueOutputBuffer(bufferInfo, 10000)
        while (outputBufferIndex >= 0 || endOfStream) {
            if (outputBufferIndex < 0) {
                outputBufferIndex = mediaCodec!!.dequeueOutputBuffer(bufferInfo, 10000)
                continue
            }
            val dataLen = bufferInfo.size
            // Each record is a two-byte big-endian length followed by the frame, e.g. a 300-byte
            // frame is prefixed 0x01 0x2C.
            val outDate = ByteArray(dataLen + 2)
            val outputBuffer = outputBuffers[outputBufferIndex]
            outputBuffer.position(bufferInfo.offset)
            outputBuffer.limit(bufferInfo.offset + dataLen)
            // two-byte big-endian length prefix before each frame
            outDate[0] = (dataLen shr 8 and 0xFF).toByte()
            outDate[1] = (dataLen and 0xFF).toByte()
            outputBuffer.get(outDate, 2, dataLen)
            outputBuffer.position(bufferInfo.offset)
            try {
                // Only the first two dequeued output buffers are dropped; once skipCount reaches 2
                // it stays there, and every later buffer is written and counted in frameCount,
                // which the mode-0 header records. An empty buffer (the end-of-stream one may come
                // empty) holds no frame and is neither written nor counted.
                if (dataLen == 0) { /*empty end-of-stream buffer*/
                } else if (skipCount == 2) { /*skip first two frames*/
                    outputFile!!.write(outDate, 0, outDate.size)
                    frameCount++
                } else {
                    skipCount++
                }
            } catch (e: IOException) {
                ZLogger.w(e.toString())
            }
            mediaCodec!!.releaseOutputBuffer(outputBufferIndex, false)
            if ((bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) break
            outputBufferIndex = mediaCodec!!.dequeueOutputBuffer(bufferInfo, 0)
        }
    }
}
