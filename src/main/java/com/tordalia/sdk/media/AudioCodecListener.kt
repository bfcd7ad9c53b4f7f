/*
 * Base listener whose open callbacks are all empty, so subclasses override only the audio codec
 * events they need.
 */
package com.tordalia.sdk.media

open class AudioCodecListener {
    open fun onStart() {
    }

    open fun onBufferProgress(data: ByteArray, percent: Int) {
    }

    open fun onCompleted() {

    }
}
