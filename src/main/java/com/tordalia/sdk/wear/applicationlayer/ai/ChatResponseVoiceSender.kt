/*
 * Streams a voice file to the wearable in chunks of framesPerPacket * 60 bytes, spaced one packet
 * interval apart. start stores the settings and the file and runs a fresh CacheTx worker. The
 * worker reads each chunk and sends it as a content packet, then either waits out the interval or
 * applies a pending request from bufferControl. Requests travel through controlMethod and
 * adjustFrameSize under bufferLock, and flashLock lets bufferControl, start and cancel cut a wait
 * short. After the last chunk the worker sends a completion packet, unless it was aborted or
 * replaced.
 */
package com.tordalia.sdk.wear.applicationlayer.ai

import com.realsil.sdk.core.base.BaseThread
import com.realsil.sdk.core.logger.ZLogger
import com.tordalia.sdk.wear.WearManager
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.TimeUnit

class ChatResponseVoiceSender {
    private var wearManager: WearManager? = null
    private var framesPerPacket = 3
    private var packetIntervalNs = 24L
    private var messageId: Byte = 0x00
    private val bufferLock = Object()
    private val flashLock = Object()

    // 默认值为 0
    private var adjustFrameSize = 0

    // 默认值为 0x00
    private var controlMethod: Byte = ChatResponseDataTransferBufferControl.METHOD_DEFAULT
    private var srcFile: File? = null
    private var txThread: CacheTx? = null
    private var aborted = false
    /**
     * INCREASE and DECREASE store frameNumber for the worker to apply after its next send.
     * INCREASE and the default method also wake a worker that is waiting out its interval, so the
     * change takes effect at once.
     */
    fun bufferControl(method: Byte, frameNumber: Int) {
        synchronized(bufferLock) {
            controlMethod = method
            when (method) {
                ChatResponseDataTransferBufferControl.METHOD_INCREASE -> {
                    adjustFrameSize = frameNumber
                    dispatchFlashResult()
                }
                ChatResponseDataTransferBufferControl.METHOD_DECREASE -> {
                    adjustFrameSize = frameNumber
                }
                else -> {
                    adjustFrameSize = 0
                    dispatchFlashResult()
                }
            }

            ZLogger.v(
                "voiceSender, update controlMethod=" + controlMethod
                        + ",  adjustFrameSize=" + adjustFrameSize + ", " + packetIntervalNs + ", "
                        + TimeUnit.NANOSECONDS.toMillis(packetIntervalNs) + " ms"
            )
        }
    }

    /**
     * aborted is set first, so the worker, once woken, stops at its next isAborted check and skips
     * the completion packet.
     */
    fun cancel() {
        ZLogger.v("stop sender")
        aborted = true
        dispatchFlashResult()
        txThread?.cancel(true)
    }

    fun dispatchFlashResult() {
        synchronized(flashLock) {
            flashLock.notifyAll()
        }
    }

    /**
     * The settings are stored before the new worker is built because its first read buffer is
     * sized from framesPerPacket. Waking flashLock lets a previous worker that is still waiting
     * notice that txThread no longer points to it.
     */
    fun start(
        wearManager: WearManager?,
        messageId: Byte,
        framesPerPacket: Int,
        packetInterval: Long,
        intervalStepPercent: Int,
        srcFile: File
    ) {
        this.wearManager = wearManager
        this.messageId = messageId
        this.framesPerPacket = framesPerPacket
        this.packetIntervalNs = packetInterval * 1000000
        this.adjustFrameSize = 0
        this.srcFile = srcFile

        this.aborted = false
        ZLogger.d("start ChatResponseVoiceSender: framesPerPacket=$framesPerPacket, packetInterval=$packetInterval, intervalStepPercent=$intervalStepPercent")

        txThread?.cancel(true)
        txThread = CacheTx()
        dispatchFlashResult()
        txThread?.start()
    }

    fun stop() {
    }

    /**
     * Waits on flashLock for up to waitInterval ns, split into milliseconds and a nanosecond
     * remainder below one million. A zero or negative interval returns at once, and
     * dispatchFlashResult or an interrupt ends the wait early.
     */
    fun waitFlashResult(waitInterval: Long) {
        if (waitInterval > 0) {
            val waitIntervalMs = TimeUnit.NANOSECONDS.toMillis(waitInterval)
            val remainNs: Long = waitInterval - waitIntervalMs * 1000000

            val ns = if (remainNs >= 0) remainNs else 0
            synchronized(flashLock) {
                try {
                    ZLogger.v(("wait " + waitIntervalMs + " ms" + "(" + waitInterval + " ns), " + ns + " ns"))
                    flashLock.wait(waitIntervalMs, ns.toInt())
                } catch (e: InterruptedException) {
                }
            }
        }
    }


