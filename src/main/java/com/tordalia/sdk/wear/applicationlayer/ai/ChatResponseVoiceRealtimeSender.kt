/*
 * Paces streamed voice chunks to the wearable in real time. start sets the packet size and
 * interval and launches a CacheTx worker, send hands chunks to that worker, and stop hands it the
 * one-byte end marker. The worker sends each chunk as a content packet, then sleeps out the rest
 * of the packet interval. When the marker arrives it sends a completion packet, unless cancel came
 * first. bufferControl changes the pacing through controlMethod and socBuffer under bufferLock,
 * and flashLock lets bufferControl and cancel wake a worker that is waiting out a delay.
 */
package com.tordalia.sdk.wear.applicationlayer.ai

import com.realsil.sdk.core.base.BaseThread
import com.realsil.sdk.core.logger.ZLogger
import com.tordalia.sdk.wear.WearManager
import java.util.concurrent.TimeUnit

class ChatResponseVoiceRealtimeSender {
    private var wearManager: WearManager? = null
    private var framesPerPacket = 3
    private var packetIntervalNs = 24L
    private var messageId: Byte = 0x00
    private val bufferLock = Object()
    private val flashLock = Object()

    /**
     * Frame budget for a pending request. It is back at framesPerPacket when no request is
     * pending.
     */
    private var socBuffer = 3

    private var controlMethod: Byte = ChatResponseDataTransferBufferControl.METHOD_DEFAULT

    private var txThread: CacheTx? = null
    private var aborted = false
    /**
     * INCREASE and DECREASE both set a budget of framesPerPacket + frameNumber, for example 3 + 6
     * = 9. The worker spends this budget either as unpaced packets or as one extra delay. Every
     * method except DECREASE wakes a pending waitFlashResult so that the change applies at once.
     */
    fun bufferControl(method: Byte, frameNumber: Int) {
        synchronized(bufferLock) {
            controlMethod = method
            when (method) {
                ChatResponseDataTransferBufferControl.METHOD_INCREASE -> {
                    socBuffer = framesPerPacket + frameNumber
                    dispatchFlashResult()
                }
                ChatResponseDataTransferBufferControl.METHOD_DECREASE -> {
                    socBuffer = framesPerPacket + frameNumber
                }
                else -> {
                    socBuffer = framesPerPacket
                    dispatchFlashResult()
                }
            }

            ZLogger.v(
                "voiceSender, update controlMethod=" + controlMethod
                        + ",  socBuffer=" + socBuffer + ", " + packetIntervalNs + ", "
                        + TimeUnit.NANOSECONDS.toMillis(packetIntervalNs) + " ms"
            )
        }
    }

    /**
     * aborted is set before the worker is woken and cancelled, so the worker skips the completion
     * packet and later send calls are dropped.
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

    fun send(data: ByteArray) {
        if (aborted) {
            ZLogger.w("sender has already aborted")
            return
        }
        txThread?.addQueue(data)
    }

    /**
     * The fields are set before the worker starts because it reads them for each packet.
     * packetInterval is in milliseconds, so 24 becomes 24,000,000 ns. Any earlier worker is
     * cancelled and aborted is cleared.
     */
    fun start(
        wearManager: WearManager?,
        messageId: Byte,
        framesPerPacket: Int,
        packetInterval: Long,
        intervalStepPercent: Int
    ) {
        this.wearManager = wearManager
        this.messageId = messageId
        this.framesPerPacket = framesPerPacket
        this.packetIntervalNs = packetInterval * 1000000
        this.socBuffer = framesPerPacket

        this.aborted = false
        ZLogger.d("start ChatResponseVoiceSender: framesPerPacket=$framesPerPacket, packetInterval=$packetInterval, intervalStepPercent=$intervalStepPercent")

        txThread?.cancel(true)
        txThread = CacheTx()
        txThread?.start()
    }

    fun stop() {
        send(byteArrayOf(0))
    }

    /**
     * Splits waitInterval into whole milliseconds and a nanosecond remainder for Object.wait; for
     * example, 48,300,000 ns becomes 48 ms plus 300,000 ns. dispatchFlashResult or an interrupt
     * ends the wait early, and a zero or negative interval returns at once.
     */
    fun waitFlashResult(waitInterval: Long) {
        if (waitInterval > 0) {
            val waitIntervalMs = TimeUnit.NANOSECONDS.toMillis(waitInterval)
            val remainNs: Long = waitInterval - waitIntervalMs * 1000000

            val ns = if (remainNs >= 0) remainNs else 0
            synchronized(flashLock) {
                try {
                    ZLogger.v(
                        ("buffer busy, wait " + waitIntervalMs + " ms" + "(" + waitInterval
                                + " ns), " + ns + " ns")
                    )
                    flashLock.wait(waitIntervalMs, ns.toInt())
                } catch (e: InterruptedException) {
                }
            }
        } else {
            ZLogger.v("timeout, no need to sleep")
        }
    }


