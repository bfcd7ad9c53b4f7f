/*
 * Reads a streamed chat reply line by line, adding answer and reasoning text to caller-owned
 * buffers and passing each chunk on. When type is 16 the chunks go only to the presenter's view;
 * otherwise they go over BLE to a wearable, to the top activity, or into the local chat table. The
 * buffers and the Ref holders are shared with the caller, so the full text, whether reasoning
 * ended and the thinking time stay visible after return. Either the "ended" marker or an
 * IOException finishes the chat. The call blocks in execute, so it must run off the main thread,
 * and every UI callback switches to Dispatchers.Main.
 */
package com.lw.commonsdk.contracts.kt

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.sysadex.wear.sdk.v2.FissionSdkBleManage
import com.sysadex.wear.sdk.v2.bean.JsAiJsonResult
import com.lw.commonsdk.gen.AiChatEntity
import com.lw.commonsdk.sdk.FissionSdk
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject

suspend fun streamChatResponse(
    call: Call,
    chatContentSb: StringBuffer,
    reasonContentSb: StringBuffer,
    type: Int,
    mPresenter: OpenAiContract.Presenter,
    isReasonEnd: Ref.BooleanRef,
    deepThinkingTime: Ref.IntRef,
    isStream: Boolean,
    isSupportJsi: Boolean
) {
    // This timestamp is the chat's key in every view callback and is stored as the start time of
    // any record saved below.
    val start = System.currentTimeMillis()
    try {
        // use closes the response on every exit; a missing body returns quietly with no end
        // callback and no device end marker.
        call.execute().use { response ->
            val responseBody = response.body ?: return@use
            responseBody.byteStream().bufferedReader(charset("UTF-8")).use { reader ->
                var line: String? = null
                // If the stream closes without an "ended" chunk, the loop just stops and none of
                // the end handling below runs.
                while (reader.readLine().also { line = it } != null) {
                    // Only lines with the "data:" prefix carry payload; blank lines and any other
                    // lines are skipped.
                    if (!line!!.startsWith("data:")) continue
                    val jsonString = line!!.substringAfter("data:")
                    try {
                        val jsonObject = JSONObject(jsonString)
                        // optString returns "" when the key is missing but the text "null" when it
                        // holds a JSON null. The checks below therefore treat "null" as a separate
                        // case from empty.
                        val content = jsonObject.optString("content", "")
                        val reason_content = jsonObject.optString("reasonContent", "")
                        // constTime is read as milliseconds and later cut to whole seconds; for
                        // example, 4500 becomes 4 through integer division.
                        val const_time = jsonObject.optInt("constTime", 0)

                        if (!content.isNullOrEmpty()) {
                            if (content != "null") {
                                chatContentSb.append(content)  // 直接累加
                            }
                        }

                        if (!reason_content.isNullOrEmpty()) {
                            if (reason_content != "null") {
                                reasonContentSb.append(reason_content)  // 直接累加
                            }
                        }

                        // ended is read after both appends, so the last chunk's text is already in
                        // the buffers when the end handling runs.
                        val ended = jsonObject.optBoolean("ended", false)
                        LogUtils.d("解析数据: $jsonObject")

                        // Type 16 only feeds the on-screen view; it never sends anything to the
                        // device in this per-chunk step.
                        if (type == 16) {
                            // With no view attached, chunks are still added to the buffers but
                            // nothing is shown.
                            if (mPresenter.mView != null) {
                                if (!reason_content.isNullOrEmpty() && reason_content != "null") {
                                    withContext(Dispatchers.Main) {
                                        mPresenter.mView?.updateReasonContent(start, reason_content, ended)
                                    }
                                }
                                if (!content.isNullOrEmpty() && content != "null") {
                                    withContext(Dispatchers.Main) {
                                        mPresenter.mView?.updateChatContent(start, content, ended)
                                    }
                                }
                                // reasoning finished: the first answer chunk arrives without reason content
                                if (reason_content == "null" && content != "null" && !isReasonEnd.element) {
                                    withContext(Dispatchers.Main) {
                                        // Example: constTime 3200 gives deepThinkingTime 3.
                                        deepThinkingTime.element = const_time / 1000
                                        mPresenter.mView?.changeThinkChatStatus(
                                            start,
                                            reasonContentSb.toString(),
                                            deepThinkingTime.element
                                        )
                                    }
                                    // The flag is set after the callback, so only the first answer
                                    // chunk after reasoning reports the thinking status.
                                    isReasonEnd.element = true
                                }
                            }
                        } else {
                            // This is checked before each chunk. An interrupt cancels the call and
                            // leaves the loop, and no end marker is sent to the device.
                            if (FissionSdk.getInstance().isInterrupt()) {
                                call.cancel()
                                LogUtils.d("退出应用，不传输问题&答案")
                                break
                            }
                            val reasonWasEnded = isReasonEnd.element
                            // Reasoning counts as ended when reasonContent is JSON null but
                            // content is not, e.g.
                            // {"content":"Hi","reasonContent":null,"constTime":3200}.
                            if (reason_content == "null" && content != "null" && !isReasonEnd.element) {
                                deepThinkingTime.element = const_time / 1000
                                // The top activity is matched by its toString text. If the
                                // assistant screen is on top, the reasoning is shown there;
                                // otherwise non-empty reasoning is saved as a record.
                                if (ActivityUtils.getTopActivity().toString().contains("AiAssistantActivity")) {
                                    withContext(Dispatchers.Main) {
                                        (ActivityUtils.getTopActivity() as? OpenAiContract.View)
                                            ?.showReasonContent(reasonContentSb.toString(), deepThinkingTime.element)
                                    }
                                } else if (!StringUtils.isEmpty(reasonContentSb.toString())) {
                                    mPresenter.mAiChatEntityDao.insert(
                                        AiChatEntity(
                                            null,
                                            start,
                                            System.currentTimeMillis(),
                                            1,
                                            3,
                                            "",
                                            reasonContentSb.toString(),
                                            deepThinkingTime.element
                                        )
                                    )
                                }
                                isReasonEnd.element = true
                            }
                            // Per-chunk forwarding happens only in stream mode; non-stream mode
                            // sends the whole answer in one packet at the end.
                            if (isStream) {
                                // On channel type 2, each chunk sends the whole answer gathered so
                                // far, not just the new piece, along with this chunk's ended flag.
                                if (SPUtils.getInstance().getInt("chipChannelType") == 2) {
                                    // JSI方式
                                    FissionSdkBleManage.getInstance().sendJsiCmdByChat(
                                        chatContentSb.toString(),
                                        "JSI+STA:31",
                                        38,
                                        ended
                                    )
                                } else {
                                    // Reasoning pieces go out with code 2 and answer pieces with
                                    // code 1.
                                    if (reason_content != "null") {
                                        val result = JsAiJsonResult(2, reason_content)
                                        FissionSdkBleManage.getInstance().sendAnswerData(GsonUtils.toJson(result))
                                    }
                                    if (!content.isNullOrEmpty() && content != "null") {
                                        val result = JsAiJsonResult(1, content)
                                        FissionSdkBleManage.getInstance().sendAnswerData(GsonUtils.toJson(result))
                                    }
                                    if (reason_content == "null" && content != "null" && !reasonWasEnded) {
                                        isReasonEnd.element = true
                                        val result = JsAiJsonResult(2, "")
                                        result.setIsEnded(1)
                                        // A code-2 packet with empty text and the end flag tells
                                        // the device that reasoning is over.
                                        FissionSdkBleManage.getInstance().sendAnswerData(GsonUtils.toJson(result))
                                    }
                                }
                            }
                        }

                        // The end step uses the full buffered answer, not the last chunk alone.
                        if (ended) {
                            if (mPresenter.mView != null) {
                                withContext(Dispatchers.Main) {
                                    mPresenter.mView?.onChatEnd(start, chatContentSb.toString(), ended)
                                }
                            } else {
                                // With no view attached, an interrupt at this point cancels the
                                // call and skips both saving and the device end marker.
                                if (FissionSdk.getInstance().isInterrupt()) {
                                    call.cancel()
                                    LogUtils.d("退出应用，不传输问题&答案")
                                    break
                                }
                                if (ActivityUtils.getTopActivity().toString().contains("AiAssistantActivity")) {
                                    withContext(Dispatchers.Main) {
                                        (ActivityUtils.getTopActivity() as? OpenAiContract.View)
                                            ?.showChatContent(chatContentSb.toString())
                                    }
                                } else if (!StringUtils.isEmpty(chatContentSb.toString())) {
                                    // This saves the finished answer only when no assistant screen
                                    // is on top to show it.
                                    mPresenter.mAiChatEntityDao.insert(
                                        AiChatEntity(
                                            null,
                                            start,
                                            System.currentTimeMillis(),
                                            1,
                                            2,
                                            chatContentSb.toString(),
                                            "",
                                            0
                                        )
                                    )
                                }
                            }

                            //需要适配JSI的设备
                            if (isSupportJsi) {
                                // JSI devices get their end signal in the same form as their
                                // chunks: a full-text JSI command on channel type 2, otherwise an
                                // empty code-1 packet flagged as ended.
                                if (isStream && SPUtils.getInstance().getInt("chipChannelType") == 2) {
                                    FissionSdkBleManage.getInstance().sendJsiCmdByChat(
                                        chatContentSb.toString(),
                                        "JSI+STA:31",
                                        38,
                                        true
                                    )
                                } else {
                                    val result = JsAiJsonResult(1, "")
                                    result.setIsEnded(1)
                                    FissionSdkBleManage.getInstance().sendAnswerData(GsonUtils.toJson(result))
                                }
                            } else if (!isStream) {
                                val result = JsAiJsonResult(1, chatContentSb.toString())
                                result.setIsEnded(1)
                                FissionSdkBleManage.getInstance().sendAnswerData(GsonUtils.toJson(result))
                            }

                            LogUtils.d("数据传输结束:$chatContentSb")
                            // The loop stops at the first ended chunk, so any later lines are
                            // ignored.
                            break
                        }
                    } catch (e: JSONException) {
                        // A chunk that fails to parse is logged and skipped, and the stream goes
                        // on.
                        LogUtils.e("JSON 解析错误: $jsonString")
                    }
                }
            }
        }
    } catch (e: IOException) {
        // This covers failures in execute as well as in reading the body, timeouts included.
        e.printStackTrace()
        println("请求失败: ${e.message}")
        // A failed or timed-out request ends the chat as the end marker does: the view gets the
        // answer so far, and the device its end marker.
        if (mPresenter.mView != null) {
            withContext(Dispatchers.Main) {
                mPresenter.mView?.onChatEnd(start, chatContentSb.toString(), true)
            }
        } else if (FissionSdk.getInstance().isInterrupt()) {
            return
        }
        // This repeats the end-marker choice from the normal end path, so the device leaves its
        // waiting state the same way.
        if (isSupportJsi) {
            if (isStream && SPUtils.getInstance().getInt("chipChannelType") == 2) {
                FissionSdkBleManage.getInstance().sendJsiCmdByChat(chatContentSb.toString(), "JSI+STA:31", 38, true)
            } else {
                val result = JsAiJsonResult(1, "")
                result.setIsEnded(1)
                FissionSdkBleManage.getInstance().sendAnswerData(GsonUtils.toJson(result))
            }
        } else if (!isStream) {
            val result = JsAiJsonResult(1, chatContentSb.toString())
            result.setIsEnded(1)
            FissionSdkBleManage.getInstance().sendAnswerData(GsonUtils.toJson(result))
        }
    }
}
