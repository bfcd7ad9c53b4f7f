/*
 * Downloads an image URL to a file path in one of two ways. The asynchronous way hands the
 * response to DownloadCallback and its callbacks, and the synchronous way returns the written file
 * or null. Both build a new OkHttp client for each call, using the second values in TimeoutConfig.
 */
package com.lw.lib

import com.lw.lib.data.TimeoutConfig
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.Request

object ImageDownloader {
    fun downloadImage(
        timeoutConfig: TimeoutConfig,
        imageUrl: String, filePath: String,
        success: (File) -> Unit,
        failed: (Int, String) -> Unit
    ) {
        // Exceptions raised while setting up the call, such as a URL that Request.Builder rejects,
        // go to failed as kind 0 instead of being thrown.
        try {
            val client =
                OkHttpClient.Builder().connectTimeout(timeoutConfig.connectTimeout, TimeUnit.SECONDS)
                    .readTimeout(timeoutConfig.readTimeout, TimeUnit.SECONDS).writeTimeout(
                        timeoutConfig.writeTimeout, TimeUnit.SECONDS
                    ).build()
            val request: Request = Request.Builder().url(imageUrl).build()
            // enqueue returns at once. success or failed is called later on an OkHttp dispatcher
            // thread, not on the caller's thread.
            client.newCall(request).enqueue(DownloadCallback(failed, filePath, success))
        } catch (e: Exception) {
            Logger.logError("onFailure: ", e)
            failed(0, e.message ?: "Unknown error")
        }
    }

    /**
     * Blocks the calling thread until the download ends, so it is unsuitable for Android's main
     * thread. HTTP errors, a missing body and exceptions all end in null, with no detail for the
     * caller.
     */
    fun downloadImageSync(
        timeoutConfig: TimeoutConfig,
        imageUrl: String, filePath: String
    ): File? {
        val client =
            OkHttpClient.Builder().connectTimeout(timeoutConfig.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(timeoutConfig.readTimeout, TimeUnit.SECONDS)
                .writeTimeout(timeoutConfig.writeTimeout, TimeUnit.SECONDS).build()
        val request: Request = Request.Builder().url(imageUrl).build()
        try {
            val response = client.newCall(request).execute()
            if (!response.isSuccessful) {
                response.close()
                return null
            }
            val body = response.body
            if (body == null) {
                response.close()
                return null
            }
            val imageData = body.bytes()
            val outputFile = File(filePath)
            try {
                FileOutputStream(outputFile).use { fos ->
                    fos.write(imageData)
                    fos.flush()
                }
                response.close()
                return outputFile
            } catch (e: IOException) {
                e.printStackTrace()
                response.close()
                return null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
