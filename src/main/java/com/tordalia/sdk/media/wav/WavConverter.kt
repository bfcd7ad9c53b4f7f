/*
 * Writes a WAV file by placing a header in front of the PCM bytes read from the input stream.
 * convert sizes the header from inputStream.available(), writes STRUCT_LENGTH header bytes, copies
 * the stream in 1024-byte blocks and closes both streams. inputStream and outputFile come from
 * MediaConverter and are dereferenced with !!, so both must be set before convert; an IOException
 * is only logged.
 */
package com.tordalia.sdk.media.wav

import com.realsil.sdk.core.logger.ZLogger
import com.realsil.sdk.core.utility.DataConverter
import com.tordalia.sdk.media.MediaConverter
import java.io.IOException
import java.util.Locale

class WavConverter(defWavHeader: WavHeader) : MediaConverter() {
    private var header: WavHeader? = null

    init {
        this.header = defWavHeader
    }

    /**
     * 准备wav音频文件头
     *
     * @return wavHeader
     */
    private fun prepareHeader(availableBytes: Int): WavHeader {
        if (header == null) {
            header = WavHeader.Builder().build()
        }
        val tHeader: WavHeader = header!!
        // chunkSize counts everything after the first 8 bytes of the file, e.g. a 44-byte header
        // and 1000 data bytes give 1036.
        tHeader.chunkSize = WavHeader.STRUCT_LENGTH + availableBytes - 8
        tHeader.subChunk2Size = availableBytes
        ZLogger.v(header.toString())
        return tHeader
    }

    override fun convert() {
        super.convert()
        ZLogger.d("convert pcm to wav ...")
        try {
            // 插入wav头部数据
            val header: WavHeader = prepareHeader(inputStream!!.available())
            ZLogger.v(
                java.lang.String.format(
                    Locale.US,
                    "write wav header:(%d) %s",
                    header.bytes.size,
                    DataConverter.bytes2Hex(header.bytes)
                )
            )
            outputFile!!.write(
                header.bytes, 0,
                WavHeader.STRUCT_LENGTH
            )
            val buffer = ByteArray(1024)
            var length: Int
            // Writes only the count each read returns, so a short final block is not padded.
            while (inputStream!!.read(buffer).also { length = it } != -1) outputFile!!.write(buffer, 0, length)
            inputStream!!.close()
            outputFile!!.close()
        } catch (e: IOException) {
            ZLogger.w(e.toString())
        }
    }

    companion object
}
