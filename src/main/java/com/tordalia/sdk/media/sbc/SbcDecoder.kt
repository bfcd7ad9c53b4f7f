/*
 * Extends MediaDecoder with SBC-named counters and a 1024-byte cache buffer, passing handleData,
 * cancel and release to the base class; handleData always reports success and process does
 * nothing.
 */
package com.tordalia.sdk.media.sbc

import com.tordalia.sdk.media.MediaDecoder
import com.tordalia.sdk.media.RtkMediaCodec

class SbcDecoder : MediaDecoder() {
    var inFrameSize = 0
    var outFrameSize = 0
    var realSBCLength = 0
    var packetNum = 0

    init {
        RtkMediaCodec()
    }

    var cacheBuffer: ByteArray = ByteArray(1024)

    override fun handleData(data: ByteArray): Boolean {
        super.handleData(data)
        return true
    }

    override fun cancel() {
        super.cancel()
    }

    override fun release() {
        super.release()
    }

    override fun process() {
    }

    override fun stop() {
        super.stop()
        // Runs after the base stop and hands decode a one-element array holding a zero byte.
        decode(byteArrayOf(0))
    }

    companion object {
        var DEBUG_INIT_DECODER = true
    }
}
