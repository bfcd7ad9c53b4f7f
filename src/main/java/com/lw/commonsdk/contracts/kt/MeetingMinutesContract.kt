/*
 * Drives the meeting-minutes screens: it uploads recordings, lists meetings, downloads and parses
 * result files into local tables, builds text exports, and gates paid features behind device
 * connection and sign-in. Almost every branch first calls queryWatchMeetingChannel, which turns
 * the saved device number into a channel number: channels 2, 5 and 6 take the AFlash helpers,
 * channel 3 takes the server requests, and other channels mostly skip. Meeting rows are stored by
 * id, and the detail rows (words, key sentences, actions, chapters, summaries, question-answer
 * pairs) point back to that id, so a meeting row must exist before parsingMeetingData runs.
 * Results reach the screen only through the View callbacks on mView. Between calls the presenter
 * keeps one polling job, one socket, a reconnect counter and two dialog references.
 */
package com.lw.commonsdk.contracts.kt

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.util.Log
import android.view.ContextThemeWrapper
import android.webkit.WebView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.ReturnCode
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ZipUtils
import com.sysadex.wear.sdk.v2.bean.MeetingFileInfo
import com.google.gson.Gson
import com.lw.commonres.R
import com.lw.commonsdk.TorreVikApplication
import com.lw.commonsdk.constants.Constant
import com.lw.commonsdk.constants.menu.Introduction
import com.lw.commonsdk.contracts.CommonContract
import com.lw.commonsdk.contracts.RequestContract
import com.lw.commonsdk.data.RemoteDataStore
import com.lw.commonsdk.dialog.CustomPopupWindow
import com.lw.commonsdk.entities.kt.AutoChapters
import com.lw.commonsdk.entities.kt.MeetingAssistance
import com.lw.commonsdk.entities.kt.MeetingFileInfoEntity
import com.lw.commonsdk.entities.kt.Summarization
import com.lw.commonsdk.entities.kt.Transcription
import com.lw.commonsdk.entities.kt.processTranscriptionBySpeakerId
import com.lw.commonsdk.event.RefreshEvent
import com.lw.commonsdk.gen.CommonConfigEntityDao
import com.lw.commonsdk.gen.DbManager
import com.lw.commonsdk.gen.MeetingMinutesEntity
import com.lw.commonsdk.gen.MeetingMinutesEntityDao
import com.lw.commonsdk.gen.VoiceActionEntity
import com.lw.commonsdk.gen.VoiceAutoChaptersEntity
import com.lw.commonsdk.gen.VoiceAutoChaptersEntityDao
import com.lw.commonsdk.gen.VoiceKeywordEntity
import com.lw.commonsdk.gen.VoiceQuestionsAnsweringEntity
import com.lw.commonsdk.gen.VoiceSummaryEntity
import com.lw.commonsdk.gen.VoiceWordsEntity
import com.lw.commonsdk.gen.VoiceWordsEntityDao
import com.lw.commonsdk.interfaces.Callback
import com.lw.commonsdk.models.kt.CardPayInfo
import com.lw.commonsdk.models.kt.MeetingCardInfo
import com.lw.commonsdk.models.kt.MeetingIntroductionModel
import com.lw.commonsdk.models.kt.MeetingLanguageModel
import com.lw.commonsdk.rx.RetryWithDelay
import com.lw.commonsdk.rx.Transformer
import com.lw.commonsdk.sdk.FissionSdk
import com.lw.commonsdk.sdk.SdkManager
import com.lw.commonsdk.utils.DateUtil
import com.lw.commonsdk.utils.TorreVikUtil
import com.lw.commonsdk.utils.ShareManagerUtils
import com.lw.commonsdk.utils.SharedPreferencesUtil
import com.lw.commonsdk.utils.kt.FileUtil
import com.lw.commonsdk.utils.pay.DialPayLoginHintDialog
import io.reactivex.schedulers.Schedulers
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStreamWriter
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.WebSocket
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import kotlin.io.use
import kotlin.jvm.internal.Ref
import kotlin.io.copyTo
import kotlin.io.readText
import kotlin.text.MatchResult

/**
 * Pairs the screen callbacks with the presenter that feeds them; the presenter reaches the screen
 * only through mView.
 */
interface MeetingMinutesContract {
    /**
     * Every callback has an empty default body, so a screen overrides only the results it shows,
     * and a call to a callback it does not override does nothing.
     */
    interface View : RequestContract.View {
        fun renderMeetingMinutesList(entities: List<MeetingMinutesEntity>, isRefresh: Boolean) {}
        fun renderMeetingMinutes(entity: MeetingMinutesEntity) {}
        fun renderMeetingIntroduction(entities: List<MeetingIntroductionModel>) {}
        fun renderMeetingMinutesOriginalList(entities: List<VoiceWordsEntity>) {}
        fun renderUpdateMeeting(entity: MeetingMinutesEntity) {}
        fun renderMeetingFileList(entities: List<MeetingFileInfoEntity>) {}
        fun renderMeetingTranscriptionAvailableSeconds(seconds: Int) {}
        fun renderMeetingChannelAvailable(meetingFileInfoEntity: MeetingFileInfoEntity, type: Int) {}
        /**
         * checkMeetingChannelAvailable calls this no-argument form directly when the channel is
         * neither 2 nor 3, so no server check happens for those channels.
         */
        fun renderMeetingChannelAvailable() {}
        fun renderMeetingDurationCardList(
            cardPayInfo: CardPayInfo,
            entitiesNew: List<MeetingCardInfo>,
            entities: List<MeetingCardInfo>
        ) {
        }

        fun renderMeetingDurationNotEnoughTime() {}
        fun renderMeetingDurationCardOrder(orderNo: String) {}
        /**
         * Called by downloadDetailsData and at the end of parsingMeetingData once the meeting's
         * detail rows can be read.
         */
        fun renderParsingMeetingDataState() {}
    }

    /**
     * Holds only a little state between calls; everything else is read fresh from preferences, the
     * local tables or the server on each call.
     */
    class Presenter : RequestContract.Presenter<View>() {
        /**
         * Holds at most one polling coroutine: startSummaryPollingListByAFlash cancels the
         * previous job before replacing it, and cancelPolling clears it.
         */
        private var pollingJobList: Job? = null
        /**
         * Cancelled by cancelPolling and again before each new connection in
         * startWebSocketConnection.
         */
        var mWebSocket: WebSocket? = null
        /**
         * Counts reconnect tries; attemptReconnect raises it by one per try and uses it to scale
         * the delay.
         */
        var reconnectAttempts: Int = 0
        /**
         * Upper bound checked before each retry: once reconnectAttempts reaches 5,
         * attemptReconnect stops scheduling new connections.
         */
        private val MAX_RECONNECT_ATTEMPTS = 5
        /**
         * Kept so showPayLoginDialog can refuse to open a second dialog while one is still
         * showing.
         */
        private var mPayLoginDialog: DialPayLoginHintDialog? = null
        /**
         * Kept so payHintPopupWindow can skip building a new popup while one is showing, and so
         * the confirm button can dismiss it.
         */
        private var mCustomPopupWindow: CustomPopupWindow? = null

        /**
         * Submits a recording for transcription. Device, user and locale values are read from
         * preferences first, then the channel decides whether the top-level createMeetingTask or the
         * server upload handles the file.
         */
        fun createMeetingTask(file: File, startTime: Long, duration: Int, fileFormat: String) {
            val bluetoothAddress = SharedPreferencesUtil.getInstance().bluetoothAddress
            val name = SharedPreferencesUtil.getInstance().connectName
            val deviceNum = SharedPreferencesUtil.getInstance().deviceNum
            val userId = SharedPreferencesUtil.getInstance().userId
            val locale = Locale.getDefault()
            // Builds a tag such as "en-US" from language and country; a locale with no country
            // yields "en-".
            val language = locale.language + "-" + locale.country
            // Posted before the channel check, so listeners receive it whichever branch runs and
            // whatever the outcome.
            EventBus.getDefault().post(RefreshEvent(61, true))
            // Channels 2, 5 and 6 go through the top-level createMeetingTask; any other channel uploads
            // the file to the server.
            if (isAFlashAuthChannel()) {
                LogUtils.d(
                    "startSummaryPolling start: bluetoothAddress: " + bluetoothAddress + "   userId: " + SharedPreferencesUtil.getInstance().userId
                            + "  languageTag: " + language + "    fileFormat: " + fileFormat
                )
                // Launched on a new Main-dispatcher scope that nothing keeps, so this presenter
                // cannot cancel the task afterwards.
                CoroutineScope(Dispatchers.Main).launch {
                    createMeetingTask(
                        bluetoothAddress,
                        file,
                        fileFormat,
                        startTime,
                        duration,
                        name,
                        deviceNum,
                        userId
                    )
                }
            } else {
                Constant.REQUEST_ID = "123456789"
                // The server branch sends the file as a multipart part named "file" and always
                // declares "mp3" as the type, whatever fileFormat says; fileFormat is used only on
                // the AFlash branch.
                val body = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                val part = MultipartBody.Part.createFormData("file", file.name, body)
                // Network work runs on the io scheduler, the transformer picks the delivery
                // thread, and CreateMeetingTaskObserver receives the outcome together with userId
                // and the file.
                RemoteDataStore.getInstance().createMeetingTask(part, "mp3", startTime.toInt(), duration)
                    .subscribeOn(Schedulers.io())
                    .compose(Transformer.schedulersTransformer())
                    .subscribe(CreateMeetingTaskObserver(this, userId, file))
            }
        }

