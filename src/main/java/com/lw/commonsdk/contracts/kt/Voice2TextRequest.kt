/*
 * Runs an OkHttp call for voice-to-text, reads its streamed "data:" lines until one is marked
 * ended, and then routes the recognised text. run executes the call and handles I/O failure,
 * readStream parses each line, and handleDirect sends the text to the watch and then either
 * refreshes the assistant page or stores a chat record. When type is 16, the text goes to the
 * presenter's view on the main thread instead. In both routes, the final text is passed to
 * presenter.onChat with the constructor flags, unless it equals the failure string.
 */
package com.lw.commonsdk.contracts.kt

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.sysadex.wear.sdk.v2.FissionSdkBleManage
import com.sysadex.wear.sdk.v2.bean.JsAiJsonResult
import com.lw.commonres.R
import com.lw.commonsdk.event.RefreshEvent
import com.lw.commonsdk.gen.AiChatEntity
import com.lw.commonsdk.sdk.FissionSdk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import org.greenrobot.eventbus.EventBus
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.Charset
import kotlin.text.contains
import kotlin.text.startsWith
import kotlin.text.substringAfter

internal class Voice2TextRequest constructor(private val call: Call, private val type: Int, private val presenter: OpenAiContract.Presenter, private val isSupportJsi: Boolean, private val isStream: Boolean, private val modelType: Int, private val enableNetwork: Boolean) {

    suspend fun run() {
        /**
         * 执行网络请求
         */
        try {
            // use closes the response once readStream returns, including its early returns after
            // the ended chunk.
            call.execute().use { response ->
                readStream(response)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // An I/O failure is logged, and the failure text is shown or sent to the watch.
            LogUtils.d("请求失败: " + e.message)
            val failed = StringUtils.getString(R.string.public_Voice_recognition_failed_please_try_again)
            if (type == 16) {
                // For type 16 with no view, the failure is only logged; this path never calls
                // onChat.
                if (null != presenter.mView) {
                    withContext(Dispatchers.Main) {
                        updateAnswer(presenter, failed)
                    }
                }
            } else if (!FissionSdk.getInstance().isInterrupt) {
                handleDirect(failed)
            }
        }
    }

    /**
     * 解析流式返回数据
     */
    private suspend fun readStream(response: Response) {
        response.body?.let { responseBody ->
            BufferedReader(InputStreamReader(responseBody.byteStream(), Charset.forName("UTF-8")), 8192).use { reader ->
                var line: String? = null
                // also copies each readLine result into line; if the stream ends without an ended
                // chunk, the loop just finishes and onChat is never called.
                while (reader.readLine().also { line = it } != null) {
                    if (line!!.startsWith("data:")) {
                        // For example, data:{"content":"hi","ended":true} leaves the JSON text
                        // after the prefix.
                        val jsonStr = line!!.substringAfter("data:")
                        try {
                            val jsonObject = JSONObject(jsonStr)
                            // A missing content becomes empty and a missing ended becomes false,
                            // so every chunk before the last is only logged.
                            var content = jsonObject.optString("content", "")
                            val ended = jsonObject.optBoolean("ended", false)
                            LogUtils.d("解析数据: $jsonObject")

                            // 只在最后一条数据时处理结果
                            if (ended) {
                                // type 为 16 时在主线程刷新界面
                                if (type == 16) {
                                    // An empty final content skips the view update but still
                                    // reaches onChat below, because empty text does not equal the
                                    // failure string.
                                    if (null != presenter.mView && !StringUtils.isEmpty(content)) {
                                        withContext(Dispatchers.Main) {
                                            updateAnswer(presenter, content)
                                        }
                                    }
                                } else {
                                    if (FissionSdk.getInstance().isInterrupt) {
                                        // Cancelling and returning stops the read, so neither
                                        // handleDirect nor onChat runs.
                                        call.cancel()
                                        LogUtils.d("退出应用，不传输问题&答案")
                                        return
                                    }
                                    /**
                                     * 直接显示在手表端，不经过Call对话页面
                                     */
                                    content = handleDirect(content)
                                }
                                // handleDirect's non-JSI branch turns empty content into the
                                // failure string, which this check then keeps from onChat.
                                if (!StringUtils.equals(content, StringUtils.getString(R.string.public_Voice_recognition_failed_please_try_again))) {
                                    presenter.onChat(type, isSupportJsi, isStream, content, modelType, enableNetwork)
                                }
                                LogUtils.d("数据传输结束:$content")
                                return  // 跳出循环，结束请求
                            }
                        } catch (e: JSONException) {
                            // A malformed data line is logged, and reading continues with the next
                            // line.
                            LogUtils.e("JSON 解析错误: $jsonStr")
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the text actually sent, which readStream compares with the failure string.
     */
    private fun handleDirect(content: String): String {
        var answer = content
        //手表端，直达不经过对话页面
        if (isSupportJsi && SPUtils.getInstance().getInt("chipChannelType") == 2) {
            //带JSI标签双向表
            FissionSdkBleManage.getInstance().sendJsiCmdByChat(answer, "JSI+STA:31", 30, true)
        } else {
            // Only this branch replaces empty text; the JSI branch sends and returns it unchanged.
            if (StringUtils.isEmpty(answer)) {
                answer = StringUtils.getString(R.string.public_Voice_recognition_failed_please_try_again)
            }
            // For example, "hi" becomes JsAiJsonResult(0, "hi"), serialised with Gson before
            // sending.
            val js = JsAiJsonResult(0, answer)
            FissionSdkBleManage.getInstance().sendQuestionData(GsonUtils.toJson(js))
        }
        // The top activity's toString is matched by substring, so any activity whose name contains
        // AiAssistantActivity counts as the main page.
        if (ActivityUtils.getTopActivity().toString().contains("AiAssistantActivity")) {
            //当前在主页面，更新主页面列表
            EventBus.getDefault().post(RefreshEvent(56, true, answer))
        } else {
            //当前在其他页面，录入数据库
            if (!StringUtils.isEmpty(answer)) {
                // Both time fields take the same current time in milliseconds; unlike the event
                // branch, empty answers are not stored.
                val entity = AiChatEntity(null, System.currentTimeMillis(), System.currentTimeMillis(), 1, 1, answer, "", 0)
                presenter.mAiChatEntityDao.insert(entity)
            }
        }
        return answer
    }
}