    inner class CacheTx : BaseThread<ByteArray?>() {
        var inputStream: BufferedInputStream? = null
        var byteread: Int
        lateinit var realSendData: ByteArray
        var startNs: Long
        var endNs: Long

        /**
         * Read buffer at 60 bytes per frame, so framesPerPacket 3 reads up to 180 bytes per
         * packet.
         */
        var tempbytes: ByteArray = ByteArray(framesPerPacket * 60)

        init {
            this.byteread = 0
            this.startNs = System.nanoTime()
            this.endNs = System.nanoTime()
        }

        /**
         * A worker also counts as aborted once start has replaced it, so only the newest worker
         * keeps sending.
         */
        private fun isAborted(): Boolean = aborted || txThread !== this

        override fun run() {
            ZLogger.d("CacheTx is running")
            inputStream = BufferedInputStream(FileInputStream(srcFile))
            try {
            startNs = System.nanoTime()
            endNs = System.nanoTime()
            // A short read, such as the last piece of the file, is copied into an array of exactly
            // byteread bytes, so no stale bytes from the buffer are sent.
            while (inputStream!!.read(tempbytes).also { byteread = it } != -1) {
                if (isAborted()) {
                    ZLogger.v("sender aborted")
                    break
                }
                startNs = System.nanoTime()
                realSendData = ByteArray(byteread)
                System.arraycopy(tempbytes, 0, realSendData, 0, byteread)
                wearManager?.sendWearCommand(
                    ChatResponseVoiceDataContentPacket(
                        messageId,
                        realSendData
                    )
                )
                endNs = System.nanoTime()
                // Runs after each send until it settles the pacing for the next chunk. Only
                // DECREASE goes round again, and then the default branch adds the normal interval
                // wait after the extra delay.
                while (true) {
                    if (isAborted()) {
                        break
                    } else if (controlMethod == ChatResponseDataTransferBufferControl.METHOD_INCREASE) {
                        ZLogger.v("get next frame, controlMethod=" + controlMethod + ",  adjustFrameSize=" + adjustFrameSize)
                        synchronized(bufferLock) {
                            // The next read takes the extra frames at once and skips the interval
                            // wait; framesPerPacket 3 with adjustFrameSize 2 reads 300 bytes. The
                            // buffer shrinks back on the following default pass.
                            tempbytes =
                                ByteArray((framesPerPacket + adjustFrameSize) * 60)
                            controlMethod = ChatResponseDataTransferBufferControl.METHOD_DEFAULT
                            adjustFrameSize = 0
                        }
                        break
                    } else if (controlMethod == ChatResponseDataTransferBufferControl.METHOD_DECREASE) {
                        synchronized(bufferLock) {
                            // The extra delay is packetIntervalNs * adjustFrameSize /
                            // framesPerPacket, for example 24 ms * 3 / 3 = 24 ms. bufferLock stays
                            // held during this wait, so a bufferControl call blocks until the wait
                            // ends.
                            val adjustTimeNano = (packetIntervalNs * adjustFrameSize.toLong()) / framesPerPacket
                            tempbytes = ByteArray(framesPerPacket * 60)
                            controlMethod = ChatResponseDataTransferBufferControl.METHOD_DEFAULT
                            adjustFrameSize = 0
                            waitFlashResult(adjustTimeNano)
                        }
                    } else {
                        tempbytes = ByteArray(framesPerPacket * 60)
                        adjustFrameSize = 0
                        // Waits for the interval minus the send time. A send longer than the
                        // interval gives a value of zero or less, so there is no wait.
                        val tookNs: Long = endNs - startNs
                        val adjustTimeNs: Long = packetIntervalNs - tookNs
                        waitFlashResult(adjustTimeNs)
                        ZLogger.v(
                            "get next frame, controlMethod=" + controlMethod + ",  "
                                    + adjustFrameSize + "=$" + adjustFrameSize
                        )
                        break
                    }
                }
            }
            // The completion packet is sent only when the file was read to the end without cancel
            // or replacement. The finally block closes the file in either case.
            if (!isAborted()) {
                ZLogger.d("CacheTx completed")
                wearManager?.sendWearCommand(ChatResponseVoiceDataCompletePacket(false))
            } else {
                ZLogger.d("CacheTx aborted")
            }
            } finally {
                inputStream?.close()
            }
        }
    }
}
