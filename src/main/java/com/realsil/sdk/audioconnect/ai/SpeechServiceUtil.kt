/*
 * Turns text into a WAV file and a WAV file into text using the Azure Speech service, and keeps
 * one synthesizer and one recognizer configuration in this singleton between calls. startTTS first
 * rebuilds or reuses the synthesizer, then runs synthesis on a new thread and reports the saved
 * file through TTSCallback. startSTT goes either to the Speech SDK, which makes a fresh single-use
 * recognizer per call, or to an OkHttp POST of the file to the REST endpoint. Results and errors
 * always come back on background threads. The shared fields are not synchronized.
 */
package com.realsil.sdk.audioconnect.ai

import com.microsoft.cognitiveservices.speech.AudioDataStream
import com.microsoft.cognitiveservices.speech.CancellationDetails
import com.microsoft.cognitiveservices.speech.Connection
import com.microsoft.cognitiveservices.speech.PropertyId
import com.microsoft.cognitiveservices.speech.SpeechConfig
import com.microsoft.cognitiveservices.speech.SpeechRecognizer
import com.microsoft.cognitiveservices.speech.ResultReason
import com.microsoft.cognitiveservices.speech.SpeechSynthesisCancellationDetails
import com.microsoft.cognitiveservices.speech.SpeechSynthesisOutputFormat
import com.microsoft.cognitiveservices.speech.SpeechSynthesizer
import com.microsoft.cognitiveservices.speech.audio.AudioConfig
import com.realsil.sdk.core.logger.ZLogger

import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.concurrent.thread

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

/**
 * Text-to-speech and speech-to-text helpers backed by Azure Speech Service.
 *
 * STT can be done either through the Speech SDK or through the REST API.
 */
object SpeechServiceUtil {
    private const val TAG = "SpeechService"

    /**
     * Values for the apiType argument of startSTT; any other value is only logged, and no callback
     * is invoked.
     */
    const val STT_TYPE_SPEECH_SDK = 0
    const val STT_TYPE_REST_API = 1

    const val REGION_JAPAN_EAST = "japaneast"
    /**
     * The %s is replaced with the region as the host prefix, so "japaneast" gives a japaneast
     * host; the language is fixed to en-US in the query.
     */
    private const val URL_MS_SPEECH_STT_REST_API =
        "https://%s.stt.speech.microsoft.com/speech/recognition/conversation/cognitiveservices/v1?language=en-US"

    //todo put your subscription key here
    private const val SPEECH_SUBSCRIPTION_KEY = "YOUR_SPEECH_SUBSCRIPTION_KEY"

    //spk
    private var mSpeechSynthesizerConfig: SpeechConfig? = null
    /**
     * Kept between calls and replaced only when initSpeechSynthesizer finds the config cleared,
     * either after a region or format change or after destroySpeechSynthesizer.
     */
    internal var mSpeechSynthesizer: SpeechSynthesizer? = null
    private var mSpeechSynthesizerConn: Connection? = null
    /**
     * Holds the caller's raw Int, not the mapped SDK enum, so a change is detected by comparing
     * Ints.
     */
    private var mSpeechSynthesizerOutputFmt = TTSOutputFormat.RAW_16KHZ_16BIT_MONO_PCM
    /**
     * Used only by the synthesizer; the recognizer tracks its region separately in
     * mSpeechRecognizerRegion.
     */
    private var mCurrentRegion: String = REGION_JAPAN_EAST //default value

    //stt
    private var mSpeechRecognizerConfig: SpeechConfig? = null
    /**
     * Overwritten by every initSpeechRecognizer call, and closed by the recognition thread when it
     * finishes, so each instance serves one recognition.
     */
    internal var mSpeechRecognizer: SpeechRecognizer? = null
    private var mSpeechRecognizerRegion: String = REGION_JAPAN_EAST
    /**
     * Kept so that startSpeechRecognition can close the WAV input that belongs to the recognizer
     * it captured.
     */
    private var mSpeechRecognizerAudioConfig: AudioConfig? = null

