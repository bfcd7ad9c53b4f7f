/*
 * Runs one voice chat turn for a device request: a recorded PCM file is wrapped as WAV, sent for
 * speech recognition, the recognized text is sent to a chat model, and the reply may be turned
 * into speech. Each stage is started from the previous stage's asynchronous success callback. Each
 * step first moves chatState forward through updateChatState, which reports the change to the
 * registered ChatSessionCallback. Stages after conversion stop when isBusy is false, and playback
 * stops on CANCELED. Settings are read from SPUtils on every access, so a changed preference
 * applies to the next call.
 */
package com.sysadex.wear.sdk.v2.session

import android.text.TextUtils
import com.blankj.utilcode.util.SPUtils
import com.realsil.sdk.audioconnect.ai.ChatGptUtil
import com.realsil.sdk.audioconnect.ai.SpeechServiceUtil
import com.realsil.sdk.core.logger.ZLogger
import com.tordalia.sdk.media.MediaConverter
import com.tordalia.sdk.media.RtkMediaManager
import com.tordalia.sdk.media.utils.MediaUtils
import com.tordalia.sdk.media.wav.WavConverter
import com.tordalia.sdk.media.wav.WavHeader
import com.tordalia.sdk.wear.applicationlayer.ai.ChatRequestVoiceDataParameters
import java.io.File
import org.json.JSONException

class ChatSession {
    companion object {
        //CHAT_STATE
        const val CHAT_STATE_INIT = 0
        const val CHAT_STATE_STARTED = 1
        const val CHAT_STATE_SR_ENCODING = 2
        const val CHAT_STATE_SR = 3
        const val CHAT_STATE_CHAT = 4
        const val CHAT_STATE_TTS = 5
        const val CHAT_STATE_CANCELED = 15
        /**
         * Reported as the recognition result only when PCM-to-WAV conversion fails.
         */
        const val SPEECH_RECOGNIZE_FAILED = "Speech could not be recognized"
        /**
         * Sent instead of the exception text when the KEY_SHOW_DETAILED_ERROR_MESSAGE preference
         * is false.
         */
        const val NETWORK_RESPONSE_MESSAGE = "Network busy, please retry later"
    }

    /**
     * Directory for all four per-session files; every play, convert and TTS call resolves names
     * against it.
     */
    var mediaDir: String = ""

    var chatState: Int = CHAT_STATE_INIT


    /**
     * Copied from the request parameters and used only in log lines here.
     */
    var messageId: Byte = 0

    var timeStamp: String = ""
    /**
     * All four names are built from the same timeStamp with different extensions.
     */
    var reqVoiceOriginalFileName: String = ""
    var reqVoicePcmFileName: String = ""
    var srOriginalFileName: String = ""
    var ttsVoiceFileName: String = ""

    private var chatVoiceParameters: ChatRequestVoiceDataParameters? = null
    var callback: ChatSessionCallback? = null

    /**
     * Read from preferences on each access. When the stored value is empty, 40 is written back so
     * later reads find it. toInt throws NumberFormatException on a non-numeric stored value.
     */
    private val gptModelVersion: Int
        get() {
            var version = SPUtils.getInstance().getString("KEY_GPT_MODEL_VERSION", null)
            if (TextUtils.isEmpty(version)) {
                SPUtils.getInstance().put("KEY_GPT_MODEL_VERSION", "40")
                version = "40"
            }
            return version.toInt()
        }


    /**
     * Same read-or-store-default pattern as gptModelVersion, with default 1.
     */
    private val speechRecognitionApiType: Int
        get() {
            var version = SPUtils.getInstance().getString("KEY_SPEECH_RECOGNITION_API_TYPE", null)
            if (TextUtils.isEmpty(version)) {
                SPUtils.getInstance().put("KEY_SPEECH_RECOGNITION_API_TYPE", "1")
                version = "1"
            }
            return version.toInt()
        }

    /**
     * Same pattern, default 1; passed to sendVoiceMsgToGpt together with the API type.
     */
    private val speechRecognitionService: Int
        get() {
            var version = SPUtils.getInstance().getString("KEY_SPEECH_RECOGNITION_SERVICE", null)
            if (TextUtils.isEmpty(version)) {
                SPUtils.getInstance().put("KEY_SPEECH_RECOGNITION_SERVICE", "1")
                version = "1"
            }
            return version.toInt()
        }

    private val isCanceled: Boolean
        get() = chatState == CHAT_STATE_CANCELED


    /**
     * Leaves chatVoiceParameters null, so every isNeed check and isTtsSupported return false and
     * the state stays INIT.
     */
    constructor()