    inner class CacheTx : BaseThread<ByteArray?>() {
        var startNs: Long
        var endNs: Long

        init {
            this.startNs = System.nanoTime()
            this.endNs = System.nanoTime()
        }

        override fun run() {
            ZLogger.d("CacheTx is running")
            startNs = System.nanoTime()
            endNs = System.nanoTime()
            while (!Thread.currentThread().isInterrupted() && !this.isCanceled()) {
                val take = take()
                if (take == null) {
                    continue
                } else {
                    // a single-byte packet marks the end of the stream
                    if (take.size == 1) {
                        break
                    }
                    processData(take)

                }
            }
            // The completion packet is sent only after the end marker, not after cancel or after
            // the worker was cancelled.
            if (!aborted && !this.isCanceled()) {
                ZLogger.d("CacheTx completed")
                wearManager?.sendWearCommand(
                    ChatResponseVoiceDataCompletePacket(
                        false
                    )
                )
            } else {
                ZLogger.d("CacheTx aborted")
            }
        }

        /**
         * INCREASE subtracts framesPerPacket for each packet and skips the pacing sleep. A budget
         * of 9 with framesPerPacket 3 goes 6, 3, 0, so three packets go out back to back before
         * the default mode returns. DECREASE resets to default, waits packetIntervalNs * socBuffer
         * / framesPerPacket (24 ms * 6 / 3 = 48 ms), then reprocesses the packet under whatever
         * mode is set by then.
         */
        fun processData(take: ByteArray) {
            ZLogger.v("processData, controlMethod=" + controlMethod + ",  socBuffer=" + socBuffer)
            if (controlMethod == ChatResponseDataTransferBufferControl.METHOD_INCREASE) {
                synchronized(bufferLock) {
                    socBuffer -= framesPerPacket
                    if (socBuffer <= 0) {
                        controlMethod = ChatResponseDataTransferBufferControl.METHOD_DEFAULT
                        socBuffer = framesPerPacket
                    }
                }
                sendFrame(take, false)
            } else if (controlMethod == ChatResponseDataTransferBufferControl.METHOD_DECREASE) {
                val socDelayTime =
                    (packetIntervalNs * socBuffer) / framesPerPacket
                synchronized(bufferLock) {
                    controlMethod = ChatResponseDataTransferBufferControl.METHOD_DEFAULT
                    socBuffer = framesPerPacket
                }
                waitFlashResult(socDelayTime)
                processData(take)
            } else {
                sendFrame(take, true)
            }
        }

        /**
         * Sleeps for packetIntervalNs minus the send time so that packets start one interval
         * apart. A 5 ms send with a 24 ms interval sleeps 19 ms, and a send longer than the
         * interval does not sleep at all.
         */
        fun sendFrame(data: ByteArray, wait: Boolean) {
            startNs = System.nanoTime()
            wearManager?.sendWearCommand(
                ChatResponseVoiceDataContentPacket(
                    messageId,
                    data
                )
            )
            endNs = System.nanoTime()



            if (wait) {
                val tookNs: Long = endNs - startNs
                val tookIntervalMs = TimeUnit.NANOSECONDS.toMillis(tookNs)
                val adjustIntervalNs: Long = packetIntervalNs - tookNs

                if (adjustIntervalNs > 0) {
                    sleepStatus(adjustIntervalNs, tookIntervalMs, tookNs)
                }
            }
        }


        // 执行 sleep 操作
        private fun sleepStatus(adjust: Long, tookMs: Long, tookNs: Long) {
            // 最终的 sleep 时间
            val adjustMs = TimeUnit.NANOSECONDS.toMillis(adjust)
            // This remainder stays below one million ns, which is the range the two-argument sleep
            // accepts.
            val remainNs: Long = adjust - adjustMs * 1000000

            val ns = if (remainNs >= 0) remainNs else 0

            try {
                ZLogger.v(
                    "took " + tookMs + " ms" + "(" + tookNs + " ns)" + ", "
                            + "wait " + adjustMs + " ms" + "(" + adjust + " ns)" + ", "
                            + ns + " ns"
                )
                sleep(adjustMs, ns.toInt())
            } catch (e: InterruptedException) {
            }
        }

    }
}