        /**
         * Rebuilds the local path of a recording already downloaded from the device and resubmits
         * it through createMeetingTask; a null entity does nothing.
         */
        fun createMeetingTaskAgain(mCurMeetingFileInfoEntity: MeetingFileInfoEntity?) {
            if (mCurMeetingFileInfoEntity != null) {
                val time = DateUtil.getTimeStamp4(mCurMeetingFileInfoEntity.startTime.toString())
                var bluetoothAddress = SharedPreferencesUtil.getInstance().bluetoothAddress
                // Colons become underscores, e.g. "11:22:33:44:55:66" gives "11_22_33_44_55_66",
                // so the address can form part of a file name.
                bluetoothAddress = bluetoothAddress.replace(":".toRegex(), "_")
                // The name must match the one getMeetingFileList builds for the same recording:
                // "<start timestamp>-<address>" plus the suffix, under
                // Downloads/meeting_minutes/device.
                val fileName = time.toString() + "-" + bluetoothAddress
                val recordFilePath = (File(
                    TorreVikApplication.getInstance()
                        .getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), ""
                ).absolutePath + "/meeting_minutes/device/"
                        + fileName + mCurMeetingFileInfoEntity.suffix)
                val recordFile = File(recordFilePath)
                // times is multiplied by 1000 for the duration (e.g. 90 becomes 90000), and the
                // suffix loses its dots, so ".mp3" is passed as "mp3".
                createMeetingTask(
                    recordFile,
                    DateUtil.getTimeStamp4(mCurMeetingFileInfoEntity.startTime.toString()),
                    mCurMeetingFileInfoEntity.times * 1000,
                    mCurMeetingFileInfoEntity.suffix.replace(".", "")
                )
            }
        }

        /**
         * Stops the list polling job and the socket. Both references may be null, in which case
         * the ?. calls do nothing.
         */
        fun cancelPolling() {
            pollingJobList?.cancel()
            pollingJobList = null
            mWebSocket?.cancel()
        }

        fun startSummaryPollingListByTorreVik() {
        }

        /**
         * Only AFlash channels (2, 5, 6) poll; for every other channel this call does nothing.
         */
        fun startSummaryPollingList() {
            if (isAFlashAuthChannel()) {
                startSummaryPollingListByAFlash()
            }
        }

        /**
         * Reads the user id and address once, on the caller's thread, before the IO coroutine
         * starts, so the job keeps those values even if preferences change later.
         */
        private fun startSummaryPollingListByAFlash() {
            val userId = SharedPreferencesUtil.getInstance().userId
            val bluetoothAddress = SharedPreferencesUtil.getInstance().bluetoothAddress
            // Cancelling first means repeated calls never leave two polling jobs running at once.
            pollingJobList?.cancel()
            pollingJobList = null
            pollingJobList = CoroutineScope(Dispatchers.IO).launch {
                startSummaryPollingListByAFlashJob(userId, bluetoothAddress)
            }
        }


        /**
         * Writes jsonString as the whole file contents, replacing any existing file, and reports
         * the result as a Boolean instead of throwing.
         */
        fun writeJsonToFile(
            context: Context,
            fileName: String,
            jsonString: String,
            isInternalStorage: Boolean = true
        ): Boolean {
            return try {
                // When isInternalStorage is true the file goes into a fixed absolute directory;
                // otherwise it goes into the app's external files root from
                // getExternalFilesDir(null).
                val file: File = if (isInternalStorage) {
                    // 写入到手机内部存储() file目录 (仅应用可访问)
                    File("/storage/emulated/0/Android/data/com.torrevik.top/files", fileName)
                } else {
                    // 写入到应用专属外部存储 (仅应用可访问)
                    File(context.getExternalFilesDir(null), fileName)
                }

                // 使用try-with-resources自动关闭资源
                FileOutputStream(file).use { fos ->
                    BufferedWriter(OutputStreamWriter(fos)).use { writer ->
                        writer.write(jsonString)
                    }
                }

                Log.d("writeJsonToFile", "写入成功")
                true
            } catch (e: Exception) {
                Log.d("writeJsonToFile", "写入失败")
                e.printStackTrace()
                false
            }
        }
        /**
         * Pages are 1-based: page 3 with pageSize 20 gives startIndex 40, so rows 41 to 60 of the
         * ordering are returned.
         */
        fun getMeetingMinutesList(page: Int, pageSize: Int, isRefresh: Boolean = true) {
            val startIndex = (page - 1) * pageSize
            // Picks which bundled sample appears in the list. Id -1 is the Chinese sample and id
            // -2 the English one, both written by readSampleMeeting; a device language of "zh"
            // selects -1, any other language selects -2.
            val unSupportLanguageFlashMeetingId: Int =
                if (Locale.getDefault().language == "zh") -1 else -2
            // AFlash channels read the page from the local table only: the current user's rows
            // plus that one sample, newest CreateTime first.
            if (isAFlashAuthChannel()) {
                val meetingMinutesEntityDao: List<MeetingMinutesEntity> =
                    DbManager.getDaoSession().meetingMinutesEntityDao.queryBuilder().whereOr(
                        MeetingMinutesEntityDao.Properties.UserId.eq(SharedPreferencesUtil.getInstance().userId),
                        MeetingMinutesEntityDao.Properties.Id.eq(unSupportLanguageFlashMeetingId)
                    ).orderDesc(MeetingMinutesEntityDao.Properties.CreateTime)
                        .offset(startIndex).limit(pageSize).list()

                mView.renderMeetingMinutesList(meetingMinutesEntityDao, isRefresh)
            } else {
                // Other channels ask the server for the page, and the observer receives the same
                // paging values and sample id.
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("page", page)
                    jsonObject.put("pageSize", pageSize)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                val body = RequestBody.create("application/json".toMediaTypeOrNull(), jsonObject.toString())
                RemoteDataStore.getInstance().getMeetingMinutesList(body).subscribeOn(Schedulers.io())
                    .compose(Transformer.schedulersTransformer())
                    .subscribe(
                        MeetingMinutesListObserver(
                            this,
                            isRefresh,
                            unSupportLanguageFlashMeetingId,
                            startIndex,
                            pageSize
                        )
                    )
            }
        }

        /**
         * Makes sure a meeting's detail rows exist locally before the screen reads them, and calls
         * renderParsingMeetingDataState when they already do.
         */
        fun downloadDetailsData(id: Long) {
            // AFlash channels skip the download entirely and report ready at once.
            if (isAFlashAuthChannel()) {
                mView.renderParsingMeetingDataState()
            } else {
                val load: MeetingMinutesEntity =
                    DbManager.getDaoSession().meetingMinutesEntityDao.load(id)
                // A word count above zero for this meeting is taken as proof that parsing already
                // ran, so nothing is downloaded or parsed again.
                val wordsEntityCount =
                    DbManager.getDaoSession().getVoiceWordsEntityDao()
                        .queryBuilder()
                        .where(VoiceWordsEntityDao.Properties.VoiceId.eq(id))
                        .count()
                if (wordsEntityCount > 0) {
                    LogUtils.d("文件已经解析过")
                    mView.renderParsingMeetingDataState()
                } else {
                    // loading() comes before both the download and the direct parse;
                    // parsingMeetingData ends that state with complete().
                    mView.loading()
                    val presenter: CommonContract.Presenter = CommonContract.Presenter()
                    val sourceDir: File = File(
                        TorreVikApplication.getInstance()
                            .getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                        "meeting_minutes"
                    )
                    if (!sourceDir.exists()) {
                        sourceDir.mkdirs()
                    }
                    // An extracted meeting lives in meeting_minutes/<taskId>. If that folder is
                    // missing, the zip is downloaded as meeting_minutes_<taskId>.zip into the
                    // meeting_minutes folder.
                    val meeting = File(sourceDir.absolutePath + "/" + load.taskId)
                    if (!meeting.exists()) {
                        presenter.downloadFile(
                            load.meetingZipFile,
                            "meeting_minutes_" + load.taskId + ".zip",
                            29,
                            ArrayList<File>(),
                            sourceDir.name
                        )
                    } else {
                        LogUtils.d("文件存在直接解析")
                        // The folder already points at the task, so taskId is passed empty to stop
                        // parsingMeetingData from appending it a second time.
                        parsingMeetingData(id, "", meeting)
                    }
                }
            }
        }

