/*
 * Integer codes that name raw 16-bit mono PCM output formats for text-to-speech, each at a single
 * sample rate.
 */
package com.realsil.sdk.audioconnect.ai

object TTSOutputFormat {
    const val RAW_16KHZ_16BIT_MONO_PCM = 15
    const val RAW_24KHZ_16BIT_MONO_PCM = 16
    const val RAW_8KHZ_16BIT_MONO_PCM = 17
    const val RAW_48KHZ_16BIT_MONO_PCM = 20
    const val RAW_22050HZ_16BIT_MONO_PCM = 34
    const val RAW_44100HZ_16BIT_MONO_PCM = 36
}
