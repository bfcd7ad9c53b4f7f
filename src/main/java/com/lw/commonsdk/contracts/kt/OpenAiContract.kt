package com.lw.commonsdk.contracts.kt

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.lw.commonres.R
import com.lw.commonsdk.contracts.RequestContract
import com.lw.commonsdk.data.interceptors.CommonParameterInterceptor
import com.lw.commonsdk.data.interceptors.kt.DefaultBaseUrlProvider
import com.lw.commonsdk.data.interceptors.kt.DynamicBaseUrlInterceptor
import com.lw.commonsdk.entities.PublicEntity
import com.lw.commonsdk.gen.AiChatEntityDao
import com.lw.commonsdk.gen.DbManager
import com.lw.commonsdk.utils.SharedPreferencesUtil
import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * AI 助手：语音转文字与流式对话。type 16 为 App 内对话（结果显示在界面），其余为手表发起（结果发回手表）。
 */
interface OpenAiContract {

    interface View : RequestContract.View {
        fun renderAgentList(entities: MutableList<PublicEntity>) {

        }

        /**
         * 语音识别出的问题
         */
        fun renderVoice2Text(content: String) {

        }

        /**
         * 回答：type 2 为回答内容，3 为思考过程；isEnd 为 false 时 content 是新增的片段
         */
        fun renderOnChat(convId: Long, content: String, type: Int, deepThinkingTime: Int, isEnd: Boolean) {

        }

        fun updateReasonContent(start: Long, reasonContent: String, ended: Boolean) {
            renderOnChat(start, reasonContent, 3, 0, false)
        }

        fun updateChatContent(start: Long, content: String, ended: Boolean) {
            renderOnChat(start, content, 2, 0, false)
        }

        /**
         * 思考结束：整段思考内容与用时（秒）
         */
        fun changeThinkChatStatus(start: Long, reasonContent: String, deepThinkingTime: Int) {
            renderOnChat(start, reasonContent, 3, deepThinkingTime, true)
        }

        fun onChatEnd(start: Long, content: String, ended: Boolean) {
            renderOnChat(start, content, 2, 0, true)
        }

        /**
         * 手表发起的对话在助手页打开时显示
         */
        fun showReasonContent(reasonContent: String, deepThinkingTime: Int) {
            renderOnChat(System.currentTimeMillis(), reasonContent, 3, deepThinkingTime, true)
        }

        fun showChatContent(content: String) {
            renderOnChat(System.currentTimeMillis(), content, 2, 0, true)
        }
    }

    class Presenter : RequestContract.Presenter<View>() {

        val mAiChatEntityDao: AiChatEntityDao = DbManager.getDaoSession().aiChatEntityDao

        private var mJob: Job? = null
        private var mCall: Call? = null

        /**
         * The AI hosts are chosen per path by DefaultBaseUrlProvider; streamed replies may take long.
         */
        private val mClient: OkHttpClient by lazy {
            OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .addInterceptor(CommonParameterInterceptor())
                .addInterceptor(DynamicBaseUrlInterceptor(DefaultBaseUrlProvider()))
                .build()
        }

        /**
         * 智能体列表：AI 助手、AI 表盘、会议纪要（顺序即点击位置）
         */
        fun getAgentList() {
            val entities = mutableListOf(
                PublicEntity(R.mipmap.ic_home_voice_assistant, StringUtils.getString(R.string.public_ai_voice_assistant), "", 0, false, 0),
                PublicEntity(R.mipmap.ic_ai_style_1, StringUtils.getString(R.string.public_ai_watch_face), "", 0, false, 0),
                PublicEntity(R.mipmap.ic_audio_type_meeting, StringUtils.getString(R.string.public_meeting_minutes), "", 0, false, 0)
            )
            mView.renderAgentList(entities)
        }

        /**
         * 上传录音识别成文字，识别结果再交给 onChat
         */
        fun voice2Text(type: Int, isSupportJsi: Boolean, isStream: Boolean, file: File, modelType: Int, enableNetwork: Boolean) {
            val body = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.name, file.asRequestBody("audio/*".toMediaTypeOrNull()))
                .addFormDataPart("lang", Locale.getDefault().language)
                .build()
            val request = Request.Builder().url(AI_HOST + "/ai/asr/speech2text60s").post(body).build()
            val call = mClient.newCall(request)
            start(call) {
                Voice2TextRequest(call, type, this, isSupportJsi, isStream, modelType, enableNetwork).run()
            }
        }

        /**
         * 流式对话
         */
        fun onChat(type: Int, isSupportJsi: Boolean, isStream: Boolean, content: String, modelType: Int, enableNetwork: Boolean) {
            val json = JSONObject()
            json.put("content", content)
            json.put("modelType", modelType)
            json.put("enableNetwork", enableNetwork)
            json.put("stream", isStream)
            json.put("userId", SharedPreferencesUtil.getInstance().userId)
            json.put("lang", Locale.getDefault().language)
            val request = Request.Builder().url(AI_HOST + "/ai/chat/text")
                .post(json.toString().toRequestBody("application/json".toMediaTypeOrNull()))
                .build()
            val call = mClient.newCall(request)
            start(call) {
                streamChatResponse(call, StringBuffer(), StringBuffer(), type, this, Ref.BooleanRef(), Ref.IntRef(), isStream, isSupportJsi)
            }
        }

        private fun start(call: Call, block: suspend () -> Unit) {
            mCall?.cancel()
            mJob?.cancel()
            mCall = call
            mJob = CoroutineScope(Dispatchers.IO).launch { block() }
        }

        /**
         * 停止当前的识别或回答
         */
        fun cancelJob() {
            LogUtils.d("取消AI请求")
            mCall?.cancel()
            mJob?.cancel()
        }

        companion object {
            private const val AI_HOST = "https://aigc-pre-release.service.example"
        }
    }
}

/**
 * App 内对话：识别出的问题显示在界面上
 */
internal fun updateAnswer(presenter: OpenAiContract.Presenter, content: String) {
    presenter.mView?.renderVoice2Text(content)
}