        //初始化会议组要数据
        fun initMeetingSample() {
            // Skips all work when exactly two rows with negative ids exist, which are the samples
            // -1 and -2 written by readSampleMeeting; any other count, including one, rebuilds
            // both samples.
            if (DbManager.getDaoSession().meetingMinutesEntityDao.queryBuilder()
                    .where(MeetingMinutesEntityDao.Properties.Id.lt(0)).list().size == 2
            ) {
                return
            }
            val sourceDir: File = File(
                TorreVikApplication.getInstance()
                    .getExternalFilesDir(null),
                "meeting_sample"
            )
            if (sourceDir.exists()) {
                sourceDir.delete()
            }
            // mkdirs makes sure the folder exists before the asset is copied into it.
            sourceDir.mkdirs()

            //压缩包拷贝到本地存储操作
            val inputStream: InputStream = TorreVikApplication.getInstance().getAssets()
                .open("meeting_sample/meeting_sample.zip")
            // The bundled asset is copied out first because ZipUtils.unzipFile works on a File,
            // not on an asset stream.
            val targetFile: File = File(sourceDir, "meeting_sample.zip")
            val outputStream = FileOutputStream(targetFile)
            try {
                inputStream.use { `is` ->
                    outputStream.use { fos ->
                        `is`.copyTo(fos)
                    }
                }

                //解压到外部文件夹
                val zipFile = File(targetFile.getAbsolutePath())
                val arriveDir = sourceDir

                // Unzips next to the copied archive; readSampleMeeting then expects en and zh
                // subfolders inside this folder.
                ZipUtils.unzipFile(zipFile, arriveDir)

                // Runs only after the copy and unzip succeed; an IOException skips it and leaves
                // the sample rows absent.
                readSampleMeeting() //保存到DB中
            } catch (e: IOException) {
                Log.e("会议纪要示例文件copy", "复制文件失败: " + e.message)
            } finally {
                inputStream.close()
                outputStream.close()
            }
        }

        //读取本地的示例会议
        fun readSampleMeeting() {
            // Rewrites both sample meetings from scratch: the fixed ids -1 and -2 are deleted,
            // inserted again, and their JSON files parsed into detail rows.
            val meetingMinutesEntityDao = DbManager.getDaoSession().getMeetingMinutesEntityDao()

            val zhId = -1L
            val enId = -2L
            deleteMeetingDetails(zhId)
            deleteMeetingDetails(enId)
            // Deleting by key and then using insertOrReplace keeps the ids fixed, so
            // getMeetingMinutesList can find the samples by id.
            meetingMinutesEntityDao.deleteByKeyInTx(zhId, enId)

            val externalFilesDir =
                TorreVikApplication.getInstance().getExternalFilesDir(null)
            val meetingSamplePath = externalFilesDir?.absolutePath + "/meeting_sample"

            val sample1 = MeetingMinutesEntity()
            sample1.setId(enId)
            sample1.setTaskId("acfacb0e130a4acfae9e2583d73efa4c")
            sample1.setCreateTime(1752545530)
            sample1.setRecordTime(1752545530)
            sample1.setRecordDuration(244656)

            sample1.setMeetingTitle("OnWear Pro App: Intelligent Meeting Minutes Revolutionize Note-Taking")
            sample1.setMeetingSummary("The meeting minutes function of the OnWear Pro app adopts advanced AI algorithms, which can quickly and accurately extract the core viewpoints and key decisions of the meeting. It supports high-precision speech recognition and intelligent speaker differentiation, automatically generates meeting summaries and to-do lists, and also has the functions of generating mind maps and exporting and sharing in multiple formats, thus realizing efficient mobile office.")
            sample1.setTaskStatus(2)
            sample1.setDeviceId("AA:AA:AA:AA:AA:AA")

            sample1.setMeetingFilePath("$meetingSamplePath/en/sample.mp3")
            sample1.setDeviceName("Sample Device")
            sample1.setDeviceModel("")

            sample1.setMindMapPath("$meetingSamplePath/en/MeetingMindMap.svg")
            // With an empty userId the sample is found through the Id condition in
            // getMeetingMinutesList rather than through the user match.
            sample1.setUserId("")
            sample1.setKeyWords(
                listOf(
                    "OnWear Pro App",
                    "Meeting Minutes",
                    "Intelligent and Efficient",
                    "AI Algorithm",
                    "Speech Recognition Technology",
                    "Speaker Identification",
                    "Content Organization",
                    "Meeting Segment Summary",
                    "QA Review",
                    "Generate Mind Maps",
                    "Sharing and Collaboration",
                    "Smartwatch",
                    "Mobile Office",
                    "Accurate Extraction",
                    "Transcription Accuracy",
                    "Team Collaboration Efficiency",
                    "Visualization"
                )
            )

            // insertOrReplace returns the row key, which here is enId, so the parse below writes
            // its detail rows under -2.
            val meetingId = meetingMinutesEntityDao.insertOrReplace(sample1)
            val studyMeeting =
                File(sample1.getMeetingFilePath()).getParentFile()
            // The parent of sample.mp3 is the en folder that holds the JSON files; taskId is
            // empty, so no further folder is appended.
            parsingMeetingData(meetingId, "", studyMeeting)

            //中文会议数据
            val sample2 = MeetingMinutesEntity()
            sample2.setId(zhId)
            sample2.setTaskId("7e6487c5f0e549d79548d9f466726ad0")
            sample2.setCreateTime(1752545530)
            sample2.setRecordTime(1752545530)
            // 184656 + 24000 = 208656 is stored as the Chinese sample's duration.
            sample2.setRecordDuration(184656 + (24000))

            sample2.setMeetingTitle(
                "OnWear Pro会议纪要：颠覆传统，实现高效智能记录"
            )
            sample2.setMeetingSummary(
                "OnWear Pro app新上线的会议纪要功能通过先进的AI算法，实现了会议内容的智能总结与高精度语音识别，转写准确率高达98%以上。它能自动区分不同发言人，将会议内容自动分段并生成小结，同时创新采用QA问答回顾模式，帮助用户深入理解会议内容。此外，它还能自动提取后续待办事项，生成思维导图，支持多种格式导出和一键分享，实现高效移动办公。用户只需佩戴智能手表，一键开启录制，会议结束后，仅需几分钟即可生成完整详实的会议纪要。"
            )
            sample2.setTaskStatus(2)
            sample2.setDeviceId("AA:AA:AA:AA:AA:AA")

            sample2.setMeetingFilePath("$meetingSamplePath/zh/sample.mp3")
            sample2.setDeviceName("Sample Device")
            sample2.setDeviceModel("")

            sample2.setMindMapPath("$meetingSamplePath/zh/MeetingMindMap.svg")
            sample2.setUserId("")
            sample2.setKeyWords(
                listOf(
                    "OnWear Pro app",
                    "会议纪要",
                    "智能高效",
                    "AI算法",
                    "语音识别技术",
                    "发言人识别",
                    "内容整理",
                    "会议分段总结",
                    "QA问答回顾",
                    "生成思维导图",
                    "分享协作",
                    "智能手表",
                    "移动办公",
                    "精准提炼",
                    "转写准确率",
                    "团队协作效率",
                    "可视化"
                )
            )

            val meetingId2 = meetingMinutesEntityDao.insertOrReplace(sample2)
            val studyMeeting2 =
                File(sample2.getMeetingFilePath()).getParentFile()
            // Parsed second, so the view receives complete() and renderParsingMeetingDataState
            // twice during one readSampleMeeting call.
            parsingMeetingData(meetingId2, "", studyMeeting2)
        }