    /**
     * Returns immediately; the WAV file is written on a worker thread and handed to
     * callback.onResponse there.
     */
    fun startTTS(
        text: String,
        fileNameWithPath: String,
        callback: TTSCallback,
        ttsOutputFmt: Int = TTSOutputFormat.RAW_16KHZ_16BIT_MONO_PCM,
        region: String = REGION_JAPAN_EAST
    ) {
        initSpeechSynthesizer(region, ttsOutputFmt)
        startSpeechSynthesis(text, fileNameWithPath, callback)
    }

    fun startSTT(
        fileNameWithPath: String,
        callback: STTCallback,
        region: String = REGION_JAPAN_EAST,
        apiType: Int = STT_TYPE_SPEECH_SDK
    ) {
        // Chooses the path by apiType; both paths report to the same STTCallback from a background
        // thread.
        when (apiType) {
            STT_TYPE_SPEECH_SDK -> startSTTByCallingSpeechSDK(fileNameWithPath, callback, region)
            STT_TYPE_REST_API -> startSTTByCallingRESTApi(fileNameWithPath, callback, region)
            else -> ZLogger.e("un-support STT API calling type")
        }
    }

    private fun startSTTByCallingSpeechSDK(
        fileNameWithPath: String,
        callback: STTCallback,
        region: String = REGION_JAPAN_EAST
    ) {
        initSpeechRecognizer(fileNameWithPath, region)
        startSpeechRecognition(callback)
    }

