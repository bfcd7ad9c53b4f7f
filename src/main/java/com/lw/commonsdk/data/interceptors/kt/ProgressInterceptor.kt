package com.lw.commonsdk.data.interceptors.kt

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSink
import okio.BufferedSource
import okio.ForwardingSink
import okio.ForwardingSource
import okio.buffer

/**
 * 上传/下载进度拦截器：请求头 Upload-Type 或 Download-Type 给出进度类型，
 * 拦截器把该头去掉后统计请求体写出或响应体读入的字节数并回调。
 */
class ProgressInterceptor(private val listener: ProgressListener) : Interceptor {

    fun interface ProgressListener {
        fun onProgress(type: Int, bytesRead: Long, contentLength: Long, done: Boolean, upload: Boolean)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val uploadType = request.header(UPLOAD_TYPE)
        val downloadType = request.header(DOWNLOAD_TYPE)
        val builder = request.newBuilder().removeHeader(UPLOAD_TYPE).removeHeader(DOWNLOAD_TYPE)
        val body = request.body
        if (uploadType != null && body != null) {
            builder.method(request.method, ProgressRequestBody(body, uploadType.toInt(), listener))
        }
        val response = chain.proceed(builder.build())
        val responseBody = response.body
        if (downloadType != null && responseBody != null) {
            return response.newBuilder()
                .body(ProgressResponseBody(responseBody, downloadType.toInt(), listener))
                .build()
        }
        return response
    }

    private class ProgressRequestBody(
        private val delegate: RequestBody,
        private val type: Int,
        private val listener: ProgressListener
    ) : RequestBody() {
        override fun contentType(): MediaType? = delegate.contentType()

        override fun contentLength(): Long = delegate.contentLength()

        override fun writeTo(sink: BufferedSink) {
            val total = contentLength()
            val counting = object : ForwardingSink(sink) {
                var written = 0L
                override fun write(source: Buffer, byteCount: Long) {
                    super.write(source, byteCount)
                    written += byteCount
                    listener.onProgress(type, written, total, written == total, true)
                }
            }.buffer()
            delegate.writeTo(counting)
            counting.flush()
        }
    }

    private class ProgressResponseBody(
        private val delegate: ResponseBody,
        private val type: Int,
        private val listener: ProgressListener
    ) : ResponseBody() {
        private val source: BufferedSource by lazy {
            object : ForwardingSource(delegate.source()) {
                var read = 0L
                override fun read(sink: Buffer, byteCount: Long): Long {
                    val count = super.read(sink, byteCount)
                    val done = count == -1L
                    if (!done) {
                        read += count
                    }
                    listener.onProgress(type, read, contentLength(), done, false)
                    return count
                }
            }.buffer()
        }

        override fun contentType(): MediaType? = delegate.contentType()

        override fun contentLength(): Long = delegate.contentLength()

        override fun source(): BufferedSource = source
    }

    companion object {
        const val UPLOAD_TYPE = "Upload-Type"
        const val DOWNLOAD_TYPE = "Download-Type"
    }
}