        /**
         * Turns the four result files in a meeting folder into detail rows keyed by id, reading
         * Transcription.json, MeetingAssistance.json, AutoChapters.json and Summarization.json in
         * that order.
         */
        fun parsingMeetingData(id: Long, taskId: String, file: File) {
            var studyMeeting = file
            // A non-empty taskId selects the subfolder named after it; an empty one uses file
            // itself.
            if (!StringUtils.isEmpty(taskId)) {
                studyMeeting = File(studyMeeting.absolutePath + "/" + taskId)
            }
            val transcription = parseJson<Transcription>(
                studyMeeting.absolutePath + "/Transcription.json",
                Transcription::class.java
            )
            val meetingAssistance = parseJson<MeetingAssistance>(
                studyMeeting.absolutePath + "/MeetingAssistance.json",
                MeetingAssistance::class.java
            )
            val autoChapters = parseJson<AutoChapters>(
                studyMeeting.absolutePath + "/AutoChapters.json",
                AutoChapters::class.java
            )
            val summarization = parseJson<Summarization>(
                studyMeeting.absolutePath + "/Summarization.json",
                Summarization::class.java
            )
            // Each JSON file must exist and parse. When parseJson returns null for any of them, no
            // rows are written and the loading state is ended.
            if (transcription == null || meetingAssistance == null || autoChapters == null || summarization == null) {
                mView.complete()
                return
            }
            if (transcription!!.transcription.Paragraphs != null) {
                // The stored paragraphs come from processTranscriptionBySpeakerId's result, not
                // from the raw file.
                val localTranscription = processTranscriptionBySpeakerId(transcription)

                val voiceWordsEntities: MutableList<VoiceWordsEntity> =
                    ArrayList<VoiceWordsEntity>()
                for (paragraph in localTranscription.transcription.Paragraphs) {
                    // Only words[0] of each paragraph is read for sentence id, start, end and
                    // text, so a paragraph with no words throws IndexOutOfBoundsException. The
                    // speaker name is the public_spokesman text formatted with the speaker id.
                    val voiceWordsEntity = VoiceWordsEntity(
                        null, id, paragraph.SpeakerId,
                        paragraph.Words[0].SentenceId, paragraph.Words[0].Start,
                        paragraph.Words[0].End, StringUtils.getString(
                            R.string.public_spokesman,
                            paragraph.SpeakerId
                        ), paragraph.Words[0].Text
                    )
                    voiceWordsEntities.add(voiceWordsEntity)
                }
                // Rows get a null key, so the DAO assigns new ids; parsing the same meeting twice
                // therefore adds a second set of rows.
                DbManager.getDaoSession().getVoiceWordsEntityDao()
                    .insertOrReplaceInTx(voiceWordsEntities)
            }

            // The mind-map path from the JSON overwrites the one already on the meeting row.
            // load(id) must find that row, so the meeting has to be inserted before parsing.
            if (meetingAssistance!!.meetingAssistance.AudioInfo != null) {
                val entity =
                    DbManager.getDaoSession().meetingMinutesEntityDao.load(id)
                entity.setMindMapPath(meetingAssistance.meetingAssistance.AudioInfo.MindMapPath)
                DbManager.getDaoSession().meetingMinutesEntityDao.update(entity)
            }
            // Key sentences keep only start, end and text; the other columns get empty strings and
            // 0.
            if (meetingAssistance.meetingAssistance.KeySentences != null) {
                val keywordEntities: MutableList<VoiceKeywordEntity?> =
                    ArrayList<VoiceKeywordEntity?>()
                for (item in meetingAssistance.meetingAssistance.KeySentences) {
                    val keywordEntity =
                        VoiceKeywordEntity(null, id, "", 0, item.Start, item.End, "", item.Text)
                    keywordEntities.add(keywordEntity)
                }
                DbManager.getDaoSession().getVoiceKeywordEntityDao()
                    .insertOrReplaceInTx(keywordEntities)
            }
            // Actions are stored in the same shape as key sentences, in their own table.
            if (meetingAssistance.meetingAssistance.Actions != null) {
                val actionEntities: MutableList<VoiceActionEntity?> =
                    ArrayList<VoiceActionEntity?>()
                for (item in meetingAssistance.meetingAssistance.Actions) {
                    val actionEntity =
                        VoiceActionEntity(null, id, "", 0, item.Start, item.End, "", item.Text)
                    actionEntities.add(actionEntity)
                }
                DbManager.getDaoSession().getVoiceActionEntityDao()
                    .insertOrReplaceInTx(actionEntities)
            }
            // Chapters pass headline for both of the last two constructor fields; the other text
            // columns stay empty.
            if (autoChapters!!.autoChapters != null) {
                val actionEntities: MutableList<VoiceAutoChaptersEntity?> =
                    ArrayList<VoiceAutoChaptersEntity?>()
                for (item in autoChapters.autoChapters) {
                    val actionEntity = VoiceAutoChaptersEntity(
                        null, id, "", 0, item.Start, item.End, "", "",
                        item.Headline, item.Headline
                    )
                    actionEntities.add(actionEntity)
                }
                DbManager.getDaoSession().getVoiceAutoChaptersEntityDao()
                    .insertOrReplaceInTx(actionEntities)
            }
            // Speaker summaries carry the speaker id, name and summary text; their three numeric
            // fields are all 0.
            if (summarization!!.summarization.ConversationalSummary != null) {
                val voiceSummaryEntities: MutableList<VoiceSummaryEntity?> =
                    ArrayList<VoiceSummaryEntity?>()
                for (item in summarization.summarization.ConversationalSummary) {
                    val voiceSummaryEntity = VoiceSummaryEntity(
                        null, id, item.SpeakerId,
                        0, 0, 0, item.SpeakerName, "", item.Summary
                    )
                    voiceSummaryEntities.add(voiceSummaryEntity)
                }
                DbManager.getDaoSession().getVoiceSummaryEntityDao()
                    .insertOrReplaceInTx(voiceSummaryEntities)
            }

            // Question-answer pairs are stored as given, one row per item.
            if (summarization.summarization.QuestionsAnsweringSummary != null) {
                val voiceQuestionsAnsweringEntities: MutableList<VoiceQuestionsAnsweringEntity?> =
                    ArrayList<VoiceQuestionsAnsweringEntity?>()
                for (item in summarization.summarization.QuestionsAnsweringSummary) {
                    val voiceQuestionsAnsweringEntity = VoiceQuestionsAnsweringEntity(
                        null,
                        id,
                        item.Question,
                        item.Answer
                    )
                    voiceQuestionsAnsweringEntities.add(voiceQuestionsAnsweringEntity)
                }
                DbManager.getDaoSession().getVoiceQuestionsAnsweringEntityDao()
                    .insertOrReplaceInTx(voiceQuestionsAnsweringEntities)
            }

            // Both view calls here happen only when every file parsed, since any earlier failure
            // returns first.
            mView.complete()
            mView.renderParsingMeetingDataState()
        }

        /**
         * Loads the row by key and passes it straight to the view; load returns null for an
         * unknown id.
         */
        fun getMeetingMinutesOverview(id: Long) {
            val meetingMinutesEntity = DbManager.getDaoSession().meetingMinutesEntityDao.load(id)
            mView.renderMeetingMinutes(meetingMinutesEntity)
        }

        /**
         * Shares the recording at meetingFilePath; an unknown id does nothing.
         */
        fun exportAudioFile(context: Context, id: Long) {
            val entity: MeetingMinutesEntity? =
                DbManager.getDaoSession().meetingMinutesEntityDao.load(id)
            if (entity != null) {
                ShareManagerUtils.shareFile(context, entity.meetingFilePath)
            }
        }

        /**
         * Builds the overview text in order: title, date and duration, participants, summary,
         * key-information heading, keyword line and key sentences. The list is then handed to
         * exportOverviewDocument on a Main-dispatcher coroutine.
         */
        fun exportOverview(context: Context, id: Long, fileFormat: String) {
            val meetingMinutesEntity = DbManager.getDaoSession().meetingMinutesEntityDao.load(id)
            val stringList: MutableList<String> = ArrayList<String>()
            if (meetingMinutesEntity != null) {
                stringList.add(meetingMinutesEntity.meetingTitle + "\n")
                // recordDuration is divided by 1000 before formatting, e.g. 244656 becomes 244.
                stringList.add(
                    DateUtil.format(
                        meetingMinutesEntity.createTime,
                        1
                    ) + "    " + DateUtil.getHourMinuteSecond3(meetingMinutesEntity.recordDuration / 1000L)
                )

                var participant = ""
                //多人使用去重操作
                val entities = ArrayList<VoiceWordsEntity>()
                entities.addAll(meetingMinutesEntity.getWords())
                // The HashSet keeps the first row for each speakerId, so participant names follow
                // the order in which speakers first appear in getWords().
                val uniqueBySpeakerId: MutableSet<String?> = HashSet<String?>()
                val uniqueData: MutableList<VoiceWordsEntity> =
                    ArrayList<VoiceWordsEntity>()

                for (data in entities) {
                    if (uniqueBySpeakerId.add(data.speakerId)) {
                        uniqueData.add(data)
                    }
                }
                // A blank speakerName falls back to the public_spokesman text with the speaker id,
                // and the names are joined with "、".
                participant = StringUtils.getString(
                    R.string.public_participants,
                    uniqueData.joinToString("、") { voiceWordsEntity ->
                        if (StringUtils.isEmpty(voiceWordsEntity.speakerName))
                            StringUtils.getString(
                                R.string.public_spokesman,
                                voiceWordsEntity.speakerId
                            )
                        else
                            voiceWordsEntity.speakerName
                    }
                )

                stringList.add(participant)
                stringList.add(meetingMinutesEntity.meetingSummary + "\n")

                stringList.add(StringUtils.getString(R.string.public_key_information) + "\n")
                var tags = ""
                // Each keyword is prefixed with "、" and the first separator is removed afterwards:
                // ["A", "B"] gives "、A、B", then "A、B". No keywords leaves an empty string, which
                // is not added.
                for (key in meetingMinutesEntity.getKeyWords()) {
                    tags += "、$key"
                }
                tags = tags.replaceFirst("、", "")
                if (!StringUtils.isEmpty(tags)) {
                    stringList.add(tags + "\n")
                }
                for (item in meetingMinutesEntity.getKeySentences()) {
                    stringList.add(item.text)
                }
                // The document is produced on a new Main-dispatcher coroutine that this presenter
                // does not keep or cancel.
                CoroutineScope(Dispatchers.Main).launch {
                    writeOverviewMinutes(context, meetingMinutesEntity, fileFormat, Ref.ObjectRef<List<String>>().apply { element = stringList })
                }
            }
        }

