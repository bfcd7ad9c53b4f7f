package com.tordalia.sdk.media.utils

import com.realsil.sdk.core.logger.ZLogger
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * File helpers of the media code: names of the recordings of a session and the streams on them.
 */
object MediaUtils {

    /** Local time to the millisecond, e.g. "20240102_030405_678". */
    fun createTimeStamp(): String {
        return SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date())
    }

    /** "<timeStamp>.<extension>". */
    fun generateFileName(timeStamp: String, extension: String): String {
        return "$timeStamp.$extension"
    }

    /** Appends data to file, creating it (and its folder) when missing. */
    fun appendDataToFile(file: File, data: ByteArray): Boolean {
        return try {
            file.parentFile?.mkdirs()
            FileOutputStream(file, true).use { it.write(data) }
            true
        } catch (e: IOException) {
            ZLogger.w(e.toString())
            false
        }
    }

    /** A buffered stream on dir/fileName, null when it cannot be opened. */
    fun openInputStream(dir: String?, fileName: String): BufferedInputStream? {
        return try {
            BufferedInputStream(FileInputStream(File(dir, fileName)))
        } catch (e: IOException) {
            ZLogger.w(e.toString())
            null
        }
    }

    /**
     * dir/fileName opened for reading and writing, null when it cannot be opened. With append the
     * file pointer starts at the end; otherwise the file is emptied first.
     */
    fun createRandomAccessFile(dir: String?, fileName: String, append: Boolean): RandomAccessFile? {
        return try {
            val file = File(dir, fileName)
            file.parentFile?.mkdirs()
            val raf = RandomAccessFile(file, "rw")
            if (append) {
                raf.seek(raf.length())
            } else {
                raf.setLength(0)
            }
            raf
        } catch (e: IOException) {
            ZLogger.w(e.toString())
            null
        }
    }
}