    constructor(mediaDir: String, chatVoiceParameters: ChatRequestVoiceDataParameters) {
        this.mediaDir = mediaDir
        this.chatVoiceParameters = chatVoiceParameters
        this.messageId = chatVoiceParameters.messageId
        this.timeStamp = MediaUtils.createTimeStamp()
        this.reqVoiceOriginalFileName = MediaUtils.generateFileName(timeStamp, "opus")
        this.reqVoicePcmFileName = MediaUtils.generateFileName(timeStamp, "pcm")
        this.srOriginalFileName = MediaUtils.generateFileName(timeStamp, "wav")
        this.ttsVoiceFileName = MediaUtils.generateFileName(timeStamp, "tts")
        // The callback is still null here, so this move to STARTED is never reported; a callback
        // set later sees only later changes.
        updateChatState(CHAT_STATE_STARTED)
    }

    /**
     * Repeating the current state is a no-op, so listeners get no duplicate onStateChanged for one
     * state.
     */
    fun updateChatState(state: Int) {
        if (chatState != state) {
            ZLogger.d("updateChatState from $chatState to $state, with messageId=$messageId")
            chatState = state
            callback?.onStateChanged(state)
        }
    }


    fun setChatSessionCallback(callback: ChatSessionCallback) {
        this.callback = callback
    }

    /**
     * True while the session is in one of the active states, from started up to TTS.
     */
    fun isBusy(): Boolean {
        // INIT, CANCELED and any other value fall through to false, which makes the later stages
        // return early.
        if (chatState == CHAT_STATE_STARTED || chatState == CHAT_STATE_SR_ENCODING
            || chatState == CHAT_STATE_SR || chatState == CHAT_STATE_CHAT
            || chatState == CHAT_STATE_TTS
        ) {
            return true
        }
        return false
    }


    fun isNeedAiTextResponse(): Boolean {
        return chatVoiceParameters?.isNeedAiTextResponse ?: false
    }

    fun isNeedAiVoiceResponseViaA2dp(): Boolean {
        return chatVoiceParameters?.isNeedAiVoiceResponseViaA2dp ?: false
    }

    fun isNeedSpeechRecognitionResponse(): Boolean {
        return chatVoiceParameters?.isNeedWhisperResponse ?: false
    }

    /**
     * True when either voice response flag is set; the A2DP flag also picks the playback path in
     * startTTS.
     */
    fun isTtsSupported(): Boolean {
        if (chatVoiceParameters == null) {
            return false
        }
        return chatVoiceParameters!!.isNeedAiVoiceResponse || chatVoiceParameters!!.isNeedAiVoiceResponseViaA2dp
    }

    /**
     * Plays the decoded request audio, not the WAV copy made for recognition.
     */
    fun playSpeechFile() {
        if (isCanceled) {
            ZLogger.w("chat section closed")
            return
        }
        RtkMediaManager.getInstance().playFile(File(mediaDir, reqVoicePcmFileName))
    }

    fun playTtsFile() {
        if (isCanceled) {
            ZLogger.w("chat section closed")
            return
        }
        RtkMediaManager.getInstance().playFile(File(mediaDir, ttsVoiceFileName))
    }

    /**
     * Entry point of the pipeline. It accepts only STARTED, so a second call after conversion has
     * begun logs a warning and returns.
     */
    fun convert2Wav(srcFileName: String = reqVoicePcmFileName) {
        if (isCanceled) {
            ZLogger.w("chat section closed")
            return
        }
        if (chatState != CHAT_STATE_STARTED) {
            ZLogger.w("expected chatState is $CHAT_STATE_STARTED but $chatState")
            return
        }

        updateChatState(CHAT_STATE_SR_ENCODING)
        // The header declares 16000 Hz mono, so the source PCM must be in that format for the WAV
        // to describe it correctly.
        val header = WavHeader.Builder()
            .sampleRate(16000)
            .numChannels(1)
            .build()
        val pcmConvertWavParameters: MediaConverter.Parameters = MediaConverter.Parameters.Builder()
            .srcFile(mediaDir, srcFileName)
            .destFile(mediaDir, srOriginalFileName)
            .callback(object : MediaConverter.Callback() {
                override fun onStarted() {
                    super.onStarted()
                }

                // Recognition runs on the written WAV file, so the next stage is driven from the
                // converter's callback.
                override fun onCompleted(destDir: String, dstFileName: String) {
                    super.onCompleted(destDir, dstFileName)
                    val dstFile = File(destDir, dstFileName)
                    speechRecognition(dstFile)
                }

                // Conversion failure is reported as a recognition result carrying
                // SPEECH_RECOGNIZE_FAILED, so listeners handle it on the same path as recognized
                // text.
                override fun onError() {
                    super.onError()
                    callback?.onSpeechRecognitionResultUpdate(
                        this@ChatSession, SPEECH_RECOGNIZE_FAILED
                    )
                }
            }).build()
        WavConverter(header).convert(pcmConvertWavParameters)
    }