        /**
         * Exports the transcript in start order, one entry per stored row, each with an optional
         * header.
         */
        fun exportOriginal(
            context: Context,
            id: Long,
            fileFormat: String,
            timestamp: Boolean,
            spokespersonName: Boolean
        ) {
            val meetingMinutesEntity = DbManager.getDaoSession().meetingMinutesEntityDao.load(id)
            if (meetingMinutesEntity != null) {
                val voiceWordsEntities: MutableList<VoiceWordsEntity> =
                    DbManager.getDaoSession().getVoiceWordsEntityDao().queryBuilder().where(
                        VoiceWordsEntityDao.Properties.VoiceId.eq(id)
                    ).orderAsc(VoiceWordsEntityDao.Properties.Start).list()

                val stringList: MutableList<String> = ArrayList<String>()
                for (voiceWordsEntity in voiceWordsEntities) {
                    // The fallback name is set only on the loaded objects and never saved, so the
                    // stored rows keep their blank name.
                    if (StringUtils.isEmpty(voiceWordsEntity.speakerName) && !StringUtils.isEmpty(
                            voiceWordsEntity.speakerId
                        )
                    ) {
                        voiceWordsEntity.setSpeakerName(
                            StringUtils.getString(
                                R.string.public_spokesman,
                                voiceWordsEntity.speakerId
                            )
                        )
                    }
                    // The header is the name only, the time only, or "name time" when both flags
                    // are set. start is divided by 1000 before DateUtil.getMinuteSecond2, so 65000
                    // becomes 65.
                    val title = StringBuilder()
                    if (spokespersonName) {
                        title.append(voiceWordsEntity.speakerName)
                    }
                    if (timestamp) {
                        if (spokespersonName) {
                            title.append(" ")
                        }
                        title.append(
                            DateUtil.getMinuteSecond2(
                                voiceWordsEntity.start / 1000L
                            )
                        )
                    }
                    // With both flags off the entry is the bare text; otherwise a newline
                    // separates the header from the text.
                    stringList.add(
                        if (!spokespersonName && !timestamp)
                            voiceWordsEntity.text
                        else
                            title.toString() + "\n" + voiceWordsEntity.text
                    )
                }
                CoroutineScope(Dispatchers.Main).launch {
                    writeOriginalMinutes(
                        context,
                        meetingMinutesEntity,
                        fileFormat,
                        stringList
                    )
                }
            }
        }

        /**
         * Builds the chapter, speaker-summary, key-points and action sections in that order. Each
         * heading is written whenever its list is non-null, so an empty list still produces its
         * heading.
         */
        fun exportIntroduction(context: Context, id: Long, fileFormat: String) {
            val entity = DbManager.getDaoSession().meetingMinutesEntityDao.load(id)
            val stringList: MutableList<String> = ArrayList<String>()
            if (entity != null) {
                val autoChaptersEntityList: MutableList<VoiceAutoChaptersEntity>? =
                    DbManager.getDaoSession().getVoiceAutoChaptersEntityDao().queryBuilder().where(
                        VoiceAutoChaptersEntityDao.Properties.VoiceId.eq(id)
                    ).orderAsc(
                        VoiceAutoChaptersEntityDao.Properties.Start
                    ).list()
                if (autoChaptersEntityList != null) {
                    stringList.add(StringUtils.getString(R.string.public_chapter_overview) + "\n")
                    for (autoChaptersEntity in autoChaptersEntityList) {
                        stringList.add(autoChaptersEntity.headline + "\n" + autoChaptersEntity.summary)
                    }
                }
                val summaries: MutableList<VoiceSummaryEntity>? = entity.getConversationalSummary()
                if (summaries != null) {
                    stringList.add("\n" + StringUtils.getString(R.string.public_speech_summary) + "\n")
                    for (summarizationEntity in summaries) {
                        // The same unsaved speaker-name fallback as in exportOriginal.
                        if (StringUtils.isEmpty(summarizationEntity.speakerName) && !StringUtils.isEmpty(
                                summarizationEntity.speakerId
                            )
                        ) {
                            summarizationEntity.setSpeakerName(
                                StringUtils.getString(
                                    R.string.public_spokesman,
                                    summarizationEntity.speakerId
                                )
                            )
                        }
                        stringList.add(summarizationEntity.speakerName + "\n" + summarizationEntity.summary)
                    }
                }

                val entities: MutableList<VoiceQuestionsAnsweringEntity>? =
                    entity.getQuestionsAnsweringSummary()
                if (entities != null) {
                    stringList.add("\n" + StringUtils.getString(R.string.public_key_points_review) + "\n")
                    for (summarizationEntity in entities) {
                        stringList.add(summarizationEntity.question + "\n" + summarizationEntity.answer)
                    }
                }

                val actionsEntities: MutableList<VoiceActionEntity>? = entity.getActions()
                if (actionsEntities != null) {
                    stringList.add("\n" + StringUtils.getString(R.string.public_action_list) + "\n")
                    for (summarizationEntity in actionsEntities) {
                        stringList.add(summarizationEntity.text)
                    }
                }
                // Launched like the other exports, on an unkept Main-dispatcher scope.
                CoroutineScope(Dispatchers.Main).launch {
                    exportIntroduction(context, entity, fileFormat, stringList)
                }
            }
        }

        /**
         * Saves the captured bitmap as a JPG whose name joins the formatted createTime,
         * "_mindMap_", taskId and fileFormat, then shares that file. fileFormat changes only the
         * name.
         */
        fun exportMindMap(context: Context, id: Long, fileFormat: String, bitmap: Bitmap) {
            val entity = DbManager.getDaoSession().meetingMinutesEntityDao.load(id)
            if (entity != null) {
                val imagePath = FileUtil.saveBitmapToJpg(
                    context,
                    bitmap,
                    DateUtil.format(
                        entity.createTime,
                        20
                    ) + "_mindMap_" + entity.taskId + "_" + fileFormat
                )
                ShareManagerUtils.shareFile(context, imagePath)
            }
        }

