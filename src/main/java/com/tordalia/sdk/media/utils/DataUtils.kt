/*
 * Converts between little-endian byte arrays and Int or Short values, and joins or slices byte
 * arrays. The readers return 0 on null or too-short input instead of throwing, while extractBytes
 * logs a warning and returns null when the slice would run past the end.
 */
package com.tordalia.sdk.media.utils

import com.realsil.sdk.core.logger.ZLogger

object DataUtils {

    /**
     * 以小端方式将byte数组转化为int
     *
     * @param data  需要转化的数组
     * @param start 开始的位置
     * 
     * @return 对应的int
     */
    @JvmStatic
    fun toInt(data: ByteArray?, start: Int): Int {
        if (data == null) return 0
        // Needs four bytes from start; each byte is masked after shifting so sign extension of
        // negative bytes cannot spill into higher bits, e.g. 0x01,0x00,0x00,0x80 gives 0x80000001.
        return if (data.size - start >= 4) {
            ((data[start + 3].toInt() shl 24 and -0x1000000)
                    or (data[start + 2].toInt() shl 16 and 0x00FF0000)
                    or (data[start + 1].toInt() shl 8 and 0x0000FF00)
                    or (data[start + 0].toInt() and 0x000000FF))
        } else 0
    }

    /**
     * 以小端方式将byte数组转化为short
     *
     * @param data  需要转化的数组
     * @param start 开始的位置
     * 
     * @return 对应的short
     */
    @JvmStatic
    fun toShort(data: ByteArray?, start: Int): Short {
        if (data == null) return 0
        val len = data.size - start
        if (len < 1) return 0
        // A single remaining byte is read unsigned, e.g. 0xFF gives 255; two bytes combine
        // low-first, so 0xFF,0x80 gives 0x80FF, which toShort turns into -32513.
        return (if (len < 2) {
            data[start].toInt() and 0xFF
        } else {
            ((data[start + 1].toInt() shl 8) or (data[start].toInt() and 0xFF)) and 0xFFFF
        }).toShort()
    }

    fun combineBytes(
        raw1: ByteArray,
        raw2: ByteArray
    ): ByteArray {
        val len1 = raw1.size
        val len2 = raw2.size
        // The result holds raw1 followed by raw2; empty inputs skip their copy, so two empty
        // arrays give an empty array.
        val total = len1 + len2
        val raw3 = ByteArray(total)
        if (len1 > 0) System.arraycopy(raw1, 0, raw3, 0, len1)
        if (len2 > 0) System.arraycopy(raw2, 0, raw3, len1, len2)
        return raw3
    }

    fun extractBytes(rawBytes: ByteArray, start: Int, length: Int): ByteArray? {
        val remainingLength = rawBytes.size - start
        // A zero length at the very end of the array still passes and yields an empty array.
        if (remainingLength < length) {
            ZLogger.w(
                ("extractBytes() remaining length " + remainingLength
                        + " is less than copying length " + length
                        + ", array length is " + rawBytes.size
                        + " start is " + start)
            )
            return null
        }
        val bytes = ByteArray(length)
        if (length > 0) System.arraycopy(rawBytes, start, bytes, 0, length)
        return bytes
    }

    @JvmStatic
    fun toLittleEndianBytesArray(value: Int): ByteArray {
        // Lowest byte first, so 0x12345678 becomes 78 56 34 12.
        val bytes = ByteArray(4)
        bytes[0] = (value and 0x000000FF).toByte()
        bytes[1] = (value shr 8 and 0x000000FF).toByte()
        bytes[2] = (value shr 16 and 0x000000FF).toByte()
        bytes[3] = (value shr 24 and 0x000000FF).toByte()
        return bytes
    }

    fun toLittleEndianBytesArray(value: Short): ByteArray {
        val bytes = ByteArray(2)
        // Same order for the two bytes of a Short, so 0x1234 becomes 34 12.
        bytes[0] = (value.toInt() and 0x000000FF).toByte()
        bytes[1] = (value.toInt() shr 8 and 0x000000FF).toByte()
        return bytes
    }
}
