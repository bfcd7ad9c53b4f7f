/*
 * Integer codes that select the speech-to-text backend, Whisper or Microsoft's service.
 */
package com.realsil.sdk.audioconnect.ai

object STTServiceType {
    const val STT_WHISPER = 0
    const val STT_MS_SERVICE = 1
}