    /**
     * Can be called directly with an existing WAV file, skipping conversion, as long as isBusy is
     * true, for example in STARTED.
     */
    fun speechRecognition(voiceFile: File) {
        if (!isBusy()) {
            ZLogger.w("session has already been closed")
            return
        }
        updateChatState(CHAT_STATE_SR)

        ZLogger.v("speechRecognition：messageId=$messageId")
        ChatGptUtil.sendVoiceMsgToGpt(voiceFile, object : ChatGptUtil.ChatGptCallback {
            override fun onFailure(e: Exception) {
                // With detailed errors on, the exception message is shown; if that message is
                // null, nothing is reported at all.
                if (SPUtils.getInstance().getBoolean("KEY_SHOW_DETAILED_ERROR_MESSAGE")) {
                    e.message?.let {
                        callback?.onSpeechRecognitionResultUpdate(this@ChatSession, it)
                    }
                } else {
                    callback?.onSpeechRecognitionResultUpdate(
                        this@ChatSession,
                        NETWORK_RESPONSE_MESSAGE
                    )
                }
            }

            @Throws(JSONException::class)
            override fun onResponse(responseStr: String) {
                // The recognized text is reported first and then used as the chat prompt, so
                // listeners see the question before the answer.
                callback?.onSpeechRecognitionResultUpdate(this@ChatSession, responseStr)
                chatWithGpt(responseStr)
            }
        }, speechRecognitionService, 0, speechRecognitionApiType)
    }

    @Throws(JSONException::class)
    fun chatWithGpt(inputMessage: String) {
        if (!isBusy()) {
            ZLogger.w("session has already been closed")
            return
        }
        updateChatState(CHAT_STATE_CHAT)
        ZLogger.v("chatWithGpt：messageId=$messageId,inputMessage=$inputMessage")
        ChatGptUtil.sendTextMsgToGpt(inputMessage, object : ChatGptUtil.ChatGptCallback {
            // Failures take the same dispatch path as replies, so an error text is reported
            // through onChatResponseUpdate and, when TTS is on, spoken.
            override fun onFailure(e: Exception) {
                if (SPUtils.getInstance().getBoolean("KEY_SHOW_DETAILED_ERROR_MESSAGE")) {
                    e.message?.let {
                        dispatchAiResponse(it)
                    }
                } else {
                    dispatchAiResponse(NETWORK_RESPONSE_MESSAGE)
                }
            }

            override fun onResponse(responseStr: String) {
                dispatchAiResponse(responseStr)
            }
        }, gptModelVersion)
    }

    /**
     * Reports the reply to the listener first and then, when a voice response is requested, hands
     * the same text to startTTS.
     */
    fun dispatchAiResponse(message: String) {
        ZLogger.d("dispatchAiResponse:$message")
        callback?.onChatResponseUpdate(this, message)
        if (isNeedAiTextResponse()) {

        }
        if (isTtsSupported()) {
            startTTS(message)
        }
    }

    private fun startTTS(message: String) {
        if (!isBusy()) {
            ZLogger.w("session has already been closed")
            return
        }
        updateChatState(CHAT_STATE_TTS)
        // The synthesized audio is written to ttsVoiceFileName, the same file playTtsFile later
        // plays.
        val file = File(mediaDir, ttsVoiceFileName).path
        SpeechServiceUtil.startTTS(message, file, object : SpeechServiceUtil.TTSCallback {
            // A TTS failure is logged and the state goes back to INIT, which is reported through
            // onStateChanged and ends isBusy.
            override fun onFailure(e: Exception) {
                ZLogger.w(e.toString())
                updateChatState(CHAT_STATE_INIT)
            }

            override fun onResponse(convertedFile: File) {
                ZLogger.v("speech file generated successfully:\n ${convertedFile.absolutePath}")
                // With the A2DP flag, RtkMediaManager plays the file and the listener is not told.
                // Otherwise onChatTtsUpdate lets the caller play or send it. Neither branch
                // changes the state, so the session stays in TTS and isBusy remains true.
                if (isNeedAiVoiceResponseViaA2dp()) {
                    RtkMediaManager.getInstance().playFile(File(mediaDir, ttsVoiceFileName))
                } else {
                    callback?.onChatTtsUpdate(this@ChatSession)
                }

            }
        })
    }

    /**
     * Lists file names and response flags for logging; reqVoicePcmFileName appears under the label
     * reqVoiceDecodeFileName.
     */
    override fun toString(): String {
        val builder = StringBuilder("ChatSession {")
        builder.append("\n\treqVoiceOriginalFileName=$reqVoiceOriginalFileName")
        builder.append("\n\treqVoiceDecodeFileName=$reqVoicePcmFileName")
        builder.append("\n\tsrOriginalFileName=$srOriginalFileName")
        builder.append("\n\tttsVoiceFileName=$ttsVoiceFileName")
        if (chatVoiceParameters != null) {
            builder.append("\n\tneedAiTextResponse=${chatVoiceParameters!!.isNeedAiTextResponse}")
            builder.append("\n\tneedAiVoiceResponse=${chatVoiceParameters!!.isNeedAiVoiceResponse}")
            builder.append("\n\tneedAiVoiceResponseViaA2dp=${chatVoiceParameters!!.isNeedAiVoiceResponseViaA2dp}")
        }
        return builder.toString()
    }


}
