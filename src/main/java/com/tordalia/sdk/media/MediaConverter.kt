package com.tordalia.sdk.media

import com.realsil.sdk.core.logger.ZLogger
import com.tordalia.sdk.media.utils.MediaUtils
import java.io.InputStream
import java.io.RandomAccessFile

/**
 * Converts one media file into another. convert(parameters) opens the source (dir, fileName,
 * inputStream) and the destination (outputFile) in prepare(), runs the subclass's convert(), and
 * reports to the callback: onStarted, then onCompleted(destDir, destFileName) or onError.
 */
open class MediaConverter {

    open class Callback {
        open fun onStarted() {
        }

        open fun onCompleted(destDir: String, dstFileName: String) {
        }

        open fun onError() {
        }
    }

    class Parameters(
        val srcDir: String,
        val srcFileName: String,
        val destDir: String,
        val destFileName: String,
        val callback: Callback?
    ) {
        class Builder {
            private var srcDir = ""
            private var srcFileName = ""
            private var destDir = ""
            private var destFileName = ""
            private var callback: Callback? = null

            fun srcFile(dir: String, fileName: String): Builder {
                srcDir = dir
                srcFileName = fileName
                return this
            }

            fun destFile(dir: String, fileName: String): Builder {
                destDir = dir
                destFileName = fileName
                return this
            }

            fun callback(callback: Callback?): Builder {
                this.callback = callback
                return this
            }

            fun build(): Parameters {
                return Parameters(srcDir, srcFileName, destDir, destFileName, callback)
            }
        }
    }

    @JvmField
    var parameters: Parameters? = null

    /** Folder and name of the source file. */
    @JvmField
    var dir: String? = null

    @JvmField
    var fileName: String = ""

    /** Output variant of converters that have more than one (0 is the default). */
    @JvmField
    var mode = 0

    @JvmField
    var inputStream: InputStream? = null

    @JvmField
    var outputFile: RandomAccessFile? = null

    fun convert(parameters: Parameters) {
        this.parameters = parameters
        dir = parameters.srcDir
        fileName = parameters.srcFileName
        parameters.callback?.onStarted()
        try {
            if (!prepare()) {
                parameters.callback?.onError()
                return
            }
            convert()
            parameters.callback?.onCompleted(parameters.destDir, parameters.destFileName)
        } catch (e: Exception) {
            ZLogger.w(e.toString())
            parameters.callback?.onError()
        } finally {
            stop()
        }
    }

    /** Opens the source and the (emptied) destination; false when either cannot be opened. */
    open fun prepare(): Boolean {
        val p = parameters ?: return false
        inputStream = MediaUtils.openInputStream(p.srcDir, p.srcFileName)
        outputFile = MediaUtils.createRandomAccessFile(p.destDir, p.destFileName, false)
        return inputStream != null && outputFile != null
    }

    /** Subclasses read inputStream and write outputFile. */
    open fun convert() {
        ZLogger.v("convert ${parameters?.srcFileName} to ${parameters?.destFileName}")
    }

    /** Closes both files. */
    open fun stop() {
        try {
            inputStream?.close()
        } catch (e: Exception) {
            ZLogger.w(e.toString())
        }
        try {
            outputFile?.close()
        } catch (e: Exception) {
            ZLogger.w(e.toString())
        }
        inputStream = null
        outputFile = null
    }
}
