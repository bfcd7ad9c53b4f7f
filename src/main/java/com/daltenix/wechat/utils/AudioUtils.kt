/*
 * Reads an audio file's duration in milliseconds and encodes the file's whole content as Base64
 * text. The String overloads treat an empty path as missing and pass the rest on to the File
 * overloads.
 */
package com.daltenix.wechat.utils

import android.media.MediaMetadataRetriever
import android.util.Base64

import java.io.File

object AudioUtils {
    fun audioDurationMillis(path: String): Long {
        if (path.isEmpty()) {
            return 0
        }
        return audioDurationMillis(File(path))
    }

    fun audioToBase64(path: String): String? {
        if (path.isEmpty()) {
            return null
        }
        return audioToBase64(File(path))
    }

    fun audioDurationMillis(file: File): Long {
        if (!file.exists()) {
            return 0
        }

        val mmr = MediaMetadataRetriever()
        try {
            mmr.setDataSource(file.absolutePath)
            val durationStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            // A missing or non-numeric duration gives 0, the same value as a missing file or a
            // thrown error, so callers cannot tell these cases apart.
            return durationStr?.toLongOrNull() ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        } finally {
            mmr.release()
        }
    }

    fun audioToBase64(file: File): String? {
        if (!file.exists()) {
            return null
        }

        val fis = file.inputStream()
        return fis.use { input ->
            Base64.encodeToString(input.readBytes(), Base64.DEFAULT)
        }
    }
}