        /**
         * Draws the WebView at its current size into a new ARGB_8888 bitmap. Measuring with
         * EXACTLY and laying out at those sizes first fixes the view to that size before drawing.
         * A WebView not yet laid out has a width or height of 0, and Bitmap.createBitmap throws
         * for a zero size.
         */
        fun captureWebViewBitmap(webView: WebView): Bitmap {
            webView.measure(
                android.view.View.MeasureSpec.makeMeasureSpec(
                    webView.getWidth(),
                    android.view.View.MeasureSpec.EXACTLY
                ),
                android.view.View.MeasureSpec.makeMeasureSpec(
                    webView.getHeight(),
                    android.view.View.MeasureSpec.EXACTLY
                )
            )
            webView.layout(0, 0, webView.measuredWidth, webView.measuredHeight)

            val bitmap: Bitmap = Bitmap.createBitmap(
                webView.getWidth(),
                webView.getHeight(),
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            webView.draw(canvas)
            return bitmap
        }

        /**
         * Lists the transcript in start order with the same unsaved speaker-name fallback the
         * exports use.
         */
        fun getMeetingMinutesOriginal(id: Long) {
            val list = DbManager.getDaoSession().voiceWordsEntityDao.queryBuilder().where(
                VoiceWordsEntityDao.Properties.VoiceId.eq(id)
            ).orderAsc(VoiceWordsEntityDao.Properties.Start).list()
            for (wordEntity in list) {
                if (StringUtils.isEmpty(wordEntity.speakerName) && !StringUtils.isEmpty(
                        wordEntity.speakerId
                    )
                ) {
                    wordEntity.setSpeakerName(
                        StringUtils.getString(
                            R.string.public_spokesman,
                            wordEntity.speakerId
                        )
                    )
                }
            }
            mView.renderMeetingMinutesOriginalList(list)
        }


        /**
         * Builds the flat list the introduction screen shows: a title row before each of four
         * sections, one row per chapter, one speech-summary row holding all summaries, one row per
         * question-answer pair, and a single to-do row.
         */
        fun getMeetingIntroduction(id: Long) {
            // load(id) must return a row; a null entity makes the getConversationalSummary call
            // below throw.
            val entity =
                DbManager.getDaoSession().meetingMinutesEntityDao.load(id)
            val list: MutableList<MeetingIntroductionModel> = ArrayList()
            var model: MeetingIntroductionModel? = MeetingIntroductionModel()
            model!!.itemType = Introduction.TYPE_TITLE.type
            model.title = StringUtils.getString(R.string.public_chapter_overview)
            list.add(model)
            val chapters = DbManager.getDaoSession().getVoiceAutoChaptersEntityDao().queryBuilder()
                .where(
                    VoiceAutoChaptersEntityDao.Properties.VoiceId.eq(id)
                ).orderAsc(VoiceAutoChaptersEntityDao.Properties.Start).list()
            if (chapters != null) {
                for (autoChaptersEntity in chapters) {
                    model = MeetingIntroductionModel()
                    model.itemType = Introduction.TYPE_OVERVIEW.type
                    model.title = autoChaptersEntity.headline
                    model.text = autoChaptersEntity.summary
                    list.add(model)
                }
            }
            model = MeetingIntroductionModel()
            model.itemType = Introduction.TYPE_TITLE.type
            model.title = StringUtils.getString(R.string.public_speech_summary)
            list.add(model)
            model = MeetingIntroductionModel()
            model.itemType = Introduction.TYPE_SPEECH_SUMMARY.type
            val entities: MutableList<VoiceSummaryEntity> = entity.getConversationalSummary()
            for (summary in entities) {
                if (StringUtils.isEmpty(summary.speakerName) && !StringUtils.isEmpty(summary.speakerId)) {
                    summary.setSpeakerName(
                        StringUtils.getString(
                            R.string.public_spokesman,
                            summary.speakerId
                        )
                    )
                }
            }
            // The first summary is marked selected and its text is shown first. With no summaries
            // the row still appears, with empty text.
            if (entities.isNotEmpty()) {
                entities.get(0).isSelect = true
            }

            model.voiceSummaryEntities = entities
            model.text = (if (entities.isNotEmpty()) entities.get(0).summary else "")
            list.add(model)

            model = MeetingIntroductionModel()
            model.itemType = Introduction.TYPE_TITLE.type
            model.title = StringUtils.getString(R.string.public_key_points_review)
            list.add(model)

            val questionsAnswering = entity.getQuestionsAnsweringSummary()
            for (questionAnswer in questionsAnswering) {
                model = MeetingIntroductionModel()
                model.itemType = Introduction.TYPE_KEY_POINTS.type
                model.question = questionAnswer.question
                model.answer = questionAnswer.answer
                list.add(model)
            }

            model = MeetingIntroductionModel()
            model.itemType = Introduction.TYPE_TITLE.type
            model.title = StringUtils.getString(R.string.public_action_list)
            list.add(model)

            model = MeetingIntroductionModel()
            model.itemType = Introduction.TYPE_TO_DO.type
            val actions: MutableList<VoiceActionEntity> = entity.getActions()
            // All actions go into a single row, one per line and prefixed with "· ", e.g. two
            // actions give "· a\n· b"; no actions give an empty string.
            model.text = actions.joinToString("\n") { action ->
                "· " + action.text
            }
            list.add(model)

            mView.renderMeetingIntroduction(list)
        }

        /**
         * True for channels 2 and 3, the same pair that checkLoginState and
         * goPurchaseMeetingDuration check.
         */
        fun isPayMeetingChannelByWatch(): Boolean {
            val queryMeetingChannel = queryWatchMeetingChannel()
            return queryMeetingChannel == 2 || queryMeetingChannel == 3
        }

        /**
         * For channels 2 and 3 the user must be signed in with a usable account. login_type -1,
         * which is also SPUtils' default when the key is unset, needs an email or mobile account,
         * and login_type 3 is always refused. A refusal shows the sign-in dialog instead of
         * opening the file list; other channels go straight to the list.
         */
        fun checkLoginState(context: Context) {
            val queryMeetingChannel = queryWatchMeetingChannel()
            if (queryMeetingChannel == 2 || queryMeetingChannel == 3) {
                val lineLoginType = SPUtils.getInstance().getInt("login_type")
                if (lineLoginType == -1) {
                    val accountText = SharedPreferencesUtil.getInstance().userAccount
                    if (!TorreVikUtil.isEmail(accountText) && !TorreVikUtil.isMobile(accountText)) {
                        showPayLoginDialog(context)
                        return
                    }
                }
                if (lineLoginType == 3) {
                    showPayLoginDialog(context)
                    return
                }
            }
            ARouter.getInstance().build("/device/MeetingFileListActivity").navigation()
        }

        /**
         * Returns early while a dialog is already showing; otherwise a new dialog replaces the
         * stored reference.
         */
        fun showPayLoginDialog(context: Context) {
            if (mPayLoginDialog != null && mPayLoginDialog!!.isShowing) {
                return
            }
            mPayLoginDialog = DialPayLoginHintDialog(
                context,
                6
            )
            mPayLoginDialog!!.setCallback(object : Callback {})
            mPayLoginDialog!!.show()
            // The message is changed after show(), on the dialog that is already visible.
            mPayLoginDialog!!.changeMessage(StringUtils.getString(R.string.public_sign_in_to_use_meeting))
        }

        /**
         * Stores the edited title in the separate remarkMeetingTitle field and leaves meetingTitle
         * as parsed. The row must exist; otherwise load returns null and the setter throws.
         */
        fun changeMeetingTitle(meetingId: Long, remarkMeetingTitle: String) {
            val meetingMinutesEntityDao = DbManager.getDaoSession().meetingMinutesEntityDao
            val meetingMinutesEntity = meetingMinutesEntityDao.load(meetingId)
            meetingMinutesEntity.setRemarkMeetingTitle(remarkMeetingTitle)
            meetingMinutesEntityDao.update(meetingMinutesEntity)
        }

        /**
         * Renames one speaker in both the transcript rows and the speaker summaries of a meeting.
         * The view is refreshed with the edited words before they are saved, and the summaries are
         * saved last.
         */
        fun changeSpeakerName(meetingId: Long, speakerId: String, speakerName: String) {
            val entity =
                DbManager.getDaoSession().meetingMinutesEntityDao.load(meetingId)
            val entities: MutableList<VoiceWordsEntity> = entity.getWords()
            for (wordEntity in entities) {
                if (StringUtils.equals(speakerId, wordEntity.speakerId)) {
                    wordEntity.setSpeakerName(speakerName)
                }
            }

            mView.renderMeetingMinutesOriginalList(entities)
            DbManager.getDaoSession().voiceWordsEntityDao.insertOrReplaceInTx(entities)

            val voiceSummaryEntities: MutableList<VoiceSummaryEntity> =
                entity.getConversationalSummary()
            for (summaryEntity in voiceSummaryEntities) {
                if (StringUtils.equals(speakerId, summaryEntity.speakerId)) {
                    summaryEntity.setSpeakerName(speakerName)
                }
            }
            DbManager.getDaoSession().voiceSummaryEntityDao
                .insertOrReplaceInTx(voiceSummaryEntities)
        }

        // Removes the detail rows stored for one meeting id
        private fun deleteMeetingDetails(id: Long) {
            val session = DbManager.getDaoSession()
            val entity = session.meetingMinutesEntityDao.load(id)
            session.voiceWordsEntityDao.deleteInTx(
                session.voiceWordsEntityDao.queryBuilder()
                    .where(VoiceWordsEntityDao.Properties.VoiceId.eq(id)).list()
            )
            session.voiceAutoChaptersEntityDao.deleteInTx(
                session.voiceAutoChaptersEntityDao.queryBuilder()
                    .where(VoiceAutoChaptersEntityDao.Properties.VoiceId.eq(id)).list()
            )
            if (entity != null) {
                session.voiceKeywordEntityDao.deleteInTx(entity.getKeySentences())
                session.voiceActionEntityDao.deleteInTx(entity.getActions())
                session.voiceSummaryEntityDao.deleteInTx(entity.getConversationalSummary())
                session.voiceQuestionsAnsweringEntityDao.deleteInTx(entity.getQuestionsAnsweringSummary())
            }
        }

        // Reads a JSON file and maps it to the given type; returns null when reading or parsing fails
        private fun <T> parseJson(filePath: String, clazz: Class<T>): T? {
            var result: T? = null
            try {
                // readText decodes as UTF-8, and Gson maps fields by name, leaving fields absent
                // from the JSON null in the result.
                val json = File(filePath).readText()
                result = Gson().fromJson(json, clazz)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return result
        }

        /**
         * Channel 2 asks the top-level queryMeetingTranscriptionAvailableTime. Channel 3 requests page 1 of up to
         * 10 duration cards of cardType 1 in the device language, retried through
         * RetryWithDelay(2, 1, true). Other channels do nothing.
         */
        fun queryMeetingTranscriptionAvailableTime() {
            val queryMeetingChannel = queryWatchMeetingChannel()
            if (queryMeetingChannel == 2) {
                val address = SharedPreferencesUtil.getInstance().bluetoothAddress
                val userId = SharedPreferencesUtil.getInstance().userId
                CoroutineScope(Dispatchers.Main).launch {
                    queryMeetingTranscriptionAvailableTime(address, userId, this@Presenter)
                }
            } else if (queryMeetingChannel == 3) {
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("cardType", 1)
                    jsonObject.put("lang", Locale.getDefault().language)
                    jsonObject.put("page", 1)
                    jsonObject.put("pageSize", 10)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                val body = RequestBody.create(
                    "application/json".toMediaTypeOrNull(),
                    jsonObject.toString()
                )
                RemoteDataStore.getInstance().getMeetingDurationCardList(body).subscribeOn(Schedulers.io())
                    .retryWhen(RetryWithDelay(2, 1, true))
                    .compose(Transformer.transformer(mView, 500))
                    .subscribe(TranscriptionCardObserver(this))
            }
        }

        /**
         * Registers the callback first and only then calls getInstallInfo(9), so the reply finds
         * the callback in place. The callback marks a device file as done when a local meeting
         * with the same time and device exists and the recording is on disk.
         */
        fun getMeetingFileList() {
            FissionSdk.getInstance().setCallback(object : Callback {
                override fun renderMeetingFileList(entities: MutableList<MeetingFileInfo>?) {
                    if (entities != null) {
                        val details: MutableList<MeetingFileInfoEntity> = ArrayList()
                        //查询 当前用户下的会议文件
                        val meetingMinutesEntities = DbManager.getDaoSession()
                            .getMeetingMinutesEntityDao()
                            .queryBuilder()
                            .where(
                                MeetingMinutesEntityDao.Properties.UserId.eq(
                                    SharedPreferencesUtil.getInstance()
                                        .getUserId()
                                )
                            )
                            .list()

                        // Keys take the form "<recordTime>-<deviceId>" for every local meeting of
                        // the current user whose taskStatus is not 4.
                        val filter = ArrayList<String?>()
                        for (item in meetingMinutesEntities) {
                            if (item.getTaskStatus() != 4) {
                                filter.add(item.recordTime.toString() + "-" + item.deviceId)
                            }
                        }

                        for (item in entities) {
                            val time = DateUtil.getTimeStamp4(item.startTime.toString())
                            val timestamp = DateUtil.getTimeStamp4(item.startTime.toString())
                            var name = SharedPreferencesUtil.getInstance()
                                .getBluetoothAddress()
                            name = name.replace(":".toRegex(), "_")
                            val fileName = timestamp.toString() + "-" + name
                            val recordFilePath = (File(
                                TorreVikApplication.getInstance()
                                    .getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), ""
                            ).absolutePath + "/meeting_minutes/device/"
                                    + fileName + item.suffix)

                            // The lookup key uses the address with its colons, as deviceId is
                            // compared, while the file path uses the underscored form also built
                            // in createMeetingTaskAgain. Both checks must pass for flag to be
                            // true.
                            val flag = filter.contains(
                                time.toString() + "-" + SharedPreferencesUtil.getInstance()
                                    .getBluetoothAddress()
                            ) && FileUtils.isFileExists(recordFilePath)
                            val fileInfoEntity = MeetingFileInfoEntity(flag)
                            fileInfoEntity.name = item.name
                            fileInfoEntity.fullName = item.fullName
                            fileInfoEntity.size = item.size
                            fileInfoEntity.startTime = item.startTime
                            fileInfoEntity.times = item.times
                            fileInfoEntity.suffix = item.suffix

                            details.add(fileInfoEntity)
                        }
                        // Entries keep the device order; a null list from the SDK renders nothing.
                        mView.renderMeetingFileList(details)
                    }
                }
            })
            SdkManager.getInstance().getInstallInfo(9)
        }

        /**
         * Channel 2 checks through the top-level checkMeetingChannelAvailable, and channel 3 through the
         * duration card list and CheckMeetingChannelAvailableObserver. Any other channel is
         * reported available at once through the no-argument callback.
         */
        fun checkMeetingChannelAvailable(
            meetingFileInfoEntity: MeetingFileInfoEntity,
            type: Int
        ) {
            val queryMeetingChannel = queryWatchMeetingChannel()
            if (queryMeetingChannel != 2) {
                if (queryMeetingChannel != 3) {
                    mView.renderMeetingChannelAvailable()
                    return
                }

                val jsonObject = JSONObject()
                try {
                    jsonObject.put("cardType", 1)
                    jsonObject.put("lang", Locale.getDefault().language)
                    jsonObject.put("page", 1)
                    jsonObject.put("pageSize", 10)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                val body = RequestBody.create(
                    "application/json".toMediaTypeOrNull(),
                    jsonObject.toString()
                )
                RemoteDataStore.getInstance().getMeetingDurationCardList(body).subscribeOn(Schedulers.io())
                    .retryWhen(RetryWithDelay(2, 1, true))
                    .compose(Transformer.transformer(mView, 500))
                    .subscribe(
                        CheckMeetingChannelAvailableObserver(
                            this,
                            meetingFileInfoEntity
                        )
                    )
                return
            }
            val address = SharedPreferencesUtil.getInstance().bluetoothAddress

            CoroutineScope(Dispatchers.Main).launch {
                checkMeetingChannelAvailable(
                    address,
                    meetingFileInfoEntity,
                    this@Presenter
                )
            }
        }


        /**
         * Forwards the entity and type unchanged to FissionSdk.
         */
        fun downLoadFile(meetingFileInfoEntity: MeetingFileInfoEntity, type: Int) {
            FissionSdk.getInstance().downLoadFile(meetingFileInfoEntity, type)
        }

        /**
         * Opens a new socket to webSocketUrl after cancelling any previous mWebSocket. A new
         * OkHttpClient is built for each connection and pings every 10 seconds;
         * WebSocketListenerImpl receives this presenter, onMessage and the URL.
         */
        private fun startWebSocketConnection(
            webSocketUrl: String,
            onMessage: (String) -> Unit
        ) {
            mWebSocket?.cancel()
            val client = OkHttpClient.Builder()
                .pingInterval(10, TimeUnit.SECONDS) // 心跳机制
                .build()
            val request = Request.Builder().url(webSocketUrl)
                .header("Upgrade", "websocket")
                .header("Connection", "Upgrade")
                .build()
            val webSocketListener = WebSocketListenerImpl(this, onMessage, webSocketUrl)
            // The launch is not kept, so stopping the connection relies on mWebSocket.cancel().
            GlobalScope.launch {
                client.newWebSocket(request, webSocketListener)
            }
        }

        /**
         * Schedules one reconnect with a delay that grows linearly: tries 1 to 5 wait 2000, 4000,
         * 6000, 8000 and 10000 ms. Once five tries have been made, further calls only log.
         */
        fun attemptReconnect(
            webSocketUrl: String,
            onMessage: (String) -> Unit
        ) {
            if (reconnectAttempts >= MAX_RECONNECT_ATTEMPTS) {
                LogUtils.e("WebSocket → ❌ 重连次数过多，停止重试")
                return
            }
            // The counter rises before the coroutine starts, so two quick calls get delays of 2 s
            // and 4 s rather than the same delay.
            reconnectAttempts++
            LogUtils.d("WebSocket → 尝试重连（第 $reconnectAttempts 次）")
            CoroutineScope(Dispatchers.IO).launch {
                val delayTime = reconnectAttempts * 2000L // 2s, 4s, 6s... 递增延迟
                kotlinx.coroutines.delay(delayTime)
                startWebSocketConnection(webSocketUrl, onMessage)
            }
        }

        /**
         * Both paying channels first require a connected device (connect state 1) and the same
         * sign-in rules as checkLoginState. Channel 2 then registers the user id as the pay id and
         * shows the pay hint popup; channel 3 opens the duration card screen. Other channels do
         * nothing.
         */
        fun goPurchaseMeetingDuration(context: ContextThemeWrapper) {
            val queryMeetingChannel = queryWatchMeetingChannel()
            if (queryMeetingChannel == 2) {
                val connectState = SharedPreferencesUtil.getInstance().getConnectState()
                if (connectState != 1) {
                    ToastUtils.showLong(R.string.public_not_connect_device)
                    return
                }

                val lineLoginType = SPUtils.getInstance().getInt("login_type")
                if (lineLoginType == -1) {
                    val accountText = SharedPreferencesUtil.getInstance().userAccount
                    if (!TorreVikUtil.isEmail(accountText) && !TorreVikUtil.isMobile(accountText)) {
                        showPayLoginDialog(context)
                        return
                    }
                }
                if (lineLoginType == 3) {
                    showPayLoginDialog(context)
                    return
                }

                SdkManager.getInstance().setPayId(SharedPreferencesUtil.getInstance().userId)
                payHintPopupWindow(context)
            } else if (queryMeetingChannel == 3) {
                val connectState = SharedPreferencesUtil.getInstance().getConnectState()
                if (connectState != 1) {
                    ToastUtils.showLong(R.string.public_not_connect_device)
                    return
                }
                val lineLoginType = SPUtils.getInstance().getInt("login_type")
                if (lineLoginType == -1) {
                    val accountText = SharedPreferencesUtil.getInstance().userAccount
                    if (!TorreVikUtil.isEmail(accountText) && !TorreVikUtil.isMobile(accountText)) {
                        showPayLoginDialog(context)
                        return
                    }
                }
                if (lineLoginType == 3) {
                    showPayLoginDialog(context)
                    return
                }

                ARouter.getInstance().build("/device/MeetingDurationCardActivity").navigation()
            }
        }

        /**
         * Shows a one-button hint: the close line and the cancel button are hidden, and confirm
         * only dismisses. A popup that is already showing is left as it is.
         */
        fun payHintPopupWindow(context: ContextThemeWrapper) {
            if (mCustomPopupWindow != null && mCustomPopupWindow!!.isShowing) {
                return
            }

            mCustomPopupWindow = CustomPopupWindow.builder()
                .contentView(
                    CustomPopupWindow.inflateView(
                        context,
                        R.layout.public_hint_popup
                    )
                )
                .customListener(object : CustomPopupWindow.CustomPopupWindowListener {
                    override fun initPopupView(contentView: android.view.View) {
                        val tvTitle = contentView.findViewById<TextView>(R.id.tv_title)
                        val tvMessage = contentView.findViewById<TextView>(R.id.tv_message)
                        val tvClose =
                            contentView.findViewById<android.view.View>(R.id.vertical_line)
                        val tvCancel =
                            contentView.findViewById<TextView>(R.id.tv_cancel)
                        val tvConfirm = contentView.findViewById<android.view.View>(R.id.tv_ok) as TextView

                        tvTitle.setText(StringUtils.getString(R.string.public_hint))
                        tvMessage.setText(StringUtils.getString(R.string.public_meeting_tips_pay))

                        tvClose.setVisibility(android.view.View.GONE)
                        tvCancel.setVisibility(android.view.View.GONE)
                        tvConfirm.setText(StringUtils.getString(R.string.public_confirm))
                        tvConfirm.setOnClickListener(object : android.view.View.OnClickListener {
                            override fun onClick(p0: android.view.View?) {
                                mCustomPopupWindow!!.dismiss()
                            }
                        })
                    }
                })
                .isOutsideTouch(true)
                .isHeightWrap(false)
                .isWidthWrap(false)
                .build()
            // Applied after build() and before show(), since a PopupWindow focus change takes
            // effect the next time it is shown.
            mCustomPopupWindow!!.setFocusable(false)

            mCustomPopupWindow!!.show()
        }

        /**
         * Channels 2, 5 and 6 count as AFlash; channel 2 is also a paying channel.
         */
        fun isAFlashAuthChannel(): Boolean {
            val queryMeetingChannel = queryWatchMeetingChannel()
            return queryMeetingChannel == 2 || queryMeetingChannel == 5 || queryMeetingChannel == 6
        }

        /**
         * Looks up the config row whose AdapterNum equals the saved deviceNum; unique() expects at
         * most one match and throws if more rows match. No row gives 1, which takes neither the
         * AFlash nor the paying branches.
         */
        fun queryWatchMeetingChannel(): Int {
            val deviceNum = SharedPreferencesUtil.getInstance().deviceNum
            val commonConfigEntity = DbManager.getDaoSession().getCommonConfigEntityDao()
                .queryBuilder().where(CommonConfigEntityDao.Properties.AdapterNum.eq(deviceNum))
                .build().unique()
            if (commonConfigEntity != null) {
                return commonConfigEntity.meetingChannel
            } else {
                return 1
            }
        }

        /**
         * Builds the language picker: a note row at index 0, six languages for every channel, four
         * more for channels 2, 5 and 6, and German only for channel 3. Exactly one row then gets
         * status 1.
         */
        fun initLanguageData(languageId: String?): List<MeetingLanguageModel> {
            val meetingChannel = queryWatchMeetingChannel()
            val supportGerman = meetingChannel == 3

            val list: MutableList<MeetingLanguageModel> = ArrayList()
            list.add(
                MeetingLanguageModel(
                    StringUtils.getString(R.string.public_meeting_language_note),
                    0,
                    "",
                    true
                )
            )
            list.add(
                MeetingLanguageModel(
                    StringUtils.getString(R.string.public_language_zh),
                    0,
                    "zh-CN",
                    false
                )
            )
            list.add(
                MeetingLanguageModel(
                    StringUtils.getString(R.string.public_language_en),
                    0,
                    "en-US",
                    false
                )
            )
            list.add(
                MeetingLanguageModel(
                    StringUtils.getString(R.string.public_language_ja),
                    0,
                    "ja-JP",
                    false
                )
            )
            list.add(
                MeetingLanguageModel(
                    StringUtils.getString(R.string.public_language_ko),
                    0,
                    "ko-KR",
                    false
                )
            )
            list.add(
                MeetingLanguageModel(
                    StringUtils.getString(R.string.public_language_fr),
                    0,
                    "fr-FR",
                    false
                )
            )
            list.add(
                MeetingLanguageModel(
                    StringUtils.getString(R.string.public_language_ru),
                    0,
                    "ru-RU",
                    false
                )
            )

            if (meetingChannel == 2 || meetingChannel == 5 || meetingChannel == 6) {
                list.add(
                    MeetingLanguageModel(
                        StringUtils.getString(R.string.public_language_id),
                        0,
                        "id-ID",
                        false
                    )
                )
                list.add(
                    MeetingLanguageModel(
                        StringUtils.getString(R.string.public_language_es),
                        0,
                        "es-MX",
                        false
                    )
                )
                list.add(
                    MeetingLanguageModel(
                        StringUtils.getString(R.string.public_language_pt),
                        0,
                        "pt-BR",
                        false
                    )
                )
                list.add(
                    MeetingLanguageModel(
                        StringUtils.getString(R.string.public_language_ms),
                        0,
                        "ms-MY",
                        false
                    )
                )
            }
            if (supportGerman) {
                list.add(
                    MeetingLanguageModel(
                        StringUtils.getString(R.string.public_language_de),
                        0,
                        "de-DE",
                        false
                    )
                )
            }

            val locale = Locale.getDefault()
            val language = locale.language + "-" + locale.country
            // languageId takes priority over the device tag; e.g. null with a device locale of
            // en-GB tries "en-GB" first.
            var tempLanguage = languageId ?: language
            var selected = false
            // Every row whose code equals the tag is marked, and the codes are distinct. An empty
            // languageId would match the note row, whose code is empty.
            for (model in list) {
                if (StringUtils.equals(model.code, tempLanguage)) {
                    model.status = 1
                    selected = true
                }
            }

            // The fallback matches on the device language prefix, not on languageId: en-GB finds
            // "en-" and marks en-US. A languageId of "de-DE" on channel 2 finds no row and falls
            // back to the device language.
            if (!selected) {
                val language1 = locale.language
                for (model in list) {
                    if (model.code.startsWith("$language1-")) {
                        model.status = 1
                        selected = true
                    }
                }
            }

            // Last resort is index 1, zh-CN, because index 0 is the note row.
            if (!selected) {
                list.get(1).status = 1
            }
            return list
        }

        /**
         * Sends the same request body as queryMeetingTranscriptionAvailableTime and delivers the
         * result to MeetingDurationCardObserver.
         */
        fun getMeetingDurationCardList() {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("cardType", 1)
                jsonObject.put("lang", Locale.getDefault().language)
                jsonObject.put("page", 1)
                jsonObject.put("pageSize", 10)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val body = RequestBody.create(
                "application/json".toMediaTypeOrNull(),
                jsonObject.toString()
            )
            RemoteDataStore.getInstance().getMeetingDurationCardList(body).subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(2, 1, true))
                .compose(Transformer.transformer(mView, 500))
                .subscribe(MeetingDurationCardObserver(this))
        }

        /**
         * Asks for the card's info by cardId. Unlike the other request builders here, a
         * JSONException is rethrown as a RuntimeException instead of being logged.
         */
        fun checkExistsUnpaidOrder(meetingCardInfo: MeetingCardInfo) {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("cardId", meetingCardInfo.cardId)
                jsonObject.put("cardType", 1)
                jsonObject.put("lang", Locale.getDefault().language)
            } catch (e: JSONException) {
                throw RuntimeException(e)
            }
            val body = RequestBody.create(
                "application/json".toMediaTypeOrNull(),
                jsonObject.toString()
            )
            RemoteDataStore.getInstance().getMeetingDurationCardInfo(body).subscribeOn(Schedulers.io())
                .compose(Transformer.schedulersTransformer())
                .subscribe(CheckExistsUnpaidOrderObserver(this))
        }

