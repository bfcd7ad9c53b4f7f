package com.tordalia.sdk.media.aac

import java.util.Locale

/**
 * A custom aac file header
 *
 * Aac header is a 10-octet header.
 *
 * @see AacCoderFormatLayout
 */
internal class AacHeader1(
    private val totalLength: Long,
    private val frameNum: Int,
    private val configure: ByteArray = Companion.defaultConfigure,
) {
    private val syncWord: Byte = 0xB8.toByte()

    /**
     * encode a aac header
     *
     * @return header data
     */
    fun encode(): ByteArray {
        // Layout: byte 0 sync word, bytes 1–3 total length (24-bit big-endian), bytes 4–5 frame
        // count (16-bit big-endian), bytes 6–9 configure. Higher bits are dropped, e.g. length
        // 70000 gives 0x01 0x11 0x70.
        val data = ByteArray(10)
        data[0] = syncWord
        data[1] = (totalLength shr 16 and 0xFF).toByte()
        data[2] = (totalLength shr 8 and 0xFF).toByte()
        data[3] = (totalLength and 0xFF).toByte()
        data[4] = (frameNum shr 8 and 0xFF).toByte()
        data[5] = (frameNum and 0xFF).toByte()
        // A configure shorter than 4 bytes leaves bytes 6–9 zero; extra bytes are ignored.
        if (configure != null && configure.size >= 4) {
            System.arraycopy(configure, 0, data, 6, 4)
        }
        return data
    }

    override fun toString(): String {
        return String.format(Locale.US, "totalLen=%d, frameNum=%d", totalLength, frameNum)
    }

    internal class Configure

    companion object {
        /**
         * the tailer before saving file
         */
        private val tailer = byteArrayOf(0xFF.toByte(), 0xFF.toByte())

        /**
         * default configure
         */
        private val defaultConfigure = byteArrayOf(
            0x00.toByte(), 0x33.toByte(),
            0x18.toByte(), 0x10.toByte()
        )

        /**
         * default aac header, built with the default configure.
         */
        val DEFAULT = AacHeader1(0, 0, defaultConfigure)

        val TAILER: ByteArray
            get() = tailer
    }
}
