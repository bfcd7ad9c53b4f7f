package com.tordalia.sdk.media.aac

import java.util.Locale

/**
 * A aac file header
 */
internal class AacHeader2(
    sessionLength: Long,
    private val frameNum: Int
) {
    /**
     * file flag
     */
    private val syncWord: Byte = 0xBD.toByte()
    private val version: Byte = 0x4

    /**
     * for more information
     *
     * @see AacCoderFormatLayout
     */
    private val formatLayout = AacCoderFormatLayout()
    /**
     * The 20-byte header is excluded, e.g. a session length of 1020 gives 1000.
     */
    private val payloadLength: Long = sessionLength - 20

    /**
     * encode a aac header
     *
     * @return header data
     */
    fun encode(): ByteArray {
        // Layout: sync word, flag, version, frame count, payload length (32-bit big-endian) in
        // bytes 4–7, then 12 format-layout bytes; arraycopy throws if fewer than 12 are returned.
        val data = ByteArray(20)
        data[0] = syncWord
        data[1] = FLAG
        data[2] = version
        // Only the low 8 bits are kept, so 300 frames are stored as 44.
        data[3] = (frameNum and 0xFF).toByte()
        data[4] = (payloadLength shr 24 and 0xFF).toByte()
        data[5] = (payloadLength shr 16 and 0xFF).toByte()
        data[6] = (payloadLength shr 8 and 0xFF).toByte()
        data[7] = (payloadLength and 0xFF).toByte()
        System.arraycopy(formatLayout.encode(), 0, data, 8, 12)
        return data
    }

    override fun toString(): String {
        return String.format(Locale.US, "payloadLength=%d, frameNum=%d", payloadLength, frameNum)
    }

    companion object {
        private val FLAG = 0x00.toByte()

        /**
         * the tailer before saving file
         */
        private val tailer = byteArrayOf(0x00.toByte(), 0x00.toByte())

        /**
         * default aac header, built with the default format layout: the 20-byte header alone, no
         * frames.
         */
        val DEFAULT = AacHeader2(20, 0)

        val TAILER: ByteArray
            get() = tailer
    }
}