        /**
         * Finds the first "Duration: H:M:S.s" in an ffmpeg log and returns seconds, e.g.
         * "Duration: 01:02:03.50" gives 3600 + 120 + 3.5 = 3723.5; no match gives null. Hours and
         * minutes are Int, so the sum becomes a Double only when seconds is added.
         */
        fun extractDurationFromLog(logs: String): Double? {
            val durationRegex =
                "Duration: (\\d+):(\\d+):(\\d+\\.\\d+)".toRegex()
            val match: MatchResult? = durationRegex.find(logs)

            if (match != null) {
                val hours = match.groupValues[1].toInt()
                val minutes = match.groupValues[2].toInt()
                val seconds = match.groupValues[3].toDouble()

                // 计算总时长（秒）
                return hours * 3600 + minutes * 60 + seconds
            } else {
                return null // 如果未找到时长，返回 null
            }
        }

        //pcm转mp3
        fun convertPcmToMp3(pcmPath: String) {
            // 获取 MP3 输出路径
            val outputMp3Path: String? = getOutputFile()
            // The input is read as raw signed 16-bit little-endian PCM at 16 kHz mono and written
            // as stereo MP3 at 192 kbit/s and 44.1 kHz, with both paths joined into one command
            // string.
            LogUtils.d("转化后的MP3文件地址：" + outputMp3Path)
            // 定义 FFmpeg 命令
            val command = "-f s16le -ar 16000 -ac 1 -i " + pcmPath + " -ac 2 -b:a 192k -ar 44100 " + outputMp3Path

            // executeAsync returns at once, and the callback runs when ffmpeg finishes. The
            // callback only logs, so callers get neither a result nor the path from this method.
            FFmpegKit.executeAsync(
                command,
                { session ->
                    val returnCode = session.getReturnCode()

                    if (ReturnCode.isSuccess(returnCode)) {
                        // 成功执行
                        var outputLog = session.getAllLogsAsString()
                        // The duration is read back from ffmpeg's own log text through
                        // extractDurationFromLog, so it is null when that line is missing.
                        LogUtils.d("转换成功！MP3 文件路径: " + outputMp3Path + " 时长：" + extractDurationFromLog(outputLog))
                    } else {
                        // 执行失败
                        LogUtils.d("转换失败，错误码: " + returnCode)
                        LogUtils.d("日志: " + session.getAllLogsAsString())
                    }
                })
        }

        /**
         * Creates the "record" folder in external app storage when it is missing and names the
         * file after System.currentTimeMillis(), e.g. 1234567890123.mp3, so two calls in the same
         * millisecond get the same name.
         */
        private fun getOutputFile(): String {
            val outputDir: File? = TorreVikApplication.getInstance().getExternalFilesDir("record")
            if (outputDir != null && !outputDir.exists()) {
                outputDir.mkdirs()
            }
            val outputMp3Path = File(outputDir, System.currentTimeMillis().toString() + ".mp3")
                .getAbsoluteFile().toString()
            return outputMp3Path
        }
    }
}
