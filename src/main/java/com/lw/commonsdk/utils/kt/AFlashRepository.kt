/*
 * Wraps callback-based calls on the AFlash singleton as suspend functions. Each one suspends a
 * cancellable coroutine and resumes it from the success or failure callback. Subscription queries
 * and audio uploads report failure as exceptions. The summary call reports failure as a null
 * result instead. The upload yields a request id string, and the summary call takes a requestId.
 */
package com.lw.commonsdk.utils.kt

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.lw.lib.AFlash
import com.lw.lib.data.SubscriptionInfo
import com.lw.lib.data.TimeoutConfig
import org.json.JSONException
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

object AFlashRepository {

    /**
     * The SDK error code and message are folded into the text of a plain Exception, so callers can
     * only recover them by parsing that text.
     */
    suspend fun querySubscriptionInfoSuspend(
        context: Context,
        bluetoothAddress: String,
        uid: String
    ): SubscriptionInfo = suspendCancellableCoroutine { continuation ->
        AFlash.getInstance().querySubscriptionInfo(
            context, bluetoothAddress, uid,
            { data ->
                continuation.resume(data)
            },
            { error ->
                continuation.resumeWithException(
                    Exception("code: ${error.code}, message: ${error.message}")
                )
            }
        )
    }

    /**
     * Keeps the upload error code as its own field, so callers can branch on it without parsing
     * the message.
     */
    open class AFlashUploadException(val code: String, message: String) : Exception(message)

    /**
     * Sets a timeout config on the singleton before every upload. Only the request id from the
     * success callback is returned; its second value is dropped.
     */
    suspend fun meetingAudioFileUpload2SttSuspend(
        context: Context,
        bluetoothAddress: String,
        uid: String,
        file: File,
        fileFormat: String,
        languageTag: String
    ): String = suspendCancellableCoroutine { continuation ->
        AFlash.getInstance().setTimeoutConfig(TimeoutConfig(60, 15 * 60, 15 * 60))
            .meetingAudioFileUpload2Stt(
                context, bluetoothAddress, uid, file, fileFormat, languageTag,
                { requestId, _ ->
                    continuation.resume(requestId)
                },
                { error ->
                    LogUtils.d("上传失败:${error.code}\nmessage:${error.message}")
                    continuation.resumeWithException(AFlashUploadException(error.code, error.message))
                }
            )
    }

    @Throws(JSONException::class)
    suspend fun meetingSummarySuspend(
        context: Context,
        requestId: String,
        bluetoothAddress: String,
        uid: String,
    ): String? = suspendCancellableCoroutine { continuation ->
        AFlash.getInstance().meetingSummary(context, requestId, bluetoothAddress, uid,
            { content, _ ->
                LogUtils.d("startSummaryPolling onSuccess")
                continuation.resume(content)
            },
            { error ->
                LogUtils.d("startSummaryPolling onFailure:${error.code}\nmessage:${error.message}")
                // The failure is logged and resumed as null, not thrown, so callers must treat
                // null as a failed summary.
                continuation.resume(null)
            }
        )
    }

}
