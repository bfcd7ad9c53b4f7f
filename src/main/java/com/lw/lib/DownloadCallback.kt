/*
 * Downloads an OkHttp response body to a file and reports the result. successHandler gets the
 * written file. failureHandler gets a kind and a message: 1 for a socket timeout, 0 for other
 * network or HTTP errors, and 2 for a missing body or a failed write.
 */
package com.lw.lib

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.SocketTimeoutException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class DownloadCallback(
    private val failureHandler: (Int, String) -> Unit,
    private val filePath: String,
    private val successHandler: (File) -> Unit
) :
    Callback {

    /**
     * OkHttp calls this when no response arrives. A timeout becomes kind 1 and any other
     * IOException becomes kind 0.
     */
    override fun onFailure(call: Call, e: IOException) {
        Logger.logError("onFailure: ", e)
        failureHandler(
            if (e is SocketTimeoutException) 1 else 0,
            e.message ?: "Unknown error"
        )
    }

    override fun onResponse(call: Call, response: Response) {
        if (response.isSuccessful) {
            val body = response.body
            if (body != null) {
                // The whole body is read into memory before the file is opened, so a read error
                // leaves an existing file at filePath untouched.
                val imageData = try {
                    body.bytes()
                } catch (e: IOException) {
                    response.close()
                    failureHandler(
                        if (e is SocketTimeoutException) 1 else 0,
                        e.message ?: "Unknown error"
                    )
                    return
                }
                val outputFile = File(filePath)
                try {
                    FileOutputStream(outputFile).use { fos ->
                        fos.write(imageData)
                        fos.flush()
                    }
                    response.close()
                    successHandler(outputFile)
                } catch (e: IOException) {
                    response.close()
                    failureHandler(2, e.message.toString())
                }
            } else {
                response.close()
                failureHandler(2, "response body is null")
            }
        } else {
            // Any status outside 200–299 is reported as kind 0. For example, 404 gives the message
            // "HTTP error code: 404".
            response.close()
            failureHandler(0, "HTTP error code: " + response.code)
        }
    }
}