    private fun startSTTByCallingRESTApi(
        fileNameWithPath: String,
        callback: STTCallback,
        region: String = REGION_JAPAN_EAST
    ) {
        val file = File(fileNameWithPath)
        // The file is streamed as the request body when the call runs, so it must still exist
        // after this method returns.
        val fileBody = RequestBody.create("audio/wav".toMediaTypeOrNull(), file)

        // A new client is built per request; the write timeout is raised to 30 s because a whole
        // audio file is uploaded.
        val okHttpClient: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)//default is 10s
            .writeTimeout(30, TimeUnit.SECONDS)//default is 10s
            .build()
        val builder: Request.Builder = Request.Builder()
            // add the subscription key as a header.
            .header("Ocp-Apim-Subscription-Key", SPEECH_SUBSCRIPTION_KEY)
            .header("Content-type", "audio/wav; codecs=audio/pcm; samplerate=16000")
            .header("Accept", "application/json")
        // will convert the given voice.wav to text.
        val requestUrl = String.format(Locale.getDefault(), URL_MS_SPEECH_STT_REST_API, region)
        val request: Request = builder
            .url(requestUrl)
            // will add the voice.wav as data.
            .post(fileBody)
            .build()
        ZLogger.i(String.format(Locale.getDefault(), "send req: {REST STT, voice_file: %s}", file.absolutePath))
        // enqueue runs the request on OkHttp's dispatcher thread, so both callbacks below run off
        // the caller's thread.
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                // The body is parsed whatever the HTTP status is; a body without a DisplayText
                // string makes getString throw, and that ends up in onFailure.
                response.body?.string()?.let {
                    try {
                        ZLogger.i("response: $it")
                        // callback.onResponse runs inside the try, so an exception thrown by the
                        // caller's handler is also routed to callback.onFailure.
                        callback.onResponse(JSONObject(it).getString("DisplayText"))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ZLogger.e("send voice msg process exception: ${e.message}")
                        callback.onFailure(e)
                    }
                }
            }

            // Called for transport errors such as connect or write timeouts, not for HTTP error
            // statuses.
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
                ZLogger.e("send voice msg calling exception: ${e.message}")
                callback.onFailure(e)
            }
        })
    }

    /**
     * Creates a recognizer for the given wav file, resetting the old one when the region changes.
     */
    private fun initSpeechRecognizer(fileNameWithPath: String, region: String) {
        // The recognizer tracks its own region, separate from the value initSpeechSynthesizer
        // compares against.
        if (region != mSpeechRecognizerRegion) {
            ZLogger.w(
                String.format(
                    Locale.getDefault(),
                    "Recognizer: old:[region: %s],\n new:[region: %s]",
                    mSpeechRecognizerRegion, region
                )
            )
            mSpeechRecognizerRegion = region
            destroySpeechRecognizer()
        }
        // The config survives between calls and is rebuilt only after destroySpeechRecognizer has
        // cleared it, for example on a region change.
        if (mSpeechRecognizerConfig == null) {
            mSpeechRecognizerConfig = SpeechConfig.fromSubscription(SPEECH_SUBSCRIPTION_KEY, region)
            mSpeechRecognizerConfig?.speechRecognitionLanguage = "en-US"
        }
        // A new WAV input and recognizer are created on every call, because startSpeechRecognition
        // closes both once its one recognition is done.
        val wavAudioConfig = AudioConfig.fromWavFileInput(fileNameWithPath)
        mSpeechRecognizerAudioConfig = wavAudioConfig
        mSpeechRecognizer = SpeechRecognizer(mSpeechRecognizerConfig, wavAudioConfig)
        ZLogger.i("speech recognizer: init success")
    }

    /**
     * Example: the fields start at japaneast and 16 kHz, so a first call with the defaults skips
     * the destroy branch and only builds the config; a later call asking for 24 kHz takes the
     * branch, destroys everything and rebuilds.
     */
    private fun initSpeechSynthesizer(region: String, outputFmt: Int) {
        if (region != mCurrentRegion || outputFmt != mSpeechSynthesizerOutputFmt) {
            ZLogger.w(
                String.format(
                    Locale.getDefault(),
                    "Synthesizer: old:[region: %s, outputFmt:%d],\n new:[region: %s, outputFmt:%d]",
                    mCurrentRegion, mSpeechSynthesizerOutputFmt,
                    region, outputFmt
                )
            )
            mCurrentRegion = region
            mSpeechSynthesizerOutputFmt = outputFmt
            destroySpeechSynthesizer()
        }
        // Only a null config triggers a rebuild, so unchanged region and format reuse the existing
        // synthesizer and its open connection.
        if (mSpeechSynthesizerConfig == null) {
            mSpeechSynthesizerConfig = SpeechConfig.fromSubscription(SPEECH_SUBSCRIPTION_KEY, region)
            mSpeechSynthesizerConfig?.let { config ->
                config.setSpeechSynthesisOutputFormat(getSuitableSpeechSynthesisOutputFmt(outputFmt))
                config.speechSynthesisVoiceName = "en-US-JennyNeural" //Short name of the voice
                // A null audio config means no audio is played on the device; the audio stays in
                // the result, where startSpeechSynthesis reads it.
                mSpeechSynthesizer = SpeechSynthesizer(mSpeechSynthesizerConfig, null)
                mSpeechSynthesizerConn = Connection.fromSpeechSynthesizer(mSpeechSynthesizer)
                ZLogger.i("speech synthesizer: init success")
                setupSpeechSynthesizerLogs()
            }
        }
    }

    /**
     * Attaches listeners that only log; each handler closes its event args once it has read them,
     * which releases the native resources behind them.
     */
    private fun setupSpeechSynthesizerLogs() {
        mSpeechSynthesizerConn?.connected?.addEventListener { _, _ ->
            ZLogger.i("speech synthesizer: connection established")
        }
        mSpeechSynthesizerConn?.disconnected?.addEventListener { _, _ ->
            ZLogger.d("speech synthesizer: connection disconnected")
        }

        mSpeechSynthesizer?.let { synth ->
            synth.SynthesisStarted.addEventListener { _, synthesisStartEventArgs ->
                ZLogger.d(
                    "speech synthesizer: started. Result Id: ${synthesisStartEventArgs.result.resultId}"
                )
                synthesisStartEventArgs.close()
            }

            synth.Synthesizing.addEventListener { _, synthesizingEventArgs ->
                synthesizingEventArgs.close()
            }

            synth.SynthesisCompleted.addEventListener { _, synthesisCompletedEventArgs ->
                ZLogger.d("speech synthesizer: synthesis finished")
                // The latency values are read as strings from the result properties; the
                // first-byte value is logged without a unit.
                ZLogger.d(
                    "First byte latency: "
                            + synthesisCompletedEventArgs.result.properties
                        .getProperty(PropertyId.SpeechServiceResponse_SynthesisFirstByteLatencyMs)
                )
                ZLogger.d(
                    "Finish latency: "
                            + synthesisCompletedEventArgs.result.properties
                        .getProperty(PropertyId.SpeechServiceResponse_SynthesisFinishLatencyMs)
                            + " ms."
                )
                synthesisCompletedEventArgs.close()
            }

            synth.SynthesisCanceled.addEventListener { _, synthesizingEventArgs ->
                val cancelDetail =
                    SpeechSynthesisCancellationDetails.fromResult(synthesizingEventArgs.result).toString()
                ZLogger.e(
                    "speech synthesizer: Error synthesizing. Result ID: " + synthesizingEventArgs.result.resultId +
                            ". Error detail:" + cancelDetail
                )
                synthesizingEventArgs.close()
            }

            synth.WordBoundary.addEventListener { _, _ ->
            }
        }
    }

    /**
     * The null check runs on the caller's thread, but the worker reads the field again, so if the
     * synthesizer is destroyed in between, nothing is synthesized and no callback runs.
     */
    private fun startSpeechSynthesis(text: String, fileNameWithPath: String, callback: TTSCallback) {
        if (mSpeechSynthesizer == null) {
            ZLogger.e("speech synthesizer: start fail, Please initialize the speech synthesizer first")
            return
        }
        thread {
            mSpeechSynthesizer?.let { synth ->
                try {
                    // get() blocks this worker thread until the service returns the first result
                    // of the synthesis.
                    val speechSynthesisResult = synth.StartSpeakingTextAsync(text).get()
                    try {
                        // The stream is built from the result, so saveToWavFile pulls the rest of
                        // the audio and writes it in the configured output format, inside a WAV
                        // container.
                        val audioDataStream = AudioDataStream.fromResult(speechSynthesisResult)
                        audioDataStream.run {
                            try {
                                saveToWavFile(fileNameWithPath)
                            } finally {
                                // The stream is closed even when saving fails; the exception then
                                // goes to the outer catch and callback.onFailure.
                                this.close()
                            }
                            ZLogger.i("speech synthesizer: generate the final file: $fileNameWithPath")
                            // Runs only after a successful save and close; the result itself is
                            // closed afterwards, in the outer finally.
                            callback.onResponse(File(fileNameWithPath))
                        }
                    } finally {
                        speechSynthesisResult.close()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    callback.onFailure(e)
                }
            }
        }
    }

    /**
     * thread wait the recognize result
     */
    private fun startSpeechRecognition(callback: STTCallback) {
        if (mSpeechRecognizer == null) {
            ZLogger.e("speech recognizer: start fail, Please initialize the speech recognizer first")
            return
        }
        // The recognizer and its audio config are copied into locals so that a later
        // initSpeechRecognizer call, which replaces the fields, cannot change what this thread
        // uses or closes.
        val currentRecognizer = mSpeechRecognizer
        val currentAudioConfig = mSpeechRecognizerAudioConfig
        thread {
            currentRecognizer?.let { recognizer ->
                try {
                    // recognizeOnceAsync returns after the first recognized utterance, so for a
                    // longer file only its first phrase is reported.
                    val recFuture = recognizer.recognizeOnceAsync().get()
                    when (recFuture.reason) {
                        ResultReason.RecognizedSpeech -> {
                            val recResult = recFuture.text
                            ZLogger.i("RECOGNIZED: Text= $recResult")
                            // A reason other than RecognizedSpeech never reaches onResponse; each
                            // one becomes a RuntimeException passed to onFailure.
                            callback.onResponse(recResult)
                        }
                        ResultReason.NoMatch -> {
                            ZLogger.w("RECOGNIZED NOMATCH: Speech could not be recognized.")
                            callback.onFailure(RuntimeException("Speech could not be recognized."))
                        }
                        ResultReason.Canceled -> {
                            val cancellation = CancellationDetails.fromResult(recFuture)
                            ZLogger.w("RECOGNIZED CANCELED: " + cancellation.errorDetails)
                            callback.onFailure(RuntimeException("Speech recognition cancel."))
                        }
                        else -> callback.onFailure(RuntimeException("Speech recognition abnormal"))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    callback.onFailure(e)
                } finally {
                    // Closing here makes every recognizer single-use, which is why
                    // initSpeechRecognizer creates a new one on every call.
                    recognizer.close()
                    currentAudioConfig?.close()
                }
            }
        }
    }

    //check com.microsoft.cognitiveservices.speech.SpeechSynthesisOutputFormat
    private fun getSuitableSpeechSynthesisOutputFmt(ttsOutputFmt: Int): SpeechSynthesisOutputFormat {
        // Maps the caller's Int constants to SDK formats; any unknown value falls back to 16 kHz
        // PCM, even though the unknown Int is what is stored in mSpeechSynthesizerOutputFmt.
        return when (ttsOutputFmt) {
            TTSOutputFormat.RAW_8KHZ_16BIT_MONO_PCM -> SpeechSynthesisOutputFormat.Raw8Khz16BitMonoPcm
            TTSOutputFormat.RAW_16KHZ_16BIT_MONO_PCM -> SpeechSynthesisOutputFormat.Raw16Khz16BitMonoPcm
            TTSOutputFormat.RAW_24KHZ_16BIT_MONO_PCM -> SpeechSynthesisOutputFormat.Raw24Khz16BitMonoPcm
            TTSOutputFormat.RAW_48KHZ_16BIT_MONO_PCM -> SpeechSynthesisOutputFormat.Raw48Khz16BitMonoPcm
            TTSOutputFormat.RAW_22050HZ_16BIT_MONO_PCM -> SpeechSynthesisOutputFormat.Raw22050Hz16BitMonoPcm
            TTSOutputFormat.RAW_44100HZ_16BIT_MONO_PCM -> SpeechSynthesisOutputFormat.Raw44100Hz16BitMonoPcm
            else -> {
                ZLogger.w("un-support tts output fmt, use default.")
                SpeechSynthesisOutputFormat.Raw16Khz16BitMonoPcm
            }
        }
    }

    /**
     * Clears the config as well, so the next initSpeechSynthesizer call builds a new config,
     * synthesizer and connection. It is safe to call when nothing has been initialized yet.
     */
    fun destroySpeechSynthesizer() {
        ZLogger.w("destroy the old synthesizer")
        mSpeechSynthesizer?.close()
        mSpeechSynthesizer = null
        mSpeechSynthesizerConfig?.close()
        mSpeechSynthesizerConfig = null
        mSpeechSynthesizerConn?.close()
        mSpeechSynthesizerConn = null
    }

    /**
     * Clears the config, so the next initSpeechRecognizer call rebuilds it with the region it is
     * given.
     */
    fun destroySpeechRecognizer() {
        ZLogger.w("destroy the old recognizer")
        mSpeechRecognizer?.close()
        mSpeechRecognizer = null
        mSpeechRecognizerConfig?.close()
        mSpeechRecognizerConfig = null
    }

    /**
     * Both methods are called from a worker thread, never on the caller's thread.
     */
    interface TTSCallback {
        fun onResponse(convertedFile: File)

        fun onFailure(e: Exception)
    }

    interface STTCallback {
        /**
         * The annotation lets Java implementations throw JSONException; any exception thrown from
         * onResponse is caught by the caller and passed to onFailure.
         */
        @Throws(JSONException::class)
        fun onResponse(recognizedText: String)

        fun onFailure(e: Exception)
    }
}
